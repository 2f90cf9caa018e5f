// Stand-in for the StartApp SDK's Bluetooth timeout: stops the scan and reports the devices found.
package com.startapp.android.publish.common.task;

import com.startapp.android.publish.common.bluetooth.BluetoothScanner;

class BluetoothTimeoutRunnable implements Runnable {

    BluetoothTimeoutRunnable(BluetoothTask task, BluetoothScanner scanner) {
        this.task = task;
        this.scanner = scanner;
    }

    @Override
    public void run() {
        scanner.stop();
        task.onResult(scanner.getResult());
    }

    private final BluetoothTask task;
    private final BluetoothScanner scanner;
}
