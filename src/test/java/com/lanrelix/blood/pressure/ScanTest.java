package com.lanrelix.blood.pressure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.graphics.drawable.AnimationDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.ImageView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ScanTest {

    private static void touch(Activity scan, int action) {
        scan.findViewById(R.id.fingerprint)
                .dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0, 0, 0));
    }

    /** Presses the fingerprint: both animations run, each in its view. */
    private static void press(Activity scan, AnimationDrawable hand, AnimationDrawable loading) {
        touch(scan, MotionEvent.ACTION_DOWN);
        assertSame(hand, ((ImageView) scan.findViewById(R.id.fingerprint)).getDrawable());
        assertSame(loading, ((ImageView) scan.findViewById(R.id.loading)).getDrawable());
        assertTrue(hand.isRunning() && loading.isRunning());
    }

    /** Releases it: the dialog shows for 4 s, then the ad leads to the result and the scan closes. */
    private static void release(Activity scan, Class<?> result) {
        touch(scan, MotionEvent.ACTION_UP);
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3900));
        assertTrue(dialog.isShowing());
        assertNull(shadowOf(scan).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertFalse(dialog.isShowing());
        assertEquals(new ComponentName(scan, result),
                shadowOf(scan).getNextStartedActivity().getComponent());
        assertTrue(scan.isFinishing());
    }

    @Test
    public void pressAndReleaseScanLeadsToEachResult() {
        Scan1 scan1 = Robolectric.buildActivity(Scan1.class).setup().get();
        press(scan1, scan1.fingerprintAnimation, scan1.loadingAnimation);
        release(scan1, FinalActivity.class);
        assertFalse(scan1.fingerprintAnimation.isRunning() || scan1.loadingAnimation.isRunning());

        Scan1A scan1a = Robolectric.buildActivity(Scan1A.class).setup().get();
        press(scan1a, scan1a.fingerprintAnimation, scan1a.loadingAnimation);
        release(scan1a, FinalActivity.class);

        Scan3 scan3 = Robolectric.buildActivity(Scan3.class).setup().get();
        press(scan3, scan3.fingerprintAnimation, scan3.dimeAnimation);
        assertSame(scan3.barAnimation, ((ImageView) scan3.findViewById(R.id.bar)).getDrawable());
        assertTrue(scan3.barAnimation.isRunning());
        release(scan3, FinalActivity3.class);
        assertFalse(scan3.barAnimation.isRunning() || scan3.dimeAnimation.isRunning());

        Scan5 scan5 = Robolectric.buildActivity(Scan5.class).setup().get();
        press(scan5, scan5.fingerprintAnimation, scan5.loadingAnimation);
        release(scan5, FinalActivity5.class);
    }
}
