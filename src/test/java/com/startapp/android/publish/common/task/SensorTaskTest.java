package com.startapp.android.publish.common.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;

import com.startapp.android.publish.common.data.TaskResultLogger;
import com.startapp.android.publish.common.metaData.MetaData;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

/** Job 12: the sensor snapshot. */
@RunWith(RobolectricTestRunner.class)
public class SensorTaskTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final ShadowSensorManager sensors = shadowOf(context.getSystemService(SensorManager.class));
    private final Sensor light = ShadowSensor.newInstance(Sensor.TYPE_LIGHT);
    private final Sensor pressure = ShadowSensor.newInstance(Sensor.TYPE_PRESSURE);
    private final List<String> logged = new CopyOnWriteArrayList<>();
    private final AtomicInteger done = new AtomicInteger();

    @Before
    public void setUp() throws Exception {
        MetaData.init(context);
        sensors.addSensor(light);
        sensors.addSensor(pressure);
        startAndJoin(new SensorTask(context, done::incrementAndGet, new TaskResultLogger() {
            @Override
            public void logSensor(String result) {
                logged.add(result);
            }

            @Override
            public void logBluetooth(String result) {
                throw new AssertionError(result);
            }
        }));
    }

    /** Starts the task from a thread group of its own and waits for the thread the task starts. */
    static void startAndJoin(AbstractTask task) throws InterruptedException {
        ThreadGroup group = new ThreadGroup("task");
        Thread starter = new Thread(group, task::start);
        starter.start();
        starter.join();
        Thread[] threads = new Thread[1];
        if (group.enumerate(threads) > 0) {
            threads[0].join(10000);
        }
    }

    private void send(Sensor sensor, float value) {
        sensors.sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(sensor).setValues(new float[] {value}).build());
    }

    private static String types(String json) throws Exception {
        JSONArray array = new JSONArray(json);
        StringBuilder types = new StringBuilder();
        for (int i = 0; i < array.length(); i++) {
            types.append(array.getJSONObject(i).getInt("type")).append(' ');
        }
        return types.toString().trim();
    }

    @Test
    public void bothSensorsReportingSendsOneSnapshotAtOnce() throws Exception {
        send(light, 120f);
        assertEquals(0, done.get());
        send(pressure, 1013f);

        assertEquals(1, done.get());
        assertEquals(1, logged.size());
        assertTrue(logged.get(0), List.of("5 6", "6 5").contains(types(logged.get(0))));
        assertTrue(logged.get(0).contains("1013"));
        // The timeout was cancelled and the listener removed: nothing more is reported.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        send(light, 121f);
        assertEquals(1, done.get());
        assertEquals(1, logged.size());
    }

    @Test
    public void timeoutReportsWhatWasRead() throws Exception {
        int timeout = MetaData.getInstance().getSensorsConfig().getTimeoutSeconds();
        send(light, 120f);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(timeout - 1));
        assertEquals(0, done.get());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertEquals(1, done.get());
        assertEquals("5", types(logged.get(0)));
        assertTrue(sensors.getListeners().isEmpty());
    }
}
