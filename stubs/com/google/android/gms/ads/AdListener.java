// Stand-in for Google Mobile Ads' AdListener: the callbacks the app overrides, empty here.
package com.google.android.gms.ads;

public class AdListener {

    /** The ad has loaded. */
    public void onAdLoaded() {
    }

    /** The ad was closed. */
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
