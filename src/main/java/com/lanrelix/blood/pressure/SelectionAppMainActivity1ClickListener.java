/*
 * Each tap on SelectionApp's MainActivity1 button starts an interstitial load and attaches a
 * MainActivity1AdListener, which shows the ad and then opens MainActivity1.
 */
package com.lanrelix.blood.pressure;

import android.view.View;

import com.google.android.gms.ads.AdRequest;

class SelectionAppMainActivity1ClickListener implements View.OnClickListener{

    final SelectionApp app;

    SelectionAppMainActivity1ClickListener(SelectionApp  app){

        this.app = app;
    }

    @Override
    public void onClick(View v) {
        AdRequest adRequest = new AdRequest.Builder().build();

        app.interstitialAd.loadAd(adRequest);

        app.interstitialAd.setAdListener(new MainActivity1AdListener(this));

    }
}
