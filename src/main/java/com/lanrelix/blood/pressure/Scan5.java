/*
 * Sets up a scanning screen on the scan5 layout. onCreate requests a banner, preloads a StartApp
 * ad held in a private field, and gives an interstitial its unit id. It builds a looping
 * fingerprint animation and a thermo animation stored as loadingAnimation, prepares a progress
 * dialog that can't be cancelled, and passes fingerprint touches to Scan5TouchListener.
 * Scan5Handler's handleMessage closes the dialog, requests the interstitial and attaches
 * Scan5AdListener.
 */
package com.lanrelix.blood.pressure;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.adsCommon.StartAppAd;

public class Scan5 extends Activity {
    ProgressDialog progressDialog;
    AnimationDrawable loadingAnimation;
    InterstitialAd interstitialAd;
    AnimationDrawable fingerprintAnimation;
    private StartAppAd startAppAd;
    ImageView loadingView;
    Scan5Handler handler;
    int delayMillis = 2200;
    ImageView fingerprintView;
    private AdView adView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.scan5);

        adView = (AdView) findViewById(R.id.adV);
        AdRequest request = new AdRequest.Builder().build();
        adView.loadAd(request);

        startAppAd = new StartAppAd(Scan5.this);
        startAppAd.loadAd();

        interstitialAd = new InterstitialAd(Scan5.this);
        interstitialAd.setAdUnitId(getString(R.string.mi));

        fingerprintAnimation = new AnimationDrawable();

        // This fingerprint array has 9 frames, so at 200 ms each a cycle is 1800 ms. It is an
        // instance field initializer, so it is filled before onCreate even though it is declared
        // below.
        for (int i = 0; i < fingerprintFrames.length; i++) {
            fingerprintAnimation.addFrame(getResources().getDrawable(fingerprintFrames[i]), 200);
        }
        fingerprintAnimation.setOneShot(false);

        loadingAnimation = new AnimationDrawable();

        // Seven thermo frames at 200 ms give a 1400 ms cycle; they go into loadingAnimation.
        for (int i = 0; i < thermoFrames.length; i++) {
            loadingAnimation.addFrame(getResources().getDrawable(thermoFrames[i]), 200);
        }
        loadingAnimation.setOneShot(false);

        loadingView = (ImageView)findViewById(R.id.loading);
        fingerprintView = (ImageView)findViewById(R.id.fingerprint);

        progressDialog = new ProgressDialog(this);
        // Neither the back key nor an outside tap closes the dialog; Scan5Handler.handleMessage
        // dismisses it.
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage("We are scanning your info");
        fingerprintView.setOnTouchListener(new Scan5TouchListener(this));
    }


    class Scan5Handler extends Handler {

        /**
         * Lets code holding only the handler, such as the ad listener built below, reach this
         * activity.
         */
        final Scan5 scan = Scan5.this;

        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            progressDialog.dismiss();

            AdRequest request = new AdRequest.Builder().build();
            interstitialAd.loadAd(request);
            // The listener is handed the handler itself, not the activity.
            interstitialAd.setAdListener(new Scan5AdListener(this));
        }
    }
    private int[] thermoFrames = {R.mipmap.thermo_1,R.mipmap.thermo_2,
            R.mipmap.thermo_3,R.mipmap.thermo_4,R.mipmap.thermo_5,R.mipmap.thermo_6,
            R.mipmap.thermo_7};
    private int[] fingerprintFrames = {R.mipmap.fp_1_1, R.mipmap.fp_1_2, R.mipmap.fp_1_3, R.mipmap.fp_1_4,
            R.mipmap.fp_1_5, R.mipmap.fp_1_6, R.mipmap.fp_1_8, R.mipmap.fp_1_9, R.mipmap.fp_1_10};
}
