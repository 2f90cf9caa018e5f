package com.lanrelix.blood.pressure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.net.Uri;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ImageView;

import com.squareup.okhttp.mockwebserver.MockWebServer;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GenderTest {

    @Test
    public void genderChoiceSwapsImagesAndStartLeadsOnWithACategoryTwoGrid() throws Exception {
        MockWebServer server = ConfigServer.start();
        // Each gender screen and the screen its Start button opens.
        check(MainActivity1.class, Opt1.class);
        check(Opt3.class, Scan3.class);
        check(Opt5.class, Scan5.class);
        server.shutdown();
    }

    private static int shown(ImageView view) {
        // Compares by the resource id the drawable was created from, so asserts use R.mipmap ids.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private void check(Class<? extends Activity> screen, Class<?> next) throws Exception {
        Activity activity = Robolectric.buildActivity(screen).setup().visible().get();
        // getLatestDialog must not be null here, so each of these screens must show a loading
        // dialog.
        ConfigServer.idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        GridView grid = activity.findViewById(R.id.grrd);
        assertEquals(2, grid.getCount());
        // Category two of the stub config: Sugar Diary first, then Heart Coach.
        assertEquals("Sugar Diary", ((RowItem) grid.getItemAtPosition(0)).getTitle());
        assertEquals("Heart Coach", ((RowItem) grid.getItemAtPosition(1)).getTitle());
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        assertEquals(Uri.parse("market://details?id=com.example.sugar"),
                shadowOf(activity).getNextStartedActivity().getData());

        activity.findViewById(R.id.start).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Start without a gender only shows this toast and opens nothing.
        assertEquals("First, you need to select gender.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        ImageView woman = activity.findViewById(R.id.woman);
        ImageView man = activity.findViewById(R.id.man);
        woman.performClick();
        // Choosing one gender shows its highlighted image and resets the other to plain.
        assertEquals(R.mipmap.mwom2a, shown(woman));
        assertEquals(R.mipmap.man1, shown(man));
        assertTrue(ShadowToast.getTextOfLatestToast().toLowerCase().contains("female"));
        man.performClick();
        assertEquals(R.mipmap.man1a, shown(man));
        assertEquals(R.mipmap.mwom2, shown(woman));
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith("Male"));

        // With a gender chosen, Start opens the next screen.
        activity.findViewById(R.id.start).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(new ComponentName(activity, next),
                shadowOf(activity).getNextStartedActivity().getComponent());
    }
}
