/*
 * Covers the options menu, the rate prompt and the billing flow of MainActivity, using
 * MainScreenTest's launch, click and text helpers. Launch counters and flags are seeded in
 * preferences before launch, and the test reads them back afterwards. Results of other activities
 * are fed back through Robolectric's shadows. Without a real billing service here, billing is
 * never ready. The tests therefore check the fallbacks the activity takes: toasts, dialogs, a
 * rebuilt BillingProcessor and the premium flag "dr_store" as read by Utils.d().
 */
package drove.ddm.com.drove;

import static drove.ddm.com.drove.MainScreenTest.click;
import static drove.ddm.com.drove.MainScreenTest.launch;
import static drove.ddm.com.drove.MainScreenTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.PurchaseInfo;
import com.anjlab.android.iab.v3.TransactionDetails;
import com.mobvista.msdk.mvdownload.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "en-rGB")
public class MenuAndStoreTest {

    /**
     * Registers the store package with the shadow package manager, so Utils.hasPlayStore() returns
     * true.
     */
    static void installPlayStore() {
        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(store);
    }

    static Dialog latestDialog() {
        // Idles first, so a dialog whose showing was posted during launch is the one returned.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void customTimeIsShownOnTheMainScreen() {
        MainActivity activity = launch(30, 0, 9).get();
        shadowOf(activity).clickMenuItem(R.id.custom);
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        // Nothing in the shown code makes this check; the test expects MainActivity to use request
        // code 1010 for this screen.
        assertEquals(1010, request.requestCode);
        CustomTActivity custom = Robolectric.buildActivity(CustomTActivity.class, request.intent).setup().get();
        ((EditText) custom.findViewById(R.id.hours_text)).setText("2");
        // the minutes stay empty
        custom.findViewById(R.id.button_ok).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(custom).getResultCode());
        // Hands the screen's result intent back to the main screen as if it had returned. 7200 s
        // then shows as 2:00:00 and halves the per mille.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(custom).getResultIntent());
        assertEquals("Per mille ± 0.30", text(activity, R.id.ratio_text));
        assertEquals("Time until sober ± 2:00:00", text(activity, R.id.duration_text));
    }

    @Test
    public void helpOpensAbout() {
        MainActivity activity = launch(30, 0, 9).get();
        shadowOf(activity).clickMenuItem(R.id.help);
        Intent about = shadowOf(activity).getNextStartedActivity();
        assertEquals(About.class.getName(), about.getComponent().getClassName());
        ViewGroup content = Robolectric.buildActivity(About.class, about).setup().get().findViewById(android.R.id.content);
        assertTrue(((TextView) content.getChildAt(0)).getText().toString().contains("no guarantee that you are fit to drive"));
    }

    @Test
    public void ratePromptAfterEnoughLaunchesOpensTheStore() {
        installPlayStore();
        // With the counter at 8 before launch, this launch is the one that prompts.
        Utils.putInt("nlaunchr", 8);
        MainActivity activity = launch(30, 0, 9).get();
        Dialog prompt = latestDialog();
        assertEquals("Do you like this app? Rate it in the Play Store.", ((TextView) prompt.findViewById(R.id.alertTitle)).getText().toString());
        // The prompt resets the counter, so the count starts over.
        assertEquals(0, Utils.getInt("nlaunchr", -1));
        click(prompt, DialogInterface.BUTTON_POSITIVE);
        assertEquals("market://details?id=drove.ddm.com.drove", shadowOf(activity).getNextStartedActivity().getDataString());
        // Rating sets "rate", which the tests treat as ending the prompts.
        assertTrue(Utils.getBoolean("rate"));
        // "Never" ends the prompts too
        Utils.putBoolean("rate", false);
        Utils.putInt("nlaunchr", 8);
        // A fresh launch, so the prompt appears again after "rate" is cleared.
        launch(30, 0, 9);
        click(latestDialog(), DialogInterface.BUTTON_NEUTRAL);
        assertTrue(Utils.getBoolean("rate"));
    }

    @Test
    public void rateWithoutThePlayStoreSaysSo() {
        MainActivity activity = launch(30, 0, 9).get();
        shadowOf(activity).clickMenuItem(R.id.rate);
        assertEquals("The Play Store app is not installed.", ShadowToast.getTextOfLatestToast());
        // No store means a toast and no intent started.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void upgradeOfferAndMenuOpenThePurchaseDialog() {
        installPlayStore();
        // With "nlaunch" at 12, the launch shows the upgrade offer once billing is set up.
        Utils.putInt("nlaunch", 12);
        MainActivity activity = launch(30, 0, 9).get();
        // billing initialised on launch: the offer
        Dialog offer = latestDialog();
        // The offer resets its counter, like the rate prompt does.
        assertEquals(0, Utils.getInt("nlaunch", -1));
        offer.findViewById(R.id.button_close).performClick();
        assertFalse(offer.isShowing());
        shadowOf(activity).clickMenuItem(R.id.upgrade);
        Dialog purchase = latestDialog();
        assertNotSame(offer, purchase);
        // Kept so the test can check that buying replaces the processor.
        BillingProcessor before = activity.billingProcessor;
        purchase.findViewById(R.id.buy_now).performClick();
        // no billing service here: billing is built again
        assertEquals("Billing is not ready. Please try again.", ShadowToast.getTextOfLatestToast());
        // The test expects a buy attempt while billing is not ready to toast, build a new
        // BillingProcessor and close the dialog.
        assertNotSame(before, activity.billingProcessor);
        assertFalse(purchase.isShowing());
        // Upgrade stays in the menu, because no purchase went through.
        assertTrue(shadowOf(activity).getOptionsMenu().findItem(R.id.upgrade).isVisible());
    }

    @Test
    public void upgradeIsHiddenForPremium() {
        // Set before launch, so the menu is built with the premium flag on.
        Utils.putBoolean("dr_store", true);
        MainActivity activity = launch(30, 0, 9).get();
        assertFalse(shadowOf(activity).getOptionsMenu().findItem(R.id.upgrade).isVisible());
    }

    @Test
    public void purchasesThatDoNotValidateAreRefused() {
        Utils.putBoolean("dr_store", true);
        MainActivity activity = launch(30, 0, 9).get();
        // billing is not ready here, so restored history leaves the flag alone
        activity.onPurchaseHistoryRestored();
        assertTrue(Utils.d());
        // A purchase whose data carries a signature that does not validate: the test expects a
        // toast and the premium flag cleared.
        activity.onProductPurchased("drove_premium", new TransactionDetails(new PurchaseInfo(
                "{\"productId\":\"drove_premium\",\"orderId\":\"1\",\"purchaseToken\":\"t\",\"purchaseTime\":0}", "forged")));
        assertEquals("This is not possible on this device.", ShadowToast.getTextOfLatestToast());
        assertFalse(Utils.d());
    }

    @Test
    public void listedBillingErrorsOfferTheStoreUntilHidden() {
        Utils.putBoolean("dr_store", true);
        MainActivity activity = launch(30, 0, 9).get();
        // Code 5 is handled quietly: the flag stays and no dialog shows.
        activity.onBillingError(5, null);
        assertTrue(Utils.d());
        assertEquals(null, latestDialog());
        // Code 102 clears the premium flag and asks whether to try again.
        activity.onBillingError(102, null);
        assertFalse(Utils.d());
        Dialog error = latestDialog();
        assertEquals("The store reported an error. Try to buy again?", ((TextView) error.findViewById(android.R.id.message)).getText().toString());
        BillingProcessor before = activity.billingProcessor;
        click(error, DialogInterface.BUTTON_POSITIVE);
        // Choosing to try again builds a new BillingProcessor.
        assertNotSame(before, activity.billingProcessor);
        activity.onBillingError(102, null);
        error = latestDialog();
        // The neutral button stores "tr_hide_error", after which the error dialog no longer
        // appears.
        click(error, DialogInterface.BUTTON_NEUTRAL);
        assertTrue(Utils.getBoolean("tr_hide_error"));
        activity.onBillingError(3, null);
        // No new dialog, so the latest one is still the error dialog shown before.
        assertSame(error, latestDialog());
    }
}
