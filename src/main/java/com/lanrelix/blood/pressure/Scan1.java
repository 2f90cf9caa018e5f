/*
 * Sets up a fingerprint scanning screen. onCreate requests a banner, preloads a StartApp ad and
 * gives an interstitial its unit id. It also builds two looping frame animations and a progress
 * dialog that can't be cancelled, then passes touches on the fingerprint view to
 * Scan1TouchListener. Scan1Handler's handleMessage closes that dialog, requests the interstitial
 * and attaches Scan1AdListener. Fields are package-visible, so listener classes given this
 * activity or its handler can use them.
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

public class Scan1 extends Activity {
    AnimationDrawable loadingAnimation;
    AnimationDrawable fingerprintAnimation;
    StartAppAd startAppAd;
    ImageView loadingView;
    int delayMillis = 2200;
    InterstitialAd interstitialAd;
    ImageView fingerprintView;
    ProgressDialog progressDialog;
    private AdView adView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.scan);
        adView = (AdView) findViewById(R.id.adV);
        AdRequest request = new AdRequest.Builder().build();
        adView.loadAd(request);

        startAppAd = new StartAppAd(Scan1.this);
        startAppAd.loadAd();

        interstitialAd = new InterstitialAd(Scan1.this);
        interstitialAd.setAdUnitId(getString(R.string.mi));

        fingerprintAnimation = new AnimationDrawable();

        // Each frame is held for 200 ms, so the 21 fingerprint frames make a 4200 ms cycle. The
        // array is declared lower down, but as an instance field initializer it is filled at
        // construction, before onCreate runs.
        for (int i = 0; i < fingerprintFrames.length; i++) {
            fingerprintAnimation.addFrame(getResources().getDrawable(fingerprintFrames[i]), 200);
        }
        // false makes the animation loop instead of stopping on its last frame.
        fingerprintAnimation.setOneShot(false);

        loadingAnimation = new AnimationDrawable();

        // Eight loading frames at 200 ms give a 1600 ms cycle.
        for (int i = 0; i < loadFrames.length; i++) {
            loadingAnimation.addFrame(getResources().getDrawable(loadFrames[i]), 200);
        }
        loadingAnimation.setOneShot(false);

        loadingView = (ImageView)findViewById(R.id.loading);
        fingerprintView = (ImageView)findViewById(R.id.fingerprint);

        progressDialog = new ProgressDialog(this);
        // Neither the back key nor a tap outside closes the dialog; the dismiss in
        // Scan1Handler.handleMessage is how the shown code closes it.
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage("We are scanning your info");
        fingerprintView.setOnTouchListener(new Scan1TouchListener(this));
    }


    class Scan1Handler extends Handler {

        /**
         * Lets code that holds only the handler, such as the ad listener built below, reach the
         * enclosing activity.
         */
        final Scan1 scan = Scan1.this;

        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            progressDialog.dismiss();

            AdRequest request = new AdRequest.Builder().build();
            interstitialAd.loadAd(request);
            // The listener is given the handler itself rather than the activity.
            interstitialAd.setAdListener(new Scan1AdListener(this));
        }
    }
    private int[] loadFrames = {R.mipmap.s_load1,R.mipmap.s_load2,R.mipmap.s_load3,
            R.mipmap.s_load4,R.mipmap.s_load5,R.mipmap.s_load6,R.mipmap.s_load7,R.mipmap.s_load8};
    private int[] fingerprintFrames = {R.mipmap.fp_1_1, R.mipmap.fp_1_2, R.mipmap.fp_1_3, R.mipmap.fp_1_4,
            R.mipmap.fp_1_5, R.mipmap.fp_1_6, R.mipmap.fp_1_8, R.mipmap.fp_1_9, R.mipmap.fp_1_10, R.mipmap.fp_1_11,
            R.mipmap.fp_1_12, R.mipmap.fp_1_13, R.mipmap.fp_1_14, R.mipmap.fp_1_15, R.mipmap.fp_1_16, R.mipmap.fp_1_17,
            R.mipmap.fp_1_18, R.mipmap.fp_1_19, R.mipmap.fp_1_20, R.mipmap.fp_1_21, R.mipmap.fp_1_22};

    Scan1Handler handler;
}
