/*
 * Follows the interstitial that SelectionApp's Opt5 button requests. The ad is shown as soon as it
 * loads and Opt5 opens once it closes; a failed load shows startAppAd and opens Opt5 at once.
 */
package com.lanrelix.blood.pressure;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

class Opt5NavAdListener extends AdListener {

    final SelectionAppOpt5ClickListener clickListener;

    Opt5NavAdListener(SelectionAppOpt5ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    // Shows the interstitial once it is ready
    @Override
    public void onAdLoaded() {
        if (clickListener.app.interstitialAd.isLoaded()) {
            clickListener.app.interstitialAd.show();
        }
    }

    // Continues to the next screen after the ad
    @Override
    public void onAdClosed() {
        super.onAdClosed();

        Intent intent = new Intent(clickListener.app, Opt5.class);
        clickListener.app.startActivity(intent);

    }

    @Override

    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);

        // Navigation goes ahead even without the interstitial, so a failed load never blocks the
        // user on SelectionApp.
        clickListener.app.startAppAd.showAd();

        Intent intent = new Intent(clickListener.app, Opt5.class);
        clickListener.app.startActivity(intent);

    }
}
