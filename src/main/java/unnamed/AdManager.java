/*
 * Calls the ad network under fixed placement names, sends the user to the app's store page or to a
 * share sheet, and reads and writes boolean flags in the default shared preferences. Its only
 * state is the layout. createLayout must run before either banner call, because the field is null
 * until then. Each banner is added below the earlier ones in that vertical layout.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.widget.LinearLayout;

import adnetwork.AdNetwork;

/**
 * Ads, store page, sharing and boolean preferences for one screen. A banner goes into the layout
 * that the last createLayout call made.
 */
public class AdManager {
    private LinearLayout layout;

    public void initStartApp(Activity activity) {
        AdNetwork.init(activity);
    }

    public LinearLayout createLayout(Activity activity) {
        layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        return layout;
    }

    public void showBannerAd(Activity activity) {
        layout.addView(AdNetwork.banner(activity, "first"));
    }

    public void showSecondBannerAd(Activity activity) {
        layout.addView(AdNetwork.banner(activity, "second"));
    }

    public void loadInterstitial(Activity activity) {
        AdNetwork.show(activity, "first interstitial");
    }

    public void loadSecondInterstitial(Activity activity) {
        AdNetwork.show(activity, "second interstitial");
    }

    public void showStartAppAd(Activity activity) {
        AdNetwork.show(activity, "StartApp ad");
    }

    public void openStorePage(Activity activity) {
        // A market: link is handled by whatever app claims that scheme; with none installed,
        // startActivity throws ActivityNotFoundException.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
    }

    public void shareApp(Activity activity) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        activity.startActivity(Intent.createChooser(share, "Share"));
    }

    public boolean getPreference(Context context, String key) {
        // A key that was never saved reads as false.
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, false);
    }

    public void savePreference(Context context, String key, boolean value) {
        // apply() updates the in-memory value at once and writes to disk in the background, so a
        // getPreference call right after it sees the new value.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(key, value).apply();
    }
}
