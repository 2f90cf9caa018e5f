// Stand-in for the StartApp SDK's entry point: saves the app id and starts the periodic metadata load.
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.content.Intent;

import com.startapp.android.publish.common.PreferencesHelper;
import com.startapp.android.publish.common.metaData.PeriodicMetaDataService;

public class StartAppSDK {

    public static void init(Context context, String appId, boolean option) {
        // The boolean option has no effect in the stand-in.
        PreferencesHelper.put(context, "shared_prefs_appId", appId);
        context.startService(new Intent(context, PeriodicMetaDataService.class));
    }
}
