/*
 * Handles the interstitial that SelectionApp's MainActivity1 button requests. It shows the ad once
 * it loads and opens MainActivity1 after the ad closes, or, when loading fails, after showing
 * startAppAd.
 */
package com.lanrelix.blood.pressure;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

class MainActivity1AdListener extends AdListener {
    final SelectionAppMainActivity1ClickListener clickListener;

    MainActivity1AdListener(SelectionAppMainActivity1ClickListener clickListener){

        this.clickListener = clickListener;
    }

    // Shows the interstitial once it is ready
    @Override
    public void onAdLoaded() {
        // isLoaded is checked again before show, so show is only called on an ad that is ready.
        if (clickListener.app.interstitialAd.isLoaded()) {
            clickListener.app.interstitialAd.show();
        }
    }

    // Continues to the next screen after the ad
    @Override

    public void onAdClosed() {
        super.onAdClosed();

        Intent intent = new Intent(clickListener.app, MainActivity1.class);
        clickListener.app.startActivity(intent);

    }

    @Override

    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);

        clickListener.app.startAppAd.showAd();

        Intent intent = new Intent(clickListener.app, MainActivity1.class);
        clickListener.app.startActivity(intent);

    }
}
