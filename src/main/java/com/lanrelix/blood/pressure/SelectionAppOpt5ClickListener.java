/*
 * Each tap on SelectionApp's Opt5 button starts an interstitial load and attaches an
 * Opt5NavAdListener, which shows the ad and then opens Opt5.
 */
package com.lanrelix.blood.pressure;

import android.view.View;

import com.google.android.gms.ads.AdRequest;

class SelectionAppOpt5ClickListener implements View.OnClickListener{
    final SelectionApp app;

    SelectionAppOpt5ClickListener(SelectionApp app){
        this.app = app;
    }

    @Override
    public void onClick(View v) {
        AdRequest adRequest = new AdRequest.Builder().build();

        app.interstitialAd.loadAd(adRequest);


        app.interstitialAd.setAdListener(new Opt5NavAdListener(this));

    }
}
