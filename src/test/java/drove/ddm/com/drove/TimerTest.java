/*
 * Walks the timer from start to finish: it starts TimerService from the main screen, shows the
 * countdown, and adds a drink through add mode. It also covers TimerDialog. The app only asks
 * Android to start the service, so runStartedTimer takes that intent and runs onStartCommand on a
 * service instance by hand. TimerService keeps its timer in static fields, and every instance
 * shares them. The @After method therefore resets them by destroying a throwaway instance, and
 * tests that start several timers call it in between. Time moves only when the main looper is
 * idled.
 */
package drove.ddm.com.drove;

import static drove.ddm.com.drove.MainScreenTest.click;
import static drove.ddm.com.drove.MainScreenTest.launch;
import static drove.ddm.com.drove.MainScreenTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.mobvista.msdk.mvdownload.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "en-rGB")
public class TimerTest {

    /** The next start of TimerService that the app asked for, past the billing library's binds. */
    static Intent nextTimerStart() {
        Intent intent;
        do {
            // Intents without a component are skipped; the class comment puts them down to the
            // billing library's binds. A null means the app asked for no further start.
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        } while (intent != null && intent.getComponent() == null);
        return intent;
    }

    /** Runs the next TimerService start, as Android would. */
    static Intent runStartedTimer() {
        Intent intent = nextTimerStart();
        assertEquals(TimerService.class.getName(), intent.getComponent().getClassName());
        // create() then startCommand runs onStartCommand with this intent, which sets the static
        // end time and percentage.
        Robolectric.buildService(TimerService.class, intent).create().startCommand(0, 1);
        return intent;
    }

    /** Starts a timer of 7200 s at 40 % from the main screen. */
    static ActivityController<MainActivity> startTwoHoursAtForty() {
        ActivityController<MainActivity> main = launch(39, 2, 0); // 79 kg, 40 %, 50 ml: 0.3 per mille
        main.get().findViewById(R.id.button_start).performClick();
        // A 0.3 per mille estimate gives a 7200 s timer; see the comment on the launch line.
        assertEquals(7200, runStartedTimer().getLongExtra("extra_time", 0));
        // Consumed so later tests see only the activities they start themselves.
        shadowOf(main.get()).getNextStartedActivity(); // the countdown
        return main;
    }

    @After
    public void stopTimer() {
        // onDestroy clears the static end time and percentage whichever instance runs it, so the
        // next test starts with no timer.
        Robolectric.buildService(TimerService.class).create().destroy();
    }

    @Test
    public void startAtOrBelowThreeStartsTheTimerAndTheCountdown() {
        MainActivity activity = launch(30, 0, 9).get();
        activity.findViewById(R.id.button_start).performClick();
        // 14220 s is the 3:57:00 shown for these positions in MainScreenTest.
        assertEquals(14220, runStartedTimer().getLongExtra("extra_time", 0));
        assertTrue(TimerService.isRunning());
        // The service copied the selected beer percentage, 7, into currentPercent.
        assertEquals(7, TimerService.currentPercent);
        assertEquals(CountdownActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void warningsComeBeforeTheTimerAboveThreeAndFive() {
        // 3000 ml give 3.56 per mille, 5000 ml 5.93
        int[] volumes = {59, 99};
        String[] warnings = {"Do not drive!", "Do not drink any more alcohol: this amount is dangerous."};
        for (int n = 0; n < volumes.length; n++) {
            MainActivity activity = launch(30, 0, volumes[n]).get();
            activity.findViewById(R.id.button_start).performClick();
            // The warning comes first, so no timer has started yet.
            assertEquals(null, nextTimerStart());
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals(warnings[n], ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
            click(dialog, DialogInterface.BUTTON_POSITIVE);
            // 85320 s is 23:42:00 and 142200 s is 39:30:00, the durations for 3000 and 5000 ml.
            assertEquals(volumes[n] == 59 ? 85320 : 142200, runStartedTimer().getLongExtra("extra_time", 0));
            stopTimer();
        }
    }

    @Test
    public void countdownShowsTheRemainingTimeUntilZero() {
        startTwoHoursAtForty();
        CountdownActivity countdown = Robolectric.setupActivity(CountdownActivity.class);
        TextView remaining = countdown.findViewById(R.id.countdown_text);
        assertEquals("2:00:00", remaining.getText().toString());
        // Idling 30 minutes runs the 1000 ms ticks along the way, so the text is current.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(30));
        assertEquals("1:30:00", remaining.getText().toString());
        // 121 minutes in total passes the 120-minute end, so the end callback has cleared the
        // timer. remainingSeconds() then gives 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(91));
        assertEquals("0:00:00", remaining.getText().toString());
        assertEquals(false, TimerService.isRunning());
        assertEquals(0, TimerService.currentPercent);
    }

    /** The countdown's add button brings the main screen back in add mode. */
    static ActivityController<MainActivity> addDrink(ActivityController<MainActivity> main) {
        CountdownActivity countdown = Robolectric.setupActivity(CountdownActivity.class);
        countdown.findViewById(R.id.button_add).performClick();
        Intent add = shadowOf(countdown).getNextStartedActivity();
        // Checks that both flags are set and that the intent carries no others.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, add.getFlags());
        // Delivers the intent to the existing activity as onNewIntent would, matching what the
        // flags ask Android to do.
        main.newIntent(add);
        assertEquals("Add to timer", text(main.get(), R.id.button_start));
        assertEquals(View.VISIBLE, main.get().findViewById(R.id.button_cancel).getVisibility());
        return main;
    }

    @Test
    public void addModeAddsTheDrinkToTheRunningTimerAfterDecreasing() {
        MainActivity activity = addDrink(startTwoHoursAtForty()).get();
        // back to beer, 7 %: 0.05 per mille, 1260 s
        MainScreenTest.turn(activity.findViewById(R.id.alcohol_picker), -2);
        // Read before the click at the same fake time, so the added seconds can be compared
        // exactly.
        long remaining = TimerService.remainingSeconds();
        activity.findViewById(R.id.button_start).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("The running timer is for a stronger drink. Lower it to this one?",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        click(dialog, DialogInterface.BUTTON_POSITIVE);
        runStartedTimer();
        // Lowering keeps the remaining time and adds the drink's 1260 s. onStartCommand extends
        // from the old end rather than from now.
        assertEquals(remaining + 1260, TimerService.remainingSeconds());
        // The percentage follows the drink just added, because each start copies selectedPercent.
        assertEquals(7, TimerService.currentPercent);
        assertEquals("Start", text(activity, R.id.button_start));
    }

    @Test
    public void addModeCancelAndBack() {
        MainActivity activity = addDrink(startTwoHoursAtForty()).get();
        activity.findViewById(R.id.button_cancel).performClick();
        assertEquals("Start", text(activity, R.id.button_start));
        assertEquals(View.GONE, activity.findViewById(R.id.button_cancel).getVisibility());
        // out of add mode, back just closes the screen
        activity.onBackPressed();
        // Out of add mode, back starts nothing.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        stopTimer();
        activity = addDrink(startTwoHoursAtForty()).get();
        // In add mode, back returns to the countdown and closes the main screen.
        activity.onBackPressed();
        assertEquals(CountdownActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void startWhileRunningOpensTheTimerDialog() {
        MainActivity activity = startTwoHoursAtForty().get();
        activity.findViewById(R.id.button_start).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(TimerDialog.class.getName(), open.getComponent().getClassName());
        // A running timer sends start to TimerDialog instead of starting the service again.
        TimerDialog dialog = Robolectric.buildActivity(TimerDialog.class, open).setup().get();
        assertEquals("A timer is running: 2:00:00", ((TextView) dialog.findViewById(R.id.timer_text)).getText().toString());
        dialog.findViewById(R.id.button_show).performClick();
        assertEquals(CountdownActivity.class.getName(), shadowOf(dialog).getNextStartedActivity().getComponent().getClassName());
        assertTrue(dialog.isFinishing());
        // Built again from the same intent, because the show click finished the first one.
        dialog = Robolectric.buildActivity(TimerDialog.class, open).setup().get();
        dialog.findViewById(R.id.button_stop).performClick();
        // Stop asks Android to stop TimerService; the click itself does not clear the static
        // state.
        assertEquals(TimerService.class.getName(), shadowOf(dialog).getNextStoppedService().getComponent().getClassName());
        assertTrue(dialog.isFinishing());
    }
}
