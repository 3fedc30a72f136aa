/*
 * Holds one countdown timer in static fields, so activities can read it without binding. A start
 * sets or extends the end time from "extra_time" and copies selectedPercent into currentPercent.
 * It also moves the single end callback. When the end callback fires, or the service is destroyed,
 * the state goes back to zero; isRunning() and remainingSeconds() then report no timer.
 */
package drove.ddm.com.drove;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;

/**
 * Counts down the seconds given in "extra_time". A start while a timer runs adds its seconds to
 * what remains.
 */
public class TimerService extends Service {

    /** The alcohol percentage of the running timer, 0 when none runs. */
    static int currentPercent;
    /** The alcohol percentage of the estimate shown on the main screen. */
    static int selectedPercent;
    /** SystemClock.elapsedRealtime() at which the timer ends, 0 when none runs. */
    private static long endTime;

    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Runs when the timer ends. It zeroes the static state before stopping, so readers see no
     * timer even before onDestroy.
     */
    private final Runnable end = new Runnable() {
        @Override
        public void run() {
            clear();
            stopSelf();
        }
    };

    static boolean isRunning() {
        return endTime != 0;
    }

    static long remainingSeconds() {
        // Uses integer division, so a part second is dropped: 1999 ms left gives 1. The max keeps
        // a timer whose end has passed, but whose end callback has not yet run, at 0.
        return isRunning() ? Math.max(0, (endTime - SystemClock.elapsedRealtime()) / 1000) : 0;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        long now = SystemClock.elapsedRealtime();
        // A running timer is extended from its old end and a new one starts from now. For example,
        // 3000 s left plus an extra of 1260 gives an end 4260 s away. A missing extra adds
        // nothing.
        endTime = (isRunning() ? endTime : now) + intent.getLongExtra("extra_time", 0) * 1000;
        currentPercent = selectedPercent;
        // Drops the earlier end callback, so only one is ever pending and it matches the new end
        // time.
        handler.removeCallbacks(end);
        handler.postDelayed(end, endTime - now);
        // START_NOT_STICKY keeps the system from restarting the service with a null intent after a
        // kill. That matters because the intent is read without a null check.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(end);
        // Clears the state even when the service is stopped early, so isRunning() turns false
        // right away.
        clear();
        super.onDestroy();
    }

    private static void clear() {
        endTime = 0;
        currentPercent = 0;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
