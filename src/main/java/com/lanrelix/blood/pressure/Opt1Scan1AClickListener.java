/*
 * Each tap on Opt1 starts an interstitial load and hands the outcome to a Scan1ANavAdListener,
 * which shows the ad and then opens Scan1A.
 */
package com.lanrelix.blood.pressure;

import android.view.View;

import com.google.android.gms.ads.AdRequest;

class Opt1Scan1AClickListener implements View.OnClickListener{


    final Opt1 activity;

    Opt1Scan1AClickListener(Opt1 opt) {
        this.activity = opt;

    }

    @Override
    public void onClick(View v) {

        AdRequest adRequest = new AdRequest.Builder().build();
        activity.interstitialAd.loadAd(adRequest);

        activity.interstitialAd.setAdListener(new Scan1ANavAdListener(this));

    }
}
