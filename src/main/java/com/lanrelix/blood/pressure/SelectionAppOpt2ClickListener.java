/*
 * Each tap on SelectionApp's Opt2 button starts an interstitial load and attaches an
 * Opt2AdListener, which shows the ad and then opens Opt2.
 */
package com.lanrelix.blood.pressure;

import android.view.View;

import com.google.android.gms.ads.AdRequest;

class SelectionAppOpt2ClickListener implements View.OnClickListener{
    final SelectionApp app;

    SelectionAppOpt2ClickListener(SelectionApp app){
        this.app = app;
    }

    @Override
    public void onClick(View v) {
        AdRequest adRequest = new AdRequest.Builder().build();

        app.interstitialAd.loadAd(adRequest);

        app.interstitialAd.setAdListener(new Opt2AdListener(this));
    }
}
