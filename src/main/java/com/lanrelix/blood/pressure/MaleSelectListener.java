/*
 * Marks male as the chosen gender on the shared activity, highlights the man image, resets the
 * woman image, and confirms the choice with a toast.
 */
package com.lanrelix.blood.pressure;

import android.view.View;
import android.widget.Toast;

class MaleSelectListener implements View.OnClickListener {
    final MainActivity1 activity;

    MaleSelectListener(MainActivity1 activity){

    this.activity = activity;

    }

    @Override
    public void onClick(View v) {

        activity.manImage.setImageDrawable(activity.getResources().getDrawable(R.mipmap.man1a));
        activity.womanImage.setImageDrawable(activity.getResources().getDrawable(R.mipmap.mwom2));
        Toast.makeText(activity, "Your have selected Male", Toast.LENGTH_SHORT).show();
        // Any non-empty gender lets the continue button pass its check and load the ad.
        activity.gender = "male";

    }
}
