package android.arch.lifecycle;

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

import drove.ddm.com.drove.PickerItem;

/**
 * The app's helpers: formatting, preferences, toasts and device checks. The Context is set by
 * drove.ddm.com.drove.App.
 */
public final class i {
    public static Context context;

    /** True on a large screen. */
    public static boolean f() {
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /** True where the locale's country weighs in pounds. */
    public static boolean e() {
        return Arrays.asList("US", "LR", "MM").contains(Locale.getDefault().getCountry());
    }

    public static String a(String format, Object... args) {
        return String.format(Locale.getDefault(), format, args);
    }

    /** The labels of the items, for a wheel. */
    public static List<String> a(List<PickerItem> items) {
        List<String> labels = new ArrayList<>();
        for (PickerItem item : items) {
            labels.add(item.label);
        }
        return labels;
    }

    private static SharedPreferences preferences() {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static int a(String key, int defaultValue) {
        return preferences().getInt(key, defaultValue);
    }

    public static void b(String key, int value) {
        preferences().edit().putInt(key, value).apply();
    }

    public static boolean d(String key) {
        return preferences().getBoolean(key, false);
    }

    public static void a(String key, boolean value) {
        preferences().edit().putBoolean(key, value).apply();
    }

    public static void b(String text) {
        Toast.makeText(context, text, Toast.LENGTH_LONG).show();
    }

    /** True for a premium user. */
    public static boolean d() {
        return d("dr_store");
    }

    /** True when the Play Store app is installed. */
    public static boolean c() {
        try {
            context.getPackageManager().getPackageInfo("com.android.vending", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Seconds as h:mm:ss. */
    public static String a(long seconds) {
        return a("%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    /** Hands on the strings that initBilling keeps encoded, as they are. */
    public static String c(String value) {
        return value;
    }
}
