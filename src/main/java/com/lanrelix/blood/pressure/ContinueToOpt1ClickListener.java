package com.lanrelix.blood.pressure;

import android.view.View;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;

 class  ContinueToOpt1ClickListener implements View.OnClickListener {

    final MainActivity1 activity;

    ContinueToOpt1ClickListener(MainActivity1 activity){

        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // An empty value means no gender is picked yet; a null value would throw here.
        if (!activity.gender.equals("")) {

            AdRequest adRequest = new AdRequest.Builder().build();

            activity.interstitialAd.loadAd(adRequest);


            // The listener opens Opt1 after the ad or after a failed load; until then the button
            // is off, so a second tap cannot start another load.
            v.setEnabled(false);
            activity.interstitialAd.setAdListener(new Opt1AdListener(this));
        } else {
            Toast.makeText(activity, "First, you need to select gender.", Toast.LENGTH_SHORT).show();
        }
    }
}
