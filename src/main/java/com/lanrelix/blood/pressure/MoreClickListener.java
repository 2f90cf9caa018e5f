package com.lanrelix.blood.pressure;

import android.content.Intent;
import android.view.View;

/**
 * More Apps on FinalActivityA: opens First, whose grid lists the promoted apps.
 */
class MoreClickListener implements View.OnClickListener {

    final FinalActivityA activity;

    MoreClickListener(FinalActivityA activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // First is started without finishing this screen, so Back from First returns to this
        // result.
        activity.startActivity(new Intent(activity, First.class));
    }
}
