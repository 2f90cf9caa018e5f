/*
 * Marks female as the chosen gender on the shared activity, swaps both images to show the choice,
 * and confirms it with a toast.
 */
package com.lanrelix.blood.pressure;

import android.view.View;
import android.widget.Toast;

 class FemaleSelectListener implements View.OnClickListener {

    final MainActivity1 activity;

    FemaleSelectListener(MainActivity1 activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.womanImage.setImageDrawable(activity.getResources().getDrawable(R.mipmap.mwom2a));
        activity.manImage.setImageDrawable(activity.getResources().getDrawable(R.mipmap.man1));
        Toast.makeText(activity, "You have selected Female", Toast.LENGTH_SHORT).show();
        // A non-empty gender is what lets the continue button get past its check and load the ad.
        activity.gender = "female";

    }
}
