package com.lanrelix.blood.pressure;

import android.content.Intent;
import android.view.View;

/**
 * More Apps on FinalActivity3: opens First, whose grid lists the promoted apps.
 */
class FinalActivity3ActionListener implements View.OnClickListener {

    final FinalActivity3 activity;

    FinalActivity3ActionListener(FinalActivity3 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // First is started without finishing this screen, so Back from First returns to this
        // result.
        activity.startActivity(new Intent(activity, First.class));
    }
}
