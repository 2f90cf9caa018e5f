package com.lanrelix.blood.pressure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.GridView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;

import com.squareup.okhttp.mockwebserver.MockWebServer;
import com.startapp.android.publish.common.metaData.PeriodicMetaDataService;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class FirstTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private MockWebServer server;

    /**
     * Each test must assign server, or this shutdown throws NullPointerException.
     */
    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    private First start() throws Exception {
        First first = Robolectric.buildActivity(First.class).setup().visible().get();
        // Waits for the loading dialog to close, or goes on when no dialog appeared, as when
        // offline.
        ConfigServer.idleUntil(() -> ShadowDialog.getLatestDialog() == null
                || !ShadowDialog.getLatestDialog().isShowing());
        return first;
    }

    private static List<String> titles(GridView grid) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            titles.add(((RowItem) grid.getAdapter().getItem(i)).getTitle());
        }
        return titles;
    }

    static void goOffline(Context context) {
        ConnectivityManager manager = context.getSystemService(ConnectivityManager.class);
        // A null active network makes NetworkChecker report offline.
        shadowOf(manager).setActiveNetworkInfo(null);
    }

    @Test
    public void startScreenShowsCategoryOneGridEntriesWithTheirIcons() throws Exception {
        server = ConfigServer.start();
        First first = start();
        // Starting First also starts StartApp's metadata service as its first service.
        assertEquals(PeriodicMetaDataService.class.getName(),
                shadowOf(first).getNextStartedService().getComponent().getClassName());
        GridView grid = first.findViewById(R.id.grrd);
        // Category one of the stub config holds exactly these two entries, in this order.
        assertEquals(List.of("Pulse Tracker", "Heart Coach"), titles(grid));
        // Icons arrive asynchronously after the titles, so they are awaited separately.
        ConfigServer.idleUntil(() -> ConfigServer.iconsShown(grid));
        assertTrue(ConfigServer.iconsShown(grid));
        assertEquals("Heart Coach",
                ((TextView) grid.getChildAt(1).findViewById(R.id.textViewName)).getText());
    }

    @Test
    public void offlineOrUnreadableConfigLeavesTheGridEmpty() throws Exception {
        // A non-JSON body is requested once but yields no rows.
        server = ConfigServer.start("<html>not json</html>");
        assertEquals(0, ((GridView) start().findViewById(R.id.grrd)).getCount());
        assertEquals(1, server.getRequestCount());

        // Offline, First does not call the server, so the request count stays at 1.
        goOffline(context);
        First first = start();
        assertEquals(0, ((GridView) first.findViewById(R.id.grrd)).getCount());
        assertEquals(1, server.getRequestCount());
    }

    @Test
    public void loadedRowsReachTheGridOnlyOnTheMainThread() throws Exception {
        server = ConfigServer.start();
        PausedExecutorService background = new PausedExecutorService();
        // Background work is held until runAll, so the grid can be checked between loading and
        // delivery.
        ShadowPausedAsyncTask.overrideExecutor(background);
        for (Class<? extends android.app.Activity> screen : List.of(First.class, MainActivity1.class,
                Opt3.class, Opt5.class)) {
            GridView grid = Robolectric.buildActivity(screen).setup().get().findViewById(R.id.grrd);
            background.runAll();
            // After the background part the adapter is still empty; rows reach it only when the
            // main looper runs.
            assertEquals(0, grid.getAdapter().getCount());
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(2, grid.getCount());
        }
    }

    @Test
    public void gridCellOpensTheStorePageOrTheWebPageWithoutAStore() throws Exception {
        server = ConfigServer.start();
        First first = start();
        GridView grid = first.findViewById(R.id.grrd);
        // With activity checks off, the market intent is accepted as is, so no fallback happens.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        assertEquals(Uri.parse("market://details?id=com.example.pulse"),
                shadowOf(first).getNextStartedActivity().getData());

        Uri web = Uri.parse("http://play.google.com/store/apps/details?id=com.example.heart");
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "Browser";
        // Only the web link resolves, so once checks are on the market intent throws and the
        // fallback runs.
        shadowOf(context.getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), browser);
        shadowOf(first.getApplication()).checkActivities(true);
        grid.performItemClick(grid.getChildAt(1), 1, 0);
        assertEquals(web, shadowOf(first).getNextStartedActivity().getData());
    }

    @Test
    public void startButtonLeadsToSelectionAppAfterTheAdOrTheFallbackAd() throws Exception {
        server = ConfigServer.start();
        First first = start();
        first.findViewById(R.id.bat).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(new ComponentName(first, SelectionApp.class),
                shadowOf(first).getNextStartedActivity().getComponent());
        // The loading dialog shown for the ad is the latest dialog here.
        assertTrue(ShadowDialog.getLatestDialog() instanceof android.app.ProgressDialog);

        // Offline, a dialog is still showing when SelectionApp starts.
        goOffline(context);
        First offline = start();
        offline.findViewById(R.id.bat).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(new ComponentName(offline, SelectionApp.class),
                shadowOf(offline).getNextStartedActivity().getComponent());
    }

    @Test
    public void backAsksToRateThenClosesFirst() throws Exception {
        // Offline, no loading dialog holds up start(), so the Back key reaches the rating prompt
        // at once.
        goOffline(context);
        server = ConfigServer.start();
        First first = start();
        first.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Later", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Rating opens this app's own store page and also finishes First.
        assertEquals(Uri.parse("market://details?id=com.lanrelix.blood.pressure"),
                shadowOf(first).getNextStartedActivity().getData());
        assertTrue(first.isFinishing());

        First later = start();
        later.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Later starts nothing, yet First still finishes.
        assertNull(shadowOf(later).getNextStartedActivity());
        assertTrue(later.isFinishing());
    }
}
