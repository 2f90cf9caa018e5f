package com.startapp.android.publish.common.sensors;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;

import com.startapp.android.publish.common.TaskCallback;
import com.startapp.android.publish.common.metaData.MetaData;
import com.startapp.android.publish.common.metaData.SensorConfigItem;
import com.startapp.android.publish.common.metaData.SensorsConfig;

import java.util.HashMap;
import java.util.Set;

import org.json.JSONArray;

/**
 * Registers one listener for each enabled sensor type. It reports through the callback once the
 * reader's count equals the number of sensors registered.
 */
public class SensorCollector {

    public SensorCollector(Context context, TaskCallback callback) {
        sensorManager = (SensorManager)context.getSystemService(Context.SENSOR_SERVICE);
        this.callback = callback;
        // This counts only sensors that were actually registered. Types that are disabled, too new
        // for the SDK level, or absent from the device are left out.
        activeCount = 0;
        loadSettings();
    }

    /**
     * A type is skipped if the device SDK is below its configured minimum or the device has no
     * default sensor for it. If nothing registers, activeCount stays 0.
     */
    public void start() {
        Set<Integer> keys = settings.keySet();
        for (int type:keys) {
            SensorSetting setting = settings.get(type);
            if (Build.VERSION.SDK_INT >= setting.getMinSdk()) {
                Sensor sensor = sensorManager.getDefaultSensor(type);
                if (sensor!=null){
                    sensorManager.registerListener(listener, sensor, setting.getRate());
                    activeCount++;
                }
            }
        }
    }

    /**
     * Removes this listener from every sensor it was registered on.
     */
    public void stop(){
        sensorManager.unregisterListener(listener);
    }

    /**
     * Returns null if reading fails, and callers pass that null on as the result.
     */
    public JSONArray collect(){
        JSONArray result = null;

        try {
            result = reader.readAll();
        } catch (Exception e) {
        }

        return result;
    }

    private SensorManager sensorManager;
    private HashMap<Integer, SensorSetting> settings = null;
    private SensorEventListener listener = new SensorEventHandler(this);
    int activeCount;
    SensorReader reader = new SensorReader();
    TaskCallback callback;

    /**
     * Each sensor type maps to one config item. Only enabled items enter the map, and a type
     * appears at most once because it is the map key.
     */
    private void loadSettings(){
        settings = new HashMap<Integer, SensorSetting>();
        SensorsConfig config = MetaData.getInstance().getSensorsConfig();
        addSetting(Sensor.TYPE_AMBIENT_TEMPERATURE, config.getAmbientTemperatureConfig());
        addSetting(Sensor.TYPE_GRAVITY, config.getGravityConfig());
        addSetting(Sensor.TYPE_LIGHT, config.getLightConfig());
        addSetting(Sensor.TYPE_LINEAR_ACCELERATION, config.getLinearAccelerationConfig());
        addSetting(Sensor.TYPE_MAGNETIC_FIELD, config.getMagneticFieldConfig());
        addSetting(Sensor.TYPE_PRESSURE, config.getPressureConfig());
        addSetting(Sensor.TYPE_RELATIVE_HUMIDITY, config.getRelativeHumidityConfig());
        addSetting(Sensor.TYPE_ROTATION_VECTOR, config.getRotationVectorConfig());
        addSetting(Sensor.TYPE_GYROSCOPE_UNCALIBRATED, config.getGyroscopeUncalibratedConfig());
    }

    /**
     * The minimum SDK and rate are copied out of the config item when this is called.
     */
    private void addSetting(int type, SensorConfigItem configItem){
        if (configItem.isEnabled()) {
            settings.put(type, new SensorSetting(configItem.getMinSdk(), configItem.getRate()));
        }
    }

    private class SensorSetting{
        public SensorSetting(int minSdk, int rate) {
            this.minSdk = minSdk;
            this.rate = rate;
        }

        public int getMinSdk() {
            return minSdk;
        }

        public int getRate() {
            return rate;
        }

        private int minSdk;
        private int rate;
    }
}
