package com.lanrelix.blood.pressure;

import android.content.Intent;
import android.view.View;

/**
 * More Apps on FinalActivity5: opens First, whose grid lists the promoted apps.
 */
class FinalActivity5ActionListener implements View.OnClickListener {

    final FinalActivity5 activity;

    FinalActivity5ActionListener(FinalActivity5 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // First is started without finishing this screen, so Back from First returns to this
        // result.
        activity.startActivity(new Intent(activity, First.class));
    }
}
