// Stand-in for Google Mobile Ads' AdListener: the callbacks the app overrides, empty here.
package com.google.android.gms.ads;

public class AdListener {

    /** The ad has loaded. */
    public void a() {
    }

    /** The ad was closed. */
    public void c() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
