/*
 * Records male on Opt5: it sets the man image to man1a and the woman image to mwom2, shows a
 * confirming toast, and sets gender to "male", the non-empty value Opt5NextListener checks before
 * loading the ad.
 */
package com.lanrelix.blood.pressure;

import android.view.View;
import android.widget.Toast;

class Opt5MaleListener implements View.OnClickListener {
	final Opt5 activity;

	Opt5MaleListener(Opt5 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		this.activity.manView.setImageDrawable(this.activity.getResources().getDrawable(
				R.mipmap.man1a));
		this.activity.womanView.setImageDrawable(this.activity.getResources().getDrawable(
				R.mipmap.mwom2));

		Toast.makeText(this.activity, "You have selected Male", Toast.LENGTH_SHORT).show();

		this.activity.gender = "male";
	}
}
