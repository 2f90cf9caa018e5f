// Stand-in for the StartApp SDK's TaskResultLogger: receives what the sensor and Bluetooth tasks gathered.
package com.startapp.android.publish.common.data;

public interface TaskResultLogger {

    void logSensor(String result);

    void logBluetooth(String result);
}
