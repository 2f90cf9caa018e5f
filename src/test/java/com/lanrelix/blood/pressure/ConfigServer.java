package com.lanrelix.blood.pressure;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.GridView;
import android.widget.ImageView;

import com.squareup.okhttp.mockwebserver.Dispatcher;
import com.squareup.okhttp.mockwebserver.MockResponse;
import com.squareup.okhttp.mockwebserver.MockWebServer;
import com.squareup.okhttp.mockwebserver.RecordedRequest;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;
import java.util.stream.IntStream;

import okio.Buffer;

/**
 * Serves the ad-config server's data from stubs/adserver; the JVM proxy setting sends the app's
 * requests for adserver.example here.
 */
class ConfigServer {

    static MockWebServer start(String config) throws Exception {
        byte[] icon = Files.readAllBytes(Paths.get("stubs/adserver/icon.png"));
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Only the config endpoint returns the given body; passing non-JSON here tests the
                // unreadable case.
                if (request.getPath().endsWith("/advertise/api.php")) {
                    return new MockResponse().setBody(config);
                }
                // Every other path gets the same PNG, so any icon URL in the config loads the stub
                // icon.
                return new MockResponse().setBody(new Buffer().write(icon));
            }
        });
        server.start();
        // These properties route only plain-http requests; an https URL would bypass the mock
        // server.
        System.setProperty("http.proxyHost", server.getHostName());
        System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
        return server;
    }

    static MockWebServer start() throws Exception {
        return start(new String(Files.readAllBytes(Paths.get("stubs/adserver/api.json")), "UTF-8"));
    }

    /** Whether every cell of the grid is drawn, each with the icon that Picasso loaded. */
    static boolean iconsShown(GridView grid) {
        // Child count equals item count only once every cell is laid out; the class name check
        // tells a Picasso-loaded image from any other drawable.
        return grid.getChildCount() == grid.getCount() && IntStream.range(0, grid.getChildCount())
                .allMatch(i -> ((ImageView) grid.getChildAt(i).findViewById(R.id.imageView))
                        .getDrawable().getClass().getSimpleName().equals("PicassoDrawable"));
    }

    /** Runs the main looper until the condition holds, for ten seconds at most. */
    static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // Ends after ten seconds without failing, so callers assert the condition afterwards.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            // Posted main-thread work runs only when the paused looper is idled.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        // One last idle runs work posted after the final check, even on timeout.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
