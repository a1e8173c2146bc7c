/*
 * Drives a Dart purchase through Robolectric from the Pigeon purchase message to the pay sheet,
 * then picks SberPay or ERIP and records which screens the sheet opens next. One BillingServer is
 * started per class and shared by both tests, while each test relaunches the Dart side and resets
 * the payment component. payWith performs the purchase, the method choice and the button click,
 * and returns the fragments created after the page became ready. assertHandedOver then checks the
 * URL sent to the outside activity, the purchase id held by the status screen and the status the
 * server reports.
 */
package app.payment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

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
import start.DartSide;

/** SberPay and ERIP from the purchase sheet of a Dart purchase: their screen, the outside page, then the status screen. */
@RunWith(RobolectricTestRunner.class)
public class SberPayEripScreensTest {
    /**
     * Static so the server and its product carry over between tests; it is created lazily in
     * launch and closed once in stopBilling.
     */
    private static BillingServer billing;
    private DartSide dart;

    @Before
    public void launch() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        // Only the first test of the class starts the server and adds the product; later tests
        // reuse both.
        if (billing == null) {
            billing = start.StandIns.startBilling(context);
            billing.addProduct("coins_100", "NON_CONSUMABLE", "100 coins", 9900);
        }
        standin.AndroidKeyStoreProvider.install();
        start.StandIns.installStoreApp(context);
        // Cleared before the launch so the check below can tell whether launching the Dart side
        // set a new component.
        PaymentComponent.instance = null;
        dart = DartSide.launch(null);
        // If the launch left the component unset, the client is created here from the application
        // context instead.
        if (PaymentComponent.instance == null) {
            pay.flutter.PayPlugin.createClient(context);
        }
    }

    @AfterClass
    public static void stopBilling() {
        // Resetting the field means a later launch would start a new server rather than reuse a
        // closed one.
        if (billing != null) {
            billing.close();
            billing = null;
        }
    }

    /**
     * A Dart purchase whose sheet offers SberPay and ERIP; the user picks the method and taps its
     * button. Returns the sheet's screens opened from then until the status screen.
     */
    private List<Fragment> payWith(PaymentMethod method, boolean sberPayButton) throws Exception {
        // Both methods are enabled only while the purchase is created; the finally block turns
        // them off even if setup throws, so other tests see the default offer.
        billing.offersSberPay = true;
        billing.offersErip = true;
        PaySheetFragment sheet;
        PurchaseCreationFragment page;
        try {
            // The encoded arguments put the product id first and the theme last, with the six
            // fields between them null.
            dart.messenger.handleMessageFromDart("dev.flutter.pigeon.pay.PayHostApi.purchase",
                    HostApiCodec.INSTANCE.encodeMessage(Arrays.asList("coins_100", null, null, null, null, null, null, LocalSdkTheme.LIGHT)),
                    message -> { });
            dart.settle();
            // The purchase starts PayActivity through an intent, and building the activity from
            // that same intent runs it with the purchase's extras.
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            PayActivity pay = Robolectric.buildActivity(PayActivity.class, started).setup().get();
            sheet = (PaySheetFragment) pay.getSupportFragmentManager().findFragmentByTag("PaySheetFragment");
            page = null;
            // Polls up to 200 times, about 10 seconds at 50 ms each, until the creation page
            // exists and its state is PurchasePaymentState; the loop ends quietly at the limit,
            // leaving any failure to the steps after it.
            for (int i = 0; i < 200 && (page == null || !(((PurchaseCreationViewModel) page.viewModel.getValue()).stateHolder.value instanceof PurchasePaymentState)); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                page = (PurchaseCreationFragment) sheet.getChildFragmentManager().findFragmentByTag("PurchaseCreationFragment");
                Thread.sleep(50);
            }
        } finally {
            billing.offersSberPay = false;
            billing.offersErip = false;
        }
        List<Fragment> opened = new ArrayList<>();
        // Registered only once the page is ready, so the list holds just the screens created by
        // the choice and the click; false limits it to the sheet's direct children.
        sheet.getChildFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentCreated(FragmentManager fm, Fragment f, android.os.Bundle state) {
                opened.add(f);
            }
        }, false);
        ((PurchaseCreationViewModel) page.viewModel.getValue()).selectPaymentMethod(method);
        shadowOf(Looper.getMainLooper()).idle();
        // Drops earlier started intents so the next one read in assertHandedOver is the outside
        // page.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        (sberPayButton ? page.sberPayPurchaseButton : page.eripPurchaseButton).performClick();
        // Waits, with the same 200 by 50 ms limit, until the last created fragment is the status
        // screen.
        for (int i = 0; i < 200 && (opened.isEmpty() || !(opened.get(opened.size() - 1) instanceof ExternalPaymentResultFragment)); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        return opened;
    }

    /** The outside page opened: the payment URL that the stand-in gave for the method. */
    private static void assertHandedOver(String method, List<Fragment> opened) throws Exception {
        // With lastCreated "p1" and method "ERIP", the expected data string is url() followed by
        // "payment/p1?method=ERIP".
        assertEquals(billing.url() + "payment/" + billing.lastCreated + "?method=" + method,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
        Fragment status = opened.get(opened.size() - 1);
        assertEquals(ExternalPaymentResultFragment.class, status.getClass());
        // The status screen gets the purchase id as a serialized PurchaseId argument, which must
        // equal the purchase the server last created.
        assertEquals(billing.lastCreated, ((ru.rustore.sdk.pay.model.PurchaseId) status.requireArguments().getSerializable("purchaseId")).getValue());
        assertEquals("INVOICE_CREATED", billing.status(billing.lastCreated));
    }

    @Test
    public void sberPayOpensItsScreenThenItsPageThenTheStatus() throws Exception {
        // SberPay is chosen with NoActiveMethod and its own button, so the first created screen
        // must be the SberPay screen showing the product title.
        List<Fragment> opened = payWith(NoActiveMethod.INSTANCE, true);
        assertEquals("100 coins", String.valueOf(((SberPayPurchaseFragment) opened.get(0)).productTitle.getText()));
        assertHandedOver("SBER_PAY", opened);
    }

    @Test
    public void eripOpensItsScreenThenItsPageThenTheStatus() throws Exception {
        List<Fragment> opened = payWith(EripPaymentMethod.INSTANCE, false);
        assertEquals("100 coins", String.valueOf(((EripPurchaseFragment) opened.get(0)).productTitle.getText()));
        assertHandedOver("ERIP", opened);
    }
}
