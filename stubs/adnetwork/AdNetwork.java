// Stand-in for the ad networks (AdMob-style banners and interstitials, StartApp), which are not
// served here and are not rebuilt: a banner is a plain "Ad" placeholder, and every other ad is
// only logged under the tag "AdNetwork".
package adnetwork;

import android.app.Activity;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class AdNetwork {
    public static final String TAG = "AdNetwork";

    public static void init(Activity activity) {
        Log.i(TAG, "init " + activity.getLocalClassName());
    }

    public static View banner(Activity activity, String slot) {
        Log.i(TAG, slot + " banner on " + activity.getLocalClassName());
        TextView banner = new TextView(activity);
        banner.setText("Ad");
        banner.setGravity(Gravity.CENTER);
        banner.setTextColor(Color.BLACK);
        banner.setBackgroundColor(Color.YELLOW);
        return banner;
    }

    public static void show(Activity activity, String ad) {
        Log.i(TAG, ad + " on " + activity.getLocalClassName());
    }
}
