/*
 * Follows the interstitial that SelectionApp's Opt2 button requests. The ad is shown as soon as it
 * loads and Opt2 opens once it closes; a failed load shows startAppAd and opens Opt2 at once.
 */
package com.lanrelix.blood.pressure;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

class Opt2AdListener extends AdListener {

    final SelectionAppOpt2ClickListener clickListener;

    Opt2AdListener(SelectionAppOpt2ClickListener clickListener) {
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

        Intent intent = new Intent(clickListener.app, Opt2.class);
        clickListener.app.startActivity(intent);

    }

    @Override

    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);

        // Navigation goes ahead even without the interstitial, so a failed load never blocks the
        // user on SelectionApp.
        clickListener.app.startAppAd.showAd();

        Intent intent = new Intent(clickListener.app, Opt2.class);
        clickListener.app.startActivity(intent);

    }
}
