package com.lanrelix.blood.pressure;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

/**
 * Opens the store page of the grid entry that was tapped on First.
 */
class FirstItemClickListener implements AdapterView.OnItemClickListener {

    final First activity;

    FirstItemClickListener(First activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Every adapter item must be a RowItem, or this cast throws ClassCastException.
        RowItem item = (RowItem) parent.getItemAtPosition(position);
        openStore(activity, item.getPackageName());
    }

    /**
     * Tries the store app first, then the web page when no activity handles market: links.
     */
    static void openStore(Context context, String packageName) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException anfe) {
            // This second start is not guarded, so without a browser its exception leaves the
            // click handler.
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
