package app.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.util.Arrays;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import api.HostApiCodec;
import app.pay.actions.LocalSdkTheme;
import ru.rustore.sdk.pay.internal.presentation.ui.PayActivity;
import standin.BillingServer;
import standin.store.UserProfileProviderService;
import start.DartSide;

/**
 * The purchase sheet's coupons and bonuses: each choice goes to the billing stand-in, which
 * recalculates the price, and the sheet shows what it answers.
 */
@RunWith(RobolectricTestRunner.class)
public class CouponsBonusesTest {
    private static BillingServer billing;
    private DartSide dart;

    @AfterClass
    public static void stopBilling() {
        if (billing != null) {
            billing.close();
            billing = null;
        }
    }

    /** The billing stand-in offering coupons and bonuses, and the store app with a signed-in user. */
    @Before
    public void launch() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        if (billing == null) {
            billing = start.StandIns.startBilling(context);
            billing.addProduct("coins_100", "CONSUMABLE", "100 coins", 9900);
            billing.offersDiscounts = true;
        }
        standin.AndroidKeyStoreProvider.install();
        shadowOf(context).setUnbindServiceCallsOnServiceDisconnected(false);
        start.StandIns.installStoreApp(context);
        // The loyalty feature comes with the store app's session, which needs a signed-in user.
        UserProfileProviderService.signIn("user");
        PaymentComponent.instance = null;
        dart = DartSide.launch(null);
    }

    @After
    public void signOut() {
        UserProfileProviderService.signOut();
    }

    /** A pigeon call of the Dart side to the pay host API; the list holds its reply once it comes. */
    private java.util.List<Object> pay(String method, Object... arguments) {
        java.util.List<Object> reply = new java.util.concurrent.CopyOnWriteArrayList<>();
        dart.messenger.handleMessageFromDart("dev.flutter.pigeon.pay.PayHostApi." + method,
                HostApiCodec.INSTANCE.encodeMessage(Arrays.asList(arguments)), reply::add);
        dart.settle();
        return reply;
    }

    private static PurchaseCreationFragment find(PayActivity activity) {
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            for (androidx.fragment.app.Fragment c : f.getChildFragmentManager().getFragments()) {
                if (c instanceof PurchaseCreationFragment) {
                    return (PurchaseCreationFragment) c;
                }
            }
        }
        return null;
    }

    /**
     * The Dart side asks the purchase's availability (which opens the store's session) and buys
     * coins_100; the sheet of the PayActivity started for it, once it shows the coupons.
     */
    private PurchaseCreationFragment sheet() throws InterruptedException {
        // As the Dart side does, the purchase waits for the availability's answer.
        java.util.List<Object> availability = pay("getPurchaseAvailability");
        dart.await(() -> !availability.isEmpty());
        pay("purchase", "coins_100", null, null, null, null, null, null, LocalSdkTheme.LIGHT);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), started.getComponent().getClassName());
        PayActivity activity = Robolectric.buildActivity(PayActivity.class, started).setup().get();
        dart.await(() -> find(activity) != null && find(activity).price.getText().length() > 0);
        PurchaseCreationFragment sheet = find(activity);
        assertNotNull(sheet);
        assertEquals("99 ₽", sheet.price.getText().toString());
        assertEquals(View.VISIBLE, sheet.couponsCellLayout.getVisibility());
        return sheet;
    }

    /** Opens the coupon list and toggles the switch of its row at the position, as a tap does. */
    private CouponViewHolder toggleCoupon(PurchaseCreationFragment sheet, int position) throws InterruptedException {
        sheet.couponsCellLayout.performClick();
        dart.await(() -> sheet.couponList.findViewHolderForAdapterPosition(position) != null);
        CouponViewHolder row = (CouponViewHolder) sheet.couponList.findViewHolderForAdapterPosition(position);
        row.switchView.performClick();
        return row;
    }

    /** The text of the snackbar shown over the sheet, or null. */
    private static String snackbar(PurchaseCreationFragment sheet) {
        TextView text = sheet.discountErrorAnchor.getRootView().findViewById(ru.solrolix.app.R.id.snackbar_text);
        return text != null ? text.getText().toString() : null;
    }

    @Test
    public void selectingACouponRecalculatesThePriceAndUnselectingItRestoresIt() throws Exception {
        PurchaseCreationFragment sheet = sheet();
        toggleCoupon(sheet, 0);
        // c-10 takes 10 RUB off the stand-in's 99 RUB.
        dart.await(() -> sheet.price.getText().toString().equals("89 ₽"));
        assertEquals("89 ₽", sheet.price.getText().toString());
        assertEquals("\u201310 ₽", sheet.selectedCouponNominal.getText().toString());
        assertEquals(View.VISIBLE, sheet.selectedCouponNominalLayout.getVisibility());

        // A tap on the selected coupon's nominal unselects it.
        sheet.selectedCouponNominalLayout.performClick();
        dart.await(() -> sheet.price.getText().toString().equals("99 ₽"));
        assertEquals("99 ₽", sheet.price.getText().toString());
        assertEquals(View.GONE, sheet.selectedCouponNominalLayout.getVisibility());
        assertEquals("2", sheet.couponsCount.getText().toString());

        // c-big is worth more than the price: it takes off the whole price and no more.
        toggleCoupon(sheet, 1);
        dart.await(() -> sheet.price.getText().toString().equals("0 ₽"));
        assertEquals("0 ₽", sheet.price.getText().toString());
        assertEquals("\u20131 099 ₽", sheet.selectedCouponNominal.getText().toString());
    }

    @Test
    public void switchingBonusesOnWithdrawsThemFromThePriceAndOffRestoresIt() throws Exception {
        PurchaseCreationFragment sheet = sheet();
        assertEquals(View.VISIBLE, sheet.bonusesCellLayout.getVisibility());
        // Off, the row offers the 5 000 available for withdrawal and shows the 100 the purchase accrues.
        assertEquals("Redeem 5000", sheet.bonusesWithdrawCount.getText().toString());
        assertEquals("+100", sheet.bonusesAccumulateCount.getText().toString());
        sheet.bonusesSwitcher.performClick();
        // The stand-in's 50 RUB of bonuses come off the 99 RUB.
        dart.await(() -> sheet.price.getText().toString().equals("49 ₽"));
        assertEquals("49 ₽", sheet.price.getText().toString());
        assertEquals(true, sheet.bonusesSwitcher.isChecked());

        sheet.bonusesSwitcher.performClick();
        dart.await(() -> sheet.price.getText().toString().equals("99 ₽"));
        assertEquals("99 ₽", sheet.price.getText().toString());
    }

    @Test
    public void aCouponTheServerRefusesShowsTheSelectionErrorSnackbar() throws Exception {
        PurchaseCreationFragment sheet = sheet();
        // The stand-in refuses the discounts of a purchase once it offers none.
        billing.offersDiscounts = false;
        try {
            toggleCoupon(sheet, 0);
            dart.await(() -> snackbar(sheet) != null);
        } finally {
            billing.offersDiscounts = true;
        }
        assertEquals(sheet.getString(ru.solrolix.app.R.string.sdk_pay_coupon_selection_error), snackbar(sheet));
        assertEquals("99 ₽", sheet.price.getText().toString());
        assertEquals(View.VISIBLE, sheet.couponsCount.getVisibility());
    }

    @Test
    public void theSignedInUsersSheetHidesTheUnauthorizedConditions() throws Exception {
        PurchaseCreationFragment sheet = sheet();
        assertEquals(View.GONE, sheet.unauthorizedConditions.getVisibility());
    }

    @Test
    public void payingInTheSignedInUsersSessionReachesTheMethodsFlow() throws Exception {
        PurchaseCreationFragment sheet = sheet();
        sheet.sbpPurchaseButton.performClick();
        androidx.fragment.app.FragmentManager screens = sheet.getParentFragmentManager();
        dart.await(() -> screens.findFragmentById(ru.solrolix.app.R.id.sdk_pay_pay_container) instanceof BankAppsFragment);
        assertTrue(screens.findFragmentById(ru.solrolix.app.R.id.sdk_pay_pay_container) instanceof BankAppsFragment);
    }
}
