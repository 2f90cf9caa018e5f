/*
 * Sets up a scanning screen on the scan3 layout with three looping frame animations: fingerprint,
 * dime and bar. onCreate requests a banner, preloads a StartApp ad, gives an interstitial its unit
 * id, finds the loading, fingerprint and bar views, and prepares a progress dialog that can't be
 * cancelled. Touches on the fingerprint view go to Scan3TouchListener. Scan3Handler's
 * handleMessage closes the dialog, requests the interstitial and attaches Scan3AdListener.
 * Package-visible fields let listener classes given this activity or the handler reach its state.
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

public class Scan3 extends Activity {

    AnimationDrawable fingerprintAnimation;
    AnimationDrawable barAnimation;
    ImageView barView;
    AnimationDrawable dimeAnimation;
    ImageView loadingView;
    ImageView fingerprintView;
    int delayMillis = 2200;
    Scan3Handler handler;
    InterstitialAd interstitialAd;
    StartAppAd startAppAd;
    ProgressDialog progressDialog;
    private AdView adView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.scan3);
        adView = (AdView) findViewById(R.id.adV);
        AdRequest request = new AdRequest.Builder().build();
        adView.loadAd(request);

        startAppAd = new StartAppAd(Scan3.this);
        startAppAd.loadAd();

        interstitialAd = new InterstitialAd(Scan3.this);
        interstitialAd.setAdUnitId(getString(R.string.mi));

        fingerprintAnimation = new AnimationDrawable();

        // Each frame lasts 200 ms, so the 21 fingerprint frames make a 4200 ms cycle. The frame
        // arrays sit at the end of the class, but as instance field initializers they are filled
        // at construction, before onCreate.
        for (int i = 0; i < fingerprintFrames.length; i++) {
            fingerprintAnimation.addFrame(getResources().getDrawable(fingerprintFrames[i]), 200);
        }
        // false keeps the animation cycling instead of stopping on the last frame; the other two
        // animations below are set the same way.
        fingerprintAnimation.setOneShot(false);

        dimeAnimation = new AnimationDrawable();

        // Ten dime frames at 200 ms give a 2000 ms cycle.
        for (int i = 0; i < dimeFrames.length; i++) {
            dimeAnimation.addFrame(getResources().getDrawable(dimeFrames[i]), 200);
        }
        dimeAnimation.setOneShot(false);

        barAnimation = new AnimationDrawable();

        // Eight bar frames at 200 ms give a 1600 ms cycle, in the order listed in barFrames.
        for (int i = 0; i < barFrames.length; i++) {
            barAnimation.addFrame(getResources().getDrawable(barFrames[i]), 200);
        }
        barAnimation.setOneShot(false);

        loadingView = (ImageView)findViewById(R.id.loading);
        fingerprintView = (ImageView)findViewById(R.id.fingerprint);
        barView = (ImageView)findViewById(R.id.bar);

        progressDialog = new ProgressDialog(this);
        // The back key and outside taps can't close the dialog; Scan3Handler.handleMessage
        // dismisses it.
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage("We are scanning your info");
        fingerprintView.setOnTouchListener(new Scan3TouchListener(this));

    }
    class Scan3Handler extends Handler {

        /**
         * Lets code holding only the handler, such as the ad listener built below, reach this
         * activity.
         */
        final Scan3 scan = Scan3.this;

        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            progressDialog.dismiss();

            AdRequest request = new AdRequest.Builder().build();
            interstitialAd.loadAd(request);
            // The listener receives the handler rather than the activity, and can reach the
            // activity through scan.
            interstitialAd.setAdListener(new Scan3AdListener(this));
        }
    }
    private int[] dimeFrames = {R.mipmap.dime2,R.mipmap.dime3,
            R.mipmap.dime4,R.mipmap.dime5,R.mipmap.dime6,R.mipmap.dime7,
            R.mipmap.dime8,R.mipmap.dime10,R.mipmap.dime11,R.mipmap.dime12};
    private int[] fingerprintFrames = {R.mipmap.fp_1_1, R.mipmap.fp_1_2, R.mipmap.fp_1_3, R.mipmap.fp_1_4,
            R.mipmap.fp_1_5, R.mipmap.fp_1_6, R.mipmap.fp_1_8, R.mipmap.fp_1_9, R.mipmap.fp_1_10, R.mipmap.fp_1_11,
            R.mipmap.fp_1_12, R.mipmap.fp_1_13, R.mipmap.fp_1_14, R.mipmap.fp_1_15, R.mipmap.fp_1_16, R.mipmap.fp_1_17,
            R.mipmap.fp_1_18, R.mipmap.fp_1_19, R.mipmap.fp_1_20, R.mipmap.fp_1_21, R.mipmap.fp_1_22};
    private int[] barFrames = {R.mipmap.bar0,R.mipmap.bar2,R.mipmap.bar1,
            R.mipmap.bar3,R.mipmap.bar4,R.mipmap.bar5,R.mipmap.bar6,R.mipmap.bar7};
}
