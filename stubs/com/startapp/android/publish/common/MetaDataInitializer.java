// Stand-in for the StartApp SDK's MetaDataInitializer: makes sure the metadata was loaded once.
package com.startapp.android.publish.common;

import android.content.Context;

import com.startapp.android.publish.common.metaData.MetaData;

public class MetaDataInitializer {

    public static synchronized void initialize(Context context) {
        if (!initialized) {
            MetaData.init(context);
            initialized = true;
        }
    }

    private static boolean initialized = false;
}
