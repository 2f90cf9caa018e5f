package com.startapp.android.publish.common.task;

import android.content.Context;

import com.startapp.android.publish.common.data.TaskResultLogger;
import com.startapp.android.publish.common.metaData.MetaData;
import com.startapp.android.publish.common.sensors.SensorCollector;

import java.util.concurrent.TimeUnit;

public class SensorTask extends AbstractTask {

    public SensorTask(Context context, Runnable runnable, TaskResultLogger logger) {
        super(context, runnable, logger);
    }

    /**
     * Same pattern as the Bluetooth task: the timeout is armed first, and any failure reports null
     * so the completion runnable always runs.
     */
    @Override
    protected void execute() {
        try {
            long timeOut = TimeUnit.SECONDS.toMillis(MetaData.getInstance().getSensorsConfig().getTimeoutSeconds());
            SensorCollector collector = new SensorCollector(context, this);
            runDelayed(new SensorTimeoutRunnable(this, collector), timeOut);
            collector.start();
        } catch (Exception e) {
            onResult(null);
        }
    }

    @Override
    public void onResult(Object result) {
        if (result!=null){
            logger.logSensor(result.toString());
        }

        super.onResult(result);
    }
}
