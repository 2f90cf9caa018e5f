package com.lanrelix.blood.pressure;

import android.view.View;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;

/**
 * Moves on only after a gender has been picked, by loading an interstitial first.
 */
class Opt3NextListener implements View.OnClickListener {
	final Opt3 activity;

	Opt3NextListener(Opt3 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (!activity.gender.equals("")) {
			AdRequest request = new AdRequest.Builder().build();

			activity.interstitialAd.loadAd(request);

			// Off until the ad listener opens Scan3, so a second tap cannot start another load.
			v.setEnabled(false);
			activity.interstitialAd.setAdListener(new Opt3AdListener(this));
		} else {
			Toast.makeText(this.activity, "First, you need to select gender.", Toast.LENGTH_SHORT).show();
		}
	}
}
