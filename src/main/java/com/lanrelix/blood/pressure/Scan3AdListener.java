/*
 * Handles the interstitial that Scan3's handler requests after a scan. It shows the ad once it
 * loads, then opens FinalActivity3 and finishes Scan3 so back does not return to the scan. A
 * failed load shows startAppAd first and then does the same.
 */
package com.lanrelix.blood.pressure;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

class Scan3AdListener  extends AdListener {

    final Scan3.Scan3Handler owner;

    Scan3AdListener(Scan3.Scan3Handler owner){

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

        Intent intent = new Intent(owner.scan, FinalActivity3.class);
        owner.scan.startActivity(intent);
        // Finishing after startActivity takes Scan3 off the back stack, so its pending handler
        // work and dialog go with it.
        owner.scan.finish();
    }

    @Override

    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);

        owner.scan.startAppAd.showAd();

        Intent intent = new Intent(owner.scan, FinalActivity3.class);
        owner.scan.startActivity(intent);

        owner.scan.finish();
    }
}
