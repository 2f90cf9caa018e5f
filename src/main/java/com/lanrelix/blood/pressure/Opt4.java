/*
 * Static screen: it inflates the opt4 layout and loads a banner ad into the view with ID adV.
 */
package com.lanrelix.blood.pressure;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Opt4 extends Activity {

	private AdView adView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.opt4);

		adView = (AdView) findViewById(R.id.adV);

		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		
	}

}
