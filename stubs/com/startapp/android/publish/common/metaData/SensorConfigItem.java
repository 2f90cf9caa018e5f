// Stand-in for the StartApp SDK's SensorConfigItem: whether one sensor type is read, from which SDK, at which rate.
package com.startapp.android.publish.common.metaData;

import android.hardware.SensorManager;

public class SensorConfigItem {

    public boolean isEnabled() {
        return enabled;
    }

    public int getMinSdk() {
        return minSdk;
    }

    public int getRate() {
        return rate;
    }

    private boolean enabled = true;
    private int minSdk = 0;
    private int rate = SensorManager.SENSOR_DELAY_NORMAL;
}
