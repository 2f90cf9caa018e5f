// Stand-in for the StartApp SDK's full-screen ad: a plain cancelable dialog saying "Ad".
package com.startapp.android.publish.adsCommon;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

public class StartAppAd {

    public StartAppAd(Context context) {
        this.context = context;
    }

    public void loadAd() {
        loaded = true;
    }

    /**
     * Shows the loaded ad once; returns false when none is loaded.
     */
    public boolean showAd() {
        if (!loaded) {
            return false;
        }
        TextView text = new TextView(context);
        text.setText("Ad");
        Dialog dialog = new Dialog(context);
        dialog.setContentView(text);
        dialog.setCancelable(true);
        dialog.show();
        loaded = false;
        return true;
    }

    private final Context context;
    private boolean loaded = false;
}
