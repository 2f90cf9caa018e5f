/*
 * Disables FinalActivity's share button, then runs a new ShareTask, so the button can't start a
 * second task meanwhile.
 */
package com.lanrelix.blood.pressure;

import android.view.View;

class FinalActivityClickListener implements View.OnClickListener {
	final FinalActivity activity;

	FinalActivityClickListener(FinalActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		this.activity.shareButton.setEnabled(false);

		this.activity.new ShareTask().execute();
	}
}
