/*
 * Opens while a timer runs and offers two choices: show the countdown or stop the timer. The line
 * of text reads the remaining time once, in onCreate, so it does not update while open. Both
 * buttons share one listener, and either click closes the dialog.
 */
package drove.ddm.com.drove;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.mobvista.msdk.mvdownload.R;

/**
 * Opened by start while a timer runs: shows the countdown or stops the timer.
 */
public class TimerDialog extends AppCompatActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_timer_dialog);
        TextView text = findViewById(R.id.timer_text);
        // Joins the running string and the h:mm:ss time with a space. TimerTest expects "A timer
        // is running: 2:00:00".
        text.setText(getString(R.string.timer_running) + " " + Utils.formatTime(TimerService.remainingSeconds()));
        findViewById(R.id.button_show).setOnClickListener(this);
        findViewById(R.id.button_stop).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.button_show) {
            startActivity(new Intent(this, CountdownActivity.class));
        } else {
            stopService(new Intent(this, TimerService.class));
        }
        finish();
    }
}
