/*
 * Shows the time left on the timer and refreshes it once a second. Nothing is copied from
 * TimerService: each tick reads the static remainingSeconds(), so any change to the timer shows on
 * the next tick. The tick loop runs between onResume and onPause. The add button hands control
 * back to MainActivity with an "extra_add" flag instead of adding anything here.
 */
package drove.ddm.com.drove;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.mobvista.msdk.mvdownload.R;

/**
 * Shows the time left on the running timer, refreshed every second, and adds a drink through the
 * main screen's add mode.
 */
public class CountdownActivity extends AppCompatActivity {

    private TextView countdownText;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Reposts itself every 1000 ms on the main looper, so setText runs on the UI thread. It does
     * not stop when the timer ends; once TimerService clears its state, remainingSeconds() returns
     * 0 and the text stays at 0:00:00.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            countdownText.setText(Utils.formatTime(TimerService.remainingSeconds()));
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_countdown);
        countdownText = findViewById(R.id.countdown_text);
        findViewById(R.id.button_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CountdownActivity.this, MainActivity.class);
                intent.putExtra("extra_add", true);
                // CLEAR_TOP with SINGLE_TOP reuses the MainActivity already in the task, which
                // gets the extra through onNewIntent. TimerTest.addDrink checks that this switches
                // the start button to "Add to timer".
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs once at once rather than posting, so the text is filled on resume instead of a
        // second later.
        tick.run();
    }

    @Override
    protected void onPause() {
        // Without this the tick would keep reposting while the screen is hidden. It also keeps
        // onResume from starting a second loop.
        handler.removeCallbacks(tick);
        super.onPause();
    }
}
