/*
 * Handles the interstitial that Opt5NextListener loads: it shows the ad once loaded. After the ad
 * closes or fails, it re-enables Opt5's start button, which that listener disabled, and opens
 * Scan5.
 */
package com.lanrelix.blood.pressure;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

class Opt5AdListener extends AdListener {
	final Opt5NextListener owner;

	Opt5AdListener(Opt5NextListener owner) {
		this.owner = owner;
	}

	@Override
	public void onAdLoaded() {
		if (owner.activity.interstitialAd.isLoaded()) {
			owner.activity.interstitialAd.show();
		}
	}

	@Override
	public void onAdClosed() {
		super.onAdClosed();
		owner.activity.findViewById(R.id.start).setEnabled(true);
		Intent intent = new Intent(owner.activity, Scan5.class);
		owner.activity.startActivity(intent);
	}

	@Override
	public void onAdFailedToLoad(int i) {
		super.onAdFailedToLoad(i);
		// The fallback is the StartApp ad preloaded in Opt5.onCreate, and Scan5 opens either way.
		owner.activity.startAppAd.showAd();
		owner.activity.findViewById(R.id.start).setEnabled(true);
		Intent intent = new Intent(owner.activity, Scan5.class);
		owner.activity.startActivity(intent);
	}
}
