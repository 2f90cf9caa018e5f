// Stand-in for the StartApp SDK's MetaDataRequest: the body of a metadata request, sent as JSON.
package com.startapp.android.publish.common.metaData;

import android.content.Context;

import com.startapp.android.publish.common.model.AdPreferences;

public class MetaDataRequest {

    public enum RequestType { PERIODIC }

    public MetaDataRequest(Context context, RequestType requestType) {
        this.requestType = requestType;
    }

    public void fillApplicationDetails(Context context, AdPreferences preferences) {
        packageName = context.getPackageName();
        appId = preferences.getAppId();
        devId = preferences.getDevId();
    }

    public void fillLocationDetails(AdPreferences preferences, Context context) {
        // The app asks for no location permission, so no location is added.
    }

    private final RequestType requestType;
    private String packageName;
    private String appId;
    private String devId;
}
