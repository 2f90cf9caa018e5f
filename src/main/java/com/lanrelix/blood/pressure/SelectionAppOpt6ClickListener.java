/*
 * Each tap on SelectionApp's Opt6 button starts an interstitial load and attaches an
 * Opt6AdListener, which shows the ad and then opens Opt6.
 */
package com.lanrelix.blood.pressure;

import android.view.View;

import com.google.android.gms.ads.AdRequest;

class SelectionAppOpt6ClickListener implements View.OnClickListener{
    final SelectionApp app;

    SelectionAppOpt6ClickListener(SelectionApp app){
        this.app = app;
    }

    @Override
    public void onClick(View v) {
        AdRequest adRequest = new AdRequest.Builder().build();

        app.interstitialAd.loadAd(adRequest);


        app.interstitialAd.setAdListener(new Opt6AdListener(this));

    }
}
