/*
 * Asks the connectivity service for the active network on each isConnected call, so the answer
 * follows changes made after the checker was built. getInstance builds a new checker every time.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether the device has a connected network right now.
 */
public class NetworkChecker {
    private final ConnectivityManager connectivityManager;

    private NetworkChecker(Context context) {
        // The application context keeps no activity alive.
        connectivityManager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public static NetworkChecker getInstance(Context context) {
        return new NetworkChecker(context);
    }

    public boolean isConnected() {
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
