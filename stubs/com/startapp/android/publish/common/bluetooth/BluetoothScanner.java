// Stand-in for the StartApp SDK's BluetoothScanner: lists bonded devices and, when allowed, the ones discovery finds.
package com.startapp.android.publish.common.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.startapp.android.publish.common.TaskCallback;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class BluetoothScanner {

    public BluetoothScanner(Context context, TaskCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    /**
     * Reports null when there is no adapter or it is off. Otherwise reports the bonded devices at
     * once, or, when canScan is true, together with the devices found once discovery finishes.
     */
    public void start(boolean canScan) {
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        adapter = manager == null ? null : manager.getAdapter();
        if (adapter == null || !adapter.isEnabled()) {
            finish(null);
            return;
        }
        for (BluetoothDevice device : adapter.getBondedDevices()) {
            addDevice(device);
        }
        if (canScan) {
            synchronized (this) {
                receiver = new DiscoveryReceiver();
                IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
                filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
                context.registerReceiver(receiver, filter);
                if (adapter.startDiscovery()) {
                    return;
                }
            }
        }
        finish(getResult());
    }

    /**
     * Ends the scan; nothing is reported after this.
     */
    public synchronized void stop() {
        stopped = true;
        if (receiver != null) {
            context.unregisterReceiver(receiver);
            receiver = null;
            adapter.cancelDiscovery();
        }
    }

    /**
     * The devices gathered so far, as [{"name":..,"address":..}, ..].
     */
    public synchronized JSONArray getResult() {
        return new JSONArray(devices.values());
    }

    private synchronized void addDevice(BluetoothDevice device) {
        Map<String, String> item = new LinkedHashMap<>();
        item.put("name", device.getName());
        item.put("address", device.getAddress());
        devices.put(device.getAddress(), new JSONObject(item));
    }

    private void finish(JSONArray result) {
        synchronized (this) {
            if (stopped) {
                return;
            }
            stop();
        }
        callback.onResult(result);
    }

    private class DiscoveryReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (BluetoothDevice.ACTION_FOUND.equals(intent.getAction())) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                if (device != null) {
                    addDevice(device);
                }
            } else {
                finish(getResult());
            }
        }
    }

    private final Context context;
    private final TaskCallback callback;
    private BluetoothAdapter adapter;
    private BroadcastReceiver receiver;
    private boolean stopped = false;
    // Keyed by address, so a device found again or both bonded and found is listed once.
    private final Map<String, JSONObject> devices = new LinkedHashMap<>();
}
