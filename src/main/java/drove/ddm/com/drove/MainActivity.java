/*
 * Turns three wheel selections (body weight, alcohol strength, drink volume) plus an optional
 * elapsed drinking time into an estimated alcohol level and a countdown length, and starts
 * TimerService with that length. Every wheel change goes through updateFromAlcohol into
 * updateEstimate, which writes durationSeconds and alcoholAmount and sets
 * TimerService.selectedPercent; onClick, startTimer and launchTimerService then read those fields.
 * Wheel positions and counters persist through Utils.putInt/putBoolean, so the next launch
 * restores them. The same activity drives in-app billing: initBilling creates the
 * BillingProcessor, whose callbacks record the premium flag "dr_store" and offer purchase or
 * restart dialogs.
 */
package drove.ddm.com.drove;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.aigestudio.wheelpicker.WheelPicker;
import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.TransactionDetails;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.mobvista.msdk.mvdownload.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Main screen. The weight, alcohol and volume wheels feed updateEstimate, which shows an amount
 * and a duration and sets the durationSeconds handed to TimerService. This class also receives the
 * BillingProcessor callbacks.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener, BillingProcessor.IBillingHandler {

    private Button startButton;
    private Button cancelButton;
    private TextView ratioText, durationText;
    private WheelPicker weightPicker, alcoholPicker, volumePicker;

    List<PickerItem> drinkItems;
    private List<PickerItem> alcoholItems, weightItems, volumeItems;

    private boolean addMode = false;
    private long durationSeconds;
    double elapsedMinutes;
    private double alcoholAmount;
    private AlertDialog popupDialog;
    BillingProcessor billingProcessor;

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned analytics instance is not kept; the call is made only for its side effect.
        FirebaseAnalytics.getInstance(getApplicationContext());

        // On screens that are not large the activity is locked to portrait, so it is not recreated
        // on rotation.
        if (!Utils.isLargeScreen()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        setContentView(R.layout.activity_main);

        getSupportActionBar().setHomeButtonEnabled(false);

        // Billing is started before the views are bound, so its callbacks can arrive at any point
        // after this.
        initBilling();

        startButton = findViewById(R.id.button_start);
        startButton.setOnClickListener(this);
        cancelButton = findViewById(R.id.button_cancel);
        cancelButton.setOnClickListener(this);

        ratioText = findViewById(R.id.ratio_text);
        durationText = findViewById(R.id.duration_text);

        // drinking time picker
        List<String> drinkingTimes = Arrays.asList(getResources().getStringArray(R.array.time_values));
        drinkItems = new ArrayList<>();
        // Each drinking-time entry is worth 30 minutes more than the one before: 0, 30, 60 and so
        // on, in the order of the string array.
        int drinkingValue = 0;
        for (String item : drinkingTimes) {
            PickerItem pickerItem = new PickerItem(item, drinkingValue);
            drinkItems.add(pickerItem);
            drinkingValue += 30;
        }

        // weight picker
        weightPicker = findViewById(R.id.weight_picker);
        weightItems = new ArrayList<>();
        // Metric range is 40 to 250 kg (211 entries, since the loop bound is inclusive); imperial
        // is 90 to 550 lb (461 entries).
        int listMax = 210;
        int start = 40;

        boolean isImperialUnit = Utils.isImperialUnit();

        if (isImperialUnit) {
            listMax = 460;
            start = 90;
        }

        for (int index = 0; index <= listMax; index++) {
            String unit = getString(R.string.kg);
            if (isImperialUnit) {
                unit = getString(R.string.lb);
            }
            // The stored value is the real weight in the shown unit; updateEstimate converts
            // pounds to kilograms later.
            int value = start + index;
            PickerItem pickerItem = new PickerItem(Utils.format("%d %s", value, unit), value);
            weightItems.add(pickerItem);
        }
        weightPicker.setData(Utils.labels(weightItems));
        weightPicker.setOnWheelChangeListener(new WheelPicker.OnWheelChangeListener() {
            @Override
            public final void onWheelSelected(int position) {
                // The estimate is recomputed from the wheel's current position first, and only
                // then is the position saved for the next launch.
                updateFromAlcohol();
                Utils.putInt("weight", position);
            }
        });
        // With nothing saved, position 30 selects 70 kg or 120 lb.
        weightPicker.setSelectedItemPosition(Utils.getInt("weight", 30));

        // alcohol percentage picker
        setupAlcoholPicker();

        // volume picker
        volumePicker = findViewById(R.id.volume_picker);
        volumeItems = new ArrayList<>();
        String volume = getString(R.string.l);
        // This gives 100 entries, from 50 to 5000 in steps of 50; the saved default position 30
        // selects 1550.
        for (int step = 0; step <= 4950; step += 50) {
            int value = 50 + step;
            PickerItem pickerItem = new PickerItem(Utils.format("%d %s", value, volume), value);
            volumeItems.add(pickerItem);
        }
        volumePicker.setData(Utils.labels(volumeItems));
        volumePicker.setOnWheelChangeListener(new WheelPicker.OnWheelChangeListener() {
            @Override
            public final void onWheelSelected(int position) {
                updateFromAlcohol();
                Utils.putInt("volume", position);
            }
        });
        volumePicker.setSelectedItemPosition(Utils.getInt("volume", 30));

        // All three wheels must be built and positioned before this first estimate, because
        // updateEstimate reads each of them.
        updateFromAlcohol();

        if (Utils.hasPlayStore()) {
            // The counter starts at 7 when unset, so the rating prompt first appears on the second
            // launch (7 becomes 8, then 9 > 8), and after a reset to 0 it needs nine more
            // launches.
            int launches = Utils.getInt("nlaunchr", 7);
            boolean rate = Utils.getBoolean("rate");
            launches++;
            // Once any of the three buttons sets "rate", the prompt is never shown again, but the
            // counter is still saved.
            if (launches > 8 && !rate) {
                launches = 0;
                if (!isFinishing()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setIcon(R.drawable.rate_40);
                    builder.setCancelable(false);
                    builder.setTitle(getString(R.string.rate_message));
                    builder.setNeutralButton(getString(R.string.never),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public final void onClick(final DialogInterface dialog, final int which) {
                                    Utils.putBoolean("rate", true);
                                }
                            }
                    );
                    builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                        public void onClick(final DialogInterface dialog, final int id) {
                            Utils.putBoolean("rate", true);
                        }
                    });
                    builder.setPositiveButton(getString(R.string.rate_now), new DialogInterface.OnClickListener() {
                        @Override
                        public final void onClick(final DialogInterface dialog, final int which) {
                            Utils.putBoolean("rate", true);
                            if (Utils.hasPlayStore()) {
                                try {
                                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                                            "market://details?id=drove.ddm.com.drove")));
                                } catch (Exception ignored) {
                                    Utils.toast(getString(R.string.error_lowversion));
                                }
                            } else {
                                Utils.toast(getString(R.string.errorplayservices));
                            }
                        }
                    });
                    AlertDialog alert = builder.create();
                    alert.show();

                    // The positive button only exists after show(), so making it bold has to come
                    // after that call.
                    alert.getButton(DialogInterface.BUTTON_POSITIVE).setTypeface(null, Typeface.BOLD);
                }
            }
            Utils.putInt("nlaunchr", launches);
        }
    }

    /**
     * Rebuilds the alcohol list from scratch each time it is called, so the last entry's label
     * always shows the currently saved custom percentage.
     */
    final void setupAlcoholPicker() {
        alcoholPicker = findViewById(R.id.alcohol_picker);
        alcoholItems = new ArrayList<>();

        // The four named presets take positions 0 to 3; their values (7, 15, 40, 70) do not match
        // their positions.
        PickerItem item = new PickerItem(getString(R.string.percentage_beer) + " (7 %)", 7);
        alcoholItems.add(item);
        item = new PickerItem(getString(R.string.percentage_wine) + " (15 %)", 15);
        alcoholItems.add(item);
        item = new PickerItem(getString(R.string.percentage_champ) + " (40 %)", 40);
        alcoholItems.add(item);
        item = new PickerItem(getString(R.string.percentage_shot) + " (70 %)", 70);
        alcoholItems.add(item);
        // This adds 92 entries with values 4 to 95 at positions 4 to 95, giving 97 entries in
        // total once the custom entry is appended.
        for (int index = 0; index <= 91; index++) {
            int value = 4 + index;
            PickerItem pickerItem = new PickerItem(Utils.format("%d %%", value), value);
            alcoholItems.add(pickerItem);
        }
        // The custom entry is always last, at position 96, and defaults to 1 % until the user sets
        // a value.
        int ownPercentage = Utils.getInt("own_alc_vl", 1);
        item = new PickerItem(Utils.format("%s (%d %%)", getString(R.string.percentage_own),
                ownPercentage), ownPercentage);
        alcoholItems.add(item);

        alcoholPicker.setData(Utils.labels(alcoholItems));
        alcoholPicker.setOnWheelChangeListener(new WheelPicker.OnWheelChangeListener() {
            @Override
            public final void onWheelSelected(int position) {
                // Check if custom entry
                if (position == alcoholItems.size() - 1) {
                    // Choosing the last entry opens an input dialog instead of recomputing at
                    // once; the estimate is only updated when one of its buttons is pressed.
                    if (!isFinishing()) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
                        builder.setTitle(getString(R.string.percentage_own_title));
                        LayoutInflater inflater = getLayoutInflater();
                        View layout = inflater.inflate(R.layout.dialog_ownalcohol, null);
                        final EditText text = layout.findViewById(R.id.editText_custom);
                        // This is the same "own_alc_vl" key that the positive button writes with
                        // putInt.
                        text.setText(Utils.format("%d", Utils.getInt("own_alc_vl", 1)));
                        text.setInputType(InputType.TYPE_CLASS_NUMBER);
                        builder.setView(layout);
                        builder.setPositiveButton(getString(R.string.rate_now), new DialogInterface.OnClickListener() {
                            @Override
                            public final void onClick(final DialogInterface dialog, final int which) {
                                // If parsing fails (empty or non-numeric text), val stays 1;
                                // parsed values are clamped, so -5 becomes 0 and 120 becomes 95.
                                int val = 1;
                                try {
                                    val = Integer.parseInt(text.getText().toString());
                                    if (val <= 0) val = 0;
                                    if (val > 95) val = 95;
                                } catch (Exception ignored) {
                                }
                                Utils.putInt("own_alc_vl", val);
                                // The picker is rebuilt so the custom label shows the new number.
                                // The rebuild restores the saved "alcohol" position, which was
                                // already set to this last entry when the dialog opened.
                                setupAlcoholPicker();
                                // The new value is passed straight in rather than read back from
                                // the rebuilt list.
                                updateEstimate(val);
                            }
                        });
                        builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                            public void onClick(final DialogInterface dialog, final int id) {
                                // On cancel, the estimate uses the custom entry still selected on
                                // the wheel, with its previously saved percentage.
                                updateFromAlcohol();
                            }
                        });
                        builder.show();
                    }
                } else {
                    updateFromAlcohol();
                }
                // This runs right after the dialog is shown, before either button is pressed, so
                // the custom position is saved even if the dialog is cancelled.
                Utils.putInt("alcohol", position);
            }
        });
        // Position 30 by default maps to 30 %, because positions 4 to 95 hold their own number.
        alcoholPicker.setSelectedItemPosition(Utils.getInt("alcohol", 30));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Storing the new intent makes later getIntent() calls return it instead of the one that
        // first started the activity.
        setIntent(intent);
        Intent i = getIntent();
        if (null != i) {
            // Add mode is entered only through a new intent with "extra_add" set; resetAddMode is
            // the only way out besides finishing.
            addMode = i.getBooleanExtra("extra_add", false);
            if (addMode) {
                cancelButton.setVisibility(View.VISIBLE);
                startButton.setText(getString(R.string.start_add));
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (addMode) {
            // In add mode, leaving by Back returns to the running countdown screen instead of just
            // closing.
            startActivity(new Intent(this, CountdownActivity.class));
        }
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.actionbar, menu);
        if (Utils.d()) {
            // When Utils.d() is true the upgrade entry is hidden.
            menu.findItem(R.id.upgrade).setVisible(false);
            supportInvalidateOptionsMenu();
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.custom:
                // The request code 1010 is matched in onActivityResult to read the custom duration
                // this screen returns.
                startActivityForResult(new Intent(this, CustomTActivity.class), 1010);
                break;
            case R.id.time:
                if (!isFinishing()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle(getString(R.string.units));
                    LayoutInflater inflater = getLayoutInflater();
                    View layout = inflater.inflate(R.layout.dialog_wheel, null);
                    final WheelPicker picker = layout.findViewById(R.id.time_picker);
                    picker.setData(Utils.labels(drinkItems));

                    picker.setOnWheelChangeListener(new WheelPicker.OnWheelChangeListener() {
                        @Override
                        public final void onWheelSelected(int position) {
                            // This tracks the wheel while it scrolls. The positive button reads
                            // again through picker.getCurrentItemPosition(), so the value is set
                            // even if the wheel never fired.
                            elapsedMinutes = drinkItems.get(position).value;
                        }
                    });
                    // The wheel itself is set as the dialog's view, not the inflated layout that
                    // contains it.
                    builder.setView(picker);
                    builder.setPositiveButton(getString(R.string.start_text), new DialogInterface.OnClickListener() {
                        @Override
                        public final void onClick(final DialogInterface dialog, final int which) {
                            elapsedMinutes = drinkItems.get(picker.getCurrentItemPosition()).value;
                            updateFromAlcohol();
                        }
                    });
                    builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                        public void onClick(final DialogInterface dialog, final int id) {
                            // Cancelling clears any elapsed time chosen before, so the estimate
                            // goes back to assuming no drinking time.
                            elapsedMinutes = 0;
                            updateFromAlcohol();
                        }
                    });
                    builder.show();
                }
                break;
            case R.id.rate:
                if (Utils.hasPlayStore()) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                                "market://details?id=drove.ddm.com.drove")));
                    } catch (Exception ignored) {
                        Utils.toast(getString(R.string.error_lowversion));
                    }
                } else {
                    Utils.toast(getString(R.string.errorplayservices));
                }
                break;
            case R.id.upgrade:
                if (Utils.hasPlayStore()) showPurchaseDialog();
                else Utils.toast(getString(R.string.errorplayservices));
                break;
            case R.id.help:
                startActivity(new Intent(this, About.class));
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * It can be called again from the purchase buttons when billing is not ready, which replaces
     * billingProcessor with a new instance; after construction it asks the library to reload owned
     * purchases.
     */
    final void initBilling() {
        billingProcessor = new BillingProcessor(this,
                Utils.c("TUlJQklqQU5CZ2txaGtpRzl3MEJBUUVGQUFPQ0FROEFNSUlCQ2dLQ0FRRUFqMXk2R21sbzdFaUErNHJUMldPaDFSUzdwSkRBMUdrYkNKdnJhQnhkS3JrT2VxMnU2Z2JWU1JxL1htQ0xoLzRtNFJER1c0K3pDa3U5Y3lzQStRb2lybTdVYm9lbTVkcE9xK3RCbmM2c0ZZNk5YdVpHVVppNXZ1QmRKaThWVHBoazJ6Y1F5cVFheEdidWZXU05tdkJaUXNycE9lS0VKb3E3eWRkOUJ2SURhaHAwYjlsNHNRY2VldUFGQ0sxUUJwYWRKVjJNOTMzdzRCaTFKUFA2REFjZzVlcEJsVnE1YUErVlRkcDVqcWw1U0FFSEozdUsxaVlmbVhhR1R2b3VZbXB3WENDK0hWcWhFTWJOcFFnWTlBdzU5OUxGUll0bVkzQ0NkSTRWelN5SWJCV2wzNDA1ZHZWL3NVNlM4cTh4WFZobW9zWjZ5ZG9MNGFIaEpYTGh4dCt6N1FJREFRQUI="),
                Utils.c("MDYwMDE5MDIyNDc4MDE1MzIwMzc="), this);
        billingProcessor.loadOwnedPurchasesFromGoogle();
    }

    @Override
    public void onProductPurchased(@NonNull String productId, TransactionDetails details) {
        // All three checks must pass: product id match (case is ignored), a processor present, and
        // transaction details the library accepts.
        boolean upgrade = productId.equalsIgnoreCase("drove_premium")
                && hasBilling() && billingProcessor.isValidTransactionDetails(details);
        if (upgrade) {
            showRestartDialog();
        } else {
            Utils.toast(getString(R.string.error_lowversion));
        }
        // The flag is written on both paths, so a purchase that fails these checks stores false.
        Utils.putBoolean("dr_store", upgrade);
    }

    @Override
    public void onPurchaseHistoryRestored() {
        if (isBillingReady()) {
            boolean upgrade = false;
            // With no owned products the flag stays false; otherwise it is true only when the
            // premium id is among them.
            if (!billingProcessor.listOwnedProducts().isEmpty()) {
                upgrade = billingProcessor.listOwnedProducts().contains("drove_premium");
            }
            Utils.putBoolean("dr_store", upgrade);
            if (upgrade) showRestartDialog();
        }
    }

    @Override
    public void onBillingError(int errorCode, Throwable error) {
        // error codes after which the store error dialog is offered
        List<Integer> errorCodes = new ArrayList<>();
        // These are the billing error codes after which the premium flag is cleared and the store
        // dialog may be offered; any other code is ignored.
        errorCodes.add(104);
        errorCodes.add(111);
        errorCodes.add(112);
        errorCodes.add(102);
        errorCodes.add(3);
        errorCodes.add(4);
        errorCodes.add(2);
        errorCodes.add(8);

        if (errorCodes.contains(errorCode)) {
            Utils.putBoolean("dr_store", false);

            // Choosing "hide" in the dialog sets "tr_hide_error", which stops this dialog for
            // good, though the flag is still cleared on each listed error.
            if (!Utils.getBoolean("tr_hide_error")) {
                final MainActivity activity = this;
                // The dialog is built inside runOnUiThread, which runs it on the UI thread where
                // dialogs must be created.
                runOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                        // The dialog is skipped if the window is not on screen or the activity is
                        // finishing.
                        if (activity.getWindow().getDecorView().isShown() && !activity.isFinishing()) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                            builder.setTitle(activity.getString(R.string.app_name));
                            builder.setMessage(activity.getString(R.string.store_error));
                            builder.setPositiveButton(activity.getString(R.string.rate_now),
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public final void onClick(final DialogInterface dialog, final int which) {
                                            if (activity.isBillingReady()) {
                                                activity.billingProcessor.purchase(activity, "drove_premium");
                                            } else {
                                                Utils.toast(activity.getString(R.string.store_billing_error2));
                                                // When billing is not ready, a new processor is
                                                // created so that a later tap can succeed.
                                                activity.initBilling();
                                            }
                                        }
                                    });
                            builder.setNeutralButton(activity.getString(R.string.hide), new DialogInterface.OnClickListener() {
                                @Override
                                public final void onClick(final DialogInterface dialog, final int which) {
                                    Utils.putBoolean("tr_hide_error", true);
                                }
                            });
                            builder.setNegativeButton(activity.getString(R.string.cancel), null);
                            builder.create().show();
                        }
                    }
                });
            }
        }
    }

    @Override
    public void onBillingInitialized() {
        // The counter starts at 10 when unset, so the purchase offer first appears on the third
        // billing initialization (11, 12, then 13 > 12).
        int launches = Utils.getInt("nlaunch", 10);
        launches++;
        if (launches > 12) {
            // When Utils.d() is true the counter is not reset and keeps rising, and no offer is
            // shown.
            if (!Utils.d()) {
                launches = 0;
                if (Utils.hasPlayStore()) showPurchaseDialog();
                else Utils.toast(getString(R.string.errorplayservices));
            }
        }
        Utils.putInt("nlaunch", launches);
    }

    final boolean isBillingReady() {
        // hasBilling is checked first so the short-circuit stops the later calls from running on a
        // null processor.
        return hasBilling()
                && BillingProcessor.isIabServiceAvailable(this)
                && billingProcessor.isInitialized()
                && billingProcessor.isOneTimePurchaseSupported();
    }

    private boolean hasBilling() {
        return billingProcessor != null;
    }

    private void showRestartDialog() {
        // The dialog is skipped when the window is not on screen or the activity is finishing.
        if (!getWindow().getDecorView().isShown() || isFinishing()) return;
        final MainActivity activity = this;
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
        alertBuilder.setTitle(getString(R.string.app_name));
        alertBuilder.setMessage(getString(R.string.before_restart));
        alertBuilder.setPositiveButton(getString(R.string.rate_now), new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(final DialogInterface dialog, final int which) {
                Intent mStartActivity = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
                if (mStartActivity != null) {
                    // A restart intent clears the existing task; System.exit(0) then ends this
                    // process.
                    Intent mIntent = Intent.makeRestartActivityTask(mStartActivity.getComponent());
                    activity.startActivity(mIntent);
                }
                System.exit(0);
            }
        });
        alertBuilder.setNegativeButton(getString(R.string.never), null);
        alertBuilder.create().show();
    }

    private void showPurchaseDialog() {
        if (isFinishing()) return;
        final MainActivity activity = this;
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
        // The dialog's own buttons dismiss it through popupDialog, which is why the created dialog
        // is kept in a field.
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_upgrade, null, false);
        dialogView.findViewById(R.id.buy_now).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View v) {
                if (activity.isBillingReady()) {
                    activity.billingProcessor.purchase(activity, "drove_premium");
                } else {
                    Utils.toast(activity.getString(R.string.store_billing_error2));
                    activity.initBilling();
                }
                if (activity.popupDialog != null) {
                    activity.popupDialog.dismiss();
                }
            }
        });
        dialogView.findViewById(R.id.button_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View v) {
                if (activity.popupDialog != null) {
                    activity.popupDialog.dismiss();
                }
            }
        });
        alertBuilder.setView(dialogView);
        alertBuilder.setCancelable(false);
        popupDialog = alertBuilder.create();
        popupDialog.show();
        popupDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTypeface(null, Typeface.BOLD);
    }

    @Override
    protected void onDestroy() {
        if (hasBilling()) {
            billingProcessor.release();
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The billing library gets the result first; the superclass sees it only when a processor
        // exists and the library does not handle it.
        if (hasBilling() && !billingProcessor.handleActivityResult(requestCode, resultCode, data))
            super.onActivityResult(requestCode, resultCode, data);

        if ((requestCode == 1010) && (resultCode == Activity.RESULT_OK) && (data != null)) {
            // This reverses the formula in updateEstimate, so 14220 gives 0.5925.
            durationSeconds = data.getLongExtra("extra_cust", 0);
            // The amount is derived back from the returned seconds so the start button's warning
            // thresholds match the custom duration.
            alcoholAmount = durationSeconds / 10.0 / 40 / 60;

            String altext = getString(R.string.alc_lit) + " \u00B1 " + Utils.format("%.2f", alcoholAmount);
            ratioText.setText(altext);
            altext = getString(R.string.est_time) + " \u00B1 " + Utils.formatTime(durationSeconds);
            durationText.setText(altext);
        }
    }

    private void showConfirmDialog(final String text, DialogInterface.OnClickListener listener) {
        if (isFinishing()) return;
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);

        alertDialogBuilder.setTitle(getString(R.string.app_name));
        alertDialogBuilder.setMessage(text);
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setPositiveButton(getString(R.string.rate_now),
                listener);

        // create alert dialog
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    @Override
    public void onClick(View view) {
        if (view == startButton) {
            // If a countdown is already running, the button either opens the timer dialog or, in
            // add mode, leaves add mode and starts a new timer.
            if (TimerService.isRunning()) {
                if (!addMode) {
                    startActivity(new Intent(this, TimerDialog.class));
                } else {
                    resetAddMode();
                    startTimer();
                }
            } else {
                // Thresholds: above 5 shows the not_alc warning, above 3 up to 5 shows not_drive,
                // and 3 or less starts at once. For example, 4.2 asks for confirmation with
                // not_drive.
                if (alcoholAmount > 3) {
                    if (alcoholAmount > 5) {
                        showConfirmDialog(getString(R.string.not_alc), new DialogInterface.OnClickListener() {
                            @Override
                            public final void onClick(final DialogInterface dialog, final int which) {
                                startTimer();
                            }
                        });
                    } else {
                        showConfirmDialog(getString(R.string.not_drive), new DialogInterface.OnClickListener() {
                            @Override
                            public final void onClick(final DialogInterface dialog, final int which) {
                                startTimer();
                            }
                        });
                    }
                } else {
                    startTimer();
                }
            }
        }
        if (view == cancelButton) {
            resetAddMode();
        }
    }

    /**
     * Puts the two buttons back to their normal state; it does not touch any running timer.
     */
    private void resetAddMode() {
        cancelButton.setVisibility(View.GONE);
        startButton.setText(getString(R.string.start_text));
        addMode = false;
    }

    final void startTimer() {
        // If the service's current percentage is above the one just selected, the user must
        // confirm, and currentPercent is lowered to selectedPercent before the service starts.
        if (TimerService.currentPercent > TimerService.selectedPercent) {
            showConfirmDialog(getString(R.string.decrease), new DialogInterface.OnClickListener() {
                public void onClick(final DialogInterface dialog, final int id) {
                    TimerService.currentPercent = TimerService.selectedPercent;
                    launchTimerService();
                }
            });
        } else {
            launchTimerService();
        }
    }

    private void launchTimerService() {
        Intent service = new Intent(this, TimerService.class);
        // The duration sent is whatever the last estimate or the custom result left in
        // durationSeconds.
        service.putExtra("extra_time", durationSeconds);
        startService(service);
        startActivity(new Intent(this, CountdownActivity.class));
    }

    final void updateFromAlcohol() {
        // The value is looked up from the index given by alcoholPicker.getCurrentItemPosition().
        // For positions 4..95 that value equals the position.
        int percent = alcoholItems.get(alcoholPicker.getCurrentItemPosition()).value;
        updateEstimate(percent);
    }

    /**
     * Example: 500 in volume, 7 %, 70 kg, no elapsed time. 500 / 100 * 7 * 0.79 = 27.65, minus 10
     * % = 24.885, divided by (70 * 0.6 = 42) gives 0.5925, and 0.5925 * 24000 gives 14220 s.
     */
    final void updateEstimate(int alc) {
        // Each value is looked up from the wheel's current position, so every list must already
        // hold an entry for that index.
        double volume = volumeItems.get(volumePicker.getCurrentItemPosition()).value;
        double weight = weightItems.get(weightPicker.getCurrentItemPosition()).value;

        // adjust weight if imperial unit
        if (Utils.isImperialUnit()) {
            // Pounds are converted to whole kilograms, so 120 lb becomes 54.43 and rounds to 54.
            weight = Math.round(weight * 0.453592);
        }

        // This is set before the calculation, so startTimer always compares against the most
        // recent choice, including a custom entry.
        TimerService.selectedPercent = alc;

        double trueAmount = (volume / 100) * alc * 0.79;
        // Ten percent of the amount is removed; 27.65 becomes 24.885.
        trueAmount -= (trueAmount / 100) * 10;
        alcoholAmount = trueAmount / (weight * 0.6);
        // Elimination is 0.1 per hour of drinking time, so 90 minutes removes 0.15.
        double eliminatedPromilles = 0.1 * (elapsedMinutes / 60);
        // Once it is all gone, the result stays 0 and does not go below. The long cast truncates
        // toward zero.
        alcoholAmount = Math.max(0, alcoholAmount - eliminatedPromilles);
        // Each 0.1 of amount becomes 2400 seconds (40 minutes), so 0.25 gives 6000 s.
        durationSeconds = (long) (alcoholAmount * 10 * 40 * 60);

        String allitres = getString(R.string.alc_lit) + " \u00B1 " + Utils.format("%.2f", alcoholAmount);
        ratioText.setText(allitres);
        String statext = getString(R.string.est_time) + " \u00B1 " + Utils.formatTime(durationSeconds);
        durationText.setText(statext);
    }
}
