package com.lanrelix.blood.pressure;

import android.content.Intent;
import android.view.View;

/**
 * Shows the StartApp ad that Opt1 preloads, then opens FinalActivityA.
 */
class Opt1ThirdClickListener implements View.OnClickListener {

    final Opt1 activity;

    Opt1ThirdClickListener(Opt1 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The ad is asked to show before the result screen starts, and FinalActivityA opens either
        // way.
        activity.startAppAd.showAd();
        activity.startActivity(new Intent(activity, FinalActivityA.class));
    }
}
