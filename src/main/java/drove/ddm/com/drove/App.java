package drove.ddm.com.drove;

import android.app.Application;
import android.arch.lifecycle.i;

/**
 * Hands the application context to the helpers in i.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        i.context = this;
    }
}
