package com.lanrelix.blood.pressure;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app as the launcher does, with the ad-config server served from stubs/: prints the
 * titles of the grid cells and writes a picture of the window to target/first.png.
 * Run with: mvn -q test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    @Test
    public void launch() throws Exception {
        ConfigServer.start();
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        // Resolves the activity the manifest declares as launcher, so a change there is followed
        // here.
        ResolveInfo info = context.getPackageManager().resolveActivity(intent, 0);
        intent.setClassName(context, info.activityInfo.name);
        Activity activity = Robolectric.buildActivity(
                Class.forName(info.activityInfo.name).asSubclass(Activity.class), intent)
                .setup().visible().get();
        // Needs a loading dialog to exist, or getLatestDialog returns null and this throws.
        ConfigServer.idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        GridView grid = activity.findViewById(R.id.grrd);
        // Titles and the picture are taken only after every cell shows its loaded icon.
        ConfigServer.idleUntil(() -> ConfigServer.iconsShown(grid));
        for (int i = 0; i < grid.getChildCount(); i++) {
            View cell = grid.getChildAt(i);
            System.out.println(((TextView) cell.findViewById(R.id.textViewName)).getText());
        }
        View window = activity.getWindow().getDecorView();
        // The window has a size only after visible(); zero width or height makes createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(),
                Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        // The target directory must exist, or opening the file fails.
        try (FileOutputStream out = new FileOutputStream("target/first.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
