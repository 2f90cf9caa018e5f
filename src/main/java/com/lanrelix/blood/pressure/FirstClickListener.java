/*
 * Each tap on First starts an interstitial load and attaches a FirstAdListener, which shows the ad
 * and then moves on to SelectionApp.
 */
package com.lanrelix.blood.pressure;

import android.view.View;

import com.google.android.gms.ads.AdRequest;

class  FirstClickListener implements View.OnClickListener{


    final First activity;

    FirstClickListener(First first) {
        this.activity = first;

    }

    @Override
    public void onClick(View v) {

            AdRequest adRequest = new AdRequest.Builder().build();

            activity.interstitialAd.loadAd(adRequest);


            activity.interstitialAd.setAdListener(new FirstAdListener(this));

    }


}
