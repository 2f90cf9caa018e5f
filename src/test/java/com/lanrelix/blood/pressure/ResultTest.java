package com.lanrelix.blood.pressure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResultTest {

    private static int shown(Activity activity) {
        return shadowOf(((ImageView) activity.findViewById(R.id.imgk)).getDrawable())
                .getCreatedFromResId();
    }

    /** Shows an image of its list; Share saves it and opens the chooser; More Apps opens First. */
    private static void check(Class<? extends Activity> screen, List<Integer> images) throws Exception {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        // The image is chosen at random, so only membership in the screen's list is checked.
        assertTrue(images.contains(shown(activity)));

        activity.findViewById(R.id.button1).performClick();
        // Share is disabled synchronously on the click, before the task finishes.
        assertFalse(activity.findViewById(R.id.button1).isEnabled());
        // The share task runs in the background, so the chooser appears only later.
        ConfigServer.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/*", share.getType());
        // The saved image is shared by content URI from the media store.
        assertEquals("content", ((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());
        // Share text is the app name, a blank line, the message, a blank line and this app's store
        // link.
        assertEquals(activity.getString(R.string.app_name) + "\n\n" + activity.getString(R.string.moss1)
                + "\n\nhttps://play.google.com/store/apps/details?id=com.lanrelix.blood.pressure",
                share.getStringExtra(Intent.EXTRA_TEXT));

        activity.findViewById(R.id.button2).performClick();
        assertEquals(new ComponentName(activity, First.class),
                shadowOf(activity).getNextStartedActivity().getComponent());
    }

    @Test
    public void resultScreensShowAndShareAnImageOfTheirOwnList() throws Exception {
        check(FinalActivity.class, List.of(R.mipmap.f_sug1, R.mipmap.f_sug2, R.mipmap.f_sug3,
                R.mipmap.f_sug4, R.mipmap.f_sug5, R.mipmap.f_sug6, R.mipmap.f_sug7, R.mipmap.f_sug8,
                R.mipmap.f_sug9, R.mipmap.f_sug10, R.mipmap.f_sug11, R.mipmap.f_sug12, R.mipmap.f_sug13));
        check(FinalActivity3.class, List.of(R.mipmap.f_bp_1, R.mipmap.f_bp_2, R.mipmap.f_bp_3,
                R.mipmap.f_bp_4, R.mipmap.f_bp_5, R.mipmap.f_bp_6, R.mipmap.f_bp_7, R.mipmap.f_bp_8,
                R.mipmap.f_bp_9, R.mipmap.f_bp_10, R.mipmap.f_bp_11, R.mipmap.f_bp_12,
                R.mipmap.f_bp_13, R.mipmap.f_bp_14, R.mipmap.f_bp_15, R.mipmap.f_bp_16,
                R.mipmap.f_bp_17, R.mipmap.f_bp_18));
        check(FinalActivity5.class, List.of(R.mipmap.ft_2, R.mipmap.ft_3, R.mipmap.ft_4,
                R.mipmap.ft_5, R.mipmap.ft_6));
        // FinalActivityA draws from a subset of the f_sug images, not in numeric order.
        check(FinalActivityA.class, List.of(R.mipmap.f_sug4, R.mipmap.f_sug6, R.mipmap.f_sug8,
                R.mipmap.f_sug10, R.mipmap.f_sug13, R.mipmap.f_sug12, R.mipmap.f_sug11));
    }

    @Test
    public void shareStillSendsTheTextWhenTheImageCannotBeSaved() throws Exception {
        List<Class<? extends Activity>> screens = List.of(FinalActivity.class, FinalActivity3.class,
                FinalActivity5.class, FinalActivityA.class);
        for (int i = 0; i < screens.size(); i++) {
            Activity activity = Robolectric.buildActivity(screens.get(i)).setup().get();
            // The media store hands out ids 1, 2, ... and refuses to write the image.
            shadowOf(activity.getContentResolver()).registerOutputStreamSupplier(
                    Uri.parse("content://media/external/images/media/" + (i + 1)), () -> {
                        // Failing the write makes the image save fail for this screen.
                        throw new SecurityException("no storage permission");
                    });
            activity.findViewById(R.id.button1).performClick();
            ConfigServer.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
            Intent share = shadowOf(activity).getNextStartedActivity()
                    .getParcelableExtra(Intent.EXTRA_INTENT);
            // With the save failed, no image is attached, but the text is still sent.
            assertNull(share.getParcelableExtra(Intent.EXTRA_STREAM));
            assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=com.lanrelix.blood.pressure"));
        }
    }

    @Test
    public void everyImageOfTheListCanBeShown() {
        Set<Integer> seen = new HashSet<>();
        // Up to 80 launches to see all five images; the loop stops as soon as all five appear.
        for (int i = 0; i < 80 && seen.size() < 5; i++) {
            seen.add(shown(Robolectric.buildActivity(FinalActivity5.class).setup().get()));
        }
        assertEquals(Set.of(R.mipmap.ft_2, R.mipmap.ft_3, R.mipmap.ft_4, R.mipmap.ft_5,
                R.mipmap.ft_6), seen);
    }
}
