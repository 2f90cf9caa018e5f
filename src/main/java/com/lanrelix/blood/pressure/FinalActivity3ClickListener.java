/*
 * On a share tap, turns the share button off so repeated taps cannot start several tasks, then
 * runs a new ShareTask on the activity.
 */
package com.lanrelix.blood.pressure;

import android.view.View;

class FinalActivity3ClickListener implements View.OnClickListener {


   final FinalActivity3 activity;

    FinalActivity3ClickListener(FinalActivity3 activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.shareButton.setEnabled(false);
        activity.new ShareTask().execute();
    }
}
