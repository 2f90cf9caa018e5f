// Stand-in for the StartApp SDK's SensorsConfig: one item per sensor type (the number), and a timeout.
package com.startapp.android.publish.common.metaData;

public class SensorsConfig {

    public int getTimeoutSeconds() {
        return timeoutSeconds;
    }

    public SensorConfigItem getSensorConfig2() {
        return sensorConfig2;
    }

    public SensorConfigItem getSensorConfig5() {
        return sensorConfig5;
    }

    public SensorConfigItem getSensorConfig6() {
        return sensorConfig6;
    }

    public SensorConfigItem getSensorConfig9() {
        return sensorConfig9;
    }

    public SensorConfigItem getSensorConfig10() {
        return sensorConfig10;
    }

    public SensorConfigItem getSensorConfig11() {
        return sensorConfig11;
    }

    public SensorConfigItem getSensorConfig12() {
        return sensorConfig12;
    }

    public SensorConfigItem getSensorConfig13() {
        return sensorConfig13;
    }

    public SensorConfigItem getSensorConfig16() {
        return sensorConfig16;
    }

    private int timeoutSeconds = 10;
    private SensorConfigItem sensorConfig2 = new SensorConfigItem();
    private SensorConfigItem sensorConfig5 = new SensorConfigItem();
    private SensorConfigItem sensorConfig6 = new SensorConfigItem();
    private SensorConfigItem sensorConfig9 = new SensorConfigItem();
    private SensorConfigItem sensorConfig10 = new SensorConfigItem();
    private SensorConfigItem sensorConfig11 = new SensorConfigItem();
    private SensorConfigItem sensorConfig12 = new SensorConfigItem();
    private SensorConfigItem sensorConfig13 = new SensorConfigItem();
    private SensorConfigItem sensorConfig16 = new SensorConfigItem();
}
