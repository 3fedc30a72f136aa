/*
 * Turns the hours and minutes fields into a number of seconds. It hands that number back to the
 * caller as the "extra_cust" long of a RESULT_OK intent, then finishes. Both fields are read only
 * when OK is clicked.
 */
package drove.ddm.com.drove;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;

import com.mobvista.msdk.mvdownload.R;

/**
 * Lets the user set a duration in hours and minutes, returned in seconds as "extra_cust".
 */
public class CustomTActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom);
        findViewById(R.id.button_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For example, 2 hours with the minutes left empty gives 2 * 3600 + 0 = 7200,
                // which MenuAndStoreTest shows as 2:00:00. 1 hour 30 minutes gives 5400.
                long seconds = read(R.id.hours_text) * 3600 + read(R.id.minutes_text) * 60;
                setResult(Activity.RESULT_OK, new Intent().putExtra("extra_cust", seconds));
                finish();
            }
        });
    }

    /** The number in a field, 0 when it is empty. */
    private long read(int id) {
        String text = ((EditText) findViewById(id)).getText().toString();
        // Only the empty field is mapped to 0. Any other text goes to Long.parseLong as it is.
        return text.isEmpty() ? 0 : Long.parseLong(text);
    }
}
