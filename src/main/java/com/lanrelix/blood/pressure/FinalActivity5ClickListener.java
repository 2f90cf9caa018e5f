/*
 * On a share tap, turns the share button off so repeated taps cannot start several tasks, then
 * runs a new ShareTask on the activity.
 */
package com.lanrelix.blood.pressure;

import android.view.View;

class FinalActivity5ClickListener implements View.OnClickListener{
    final FinalActivity5 activity;

    FinalActivity5ClickListener(FinalActivity5 activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.shareButton.setEnabled(false);
        activity.new ShareTask().execute();
    }
}
