/*
 * Finishes the ad step that MainActivity1's continue button begins. It shows the interstitial once
 * it loads. After the ad closes or fails to load, it re-enables the start view and opens Opt1.
 */
package com.lanrelix.blood.pressure;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

 class  Opt1AdListener extends AdListener{
    final ContinueToOpt1ClickListener parent;

    Opt1AdListener(ContinueToOpt1ClickListener parent){
        this.parent = parent;


    }

    // Shows the interstitial once it is ready
    @Override
    public void onAdLoaded() {
        if (parent.activity.interstitialAd.isLoaded()) {
            parent.activity.interstitialAd.show();
        }
    }

    // Continues to the next screen after the ad
    @Override

    public void onAdClosed() {
        super.onAdClosed();
        // The continue listener turns off the tapped view while the ad runs; turning start back on
        // before leaving keeps the screen usable when the user returns.
        parent.activity.findViewById(R.id.start).setEnabled(true);

        Intent intent = new Intent(parent.activity, Opt1.class);
        parent.activity.startActivity(intent);

    }

    @Override

    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);

        parent.activity.startAppAd.showAd();
        parent.activity.findViewById(R.id.start).setEnabled(true);

        Intent intent = new Intent(parent.activity, Opt1.class);
        parent.activity.startActivity(intent);

    }
}
