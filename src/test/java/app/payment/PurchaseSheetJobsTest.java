/*
 * Runs whole purchases from the Dart side's pigeon call through PayActivity's sheet to the reply:
 * cancelling, subscriptions, the SBP bank choice, the resume through the return deep link, status
 * polling with its timeout, and the paid result. The static BillingServer is created with three
 * products by the first test, while launch resets PaymentComponent and relaunches the Dart side
 * before every test. pay encodes the arguments with HostApiCodec and decodes each reply into the
 * returned list, which stays empty while the purchase is still open. eventsToDart drains the
 * messages sent to Dart, so each call returns only the events since the last one.
 */
package app.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;

import java.nio.ByteBuffer;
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
import org.robolectric.android.controller.ActivityController;

import api.HostApiCodec;
import app.pay.actions.LocalProductPurchaseResult;
import app.pay.actions.LocalProductType;
import app.pay.actions.LocalPurchase;
import app.pay.actions.LocalPurchaseType;
import app.pay.actions.LocalRequestType;
import app.pay.actions.LocalSdkTheme;
import ru.rustore.sdk.pay.internal.presentation.ui.PayActivity;
import standin.BillingServer;
import start.DartSide;

/** A purchase from the Dart call through PayActivity's sheet to the reply, on the billing stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseSheetJobsTest {
    /**
     * Shared across tests; lastCreated always holds the id of the most recent purchase any test
     * created.
     */
    private static BillingServer billing;
    private DartSide dart;

    /** Starts the billing stand-in where the app's setting for the fixed host points, once. */
    private static void startBilling(Application context) throws Exception {
        if (billing != null) {
            return;
        }
        billing = start.StandIns.startBilling(context);
        // Prices are in kopecks: 9900 shows as "99 ₽" and 29900 as "299 ₽"; sub_week's "P1W"
        // period shows as "per 7 days", while sub_month, given none, shows "per 1 month".
        billing.addProduct("coins_100", "CONSUMABLE", "100 coins", 9900);
        billing.addProduct("sub_month", "SUBSCRIPTION", "Monthly", 29900);
        billing.addProduct("sub_week", "SUBSCRIPTION", "Weekly", 9900, "P1W");
    }

    @AfterClass
    public static void stopBilling() {
        if (billing != null) {
            billing.close();
            billing = null;
        }
    }

    @Before
    public void launch() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        startBilling(context);
        standin.AndroidKeyStoreProvider.install();
        // As on Android: unbinding a service does not call onServiceDisconnected.
        shadowOf(context).setUnbindServiceCallsOnServiceDisconnected(false);
        start.StandIns.installStoreApp(context);
        // Dropping the component gives each test a new SDK state, so no active purchase or pending
        // reply is left from the test before.
        PaymentComponent.instance = null;
        dart = DartSide.launch(null);
    }

    /** A pigeon call to the pay host API; the reply list lands in the returned list. */
    private List<Object> pay(String method, Object... arguments) {
        List<Object> reply = new ArrayList<>();
        // Each reply is decoded with the same codec, so the list holds the decoded reply list,
        // whose first element the tests compare, e.g. "ProductPurchaseCancelled".
        dart.messenger.handleMessageFromDart("dev.flutter.pigeon.pay.PayHostApi." + method,
                HostApiCodec.INSTANCE.encodeMessage(Arrays.asList(arguments)),
                message -> reply.add(HostApiCodec.INSTANCE.decodeMessage((ByteBuffer) message)));
        // After settling, an empty list means the host API is still holding the reply, which is
        // how an open purchase shows.
        dart.settle();
        return reply;
    }

    /**
     * Takes the next activity start the application recorded; it must be PayActivity, which setup
     * then brings to resumed.
     */
    private ActivityController<PayActivity> openedPayActivity() {
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(PayActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(PayActivity.class, started).setup();
    }

    /**
     * The sheet page lives in the child manager of the activity's top fragments, so both levels
     * are searched; null until the page is attached.
     */
    private static PurchaseCreationFragment sheet(PayActivity activity) {
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            for (androidx.fragment.app.Fragment c : f.getChildFragmentManager().getFragments()) {
                if (c instanceof PurchaseCreationFragment) {
                    return (PurchaseCreationFragment) c;
                }
            }
        }
        return null;
    }

    /** The Dart side's purchase call: coins_100, one step, in the given theme. */
    private List<Object> purchase(LocalSdkTheme theme) {
        // One-step purchase of coins_100: the six nulls leave the optional arguments unset and
        // only the theme is given.
        return pay("purchase", "coins_100", null, null, null, null, null, null, theme);
    }

    /** The purchase sheet once it shows the purchase that the stand-in created. */
    private PurchaseCreationFragment shownSheet(PayActivity activity) {
        // A non-empty product title means the sheet shows the purchase the server created, so
        // billing.lastCreated is now that purchase's id.
        dart.await(() -> sheet(activity) != null && sheet(activity).productTitle != null && sheet(activity).productTitle.getText().length() > 0);
        return sheet(activity);
    }

    private List<String> eventsToDart() {
        List<String> events = new ArrayList<>();
        // The event name is the channel's part after the last dot; a message on a channel ending
        // in onPaymentStarted with [id, invoice] becomes "onPaymentStarted [id, invoice]".
        for (p4.h_2.ToDart message : dart.messenger.sentToDart) {
            events.add(message.channel.substring(message.channel.lastIndexOf('.') + 1) + " " + HostApiCodec.INSTANCE.decodeMessage(message.message));
        }
        // Clearing means the next call returns only events sent after this one.
        dart.messenger.sentToDart.clear();
        return events;
    }

    private static Object activePurchase() {
        // The repository's activePurchase becomes null once a purchase has ended.
        return ((ActivePurchaseHolder) PaymentComponent.instance.activePurchaseHolder.getValue()).repository.state.activePurchase;
    }

    @Test
    public void purchaseOpensTheSheetInItsThemeAndACancelEndsIt() {
        List<Object> reply = purchase(LocalSdkTheme.DARK);
        PayActivity activity = openedPayActivity().get();
        // The DARK argument makes PayActivity use SdkPay_Theme_Dark.
        assertEquals(ru.solrolix.app.R.style.SdkPay_Theme_Dark, (int) shadowOf(activity).callGetThemeResId());
        PurchaseCreationFragment sheet = shownSheet(activity);
        String purchaseId = billing.lastCreated;
        assertEquals("100 coins", sheet.productTitle.getText().toString());
        assertEquals("99 ₽", sheet.price.getText().toString());
        // No reply while the sheet is open: the host API answers only when the purchase ends.
        assertTrue(reply.isEmpty());

        ((PaySheetFragment) activity.getSupportFragmentManager().getFragments().get(0)).getDialog().cancel();
        // Cancelling the sheet's dialog ends the purchase, and the reply then arrives as
        // ProductPurchaseCancelled.
        dart.await(() -> !reply.isEmpty());
        assertEquals("ProductPurchaseCancelled", ((List<?>) reply.get(0)).get(0));
        assertTrue(activity.isFinishing());
        assertNull(activePurchase());
        List<String> events = eventsToDart();
        // The last event is onPaymentCanceled with the ended purchase's id and a null second
        // value.
        assertEquals("onPaymentCanceled [" + purchaseId + ", null]", events.get(events.size() - 1));
        // The next purchase waits for its own sheet: the ended one's result is not its reply, and
        // its events to Dart are its own only.
        List<Object> next = purchase(LocalSdkTheme.DARK);
        shownSheet(openedPayActivity().get());
        // The second purchase must not receive the first one's cancel as its reply.
        assertTrue(next.isEmpty());
        // Every event drained here must be onPaymentStarted of the new purchase, whose id is now
        // lastCreated.
        for (String event : eventsToDart()) {
            assertTrue(event, event.startsWith("onPaymentStarted [" + billing.lastCreated + ", "));
        }
    }

    @Test
    public void aSubscriptionPurchaseShowsOnTheSheetAndACancelEndsIt() {
        // sub_month with quantity 1 and ONE_STEP, through the same purchase call with its other
        // arguments null.
        List<Object> reply = pay("purchase", "sub_month", null, 1L, null, null, null, LocalRequestType.ONE_STEP, null);
        PayActivity activity = openedPayActivity().get();
        PurchaseCreationFragment sheet = shownSheet(activity);
        assertEquals("Monthly", sheet.productTitle.getText().toString());
        assertEquals("299 ₽ per 1 month", sheet.price.getText().toString());
        assertEquals(2, sheet.paymentMethods.getAdapter().getItemCount());
        String purchaseId = billing.lastCreated;
        ((PaySheetFragment) activity.getSupportFragmentManager().getFragments().get(0)).getDialog().cancel();
        dart.await(() -> !reply.isEmpty());
        assertEquals("ProductPurchaseCancelled", ((List<?>) reply.get(0)).get(0));
        // Unpaid, it is listed among the subscription purchases.
        List<Object> listed = pay("getPurchases", LocalProductType.SUBSCRIPTION_PRODUCT, null, null);
        dart.await(() -> !listed.isEmpty());
        // The reply's first element is the list of subscription purchases, and the cancelled,
        // unpaid purchase is first in it.
        List<?> subscriptions = (List<?>) ((List<?>) listed.get(0)).get(0);
        assertEquals(purchaseId, ((LocalPurchase) subscriptions.get(0)).productPurchase.purchaseId);
        // A weekly subscription (its second purchase, so after the listing) is priced per 7 days.
        pay("purchase", "sub_week", null, 1L, null, null, null, LocalRequestType.ONE_STEP, null);
        assertEquals("99 ₽ per 7 days", shownSheet(openedPayActivity().get()).price.getText().toString());
    }

    @Test
    public void payingWithTheChosenSbpOpensItsBankChoice() throws Exception {
        List<Object> reply = purchase(LocalSdkTheme.LIGHT);
        PayActivity activity = openedPayActivity().get();
        PurchaseCreationFragment sheet = shownSheet(activity);
        // The stand-in offers SBP first: its button is the one shown.
        assertEquals(View.VISIBLE, sheet.sbpPurchaseButton.getVisibility());
        assertEquals(View.GONE, sheet.basicPurchaseButtonLayout.getVisibility());
        // Both methods are in the sheet's list, which lays its rows out.
        assertEquals(2, sheet.paymentMethods.getAdapter().getItemCount());
        // A child count above zero shows the list actually laid its rows out, not just that the
        // adapter holds them.
        assertTrue(sheet.paymentMethods.getChildCount() > 0);
        sheet.sbpPurchaseButton.performClick();
        androidx.fragment.app.FragmentManager screens = activity.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager();
        dart.await(() -> screens.findFragmentById(ru.solrolix.app.R.id.sdk_pay_pay_container) instanceof BankAppsFragment);
        assertTrue(screens.findFragmentById(ru.solrolix.app.R.id.sdk_pay_pay_container) instanceof BankAppsFragment);
        // Exactly one event: onPaymentStarted with the purchase id and the invoice id the server
        // gave it.
        assertEquals("[onPaymentStarted [" + billing.lastCreated + ", " + billing.invoiceId(billing.lastCreated) + "]]", eventsToDart().toString());
        assertTrue(reply.isEmpty());
    }

    @Test
    public void closingTheBankListShowsTheMethodRowsAgain() {
        purchase(LocalSdkTheme.LIGHT);
        PayActivity activity = openedPayActivity().get();
        shownSheet(activity).sbpPurchaseButton.performClick();
        androidx.fragment.app.FragmentManager screens = activity.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager();
        dart.await(() -> screens.findFragmentById(ru.solrolix.app.R.id.sdk_pay_pay_container) instanceof BankAppsFragment);
        // Taps the bank list's close icon, which brings the sheet back.
        screens.findFragmentById(ru.solrolix.app.R.id.sdk_pay_pay_container).requireView().findViewById(ru.solrolix.app.R.id.sdk_pay_toolbar_close_icon).performClick();
        // The recreated sheet lays its method rows out with their height, as the first one did.
        dart.await(() -> sheet(activity) != null && sheet(activity).paymentMethods != null && sheet(activity).paymentMethods.getChildCount() > 0);
        PurchaseCreationFragment sheet = sheet(activity);
        // A height above zero shows the rebuilt list measured its rows.
        assertTrue(sheet.paymentMethods.getChildAt(0).getHeight() > 0);
    }

    /** The user picks a bank app for SBP, pays there and comes back through the return deep link. */
    private ActivityController<PayActivity> resumedFromTheBankApp() {
        ActivityController<PayActivity> first = openedPayActivity();
        PurchaseCreationFragment sheet = shownSheet(first.get());
        // The user chooses the new card, then SBP again, and pays with SBP.
        PurchaseCreationViewModel vm = (PurchaseCreationViewModel) sheet.viewModel.getValue();
        // Kept so it can be chosen again after switching to the new card, checking that the
        // selection survives a round trip.
        PaymentMethod sbp = ((PurchasePaymentState) vm.stateHolder.value).activePayMethod;
        vm.selectPaymentMethod(EmptyStub.Instance);
        dart.settle();
        vm.selectPaymentMethod(sbp);
        dart.settle();
        sheet.sbpPurchaseButton.performClick();
        androidx.fragment.app.FragmentManager screens = first.get().getSupportFragmentManager().getFragments().get(0).getChildFragmentManager();
        dart.await(() -> screens.findFragmentById(ru.solrolix.app.R.id.sdk_pay_pay_container) instanceof BankAppsFragment);
        BankAppsFragment banks = (BankAppsFragment) screens.findFragmentById(ru.solrolix.app.R.id.sdk_pay_pay_container);
        ComponentName bankApp = new ComponentName("ru.bank", "ru.bank.Pay");
        // The package manager gets an activity that answers VIEW intents with the bank's scheme,
        // so tapping the bank can start it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(bankApp);
        IntentFilter opens = new IntentFilter(Intent.ACTION_VIEW);
        opens.addCategory(Intent.CATEGORY_DEFAULT);
        opens.addDataScheme("bank100000000111");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(bankApp, opens);
        // The list holds the stand-in's bank apps; its first one is this one.
        dart.await(() -> banks.bankAppsList.getChildCount() > 0);
        // One row per bank app the server lists; the first row's name is checked next.
        assertEquals(billing.bankApps.size(), banks.bankAppsList.getChildCount());
        assertEquals("Bank", ((android.widget.TextView) banks.bankAppsList.getChildAt(0).findViewById(ru.solrolix.app.R.id.sdk_pay_bank_app_name)).getText().toString());
        banks.bankAppsList.getChildAt(0).performClick();
        // The bank start is posted, so this waits until an activity start is recorded before
        // reading it.
        dart.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent toBank = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("bank100000000111", toBank.getData().getScheme());
        // Pausing and stopping the first PayActivity mirrors the user leaving for the bank app
        // before the return link arrives.
        first.pause().stop();
        // The bank app opens the return link, which the system resolves to MainActivity.
        Intent back = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("solrolix://rustore/sdkPay/back?status=ok")).addCategory(Intent.CATEGORY_BROWSABLE);
        // MainActivity resolves the return link, so handing it to dart.newIntent delivers it as
        // the system would.
        assertEquals(ru.solrolix.app.MainActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(back, 0).activityInfo.name);
        dart.newIntent(back);
        ActivityController<PayActivity> resumed = openedPayActivity();
        // The restarted PayActivity carries the same purchase's id in its PaymentType extra.
        assertEquals(billing.lastCreated, ((PaymentType) resumed.getIntent().getSerializableExtra("PAYMENT_TYPE_TAG")).getPurchaseId().getValue());
        return resumed;
    }

    /** The screen that the resumed sheet shows now. */
    private static androidx.fragment.app.Fragment shownIn(PayActivity activity) {
        // The pay container of the sheet's child manager holds the screen currently on show.
        return activity.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().findFragmentById(ru.solrolix.app.R.id.sdk_pay_pay_container);
    }

    /** The resumed sheet once its status screen shows the purchase. */
    private PayActivity resumedOnItsStatus() {
        PayActivity activity = resumedFromTheBankApp().get();
        dart.await(() -> shownIn(activity) instanceof ExternalPaymentResultFragment && ((ExternalPaymentResultFragment) shownIn(activity)).productTitle.getText().length() > 0);
        assertEquals("100 coins", ((ExternalPaymentResultFragment) shownIn(activity)).productTitle.getText().toString());
        // Unpaid on the stand-in: the screen keeps polling its status.
        long polled = System.currentTimeMillis() + 3000;
        dart.await(() -> System.currentTimeMillis() > polled);
        assertTrue(shownIn(activity) instanceof ExternalPaymentResultFragment);
        return activity;
    }

    @Test
    public void aResumeThroughTheDeepLinkShowsTheStatusUntilPaidAndBackOnTheSuccessGivesDartThePaidPurchase() throws Exception {
        List<Object> reply = purchase(LocalSdkTheme.LIGHT);
        PayActivity activity = resumedOnItsStatus();
        assertTrue(reply.isEmpty());
        // Once paid, the status poll moves to PurchaseResultFragment, but the reply waits until
        // the sheet closes.
        billing.markPaid(billing.lastCreated);
        dart.await(() -> shownIn(activity) instanceof PurchaseResultFragment);
        // The sheet ends with the paid purchase when back closes it on the success screen.
        Object recorded = ((ProviderHolder3) PaymentComponent.instance.lazyR3.getValue()).catalogService;
        // The recorded finish event must hold a Success before back is pressed.
        assertTrue(((PaymentFinishedEvent) recorded).purchaseResult instanceof Success);
        View dialog = ((PaySheetFragment) activity.getSupportFragmentManager().getFragments().get(0)).getDialog().getWindow().getDecorView();
        // A back press is a down then an up of KEYCODE_BACK, sent to the dialog's decor view.
        dialog.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        dialog.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
        dart.await(() -> !reply.isEmpty());
        // Dart gets the paid purchase as its local type.
        LocalProductPurchaseResult paid = (LocalProductPurchaseResult) ((List<?>) reply.get(0)).get(0);
        // The reply's fields in order: null, purchase id, product id, invoice id, ONE_STEP,
        // CONSUMABLE_PRODUCT, quantity 1 and false.
        assertEquals(Arrays.asList(null, billing.lastCreated, "coins_100", billing.invoiceId(billing.lastCreated),
                LocalPurchaseType.ONE_STEP, LocalProductType.CONSUMABLE_PRODUCT, 1L, false), paid.toList());
    }

    @Test
    public void retryAfterTheStatusTimeoutBringsTheSheetBackWithItsMethods() {
        purchase(LocalSdkTheme.LIGHT);
        PayActivity activity = resumedOnItsStatus();
        // Advancing the main looper's clock 61 seconds passes the status poll's one-minute limit.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(61));
        dart.await(() -> shownIn(activity) instanceof PurchaseResultFragment);
        ((PurchaseResultFragment) shownIn(activity)).retryButton.performClick();
        PurchaseCreationFragment sheet = shownSheet(activity);
        // Retry rebuilds the sheet with the same two default methods.
        assertEquals(2, sheet.paymentMethods.getAdapter().getItemCount());
    }

    @Test
    public void aPurchaseLeftUnpaidEndsWithTheStatusTimeoutWhenTheSheetCloses() {
        List<Object> reply = purchase(LocalSdkTheme.LIGHT);
        PayActivity activity = resumedOnItsStatus();
        // The status poll gives up a minute after it started.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(61));
        dart.await(() -> shownIn(activity) instanceof PurchaseResultFragment);
        // A failure that a restart may mend: the failure content and the retry button show.
        PurchaseResultFragment result = (PurchaseResultFragment) shownIn(activity);
        // Retry and failure content show while the success content stays hidden.
        assertEquals(View.VISIBLE, result.retryButton.getVisibility());
        assertEquals(View.VISIBLE, result.resultFailureContent.getVisibility());
        assertEquals(View.GONE, result.resultSuccessContent.getVisibility());
        ((PaySheetFragment) activity.getSupportFragmentManager().getFragments().get(0)).getDialog().cancel();
        dart.await(() -> !reply.isEmpty());
        List<?> error = (List<?>) reply.get(0);
        // The error reply holds the exception's name, then a message that includes the timeout
        // text.
        assertEquals("ProductPurchaseException", error.get(0));
        assertTrue(String.valueOf(error.get(1)).contains("Purchase status validation timeout"));
        // The purchase has ended: a later return deep link reopens nothing.
        dart.newIntent(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("solrolix://rustore/sdkPay/back")));
        // No activity starts, since no purchase is active to resume.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
