// Stand-in for the StartApp SDK's Bluetooth settings: how long a scan may take and how often discovery may run.
package com.startapp.android.publish.common.metaData;

public class BluetoothConfig {

    public int getTimeoutSeconds() {
        return timeoutSeconds;
    }

    public int getIntervalMinutes() {
        return intervalMinutes;
    }

    private int timeoutSeconds = 20;
    private int intervalMinutes = 60;
}
