/*
 * Shows the opt6 layout with a banner in its adV view and nothing else; the banner request goes
 * out as soon as the screen is created.
 */
package com.lanrelix.blood.pressure;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Opt6 extends Activity {
    private AdView adView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.opt6);
        adView = (AdView) findViewById(R.id.adV);
        AdRequest request = new AdRequest.Builder().build();
        adView.loadAd(request);
    }
}
