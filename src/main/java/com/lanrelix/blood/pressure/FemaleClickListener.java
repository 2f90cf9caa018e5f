/*
 * Handles a tap on the female choice by swapping both gender images to their selected and
 * unselected drawables, showing a short toast, and storing "female" in the activity's gender
 * field.
 */
package com.lanrelix.blood.pressure;

import android.view.View;
import android.widget.Toast;

class FemaleClickListener implements View.OnClickListener {
    /**
     * The listener changes this activity's image views and gender field directly.
     */
    final Opt3 activity;

    FemaleClickListener(Opt3 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.womanImage.setImageDrawable(activity.getResources().getDrawable(R.mipmap.mwom2a));
        activity.manImage.setImageDrawable(activity.getResources().getDrawable(R.mipmap.man1));
        Toast.makeText(activity, "You have selected FeMale", Toast.LENGTH_SHORT).show();
        activity.gender = "female";
    }
}
