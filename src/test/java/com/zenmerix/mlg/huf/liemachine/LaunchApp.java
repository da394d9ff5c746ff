/*
 * Acts as an Android task around Robolectric activity controllers. start() pushes activities onto
 * stack according to the clear-top and single-top flags, settle() drains started intents and pops
 * finished activities, and pass() advances real time and the main looper's clock together. Intents
 * that leave the app are written into outside instead of being started. After each step, print()
 * dumps the visible views of the top screen, then only the toasts, outside intents and ad-log
 * entries that are new since the last print. The result reads as a step-by-step transcript.
 */
package com.zenmerix.mlg.huf.liemachine;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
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
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import appwall.AppWallServer;
import unnamed.ApiClient;

/**
 * Starts the app as a phone's launcher does, with Robolectric as its host, and performs the user's
 * steps from the property "steps" (separated by ';'):
 * tap ID | tapcard N | swipe ID PAGE | type ID TEXT | hold ID SECONDS | back | wait SECONDS | offline | online.
 * After each step it prints the foreground screen, a toast just shown and what went outside.
 * Run: mvn -B test -Dtest=LaunchApp -Dsteps="tap start; tap next"
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Controllers from bottom to top; the last one is the foreground screen that top() and the
     * steps address.
     */
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /**
     * Controllers stopped because something covers them; this keeps pause and stop from running
     * twice and tells settle which one to restart.
     */
    private final Set<ActivityController<? extends Activity>> stopped = new HashSet<>();
    /**
     * Lines about intents that left the app, held until print shows and clears them.
     */
    private final StringBuilder outside = new StringBuilder();
    /**
     * How many toasts and ad-log entries have been printed so far, so each print reports only the
     * new ones.
     */
    private int toasts, adLogs;

    @Test
    public void run() throws Exception {
        AppWallServer server = new AppWallServer(0, "stubs/appwall.json");
        // ApiClient reads this property on each create call, so the app talks to the stub for the
        // whole session.
        System.setProperty(ApiClient.BASE_URL_SETTING, "http://localhost:" + server.start() + "/");
        // Every media file reports a 300 ms duration and no preparation delay, as Robolectric
        // plays no real media.
        ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> new ShadowMediaPlayer.MediaInfo(300, 0));
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Saved so the online step can restore the same network after offline has cleared it.
        NetworkInfo network = connectivity.getActiveNetworkInfo();

        // The same intent a launcher sends, so LD_Start sees an ordinary launch.
        start(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, LD_Start.class));
        // Two seconds let the first screen's background work and delayed posts run before the
        // first print.
        pass(2000);
        print("launch");
        for (String step : System.getProperty("steps", "").split(";")) {
            // The limit of 3 keeps the rest of the line together: "type name John Smith" splits
            // into type, name and "John Smith". A step missing its argument throws
            // ArrayIndexOutOfBoundsException.
            String[] words = step.trim().split("\\s+", 3);
            // An empty property or a trailing ';' yields a blank step, which is skipped.
            if (words[0].isEmpty()) {
                continue;
            }
            switch (words[0]) {
                case "tap":
                    view(words[1]).performClick();
                    break;
                case "tapcard":
                    // Taps child N of the first RecyclerView found depth-first in the top screen.
                    Phone.tapChild(find(top().getWindow().getDecorView(), android.support.v7.widget.RecyclerView.class), Integer.parseInt(words[1]));
                    break;
                case "swipe":
                    ((android.support.v4.view.ViewPager) view(words[1])).setCurrentItem(Integer.parseInt(words[2]));
                    break;
                case "type":
                    ((EditText) view(words[1])).setText(words.length > 2 ? words[2] : "");
                    break;
                case "hold":
                    View pad = view(words[1]);
                    Phone.touch(pad, MotionEvent.ACTION_DOWN, 1, 1);
                    // The press lasts SECONDS on the looper's clock only, with no real waiting,
                    // and the screen is printed while it is still held.
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (Double.parseDouble(words[2]) * 1000)));
                    print("holding " + words[1] + " " + words[2] + " s");
                    Phone.touch(pad, MotionEvent.ACTION_UP, 1, 1);
                    break;
                case "back":
                    // Whatever this finishes is removed at the next settle.
                    top().onBackPressed();
                    break;
                case "wait":
                    pass((long) (Double.parseDouble(words[1]) * 1000));
                    break;
                case "offline":
                    // A null active network is what NetworkChecker.isConnected reports as offline.
                    shadowOf(connectivity).setActiveNetworkInfo(null);
                    break;
                case "online":
                    shadowOf(connectivity).setActiveNetworkInfo(network);
                    break;
                default:
                    // An unknown step is reported and skipped, and it is still printed below.
                    System.out.println("unknown step: " + step);
            }
            // After each step, 300 ms pass so that posted work and new screens settle before
            // printing.
            pass(300);
            print(step.trim());
        }
        server.stop();
    }

    /**
     * Lets real time and the main looper's clock run together, settling the task after each slice.
     */
    private void pass(long millis) throws InterruptedException {
        // Time passes in slices of 100 ms, rounding up. 250 ms runs three slices, 300 ms in all,
        // and 0 only settles.
        for (long t = 0; t < millis; t += 100) {
            // The real sleep lets network threads deliver replies while the looper's clock moves
            // by the same amount.
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            settle();
        }
        settle();
    }

    /**
     * Starts the activities that were asked for and removes the finished ones, as Android's task does.
     */
    private void settle() {
        // Repeats until a pass changes nothing, since starting or finishing one activity can start
        // or finish another.
        boolean changed = true;
        while (changed) {
            changed = false;
            // Runs the posted messages first, which may call startActivity or finish.
            shadowOf(Looper.getMainLooper()).idle();
            Intent intent;
            while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
                start(intent);
                changed = true;
            }
            // Iterates over a copy, because remove edits the stack.
            for (ActivityController<? extends Activity> controller : new ArrayList<>(stack)) {
                if (controller.get().isFinishing()) {
                    remove(controller);
                    changed = true;
                }
            }
            // A stopped new top means an activity above it just went away, so it comes back to the
            // foreground with restart and resume.
            if (!stack.isEmpty() && stopped.remove(stack.get(stack.size() - 1))) {
                stack.get(stack.size() - 1).restart().resume();
            }
        }
    }

    private void start(Intent intent) {
        // An intent with no component, or with another package's component, is only recorded, as
        // with the store page and share sheet from AdManager.
        if (intent.getComponent() == null || !intent.getComponent().getPackageName().equals(app.getPackageName())) {
            outside(intent);
            return;
        }
        Class<? extends Activity> type;
        try {
            // A component naming a class that cannot be loaded ends the run.
            type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        boolean clearTop = (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0;
        boolean singleTop = (intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0;
        int found = -1;
        // Finds the topmost instance of the class that is not finishing, or leaves found at -1.
        for (int i = stack.size() - 1; i >= 0 && found < 0; i--) {
            if (stack.get(i).get().getClass() == type && !stack.get(i).get().isFinishing()) {
                found = i;
            }
        }
        // CLEAR_TOP pops everything above that instance, which leaves it on top.
        if (clearTop && found >= 0) {
            while (stack.size() > found + 1) {
                remove(stack.get(stack.size() - 1));
            }
        }
        ActivityController<? extends Activity> top = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        // SINGLE_TOP gives a matching top onNewIntent instead of a new instance. With CLEAR_TOP
        // this applies after the pops; without it, only when the match was already on top.
        if (singleTop && top != null && top.get().getClass() == type && (clearTop || found == stack.size() - 1)) {
            top.newIntent(intent);
            return;
        }
        // CLEAR_TOP without SINGLE_TOP recreates the instance: the old one is destroyed and a new
        // one is built in its place.
        if (clearTop && top != null && top.get().getClass() == type) {
            remove(top);
            top = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        }
        // The covered activity is paused before the new one is created, unless it was already
        // stopped.
        if (top != null && !stopped.contains(top)) {
            top.pause();
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        stack.add(controller);
        // setup() takes the new screen through create, start and resume and makes it visible.
        controller.setup();
        // Only now is the covered one stopped; stopped.add returns false if it was already
        // stopped, so stop never runs twice.
        if (top != null && stopped.add(top)) {
            top.stop();
        }
    }

    private void remove(ActivityController<? extends Activity> controller) {
        // A stopped controller goes straight to destroy; a live one is paused and stopped first,
        // which keeps the lifecycle order.
        if (!stopped.remove(controller)) {
            controller.pause().stop();
        }
        controller.destroy();
        stack.remove(controller);
    }

    private void outside(Intent intent) {
        if (Intent.ACTION_CHOOSER.equals(intent.getAction())) {
            // A share sheet wraps the real intent in EXTRA_INTENT, and its type and text are
            // printed, such as text/plain with the store link from AdManager.shareApp.
            Intent shared = intent.getParcelableExtra(Intent.EXTRA_INTENT);
            outside.append("  outside: share sheet with ").append(shared.getType()).append(" \"").append(shared.getStringExtra(Intent.EXTRA_TEXT)).append("\"\n");
        } else {
            // Any other intent prints its action and data, such as a VIEW intent with the market:
            // link from AdManager.openStorePage.
            outside.append("  outside: ").append(intent.getAction()).append(" ").append(intent.getData()).append("\n");
        }
    }

    private Activity top() {
        // Throws IndexOutOfBoundsException once every activity has finished, so a step after the
        // app has closed fails.
        return stack.get(stack.size() - 1).get();
    }

    private View view(String idName) {
        // Looks the name up as an id in the app's package; getIdentifier gives 0 for an unknown
        // name.
        return top().findViewById(app.getResources().getIdentifier(idName, "id", app.getPackageName()));
    }

    private static <T extends View> T find(View view, Class<T> type) {
        // Searches depth-first, starting with the view itself, and returns the first match or
        // null.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void print(String step) {
        System.out.println("== " + step);
        if (stack.isEmpty()) {
            System.out.println("  (no activity: the app is closed)");
        } else {
            System.out.println("  screen " + top().getClass().getSimpleName());
            describe(top().getWindow().getDecorView(), "    ");
        }
        // Compares with the count seen last time, so each toast is printed once; if several
        // appeared since, only the latest text is shown.
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            System.out.println("  toast \"" + ShadowToast.getTextOfLatestToast() + "\"");
        }
        System.out.print(outside);
        // Clearing after printing ties each outside line to the step that caused it.
        outside.setLength(0);
        List<String> ads = Phone.adLog();
        // adLogs is where the previous print stopped, so only later entries are shown.
        for (; adLogs < ads.size(); adLogs++) {
            System.out.println("  outside: ad network: " + ads.get(adLogs));
        }
        // Reports a vibration still running at print time, not one that ended during the step.
        if (shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating()) {
            System.out.println("  the phone vibrates");
        }
    }

    private void describe(View view, String indent) {
        // A hidden or gone view is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only views with a positive id and resources get a name, and name() blanks framework ids.
        String id = view.getId() > 0 && view.getResources() != null ? name(view) : "";
        String line = null;
        // CompoundButton and EditText are tested before TextView because both extend it; otherwise
        // a checkbox or a field would print as plain text.
        if (view instanceof CompoundButton) {
            line = (((CompoundButton) view).isChecked() ? "[x] " : "[ ] ") + ((CompoundButton) view).getText();
        } else if (view instanceof EditText) {
            line = "field [" + ((EditText) view).getText() + "]";
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line = "\"" + ((TextView) view).getText() + "\"";
        } else if (view instanceof ImageView && (((ImageView) view).getDrawable() != null || view.getBackground() != null)) {
            ImageView image = (ImageView) view;
            // Takes the drawable, or else the background; when it was not built from a resource,
            // the value is not positive and no name is printed.
            int art = shadowOf(image.getDrawable() != null ? image.getDrawable() : image.getBackground()).getCreatedFromResId();
            line = "image" + (art > 0 ? " " + view.getResources().getResourceEntryName(art) : "") + (view.getAnimation() != null ? " (moving)" : "");
        } else if (view instanceof WebView) {
            line = "web page " + shadowOf((WebView) view).getLastLoadedUrl();
        } else if (view.getBackground() instanceof ColorDrawable && view.getParent() instanceof ViewGroup && id.isEmpty()) {
            // The mask drops alpha: 0xFF3F51B5 prints as #3F51B5.
            line = String.format("colour #%06X", ((ColorDrawable) view.getBackground()).getColor() & 0xFFFFFF);
        }
        if (line != null) {
            System.out.println(indent + (id.isEmpty() ? "" : id + ": ") + line);
        }
        if (view instanceof ViewGroup) {
            // Children keep the parent's indent, so the listing is flat.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                describe(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }

    private static String name(View view) {
        try {
            String pkg = view.getResources().getResourcePackageName(view.getId());
            // Framework ids such as android:id/content print no name, and an id that is no
            // resource throws and also gives an empty name.
            return pkg.equals("android") ? "" : view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return "";
        }
    }
}
