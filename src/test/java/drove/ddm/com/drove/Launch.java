/*
 * Finds the activity the manifest marks as launcher and starts it through its full
 * create-start-resume cycle in Robolectric. It then lets queued main-thread work finish and draws
 * the decor view into a bitmap. The bitmap is saved as a lossless PNG under target/, so a change
 * to the first screen can be seen without a device. Native graphics mode makes the drawing produce
 * real pixels.
 */
package drove.ddm.com.drove;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The start (mvn test -Dtest=Launch): launches the manifest's launcher activity in Robolectric, the
 * app's host here, as Android's launcher would, and writes a picture of its screen to
 * target/main-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The launcher class comes from the launch intent's component, so renaming the main
        // activity needs no change here. asSubclass fails if the manifest points at a class that
        // is not an Activity.
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, intent).setup().get();
        // Runs work posted during setup, such as dialogs or async results, so the picture shows
        // the screen as it settles.
        shadowOf(Looper.getMainLooper()).idle();
        View screen = activity.getWindow().getDecorView();
        // The bitmap takes the size of the laid-out decor view, so the picture matches the
        // configured screen.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        try (OutputStream out = new FileOutputStream("target/main-screen.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
