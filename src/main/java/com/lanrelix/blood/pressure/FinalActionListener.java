package com.lanrelix.blood.pressure;

import android.content.Intent;
import android.view.View;

/**
 * More Apps on FinalActivity: opens First, whose grid lists the promoted apps.
 */
class FinalActionListener implements View.OnClickListener {

    final FinalActivity activity;

    FinalActionListener(FinalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // First is started without finishing this screen, so Back from First returns here.
        activity.startActivity(new Intent(activity, First.class));
    }
}
