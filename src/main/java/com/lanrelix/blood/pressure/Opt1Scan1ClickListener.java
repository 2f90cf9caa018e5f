/*
 * Each tap on Opt1 starts an interstitial load and hands the outcome to a Scan1NavAdListener,
 * which shows the ad and then opens Scan1.
 */
package com.lanrelix.blood.pressure;

import android.view.View;

import com.google.android.gms.ads.AdRequest;

class Opt1Scan1ClickListener implements View.OnClickListener{


    final Opt1 activity;

    Opt1Scan1ClickListener(Opt1 opt) {
        this.activity = opt;

    }

    @Override
    public void onClick(View v) {

        AdRequest adRequest = new AdRequest.Builder().build();
        activity.interstitialAd.loadAd(adRequest);

        activity.interstitialAd.setAdListener(new Scan1NavAdListener(this));

    }
}
