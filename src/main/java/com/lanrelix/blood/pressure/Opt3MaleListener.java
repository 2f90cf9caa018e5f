/*
 * Marks male as chosen on Opt3: it swaps the two images to man1a and mwom2, shows a toast and sets
 * gender to "male", which Opt3NextListener needs to be non-empty before it loads the ad.
 */
package com.lanrelix.blood.pressure;

import android.view.View;
import android.widget.Toast;

class Opt3MaleListener implements View.OnClickListener {
	final Opt3 activity;

	Opt3MaleListener(Opt3 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		this.activity.manImage.setImageDrawable(this.activity.getResources().getDrawable(
				R.mipmap.man1a));
		this.activity.womanImage.setImageDrawable(this.activity
				.getResources().getDrawable(R.mipmap.mwom2));

		Toast.makeText(this.activity, "You have selected Male", Toast.LENGTH_SHORT).show();

		this.activity.gender = "male";
	}
}
