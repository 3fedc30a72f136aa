/*
 * Static helpers for the rest of the app: locale-aware formatting, the default SharedPreferences,
 * long toasts and checks of screen size, country and installed packages. Every helper that touches
 * Android reads the static context, so App.onCreate has to run before any of them. The preference
 * helpers read and write the same default store, which the tests use to seed and inspect the app's
 * settings.
 */
package drove.ddm.com.drove;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.preference.PreferenceManager;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * The app's helpers: formatting, preferences, toasts and device checks. The Context is set by App.
 */
public final class Utils {
    /**
     * Set by App.onCreate and never cleared. Until it is set, the helpers that use it would
     * dereference null.
     */
    public static Context context;

    /** True on a large screen. */
    public static boolean isLargeScreen() {
        // Masks out just the size bits of screenLayout. The >= makes extra-large screens count as
        // large too.
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /** True where the locale's country weighs in pounds. */
    public static boolean isImperialUnit() {
        // Compares the default locale's country code with these three entries. A locale without a
        // country gives an empty code and so reads as metric.
        return Arrays.asList("US", "LR", "MM").contains(Locale.getDefault().getCountry());
    }

    public static String format(String format, Object... args) {
        // Uses the default locale, so digits and decimal separators follow the device's language.
        return String.format(Locale.getDefault(), format, args);
    }

    /** The labels of the items, for a wheel. */
    public static List<String> labels(List<PickerItem> items) {
        List<String> labels = new ArrayList<>();
        for (PickerItem item : items) {
            labels.add(item.label);
        }
        return labels;
    }

    private static SharedPreferences preferences() {
        // Every getter and putter goes through this same default store, so values written by tests
        // are what the activities read.
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static int getInt(String key, int defaultValue) {
        return preferences().getInt(key, defaultValue);
    }

    public static void putInt(String key, int value) {
        // apply() writes to disk in the background, but a later get sees the new value at once.
        preferences().edit().putInt(key, value).apply();
    }

    public static boolean getBoolean(String key) {
        return preferences().getBoolean(key, false);
    }

    public static void putBoolean(String key, boolean value) {
        preferences().edit().putBoolean(key, value).apply();
    }

    public static void toast(String text) {
        Toast.makeText(context, text, Toast.LENGTH_LONG).show();
    }

    /** True for a premium user. */
    public static boolean d() {
        // A missing key reads as false.
        return getBoolean("dr_store");
    }

    /** True when the Play Store app is installed. */
    public static boolean hasPlayStore() {
        try {
            // getPackageInfo throws NameNotFoundException when the package is not installed; that
            // exception is the only path to false.
            context.getPackageManager().getPackageInfo("com.android.vending", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Seconds as h:mm:ss. */
    public static String formatTime(long seconds) {
        // Hours are not wrapped at 24. For example, 14220 s gives 3, 237 % 60 = 57 and 0, so
        // 3:57:00; 90000 s gives 25:00:00.
        return format("%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    /** Hands on the strings that initBilling keeps encoded, as they are. */
    public static String c(String value) {
        return value;
    }
}
