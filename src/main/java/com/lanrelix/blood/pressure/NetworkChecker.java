package com.lanrelix.blood.pressure;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether the device is online before a screen loads its grid.
 */
class NetworkChecker {

    /**
     * True when the active network is connected; false with no active network.
     */
    static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null when no network is active, which is how the tests simulate being offline.
        NetworkInfo info = manager.getActiveNetworkInfo();
        // Connected, not just present, counts as online.
        return info != null && info.isConnected();
    }
}
