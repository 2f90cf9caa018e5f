/*
 * Each tap on SelectionApp's Opt3 button starts an interstitial load and attaches an
 * Opt3NavAdListener, which shows the ad and then opens Opt3.
 */
package com.lanrelix.blood.pressure;

import android.view.View;

import com.google.android.gms.ads.AdRequest;

class SelectionAppOpt3ClickListener implements View.OnClickListener{
    final SelectionApp app;

    SelectionAppOpt3ClickListener(SelectionApp app){
        this.app = app;
    }

    @Override
    public void onClick(View v) {
        AdRequest adRequest = new AdRequest.Builder().build();

        app.interstitialAd.loadAd(adRequest);


        app.interstitialAd.setAdListener(new Opt3NavAdListener(this));

    }
}
