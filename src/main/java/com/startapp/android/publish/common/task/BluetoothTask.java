package com.startapp.android.publish.common.task;

import android.content.Context;

import com.startapp.android.publish.common.PreferencesHelper;
import com.startapp.android.publish.common.bluetooth.BluetoothScanner;
import com.startapp.android.publish.common.data.TaskResultLogger;
import com.startapp.android.publish.common.metaData.MetaData;

import java.util.concurrent.TimeUnit;

public class BluetoothTask extends AbstractTask {

    public BluetoothTask(Context context, Runnable runnable, TaskResultLogger logger) {
        super(context, runnable, logger);
    }

    /**
     * The timeout is queued before the scan starts, so a scan that never reports still ends in a
     * result. Any exception reports null, and the completion runnable still runs.
     */
    @Override
    protected void execute() {
        try {
            // Converts seconds to milliseconds, for example 10 seconds becomes 10000 ms.
            long timeOut = TimeUnit.SECONDS.toMillis(MetaData.getInstance().getBluetoothConfig().getTimeoutSeconds());
            BluetoothScanner scanner = new BluetoothScanner(context, this);
            runDelayed(new BluetoothTimeoutRunnable(this, scanner), timeOut);
            scanner.start(canScan());
        } catch (Exception e) {
            onResult(null);
        }
    }

    /**
     * Allows a scan only once per configured interval. The timestamp is saved only when the scan
     * is allowed. With an interval of 60 minutes, a check 59 minutes after the last scan returns
     * false. With no saved time (0), the check passes.
     */
    private boolean canScan(){
        long currentTime = System.currentTimeMillis();
        long lastTime = PreferencesHelper.get(context, "lastBtDiscoveringTime", 0L);
        long intervalMillis =  TimeUnit.MINUTES.toMillis(MetaData.getInstance().getBluetoothConfig().getIntervalMinutes());
        boolean result = (currentTime - lastTime >= intervalMillis);
        if (result) {
            PreferencesHelper.put(context, "lastBtDiscoveringTime", currentTime);
        }

        return result;
    }

    @Override
    public void onResult(Object result) {
        if (result != null) {
            logger.logBluetooth(result.toString());
        }

        super.onResult(result);
    }
}
