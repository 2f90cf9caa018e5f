/*
 * Sets up a fingerprint check screen on the scan layout. onCreate requests a banner, preloads a
 * StartApp ad and gives an interstitial its unit id. It also builds two looping frame animations
 * and a progress dialog reading "Checking your info" that can't be cancelled, then passes
 * fingerprint touches to Scan1ATouchListener. Scan1AHandler's handleMessage closes the dialog,
 * requests the interstitial and attaches Scan1AAdListener. Package-visible fields let listener
 * classes given this activity or the handler use them.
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

public class Scan1A extends Activity {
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

        startAppAd = new StartAppAd(Scan1A.this);
        startAppAd.loadAd();

        interstitialAd = new InterstitialAd(Scan1A.this);
        interstitialAd.setAdUnitId(getString(R.string.mi));

        fingerprintAnimation = new AnimationDrawable();

        // At 200 ms per frame, the 21 fingerprint frames give a 4200 ms cycle. The arrays declared
        // below are instance field initializers, so they are already filled when onCreate runs.
        for (int i = 0; i < fingerprintFrames.length; i++) {
            fingerprintAnimation.addFrame(getResources().getDrawable(fingerprintFrames[i]), 200);
        }
        // Not one-shot, so the frames repeat from the start after the last one.
        fingerprintAnimation.setOneShot(false);

        loadingAnimation = new AnimationDrawable();

        // Eight loading frames at 200 ms each make a 1600 ms cycle.
        for (int i = 0; i < loadFrames.length; i++) {
            loadingAnimation.addFrame(getResources().getDrawable(loadFrames[i]), 200);
        }
        loadingAnimation.setOneShot(false);

        loadingView = (ImageView)findViewById(R.id.loading);
        fingerprintView = (ImageView)findViewById(R.id.fingerprint);

        progressDialog = new ProgressDialog(this);
        // The back key and outside taps can't close the dialog; Scan1AHandler.handleMessage
        // dismisses it.
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage("Checking your info");
        fingerprintView.setOnTouchListener(new Scan1ATouchListener(this));
    }


    class Scan1AHandler extends Handler {

        /**
         * Gives code that holds only the handler, like the ad listener created below, a way back
         * to the activity.
         */
        final Scan1A scan = Scan1A.this;

        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            progressDialog.dismiss();

            AdRequest request = new AdRequest.Builder().build();
            interstitialAd.loadAd(request);
            // The handler itself is passed to the listener, not the activity.
            interstitialAd.setAdListener(new Scan1AAdListener(this));
        }
    }
    private int[] loadFrames = {R.mipmap.s_load1,R.mipmap.s_load2,R.mipmap.s_load3,
            R.mipmap.s_load4,R.mipmap.s_load5,R.mipmap.s_load6,R.mipmap.s_load7,R.mipmap.s_load8};
    private int[] fingerprintFrames = {R.mipmap.fp_1_1, R.mipmap.fp_1_2, R.mipmap.fp_1_3, R.mipmap.fp_1_4,
            R.mipmap.fp_1_5, R.mipmap.fp_1_6, R.mipmap.fp_1_8, R.mipmap.fp_1_9, R.mipmap.fp_1_10, R.mipmap.fp_1_11,
            R.mipmap.fp_1_12, R.mipmap.fp_1_13, R.mipmap.fp_1_14, R.mipmap.fp_1_15, R.mipmap.fp_1_16, R.mipmap.fp_1_17,
            R.mipmap.fp_1_18, R.mipmap.fp_1_19, R.mipmap.fp_1_20, R.mipmap.fp_1_21, R.mipmap.fp_1_22};

    Scan1AHandler handler=null;
}
