// Stand-in for the StartApp SDK's AdsRefresher, called after new metadata came in.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class AdsRefresher {

    public static void refresh(Context context) {
        // The stand-in keeps no ads, so there is nothing to refresh.
    }
}
