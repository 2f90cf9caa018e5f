/*
 * Handles the interstitial that Scan5's handler requests after a scan. The ad is shown when it
 * loads; after it closes, FinalActivity5 opens and Scan5 finishes. A failed load shows no other ad
 * and goes straight to FinalActivity5.
 */
package com.lanrelix.blood.pressure;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

class Scan5AdListener extends AdListener {

    final Scan5.Scan5Handler owner;

    Scan5AdListener(Scan5.Scan5Handler owner){

        this.owner = owner;
    }


    // Shows the interstitial once it is ready
    @Override
    public void onAdLoaded() {
        owner.scan.interstitialAd.show();
    }

    // Continues to the result screen after the ad
    @Override

    public void onAdClosed() {
        super.onAdClosed();

        Intent intent = new Intent(owner.scan, FinalActivity5.class);
        owner.scan.startActivity(intent);
        owner.scan.finish();

    }

    @Override

    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
        Intent intent = new Intent(owner.scan, FinalActivity5.class);
        owner.scan.startActivity(intent);

        // Finishing after startActivity takes Scan5 off the back stack, so back from the result
        // screen skips the scan.
        owner.scan.finish();

    }
}
