/*
 * Handles the interstitial that Scan1's handler requests after a scan. It shows the ad once it
 * loads, then opens FinalActivity and finishes Scan1 so back does not return to the scan. A failed
 * load shows startAppAd first and then does the same.
 */
package com.lanrelix.blood.pressure;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

class Scan1AdListener extends AdListener {

    final Scan1.Scan1Handler owner;

    Scan1AdListener(Scan1.Scan1Handler owner) {

        this.owner = owner;
    }

    // Shows the interstitial once it is ready
    @Override
    public void onAdLoaded() {
        if (owner.scan.interstitialAd.isLoaded()) {
            owner.scan.interstitialAd.show();
        }
    }

    // Continues to the result screen after the ad
    @Override

    public void onAdClosed() {
        super.onAdClosed();

        Intent intent = new Intent(owner.scan, FinalActivity.class);
        owner.scan.startActivity(intent);
        // Finishing after startActivity takes Scan1 off the back stack, so its pending handler
        // work and dialog go with it.
        owner.scan.finish();
    }

    @Override

    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);

        owner.scan.startAppAd.showAd();

        Intent intent = new Intent(owner.scan, FinalActivity.class);
        owner.scan.startActivity(intent);

        owner.scan.finish();

    }
}
