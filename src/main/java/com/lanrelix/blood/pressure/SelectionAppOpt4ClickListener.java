/*
 * Each tap on SelectionApp's Opt4 button starts an interstitial load and attaches an
 * Opt4AdListener, which shows the ad and then opens Opt4.
 */
package com.lanrelix.blood.pressure;

import android.view.View;

import com.google.android.gms.ads.AdRequest;

class SelectionAppOpt4ClickListener implements View.OnClickListener{
    final SelectionApp app;

    SelectionAppOpt4ClickListener(SelectionApp app){
        this.app = app;
    }

    @Override
    public void onClick(View v) {
        AdRequest adRequest = new AdRequest.Builder().build();

        app.interstitialAd.loadAd(adRequest);


        app.interstitialAd.setAdListener(new Opt4AdListener(this));

    }
}
