package com.startapp.android.publish.common.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.startapp.android.publish.common.data.TaskResultLogger;
import com.startapp.android.publish.common.metaData.MetaData;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothDevice;

/** Job 13: the Bluetooth snapshot. */
@RunWith(RobolectricTestRunner.class)
public class BluetoothTaskTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final BluetoothAdapter adapter = context.getSystemService(BluetoothManager.class).getAdapter();
    private final List<String> logged = new CopyOnWriteArrayList<>();
    private final AtomicInteger done = new AtomicInteger();

    @Before
    public void setUp() {
        MetaData.init(context);
        shadowOf(adapter).setEnabled(true);
        shadowOf(adapter).setBondedDevices(Set.of(device("00:11:22:33:44:55", "Watch")));
    }

    private static BluetoothDevice device(String address, String name) {
        BluetoothDevice device = ShadowBluetoothDevice.newInstance(address);
        shadowOf(device).setName(name);
        return device;
    }

    private void runTask() throws InterruptedException {
        SensorTaskTest.startAndJoin(new BluetoothTask(context, done::incrementAndGet, new TaskResultLogger() {
            @Override
            public void logSensor(String result) {
                throw new AssertionError(result);
            }

            @Override
            public void logBluetooth(String result) {
                logged.add(result);
            }
        }));
    }

    /** The first task may discover: it reports the bonded and the found devices when discovery ends. */
    private void runDiscovery() throws Exception {
        runTask();
        assertTrue(adapter.isDiscovering());
        assertEquals(0, done.get());
        context.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND)
                .putExtra(BluetoothDevice.EXTRA_DEVICE, device("66:77:88:99:AA:BB", "Scale")));
        context.sendBroadcast(new Intent(BluetoothAdapter.ACTION_DISCOVERY_FINISHED));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, done.get());
        assertFalse(adapter.isDiscovering());
    }

    @Test
    public void bondedAndFoundDevicesAreLoggedAsJson() throws Exception {
        runDiscovery();

        assertEquals(1, logged.size());
        JSONArray devices = new JSONArray(logged.get(0));
        assertEquals(2, devices.length());
        JSONObject watch = devices.getJSONObject(0);
        assertEquals("Watch", watch.getString("name"));
        assertEquals("00:11:22:33:44:55", watch.getString("address"));
        assertEquals("66:77:88:99:AA:BB", devices.getJSONObject(1).getString("address"));
    }

    @Test
    public void secondTaskWithinTheIntervalReportsBondedDevicesWithoutDiscovery() throws Exception {
        runDiscovery();
        runTask();

        assertFalse(adapter.isDiscovering());
        assertEquals(2, done.get());
        JSONArray devices = new JSONArray(logged.get(1));
        assertEquals(1, devices.length());
        assertEquals("Watch", devices.getJSONObject(0).getString("name"));
    }
}
