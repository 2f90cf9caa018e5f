/*
 * Finishes the ad step that a tap on First begins. It shows the interstitial once it loads, then
 * opens SelectionApp when the ad closes or when loading fails. It reaches the activity and its ad
 * fields through the click listener that created it.
 */
package com.lanrelix.blood.pressure;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

class  FirstAdListener extends AdListener{

    final FirstClickListener clickListener;

    FirstAdListener(FirstClickListener clickListener) {
        this.clickListener = clickListener;
    }

    // Shows the interstitial once it is ready
    @Override
        public void onAdLoaded() {
            if (clickListener.activity.interstitialAd.isLoaded()) {
                clickListener.activity.interstitialAd.show();
            }
        }

        // Continues to the next screen after the ad
        @Override

        public void onAdClosed() {
            super.onAdClosed();

            Intent intent = new Intent(clickListener.activity, SelectionApp.class);
            clickListener.activity.startActivity(intent);

        }

        @Override

        public void onAdFailedToLoad(int errorCode) {
            super.onAdFailedToLoad(errorCode);

            // On a failed load, the activity's startAppAd is shown in its place and navigation
            // still goes ahead, so the user is never stuck on First.
            clickListener.activity.startAppAd.showAd();

            Intent intent = new Intent(clickListener.activity, SelectionApp.class);
            clickListener.activity.startActivity(intent);


        }
}
