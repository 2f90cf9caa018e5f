package com.lanrelix.blood.pressure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class Opt1Test {

    @Test
    public void optionsOpenTheScansAndTheResultBehindTheStartAppAd() {
        Opt1 opt1 = Robolectric.buildActivity(Opt1.class).setup().get();
        int[] buttons = {R.id.mys1, R.id.mys2, R.id.ivw};
        // ivw reaches FinalActivityA through Opt1ThirdClickListener after the StartApp ad.
        Class<?>[] screens = {Scan1.class, Scan1A.class, FinalActivityA.class};
        for (int i = 0; i < buttons.length; i++) {
            opt1.findViewById(buttons[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(new ComponentName(opt1, screens[i]),
                    shadowOf(opt1).getNextStartedActivity().getComponent());
        }
        // A dialog is still showing after the last click.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
