/*
 * Shows the about screen by inflating its layout. The layout holds all the content, and the
 * activity keeps no state.
 */
package drove.ddm.com.drove;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.mobvista.msdk.mvdownload.R;

/**
 * Says what the app estimates.
 */
public class About extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
    }
}
