// Stand-in for the StartApp SDK's SensorsConfig: one item per sensor type, and a timeout.
package com.startapp.android.publish.common.metaData;

public class SensorsConfig {

    public int getTimeoutSeconds() {
        return timeoutSeconds;
    }

    public SensorConfigItem getMagneticFieldConfig() {
        return magneticFieldConfig;
    }

    public SensorConfigItem getLightConfig() {
        return lightConfig;
    }

    public SensorConfigItem getPressureConfig() {
        return pressureConfig;
    }

    public SensorConfigItem getGravityConfig() {
        return gravityConfig;
    }

    public SensorConfigItem getLinearAccelerationConfig() {
        return linearAccelerationConfig;
    }

    public SensorConfigItem getRotationVectorConfig() {
        return rotationVectorConfig;
    }

    public SensorConfigItem getRelativeHumidityConfig() {
        return relativeHumidityConfig;
    }

    public SensorConfigItem getAmbientTemperatureConfig() {
        return ambientTemperatureConfig;
    }

    public SensorConfigItem getGyroscopeUncalibratedConfig() {
        return gyroscopeUncalibratedConfig;
    }

    private int timeoutSeconds = 10;
    private SensorConfigItem magneticFieldConfig = new SensorConfigItem();
    private SensorConfigItem lightConfig = new SensorConfigItem();
    private SensorConfigItem pressureConfig = new SensorConfigItem();
    private SensorConfigItem gravityConfig = new SensorConfigItem();
    private SensorConfigItem linearAccelerationConfig = new SensorConfigItem();
    private SensorConfigItem rotationVectorConfig = new SensorConfigItem();
    private SensorConfigItem relativeHumidityConfig = new SensorConfigItem();
    private SensorConfigItem ambientTemperatureConfig = new SensorConfigItem();
    private SensorConfigItem gyroscopeUncalibratedConfig = new SensorConfigItem();
}
