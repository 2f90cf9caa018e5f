package com.lanrelix.blood.pressure;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    @Test
    public void eachMenuButtonOpensItsScreenAfterTheInterstitial() {
        int[] buttons = {R.id.start1, R.id.start2, R.id.start3, R.id.start4, R.id.start5, R.id.start6};
        // Order matches buttons, for example start1 opens Opt3 and start3 opens MainActivity1.
        Class<?>[] screens = {Opt3.class, Opt2.class, MainActivity1.class, Opt4.class, Opt5.class,
                Opt6.class};
        SelectionApp app = Robolectric.buildActivity(SelectionApp.class).setup().get();
        for (int i = 0; i < buttons.length; i++) {
            app.findViewById(buttons[i]).performClick();
            // The interstitial flow posts to the main looper, so the next screen starts only after
            // idling.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(new ComponentName(app, screens[i]),
                    shadowOf(app).getNextStartedActivity().getComponent());
        }
    }

    @Test
    public void staticScreensOpenWithTheirBanner() {
        for (Class<? extends Activity> screen : java.util.List.of(Opt2.class, Opt4.class, Opt6.class)) {
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            // The banner view in these screens is gray.
            assertEquals(Color.GRAY,
                    ((ColorDrawable) activity.findViewById(R.id.adV).getBackground()).getColor());
        }
    }
}
