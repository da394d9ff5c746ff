/*
 * Drives the app's screens in Robolectric through the static Phone helpers: each test opens an
 * activity, taps a view or sends back or touch events, then checks the next started Intent,
 * whether the activity is finishing, how many banners landed in its ad slots and what the ad stub
 * logged. The three private assert helpers cover the kinds of outgoing intent: store page, share
 * chooser and a move to another screen. started() takes one intent off the application's queue
 * each time, so every navigation must be read before the next one is checked. Activities opened
 * within one test share one application, so preferences written by one step are seen by the next.
 */
package com.zenmerix.mlg.huf.liemachine;

import static com.zenmerix.mlg.huf.liemachine.Phone.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.Arrays;

/**
 * Robolectric builds a fresh application for each test, so offline() and preferences set in one
 * test do not carry into another.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * The market link to the app's own package; every like or rate button must send exactly this.
     */
    private static final String STORE = "market://details?id=com.zenmerix.mlg.huf.liemachine";

    /**
     * A null intent, meaning the tap started nothing, fails here with a NullPointerException
     * rather than an assertion message.
     */
    private static void assertStorePage(Intent intent) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(STORE, intent.getDataString());
    }

    /**
     * The chooser must wrap a plain-text send whose text names the package, such as a store link.
     */
    private static void assertShareSheet(Intent intent) {
        assertEquals(Intent.ACTION_CHOOSER, intent.getAction());
        Intent shared = intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", shared.getType());
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).contains("com.zenmerix.mlg.huf.liemachine"));
    }

    /**
     * Phone.screen drops the first character of the short class name, so ".LD_Previews" compares
     * as "LD_Previews"; the isFinishing check requires the screen to replace itself rather than
     * stay under the new one.
     */
    private static void assertLeavesFor(Activity activity, Intent intent, String screen) {
        assertEquals(screen, Phone.screen(intent));
        assertTrue(activity.isFinishing());
    }

    /**
     * The ad stub adds one view per banner to a slot, so 1 means a banner was placed and 0 means
     * none was.
     */
    private static int banners(Activity activity, int slot) {
        return ((ViewGroup) activity.findViewById(slot)).getChildCount();
    }

    @Test
    public void startOpensPreviewsStoreShareAndExitOnBack() {
        LD_Start start = open(LD_Start.class);
        assertEquals(1, banners(start, R.id.recyclerView_vp));
        assertStorePage(tap(start, R.id.like));
        assertShareSheet(tap(start, R.id.share));
        // Like and share start intents but leave the start screen open.
        assertFalse(start.isFinishing());
        assertLeavesFor(start, tap(start, R.id.start), "LD_Previews");

        // A new instance is needed because the first one is already finishing.
        LD_Start again = open(LD_Start.class);
        assertLeavesFor(again, backKey(again), "LD_Exit");
    }

    @Test
    public void previewsKeepOneActiveDotPerPage() {
        LD_Previews previews = open(LD_Previews.class);
        ViewPager pager = previews.findViewById(R.id.ldpreviews);
        LinearLayout dots = previews.findViewById(R.id.SliderDots);
        // One dot per pager page; the expected arrays below assume three pages.
        assertEquals(pager.getAdapter().getCount(), dots.getChildCount());
        assertArrayEquals(new boolean[]{true, false, false}, active(dots));
        // No looper idling happens between setCurrentItem and the check, so the dots must be
        // updated within setCurrentItem itself.
        pager.setCurrentItem(2);
        assertArrayEquals(new boolean[]{false, false, true}, active(dots));
        pager.setCurrentItem(1);
        assertArrayEquals(new boolean[]{false, true, false}, active(dots));

        assertLeavesFor(previews, tap(previews, R.id.next), "LD_About");
        LD_Previews again = open(LD_Previews.class);
        assertLeavesFor(again, backKey(again), "LD_Start");
    }

    private static boolean[] active(LinearLayout dots) {
        boolean[] active = new boolean[dots.getChildCount()];
        for (int i = 0; i < active.length; i++) {
            // The shadow reports the drawable resource each dot was built from; anything other
            // than the two dot drawables fails the test.
            int id = shadowOf(((ImageView) dots.getChildAt(i)).getDrawable()).getCreatedFromResId();
            assertTrue(id == R.drawable.active || id == R.drawable.non_active);
            active[i] = id == R.drawable.active;
        }
        return active;
    }

    @Test
    public void aboutShowsPolicyAndBackClosesThePaneFirst() {
        LD_About about = open(LD_About.class);
        assertEquals(1, banners(about, R.id.Ad1));
        // The privacy tap starts no screen; it swaps the main layout for the web pane within the
        // same activity.
        assertNull(tap(about, R.id.privacy));
        assertEquals(View.VISIBLE, about.findViewById(R.id.web_view).getVisibility());
        assertEquals(View.INVISIBLE, about.findViewById(R.id.main_layout).getVisibility());
        assertEquals("https://policy.example/privacy", shadowOf((WebView) about.findViewById(R.id.policy_policy)).getLastLoadedUrl());

        // With the pane open, back only closes it: no intent, no finish, and the main layout is
        // visible again.
        about.onBackPressed();
        assertNull(started());
        assertFalse(about.isFinishing());
        assertEquals(View.VISIBLE, about.findViewById(R.id.main_layout).getVisibility());
        assertEquals(View.INVISIBLE, about.findViewById(R.id.web_view).getVisibility());

        assertLeavesFor(about, tap(about, R.id.back_buttonld), "LD_Exit");
        LD_About next = open(LD_About.class);
        assertLeavesFor(next, tap(next, R.id.next), "LD_Select");
    }

    @Test
    public void selectLeadsToEachScreenWithItsAd() {
        LD_Select select = open(LD_Select.class);
        assertEquals(1, banners(select, R.id.ad_container));
        assertEquals(1, banners(select, R.id.Ad2));
        // In this slot the stub's "Ad" text view sits one level down, inside a container that is
        // Ad2's only child.
        assertEquals("Ad", ((TextView) ((ViewGroup) ((ViewGroup) select.findViewById(R.id.Ad2)).getChildAt(0)).getChildAt(0)).getText());
        assertShareSheet(tap(select, R.id.share));
        assertStorePage(tap(select, R.id.rate));
        assertFalse(select.isFinishing());
        assertLeavesFor(select, tap(select, R.id.detector), "LD_VoiceTest");
        // AdNetwork.show logs the ad name followed by " on " and the local class name, so this
        // message proves the interstitial was requested from LD_Select.
        assertTrue(adLog().contains("first interstitial on LD_Select"));

        LD_Select howTo = open(LD_Select.class);
        assertLeavesFor(howTo, tap(howTo, R.id.how_to), "LD_HowItWorks");
        assertTrue(adLog().contains("StartApp ad on LD_Select"));

        // 0 stands for the system back key and the others for the two on-screen back buttons; each
        // case opens a fresh screen because the previous one finished.
        for (int back : new int[]{R.id.back, R.id.backld, 0}) {
            LD_Select leaving = open(LD_Select.class);
            Intent intent = back == 0 ? backKey(leaving) : tap(leaving, back);
            assertLeavesFor(leaving, intent, "LD_Exit");
        }
    }

    /**
     * started() runs the main looper first, so anything that onBackPressed posted gets to run
     * before the queue is read.
     */
    private static Intent backKey(Activity activity) {
        activity.onBackPressed();
        return started();
    }

    @Test
    public void selectOfflineShowsNoAds() {
        // With no active network info the app sees no connection.
        offline();
        LD_Select select = open(LD_Select.class);
        assertEquals(0, banners(select, R.id.ad_container));
        assertEquals(0, banners(select, R.id.Ad2));
        tap(select, R.id.detector);
        assertTrue(adLog().contains("first interstitial on LD_Select"));
        // AdNetwork.banner always logs a message containing "banner", so none at all means the app
        // asked for no banner while offline, even though the interstitial was still requested.
        assertFalse(adLog().stream().anyMatch(message -> message.contains("banner")));
    }

    @Test
    public void howItWorksSharesAndReturnsToSelect() {
        LD_HowItWorks how = open(LD_HowItWorks.class);
        assertEquals(1, banners(how, R.id.Ad1));
        assertShareSheet(tap(how, R.id.share));
        for (int back : new int[]{R.id.back, R.id.backld, 0}) {
            LD_HowItWorks leaving = open(LD_HowItWorks.class);
            assertLeavesFor(leaving, back == 0 ? backKey(leaving) : tap(leaving, back), "LD_Select");
        }
    }

    @Test
    public void voiceTestRecordsOnceThenOpensTheDialog() throws Exception {
        LD_VoiceTest voice = open(LD_VoiceTest.class);
        assertEquals(1, banners(voice, R.id.Ad2));
        TextView status = voice.findViewById(R.id.text);
        // Taken before the first tap so that the delay until the dialog can be measured.
        long tapped = System.currentTimeMillis();
        assertNull(tap(voice, R.id.mic_img));
        assertEquals("Recording . . .", status.getText().toString());
        AnimationDrawable animation = (AnimationDrawable) voice.findViewById(R.id.testing).getBackground();
        assertTrue(animation.isRunning());
        // A second tap while recording; the checks further down show it neither starts a second
        // dialog nor shortens the wait.
        voice.findViewById(R.id.mic_img).performClick();

        // waitFor sleeps in real time and also advances the main looper, so both a timer thread
        // and posted callbacks get to run.
        waitFor(() -> status.getText().toString().equals("Recorded"));
        assertFalse(animation.isRunning());
        Intent[] dialog = new Intent[1];
        waitFor(() -> (dialog[0] = started()) != null);
        // Example: a tap at t and a dialog seen at t + 6000 ms passes, while one at t + 5000 ms
        // fails.
        assertTrue(System.currentTimeMillis() - tapped >= 5900);
        waitFor(voice::isFinishing); // the timer thread finishes just after it starts LD_Dialog
        assertLeavesFor(voice, dialog[0], "LD_Dialog");
        // If the second tap had started its own timer, its LD_Dialog intent would show up within
        // this extra half second.
        Thread.sleep(500);
        assertNull("a second tap started nothing", started());

        LD_VoiceTest back = open(LD_VoiceTest.class);
        assertNull(tap(back, R.id.mic_img));
        assertLeavesFor(back, backKey(back), "LD_About");
        // Longer than the six-second recording, so a timer left running after back would have
        // started LD_Dialog by now.
        Thread.sleep(7000);
        assertNull("leaving during the recording opens no LD_Dialog", started());
    }

    @Test
    public void dialogAsksUntilYesThenForwards() {
        LD_Dialog dialog = open(LD_Dialog.class);
        // Back is ignored: the dialog stays until one of its buttons is used.
        dialog.onBackPressed();
        assertFalse(dialog.isFinishing());
        assertStorePage(tap(dialog, R.id.yes));
        assertFalse(dialog.isFinishing());
        // Yes stores RATEME as false; the default of true in this read means a missing key fails
        // the check.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(dialog).getBoolean("RATEME", true));

        LD_Dialog rated = open(LD_Dialog.class);
        // With RATEME false, opening the dialog alone forwards to LD_Details, with no tap.
        assertLeavesFor(rated, started(), "LD_Details");
    }

    @Test
    public void dialogNoGoesToDetailsWithTheSecondInterstitial() {
        LD_Dialog dialog = open(LD_Dialog.class);
        assertLeavesFor(dialog, tap(dialog, R.id.no), "LD_Details");
        assertTrue(adLog().contains("second interstitial on LD_Dialog"));
    }

    @Test
    public void detailsNeedANameAndOneGender() {
        // The controller is kept so that the screen can later be stopped and restarted.
        ActivityController<LD_Details> controller = Robolectric.buildActivity(LD_Details.class).setup();
        LD_Details details = controller.get();
        assertEquals(1, banners(details, R.id.Ad1));
        assertEquals(1, banners(details, R.id.Ad2));
        EditText name = details.findViewById(R.id.name);
        CheckBox male = details.findViewById(R.id.male);
        CheckBox female = details.findViewById(R.id.female);

        assertRefused(details);
        name.setText("Ann");
        assertRefused(details);
        male.performClick();
        // The two boxes exclude each other: checking female unchecks male.
        female.performClick();
        assertFalse(male.isChecked());
        assertTrue(female.isChecked());
        // Unchecking female leaves neither box checked, so submitting is refused again.
        female.performClick();
        assertRefused(details);
        name.setText("");
        male.performClick();
        assertRefused(details);

        name.setText("Ann");
        Intent intent = tap(details, R.id.ldsubmit);
        assertEquals("LD_LieDetector", screen(intent));
        // Details stays open under LD_LieDetector so that the user can come back to it.
        assertFalse(details.isFinishing());

        female.performClick();
        // Returning to the screen clears the form: the name becomes empty and the female box
        // checked just before is unchecked.
        controller.pause().stop().restart().resume();
        assertEquals("", name.getText().toString());
        assertFalse(male.isChecked() || female.isChecked());
        name.setText("Ann");
        assertRefused(details);

        assertLeavesFor(details, tap(details, R.id.back), "LD_Select");
    }

    private static void assertRefused(Activity details) {
        // The reset makes the latest toast come from this tap alone and not from an earlier
        // refusal.
        ShadowToast.reset();
        assertNull(tap(details, R.id.ldsubmit));
        // The expected text starts with a space and must match exactly.
        assertEquals(" Please fill all the details", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void lieDetectorNeedsAFiveSecondHold() {
        // Every sound reports 300 ms and no preparation delay, so each one finishes well within
        // the five-second idles below.
        ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> new ShadowMediaPlayer.MediaInfo(300, 0));
        LD_LieDetector detector = open(LD_LieDetector.class);
        View pad = detector.findViewById(R.id.scan_finger);
        Vibrator vibrator = (Vibrator) detector.getSystemService(Activity.VIBRATOR_SERVICE);

        touch(pad, MotionEvent.ACTION_DOWN, 1, 1);
        assertEquals(View.VISIBLE, detector.findViewById(R.id.scanline).getVisibility());
        assertTrue(shadowOf(vibrator).isVibrating());
        // 4900 ms is under the 5000 ms the scan requires, so the release below counts as too
        // short.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
        touch(pad, MotionEvent.ACTION_UP, 1, 1);
        assertEquals("Scan upto 5 sec", ShadowToast.getTextOfLatestToast());
        // The sound player must be a plain MediaPlayer, not a subclass.
        assertEquals(MediaPlayer.class, detector.soundPlayer.getClass());
        assertFalse(shadowOf(vibrator).isVibrating());
        assertEquals(View.INVISIBLE, detector.findViewById(R.id.scanline).getVisibility());
        assertNull(started());

        touch(pad, MotionEvent.ACTION_DOWN, 1, 1);
        touch(pad, MotionEvent.ACTION_CANCEL, 1, 1);
        assertFalse(shadowOf(vibrator).isVibrating());
        // Five seconds pass after the cancel, so if the cancel had left the hold's timer running,
        // the quick tap that follows would count as a full scan.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // The 300 ms sound finished during the idle, and finishing must release the player, which
        // leaves it in the END state.
        assertEquals("the sound releases its player", ShadowMediaPlayer.State.END, shadowOf(detector.soundPlayer).getState());
        touch(pad, MotionEvent.ACTION_DOWN, 1, 1);
        touch(pad, MotionEvent.ACTION_UP, 1, 1);
        assertNull("a cancelled hold counts for nothing", started());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        touch(pad, MotionEvent.ACTION_DOWN, 1, 1);
        // 5100 ms is past the 5000 ms limit, so this release completes the scan and leads to
        // LD_Result.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5100));
        touch(pad, MotionEvent.ACTION_UP, 1, 1);
        assertLeavesFor(detector, started(), "LD_Result");

        LD_LieDetector back = open(LD_LieDetector.class);
        touch(back.findViewById(R.id.scan_finger), MotionEvent.ACTION_DOWN, 1, 1);
        assertLeavesFor(back, backKey(back), "LD_Select");
        // Leaving during a hold must stop the vibration the touch started.
        assertFalse(shadowOf((Vibrator) back.getSystemService(Activity.VIBRATOR_SERVICE)).isVibrating());
    }

    @Test
    public void resultShowsAVerdictAndLeadsOn() {
        LD_Result result = open(LD_Result.class);
        assertEquals(1, banners(result, R.id.Ad2));
        assertTrue(Arrays.asList("TRUTH", "LIE").contains(((TextView) result.findViewById(R.id.txt_result)).getText().toString()));
        assertStorePage(tap(result, R.id.like));
        assertFalse(result.isFinishing());
        // Buttons and screens pair by index: scan_again leads to LD_Details, home to LD_Select,
        // next to LD_Exit and back to LD_About.
        int[] buttons = {R.id.scan_again, R.id.home, R.id.next, R.id.back};
        String[] screens = {"LD_Details", "LD_Select", "LD_Exit", "LD_About"};
        for (int i = 0; i < buttons.length; i++) {
            LD_Result leaving = open(LD_Result.class);
            assertLeavesFor(leaving, tap(leaving, buttons[i]), screens[i]);
        }
    }

    @Test
    public void exitOnlineAndOfflineVariants() {
        LD_Exit online = open(LD_Exit.class);
        assertEquals(View.VISIBLE, online.findViewById(R.id.with_internet_vp).getVisibility());
        assertEquals(View.INVISIBLE, online.findViewById(R.id.without_internet_vp).getVisibility());
        assertEquals(1, banners(online, R.id.recyclerView_layout_vp));
        // Back is ignored on the exit screen.
        online.onBackPressed();
        assertFalse(online.isFinishing());
        assertStorePage(tap(online, R.id.rateus_vp));
        assertLeavesFor(online, tap(online, R.id.home_vp), "LD_Start");
        LD_Exit exit = open(LD_Exit.class);
        // Exit finishes the activity without starting any screen.
        assertNull(tap(exit, R.id.exit_vp));
        assertTrue(exit.isFinishing());

        // The offline variant has its own buttons, the ids ending in 1, and its ad slot stays
        // empty.
        offline();
        LD_Exit offline = open(LD_Exit.class);
        assertEquals(View.VISIBLE, offline.findViewById(R.id.without_internet_vp).getVisibility());
        assertEquals(View.INVISIBLE, offline.findViewById(R.id.with_internet_vp).getVisibility());
        assertEquals(0, banners(offline, R.id.recyclerView_layout_vp));
        assertStorePage(tap(offline, R.id.rateus1_vp));
        assertLeavesFor(offline, tap(offline, R.id.home1_vp), "LD_Start");
        LD_Exit exit1 = open(LD_Exit.class);
        assertNull(tap(exit1, R.id.exit1_vp));
        assertTrue(exit1.isFinishing());
    }

    @Test
    public void exitOpensStartOnceWhenClosePreferenceIsSet() {
        // commit writes synchronously, so the flag is already stored when LD_Exit opens.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("close", true).commit();
        LD_Exit exit = open(LD_Exit.class);
        assertEquals("LD_Start", screen(started()));
        assertFalse(exit.isFinishing());
        // A second LD_Exit starts nothing, so the redirect to LD_Start happens only the first time
        // after the flag is set.
        open(LD_Exit.class);
        assertNull(started());
    }
}
