/*
 * Menu screen. It loads a banner into adV, preloads a StartApp ad, and gives an interstitial the
 * R.string.mi unit id. It then binds six buttons to listener classes, each given this activity,
 * which can reach the package-visible interstitialAd and startAppAd.
 */
package com.lanrelix.blood.pressure;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.adsCommon.StartAppAd;

public class SelectionApp extends Activity {
    InterstitialAd interstitialAd;
    StartAppAd startAppAd;
    private AdView adView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.selectionapp);
        adView = (AdView) findViewById(R.id.adV);
        AdRequest request = new AdRequest.Builder().build();
        adView.loadAd(request);

        startAppAd = new StartAppAd(this);
        startAppAd.loadAd();

        interstitialAd = new InterstitialAd(this);
        // Only the unit id is set here; this class sends no interstitial request.
        interstitialAd.setAdUnitId(getString(R.string.mi));

        Button start1 = (Button) findViewById(R.id.start1);
        Button start2 = (Button) findViewById(R.id.start2);
        Button start3 = (Button) findViewById(R.id.start3);
        Button start4 = (Button) findViewById(R.id.start4);
        Button start5 = (Button) findViewById(R.id.start5);
        Button start6 = (Button) findViewById(R.id.start6);

        // Button numbers don't follow the listener names: start1 goes to the Opt3 listener, start2
        // to Opt2, start3 to MainActivity1, and start4 to start6 go to Opt4 through Opt6.
        start1.setOnClickListener(new SelectionAppOpt3ClickListener(this));
        start2.setOnClickListener(new SelectionAppOpt2ClickListener(this));
        start3.setOnClickListener(new SelectionAppMainActivity1ClickListener(this));
        start4.setOnClickListener(new SelectionAppOpt4ClickListener(this));
        start5.setOnClickListener(new SelectionAppOpt5ClickListener(this));
        start6.setOnClickListener(new SelectionAppOpt6ClickListener(this));
    }
}
