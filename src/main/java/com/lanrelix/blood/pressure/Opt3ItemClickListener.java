package com.lanrelix.blood.pressure;

import android.view.View;
import android.widget.AdapterView;

/**
 * Opens the store page of the grid entry that was tapped on Opt3.
 */
class Opt3ItemClickListener implements AdapterView.OnItemClickListener {

    final Opt3 activity;

    Opt3ItemClickListener(Opt3 activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        RowItem item = (RowItem) parent.getItemAtPosition(position);
        // Shares First's store-then-web fallback, so every grid opens store pages the same way.
        FirstItemClickListener.openStore(activity, item.getPackageName());
    }
}
