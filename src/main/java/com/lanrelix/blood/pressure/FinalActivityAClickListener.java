/*
 * On a share tap, turns the share button off so repeated taps cannot start several tasks, then
 * runs a new ShareImageTask on the activity.
 */
package com.lanrelix.blood.pressure;

import android.view.View;

class FinalActivityAClickListener implements View.OnClickListener {


    final FinalActivityA activity;

    FinalActivityAClickListener(FinalActivityA activity)
    {
        this.activity = activity;

    }

    @Override
    public void onClick(View v) {
        activity.shareButton.setEnabled(false);
        activity.new ShareImageTask().execute();

    }
}
