package com.lanrelix.blood.pressure;

import android.view.View;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;

/**
 * Moves on only after a gender has been picked, by loading an interstitial first.
 */
class Opt5NextListener implements View.OnClickListener {
	final Opt5 activity;

	Opt5NextListener(Opt5 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (!activity.gender.equals("")) {
			AdRequest request = new AdRequest.Builder().build();

			activity.interstitialAd.loadAd(request);

			// Off until the ad listener opens Scan5, so a second tap cannot start another load.
			v.setEnabled(false);
			activity.interstitialAd.setAdListener(new Opt5AdListener(this));
		} else {
			Toast.makeText(this.activity, "First, you need to select gender.", Toast.LENGTH_SHORT).show();
		}
	}
}
