package com.startapp.android.publish.common.metaData;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;

import com.squareup.okhttp.mockwebserver.MockResponse;
import com.squareup.okhttp.mockwebserver.MockWebServer;
import com.squareup.okhttp.mockwebserver.RecordedRequest;
import com.startapp.android.publish.common.commonUtils.JsonParser;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/** Job 11: the periodic metadata load. */
@RunWith(RobolectricTestRunner.class)
public class PeriodicMetaDataServiceTest {

    private static final String SERVED =
            "{\"periodicMetaDataEnabled\":true,\"bluetoothConfig\":{\"timeoutSeconds\":15,\"intervalMinutes\":5}}";

    private final Context context = RuntimeEnvironment.getApplication();
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        // MetaData's instance outlives a test; the fresh prefs give the defaults back.
        MetaData.init(context);
        server.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        server.shutdown();
    }

    /** Starts the service as Android does and waits until its load has ended on the main thread. */
    private void runService() throws Exception {
        ServiceController<PeriodicMetaDataService> controller = Robolectric.buildService(
                PeriodicMetaDataService.class, new Intent(context, PeriodicMetaDataService.class))
                .create().startCommand(0, 1);
        long end = System.currentTimeMillis() + 10000;
        while (!shadowOf(controller.get()).isStoppedBySelf() && System.currentTimeMillis() < end) {
            Thread.sleep(5);
        }
        assertTrue(shadowOf(controller.get()).isStoppedBySelf());
        // The load went to AsyncTask's serial executor, so this runs after its background part.
        CountDownLatch loaded = new CountDownLatch(1);
        AsyncTask.SERIAL_EXECUTOR.execute(loaded::countDown);
        assertTrue(loaded.await(10, TimeUnit.SECONDS));
        shadowOf(Looper.getMainLooper()).idle();
        controller.destroy();
    }

    @Test
    public void servedMetaDataComesIntoForceAndIsSaved() throws Exception {
        server.enqueue(new MockResponse().setBody(SERVED));
        runService();

        RecordedRequest request = server.takeRequest(1, TimeUnit.SECONDS);
        assertEquals("POST", request.getMethod());
        assertTrue(request.getPath(), request.getPath().endsWith("/getadsmetadata"));
        assertEquals(5, MetaData.getInstance().getBluetoothConfig().getIntervalMinutes());
        MetaData.init(context);
        assertEquals(5, MetaData.getInstance().getBluetoothConfig().getIntervalMinutes());
        assertEquals(15, MetaData.getInstance().getBluetoothConfig().getTimeoutSeconds());
    }

    @Test
    public void periodicOffSendsNoRequest() throws Exception {
        MetaData.update(context, JsonParser.parse("{\"periodicMetaDataEnabled\":false}", MetaData.class));
        server.enqueue(new MockResponse().setBody(SERVED));
        runService();

        assertEquals(0, server.getRequestCount());
    }

    @Test
    public void failingServerLeavesMetaDataAsItWas() throws Exception {
        int before = MetaData.getInstance().getBluetoothConfig().getIntervalMinutes();
        // The body would change the interval if a 500 answer were taken as metadata.
        server.enqueue(new MockResponse().setResponseCode(500).setBody(SERVED));
        runService();

        assertEquals(1, server.getRequestCount());
        assertEquals(before, MetaData.getInstance().getBluetoothConfig().getIntervalMinutes());
        MetaData.init(context);
        assertEquals(before, MetaData.getInstance().getBluetoothConfig().getIntervalMinutes());
    }
}
