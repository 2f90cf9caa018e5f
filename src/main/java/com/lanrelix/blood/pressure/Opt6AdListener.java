/*
 * Follows the interstitial that SelectionApp's Opt6 button requests. The ad is shown as soon as it
 * loads and Opt6 opens once it closes; a failed load shows startAppAd and opens Opt6 at once.
 */
package com.lanrelix.blood.pressure;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

class Opt6AdListener extends AdListener {
    final SelectionAppOpt6ClickListener clickListener;
    
    Opt6AdListener(SelectionAppOpt6ClickListener clickListener) {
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

        Intent intent = new Intent(clickListener.app, Opt6.class);
        clickListener.app.startActivity(intent);

    }

    @Override

    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);

        // Navigation goes ahead even without the interstitial, so a failed load never blocks the
        // user on SelectionApp.
        clickListener.app.startAppAd.showAd();

        Intent intent = new Intent(clickListener.app, Opt6.class);
        clickListener.app.startActivity(intent);

    }
}
