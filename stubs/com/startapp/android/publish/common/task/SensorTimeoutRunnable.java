// Stand-in for the StartApp SDK's sensor timeout: stops reading and reports what was read.
package com.startapp.android.publish.common.task;

import com.startapp.android.publish.common.sensors.SensorCollector;

class SensorTimeoutRunnable implements Runnable {

    SensorTimeoutRunnable(SensorTask task, SensorCollector collector) {
        this.task = task;
        this.collector = collector;
    }

    @Override
    public void run() {
        collector.stop();
        task.onResult(collector.collect());
    }

    private final SensorTask task;
    private final SensorCollector collector;
}
