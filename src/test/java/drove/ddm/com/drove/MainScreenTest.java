/*
 * Drives MainActivity through its wheels, menu and dialogs under a British English locale, then
 * checks the estimate texts and stored preferences. launch seeds the three wheel positions in
 * preferences before creating the activity. turn fakes a slow finger drag on a WheelPicker, and
 * click presses a dialog button. After each step the main looper is idled, so posted work has run
 * before anything is asserted. Positions are indexes into the wheels, not kilograms, percentages
 * or millilitres, and some tests give their meaning in comments. The helpers are static so
 * MenuAndStoreTest and TimerTest reuse them.
 */
package drove.ddm.com.drove;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.app.AlertDialog;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.TextView;

import com.aigestudio.wheelpicker.WheelPicker;
import com.mobvista.msdk.mvdownload.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "en-rGB")
public class MainScreenTest {

    /** Launches the main screen with the wheels at weight, alcohol and volume positions. */
    static ActivityController<MainActivity> launch(int weight, int alcohol, int volume) {
        // Written before the activity is built, so it starts with the wheels already at these
        // positions.
        Utils.putInt("weight", weight);
        Utils.putInt("alcohol", alcohol);
        Utils.putInt("volume", volume);
        // Makes async tasks run inline on the calling thread, so their results are in place once
        // setup returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Lets the posted UI work of setup finish before a test reads any text.
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    /** Drags a wheel by steps entries (a negative number turns it back), slowly, as a finger would. */
    static void turn(WheelPicker picker, int steps) {
        float x = picker.getWidth() / 2f;
        float y = picker.getHeight() / 2f;
        // past the touch slop the drag begins; one entry is a third of the wheel's height
        float start = -Math.signum(steps) * (ViewConfiguration.get(picker.getContext()).getScaledTouchSlop() + 1);
        // A negative steps gives a positive way, a downward drag, which turns the wheel back. For
        // example, steps 1 on a 300 px wheel moves the finger up 100 px past the slop offset.
        float way = -steps * picker.getHeight() / 3f;
        long time = SystemClock.uptimeMillis();
        picker.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        // Eleven moves spaced 1000 ms apart keep the speed low, so the wheel tracks the finger
        // without flinging past extra entries.
        for (int n = 0; n <= 10; n++) {
            picker.dispatchTouchEvent(MotionEvent.obtain(time, time + 1000 * n, MotionEvent.ACTION_MOVE, x, y + start + way * n / 10, 0));
        }
        // Lifts the finger at the final position, 1000 ms after the last move.
        picker.dispatchTouchEvent(MotionEvent.obtain(time, time + 11000, MotionEvent.ACTION_UP, x, y + start + way, 0));
        // Gives the wheel a second of fake time to settle on an entry and report the selection.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Clicks a button of an alert dialog and lets its click run. */
    static void click(Dialog dialog, int button) {
        ((AlertDialog) dialog).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void launchShowsTheEstimateForTheStoredPositions() {
        // 70 kg, beer (7 %), 500 ml
        MainActivity activity = launch(30, 0, 9).get();
        // The test expects the per mille to two decimals and the duration as h:mm:ss; 3:57:00 is
        // formatTime(14220).
        assertEquals("Per mille ± 0.59", text(activity, R.id.ratio_text));
        assertEquals("Time until sober ± 3:57:00", text(activity, R.id.duration_text));
        // The test expects the activity to lock itself to portrait.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
    }

    @Test
    @Config(qualifiers = "en-rUS")
    public void imperialWeightIsConvertedToKilograms() {
        // 154 lb is 70 kg
        MainActivity activity = launch(64, 0, 9).get();
        WheelPicker weight = activity.findViewById(R.id.weight_picker);
        // Under the US locale the weight wheel lists pounds, and the same estimate comes out as in
        // the metric launch.
        assertEquals("154 lb", weight.getDisplayedValues()[64]);
        assertEquals("Time until sober ± 3:57:00", text(activity, R.id.duration_text));
    }

    @Test
    public void turningAWheelUpdatesTheEstimateAndIsRemembered() {
        MainActivity activity = launch(30, 0, 9).get();
        turn(activity.findViewById(R.id.weight_picker), 1);
        // One step heavier lowers the estimate, and the activity stores the new weight index.
        assertEquals("Per mille ± 0.58", text(activity, R.id.ratio_text));
        assertEquals(31, Utils.getInt("weight", 0));
    }

    @Test
    public void ownPercentageIsStoredClampedAndShown() {
        // Index 96 of the alcohol wheel is the own-percentage entry.
        MainActivity activity = launch(30, 96, 9).get();
        WheelPicker alcohol = activity.findViewById(R.id.alcohol_picker);
        String[] inputs = {"20", "120", "abc"};
        // The test expects input over the limit to be stored as 95 and text that is not a number
        // as 1.
        int[] stored = {20, 95, 1};
        String[] estimates = {"1.69", "8.04", "0.08"};
        for (int n = 0; n < inputs.length; n++) {
            // Turning away and back onto index 96 is what opens the percentage dialog again.
            turn(alcohol, -1);
            turn(alcohol, 1);
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            ((EditText) dialog.findViewById(R.id.editText_custom)).setText(inputs[n]);
            click(dialog, DialogInterface.BUTTON_POSITIVE);
            assertEquals(stored[n], Utils.getInt("own_alc_vl", 0));
            assertEquals("Per mille ± " + estimates[n], text(activity, R.id.ratio_text));
            // Looked up again after each entry, so the label check and the next turns use the
            // wheel now in the layout.
            alcohol = activity.findViewById(R.id.alcohol_picker);
            assertEquals("Own (" + stored[n] + " %)", alcohol.getDisplayedValues()[96]);
        }
        // The wheel position stays on the own entry after every dialog.
        assertEquals(96, Utils.getInt("alcohol", 0));
    }

    @Test
    public void drinkingTimeLowersTheEstimateUntilCancelled() {
        MainActivity activity = launch(30, 0, 9).get();
        // Cancel runs first, so the positive round starts from the same unchanged estimate.
        for (int button : new int[]{DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE}) {
            shadowOf(activity).clickMenuItem(R.id.time);
            shadowOf(Looper.getMainLooper()).idle();
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            // Three steps on the drinking-time wheel, 90 minutes according to the comment that
            // follows.
            turn(dialog.findViewById(R.id.time_picker), 3);
            click(dialog, button);
            // 90 minutes take off 0.15 per mille; cancel takes none
            assertEquals(button == DialogInterface.BUTTON_POSITIVE ? "Per mille ± 0.44" : "Per mille ± 0.59",
                    text(activity, R.id.ratio_text));
        }
        // 50 ml is gone before 90 minutes: the estimate stays at 0
        turn(activity.findViewById(R.id.volume_picker), -9);
        // The estimate is floored at zero rather than going negative, and the duration then reads
        // 0:00:00.
        assertEquals("Per mille ± 0.00", text(activity, R.id.ratio_text));
        assertEquals("Time until sober ± 0:00:00", text(activity, R.id.duration_text));
    }
}
