// Stand-in for the StartApp SDK's AdPreferences: the ids a metadata request carries.
package com.startapp.android.publish.common.model;

public class AdPreferences {

    public AdPreferences(String devId, String appId) {
        this.devId = devId;
        this.appId = appId;
    }

    public String getDevId() {
        return devId;
    }

    public String getAppId() {
        return appId;
    }

    private final String devId;
    private final String appId;
}
