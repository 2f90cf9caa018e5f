/*
 * Handles the interstitial started from Opt1 for Scan1A. The ad is shown once it is ready, and
 * Scan1A opens after it closes, or after startAppAd when loading fails. Opt1 is not finished here,
 * so back returns to it.
 */
package com.lanrelix.blood.pressure;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

class Scan1ANavAdListener extends AdListener {

    final Opt1Scan1AClickListener  clickListener;

    Scan1ANavAdListener(Opt1Scan1AClickListener clickListener){

        this.clickListener = clickListener;
    }

    // Shows the interstitial once it is ready
    @Override
    public void onAdLoaded() {
        if (clickListener.activity.interstitialAd.isLoaded()) {
            clickListener.activity.interstitialAd.show();
        }
    }

    // Continues to the scan screen after the ad
    @Override
    public void onAdClosed() {
        super.onAdClosed();

        Intent intent = new Intent(clickListener.activity, Scan1A.class);
        clickListener.activity.startActivity(intent);
    }

    @Override

    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);

        // Navigation goes ahead even without the interstitial, so a failed load never blocks the
        // user on Opt1.
        clickListener.activity.startAppAd.showAd();

        Intent intent = new Intent(clickListener.activity, Scan1A.class);
        clickListener.activity.startActivity(intent);

    }
}
