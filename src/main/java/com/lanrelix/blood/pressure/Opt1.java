/*
 * Menu screen with three buttons shown under a banner ad. Each button gets its own listener class,
 * built with this activity. onCreate also creates an interstitial whose ad unit ID comes from the
 * string resource mi, and it requests a StartApp ad as the screen opens.
 */
package com.lanrelix.blood.pressure;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.adsCommon.StartAppAd;

public class Opt1 extends Activity {

	InterstitialAd interstitialAd;
	private AdView adView;
	StartAppAd startAppAd;
	private Button firstButton, secondButton, thirdButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.opt1);

		adView = (AdView) findViewById(R.id.adV);

		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.mi));

		startAppAd = new StartAppAd(this);
		startAppAd.loadAd();
		// Button In Activity

		firstButton = (Button) findViewById(R.id.mys1);
		secondButton = (Button) findViewById(R.id.mys2);
		// The third button is found by the ID ivw, not by the mys pattern the first two use.
		thirdButton = (Button) findViewById(R.id.ivw);

		firstButton.setOnClickListener(new Opt1Scan1ClickListener(this));

		secondButton.setOnClickListener(new Opt1Scan1AClickListener(this));

		thirdButton.setOnClickListener(new Opt1ThirdClickListener(this));

	}
}
