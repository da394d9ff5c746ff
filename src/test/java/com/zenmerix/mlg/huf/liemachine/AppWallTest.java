/*
 * Each test starts a stub app-wall server on a free port, points ApiClient at it through the
 * system property, and opens a screen with Phone's helpers. It then reads the wall view that the
 * screen builds. Child 0 holds the title, with the wall colour as its background, child 1 the
 * subtitle, and child 2 the grid of cards. The wall fills asynchronously, so assertions first wait
 * for the grid, a log line or the server's counts. The keys_names preference shows how order type
 * 0 cycles through its list requests.
 */
package com.zenmerix.mlg.huf.liemachine;

import static com.zenmerix.mlg.huf.liemachine.Phone.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import com.sun.net.httpserver.HttpServer;

import appwall.AppWallServer;
import unnamed.ApiClient;

/**
 * The app wall of LD_Start ("F2D", order type 0) and LD_Exit ("MM", order type 1) against the
 * app-wall server of stubs/.
 */
@RunWith(RobolectricTestRunner.class)
public class AppWallTest {
    private AppWallServer server;
    private String baseUrl;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port; start() gives back the one in use, which goes
        // into the base URL.
        server = new AppWallServer(0, "stubs/appwall.json");
        baseUrl = "http://localhost:" + server.start() + "/";
        // ApiClient.create reads this property on each call and rebuilds Retrofit when the value
        // changes, so each test's new port takes effect.
        System.setProperty(ApiClient.BASE_URL_SETTING, baseUrl);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static ViewGroup wall(Activity screen, int slot) {
        // Offline, the slot stays empty, as offlineSendsNoRequest checks, so getChildAt(0) would
        // be null there.
        return (ViewGroup) ((ViewGroup) screen.findViewById(slot)).getChildAt(0);
    }

    private static RecyclerView grid(ViewGroup wall) {
        // Children 0 and 1 are the title and subtitle views, as the header assertions read them.
        return (RecyclerView) wall.getChildAt(2);
    }

    /**
     * Waits until the grid has laid out its cards, and returns their titles.
     */
    private static List<String> cards(ViewGroup wall) throws Exception {
        RecyclerView grid = grid(wall);
        // Waiting until the child count equals the item count keeps a half-laid-out grid from
        // yielding a short list; it assumes that every item fits on screen at once, which holds
        // for the six cards asserted below.
        waitFor(() -> grid.getAdapter() != null && grid.getChildCount() == grid.getAdapter().getItemCount());
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            titles.add(text(grid.getChildAt(i)));
        }
        return titles;
    }

    /**
     * Searches depth-first and returns the text of the first TextView found, or null when the
     * subtree has none.
     */
    private static String text(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String text = text(((ViewGroup) view).getChildAt(i));
            if (text != null) {
                return text;
            }
        }
        return null;
    }

    private static int order() {
        // Reads the int keys_names from the default preferences, or 0 when it is unset; the
        // rotation test reads it after each opening.
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getInt("keys_names", 0);
    }

    @Test
    public void startShowsWallF2DWithItsHeaderAndCards() throws Exception {
        ViewGroup wall = wall(open(LD_Start.class), R.id.recyclerView_vp);
        List<String> cards = cards(wall);
        assertEquals(6, cards.size());
        assertEquals("Ghost Detector", cards.get(0));
        assertEquals("More Fun Apps", text(wall.getChildAt(0)));
        assertEquals("Try these", text(wall.getChildAt(1)));
        // The expected value is opaque ARGB: alpha FF in front of the six hex digits.
        assertEquals(0xFF3F51B5, ((ColorDrawable) wall.getChildAt(0).getBackground()).getColor());
        // Walks from the first card down three nested groups to its image and only requires that
        // some drawable is set.
        assertNotNull(((ImageView) ((ViewGroup) ((ViewGroup) ((ViewGroup) grid(wall).getChildAt(0)).getChildAt(0)).getChildAt(0)).getChildAt(0)).getDrawable());
    }

    @Test
    public void tappingACardCountsTheClickAndOpensTheApp() throws Exception {
        RecyclerView grid = grid(wall(open(LD_Start.class), R.id.recyclerView_vp));
        assertEquals("Face Age Scanner", cards((ViewGroup) grid.getParent()).get(1));
        tapChild(grid, 1);
        Intent opened = started();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://apps.example/face-age", opened.getDataString());
        // The count is polled because the click request completes after the tap.
        waitFor(() -> server.clicks("102") == 1);
    }

    @Test
    public void orderTypeZeroRotatesThroughTheFourOrders() throws Exception {
        // A direct POST for app 104 changes the server's click counts before the rotation is
        // checked.
        HttpURLConnection click = (HttpURLConnection) new URL(baseUrl + "clicks?id=104").openConnection();
        click.setRequestMethod("POST");
        assertEquals(200, click.getResponseCode());

        // Trace: keys_names starts at 0, and the first opening shows Ghost Detector and stores 2.
        // Openings under 2, 3 and 4 store 3, 4 and 1. Under 1, the fifth opening shows Ghost
        // Detector again and stores 2, so 0 and 1 lead with the same card.
        String[] first = {"Ghost Detector", "Fake Call Prank", "Love Calculator", "Voice Changer", "Ghost Detector"};
        int[] next = {2, 3, 4, 1, 2};
        for (int i = 0; i < first.length; i++) {
            assertEquals(first[i], cards(wall(open(LD_Start.class), R.id.recyclerView_vp)).get(0));
            assertEquals(next[i], order());
        }
    }

    @Test
    public void otherOrderTypeLoadsThePlainList() throws Exception {
        ViewGroup wall = wall(open(LD_Exit.class), R.id.recyclerView_layout_vp);
        assertEquals("Fake Call Prank", cards(wall).get(0));
        assertEquals("Before You Go", text(wall.getChildAt(0)));
        // Order type 1 leaves keys_names unwritten, still at 0.
        assertEquals(0, order());
    }

    @Test
    public void failingRequestLeavesTheWallEmpty() throws Exception {
        // Stopping the server first makes the details request fail; the wait ends once anything is
        // logged under the tag TAG.
        server.stop();
        ViewGroup wall = wall(open(LD_Start.class), R.id.recyclerView_vp);
        waitFor(() -> !ShadowLog.getLogsForTag("TAG").isEmpty());
        // No details arrived, so the title stays an empty string and the grid gets no adapter.
        assertEquals("", text(wall.getChildAt(0)));
        assertNull(grid(wall).getAdapter());
    }

    @Test
    public void errorStatusesLeaveTheWallAsItIs() throws Exception {
        AtomicInteger requests = new AtomicInteger();
        HttpServer failing = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        failing.createContext("/", exchange -> {
            // Wall F2D's details arrive (order type 1), its app list and wall MM's details fail.
            boolean details = exchange.getRequestURI().toString().startsWith("/appwall/details?apiKey=YOUR_API_KEY&key=F2D");
            byte[] body = (details ? "{\"AppWallDetails\":[{\"Title\":\"Down\",\"Subtitle\":\"\",\"Color\":\"3F51B5\",\"OrderType\":\"1\"}]}" : "unavailable").getBytes();
            exchange.sendResponseHeaders(details ? 200 : 503, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
            requests.incrementAndGet();
        });
        failing.start();
        System.setProperty(ApiClient.BASE_URL_SETTING, "http://localhost:" + failing.getAddress().getPort() + "/");
        try {
            ViewGroup start = wall(open(LD_Start.class), R.id.recyclerView_vp);
            ViewGroup exit = wall(open(LD_Exit.class), R.id.recyclerView_layout_vp);
            // The three requests are F2D's details, then its app list because its order type is 1,
            // then MM's details. The 500 ms sleep gives the error replies time to reach the
            // screens before the assertions run.
            waitFor(() -> requests.get() == 3);
            Thread.sleep(500);
            started();
            // F2D's title comes from its details alone, while its failed list leaves the grid with
            // no adapter; MM failed at the details, so its title stays empty.
            assertEquals("Down", text(start.getChildAt(0)));
            assertNull(grid(start).getAdapter());
            assertEquals("", text(exit.getChildAt(0)));
            assertNull(grid(exit).getAdapter());
        } finally {
            // Stopping in finally frees the port even when an assertion fails.
            failing.stop(0);
        }
    }

    @Test
    public void offlineSendsNoRequest() throws Exception {
        offline();
        // With no network, the slots get no wall view at all.
        assertEquals(0, ((ViewGroup) open(LD_Start.class).findViewById(R.id.recyclerView_vp)).getChildCount());
        assertEquals(0, ((ViewGroup) open(LD_Exit.class).findViewById(R.id.recyclerView_layout_vp)).getChildCount());
        Thread.sleep(500);
        started();
        // The stub counted no requests; the sleep above gives any late request time to arrive
        // first.
        assertEquals(0, server.requests());
    }
}
