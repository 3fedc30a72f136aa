/*
 * Stores the application in Utils.context at startup, which every Utils helper that touches
 * Android needs.
 */
package drove.ddm.com.drove;

import android.app.Application;

/**
 * Hands the application context to the helpers in Utils.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.context = this;
    }
}
