package com.startapp.android.publish.common.sensors;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

/**
 * Stops collection and reports once the reader's returned count reaches the number of sensors that
 * were registered.
 */
class SensorEventHandler implements SensorEventListener {
    SensorEventHandler(SensorCollector collector) {
        this.collector = collector;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        int count = collector.reader.readValue(event);
        // An exact match is required, so a count that passes activeCount without equalling it
        // never triggers a report.
        if (count == collector.activeCount){
            // Unregistering first keeps later events from reaching this handler again.
            collector.stop();
            if (collector.callback!=null) {
                collector.callback.onResult(collector.collect());
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    final SensorCollector collector;
}
