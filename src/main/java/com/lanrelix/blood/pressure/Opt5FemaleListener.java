/*
 * Records female on Opt5: it sets the woman image to mwom2a and the man image to man1, shows a
 * toast, and sets gender, which Opt5NextListener needs to be non-empty.
 */
package com.lanrelix.blood.pressure;

import android.view.View;
import android.widget.Toast;

class Opt5FemaleListener implements View.OnClickListener {
	final Opt5 activity;

	Opt5FemaleListener(Opt5 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		this.activity.womanView.setImageDrawable(this.activity.getResources().getDrawable(
				R.mipmap.mwom2a));
		this.activity.manView.setImageDrawable(this.activity.getResources().getDrawable(
				R.mipmap.man1));

		Toast.makeText(this.activity, "You have selected Female", Toast.LENGTH_SHORT).show();

		this.activity.gender = "female";
	}
}
