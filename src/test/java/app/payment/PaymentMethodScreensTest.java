/*
 * Drives purchases from a pigeon call on the Dart side through the PayActivity it starts, and on
 * into the screens of each payment method: the new card's WebView page, the saved card, the bound
 * SBP account, the mobile phone, the method list over the sheet, the result and receipt screens,
 * and the PSP consent. Each call to a helper hands its result to the next: purchase returns the
 * PaySheetFragment, loaded waits for its PurchaseCreationFragment to reach PurchasePaymentState,
 * pay or payWithRow choose a method and tap pay, and top polls until the wanted screen is the
 * sheet's last child. The BillingServer is static and outlives each test, so every flag a test
 * changes is set back in a finally block or in signOut.
 */
package app.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import api.HostApiCodec;
import app.pay.actions.LocalSdkTheme;
import ru.rustore.sdk.pay.internal.presentation.ui.PayActivity;
import standin.BillingServer;
import standin.store.UserProfileProviderService;
import start.DartSide;

/** The payment methods' screens, opened from the purchase sheet of a PayActivity that a Dart purchase started. */
@RunWith(RobolectricTestRunner.class)
public class PaymentMethodScreensTest {
    /**
     * Shared by all tests of the class, so its flags and lastCreated carry over from one test to
     * the next unless a test resets them.
     */
    private static BillingServer billing;
    private DartSide dart;

    /** The billing stand-in where the app's setting for the fixed host points (waiting while another run holds the port). */
    private static void startBilling(Application context) throws Exception {
        // Runs before every test, but the null check means the server is created and given its
        // product only by the first test of the class.
        if (billing != null) {
            return;
        }
        billing = start.StandIns.startBilling(context);
        // coins_100 is the only product, so every purchase in this class buys it; its "100 coins"
        // title is what the fail-redirect test reads on the result screen.
        billing.addProduct("coins_100", "NON_CONSUMABLE", "100 coins", 9900);
    }

    /**
     * Runs once after the last test; nulling the field lets a later class start its own server.
     */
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
        start.StandIns.installStoreApp(context);
        // Dropping the component makes the SDK build a new one for this test, so the previous
        // test's purchase state does not leak in.
        PaymentComponent.instance = null;
        dart = DartSide.launch(null);
        // If launching the Dart side did not create the component, createClient builds it, so the
        // purchase call below finds a client.
        if (PaymentComponent.instance == null) {
            pay.flutter.PayPlugin.createClient(context);
        }
    }

    @After
    public void signOut() {
        UserProfileProviderService.signOut();
        // Only the receipt test turns whiteLabel on; resetting it here rather than in that test
        // means it is undone even when that test fails.
        billing.whiteLabel = false;
    }

    /** A Dart purchase through the pay host API; PurchaseStarter starts PayActivity, whose sheet is returned. */
    private PaySheetFragment purchase() throws InterruptedException {
        // Arguments are the product id, six nulls and the LIGHT theme; the reply callback discards
        // the answer because these tests check the screens, not the reply.
        dart.messenger.handleMessageFromDart("dev.flutter.pigeon.pay.PayHostApi.purchase",
                HostApiCodec.INSTANCE.encodeMessage(Arrays.asList("coins_100", null, null, null, null, null, null, LocalSdkTheme.LIGHT)),
                message -> { });
        // Settling lets the host API start PayActivity before the application's next started
        // activity is read.
        dart.settle();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), started.getComponent().getClassName());
        // setup drives the activity through create, start and resume, so its PaySheetFragment is
        // attached and can be found by tag.
        ActivityController<PayActivity> pay = Robolectric.buildActivity(PayActivity.class, started).setup();
        PaySheetFragment sheet = (PaySheetFragment) pay.get().getSupportFragmentManager().findFragmentByTag("PaySheetFragment");
        assertNotNull(sheet);
        return sheet;
    }

    /** The loaded sheet of a purchase made while the stand-in offers one more method (offer turns it on, then off). */
    private PaySheetFragment purchaseOffering(java.util.function.Consumer<Boolean> offer) throws InterruptedException {
        // The extra method is offered only while the purchase loads; the finally block turns it
        // off even if loading fails, so later tests see the default methods.
        offer.accept(true);
        try {
            PaySheetFragment sheet = purchase();
            // Waiting for the loaded state inside the try makes sure the sheet has fetched its
            // methods while the extra one was still on offer.
            loaded(sheet);
            return sheet;
        } finally {
            offer.accept(false);
        }
    }

    /** The screens that the sheet creates from now on, in their order. */
    private static List<androidx.fragment.app.Fragment> opened(PaySheetFragment sheet) {
        // Records only fragments created after this call, so callers read opened.get(0) as the
        // first screen that the following step opens.
        List<androidx.fragment.app.Fragment> opened = new ArrayList<>();
        // The false flag registers non-recursively: fragments nested inside the child screens are
        // not recorded.
        sheet.getChildFragmentManager().registerFragmentLifecycleCallbacks(new androidx.fragment.app.FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentCreated(androidx.fragment.app.FragmentManager fm, androidx.fragment.app.Fragment f, android.os.Bundle state) {
                opened.add(f);
            }
        }, false);
        return opened;
    }

    /** Idles the main looper (and waits for the io work) until the sheet's top screen is of the class. */
    private static <T> T top(PaySheetFragment sheet, Class<T> type) throws InterruptedException {
        // Up to 200 rounds of 50 ms, about ten seconds. The sleep gives background io work time to
        // post to the main looper, and the next idle then runs what it posted.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            List<androidx.fragment.app.Fragment> shown = sheet.getChildFragmentManager().getFragments();
            // Only the last fragment counts as the top screen; an earlier fragment of the right
            // class does not end the wait.
            if (!shown.isEmpty() && type.isInstance(shown.get(shown.size() - 1))) {
                return type.cast(shown.get(shown.size() - 1));
            }
            Thread.sleep(50);
        }
        List<androidx.fragment.app.Fragment> shown = sheet.getChildFragmentManager().getFragments();
        // The message lists every shown fragment, plus the top one's arguments, so a failure shows
        // which screen came up instead.
        throw new AssertionError(type.getSimpleName() + " not shown; shown: " + shown
                + (shown.isEmpty() ? "" : " " + shown.get(shown.size() - 1).getArguments()));
    }

    /** The purchase sheet once the stand-in's purchase and its methods have loaded. */
    private static PurchaseCreationFragment loaded(PaySheetFragment sheet) throws InterruptedException {
        PurchaseCreationFragment page = top(sheet, PurchaseCreationFragment.class);
        // viewModel is a lazy holder; getValue gives the page's PurchaseCreationViewModel, whose
        // stateHolder.value is the current state.
        PurchaseCreationViewModel vm = (PurchaseCreationViewModel) page.viewModel.getValue();
        // The page can be on top while its state is still loading; this waits up to about ten
        // seconds for PurchasePaymentState, the state that carries the methods.
        for (int i = 0; i < 200 && !(vm.stateHolder.value instanceof PurchasePaymentState); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // Compares the exact class, so any other state still current after the wait fails here.
        assertEquals(PurchasePaymentState.class, vm.stateHolder.value.getClass());
        return page;
    }

    /** Chooses a method of the loaded sheet, as its row does, and taps the pay button. */
    private static void pay(PurchaseCreationFragment page, PaymentMethod method) {
        ((PurchaseCreationViewModel) page.viewModel.getValue()).selectPaymentMethod(method);
        // Idling lets the selection reach the page's state before the pay button is tapped, so the
        // payment uses the chosen method.
        shadowOf(Looper.getMainLooper()).idle();
        page.purchaseButton.performClick();
    }

    /** Taps the sheet's method row of the holder type, as the user does, then the pay button. */
    private static void payWithRow(PurchaseCreationFragment page, Class<?> holder) {
        // Cast to the ViewHolder-typed adapter so createViewHolder and bindViewHolder can be
        // called without the list laying its rows out.
        @SuppressWarnings("unchecked")
        androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder> rows =
                (androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>) page.paymentMethods.getAdapter();
        for (int i = 0; i < rows.getItemCount(); i++) {
            // Each position gets a fresh holder of its view type; only holders of the requested
            // class are bound and clicked, so if several rows match, each is tapped in turn.
            androidx.recyclerview.widget.RecyclerView.ViewHolder row = rows.createViewHolder(page.paymentMethods, rows.getItemViewType(i));
            if (holder.isInstance(row)) {
                rows.bindViewHolder(row, i);
                row.itemView.performClick();
            }
        }
        // Lets the row's selection settle on the page before pay is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        page.purchaseButton.performClick();
    }

    /** The sheet's new-card payment up to its page, on the payment URL the stand-in gave. */
    private PurchaseWithNewCardFragment newCardPage(PaySheetFragment sheet) throws Exception {
        // EmptyStub.Instance is the new card's method, as the method-list test shows when it picks
        // the second row.
        pay(loaded(sheet), EmptyStub.Instance);
        PurchaseWithNewCardFragment page = top(sheet, PurchaseWithNewCardFragment.class);
        // The page loads the server's base URL plus "payment/", the id of the purchase just
        // created and method=CARD; for a purchase id p1 that is url() + "payment/p1?method=CARD".
        assertEquals(billing.url() + "payment/" + billing.lastCreated + "?method=CARD", shadowOf(page.webView).getLastLoadedUrl());
        return page;
    }

    /** The page's navigation to a URL, as the WebView asks its client. */
    private static boolean navigate(android.webkit.WebView web, String url) {
        // Builds a minimal main-frame GET redirect so the WebView's client decides as it would for
        // a real navigation; a true result means the client handled the URL itself.
        android.net.Uri uri = android.net.Uri.parse(url);
        return shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, new android.webkit.WebResourceRequest() {
            public android.net.Uri getUrl() { return uri; }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return true; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public java.util.Map<String, String> getRequestHeaders() { return java.util.Collections.emptyMap(); }
        });
    }

    @Test
    public void newCardSuccessRedirectShowsThePurchaseStatus() throws Exception {
        PaySheetFragment sheet = purchase();
        PurchaseWithNewCardFragment page = newCardPage(sheet);
        // Registered after the card page is up, so only screens opened by the redirect are
        // recorded.
        List<androidx.fragment.app.Fragment> opened = opened(sheet);
        navigate(page.webView, PaymentRedirectHandler.SUCCESS_REDIRECT + "?orderId=1");
        shadowOf(Looper.getMainLooper()).idle();
        // The first screen the success redirect opens is the status screen, which gets the
        // purchase's id as a PurchaseId argument.
        assertEquals(ExternalPaymentResultFragment.class, opened.get(0).getClass());
        assertEquals(billing.lastCreated, ((ru.rustore.sdk.pay.model.PurchaseId) opened.get(0).requireArguments().getSerializable("purchaseId")).getValue());
        // The redirect alone does not pay: the server still reports INVOICE_CREATED, which is why
        // the status screen is needed.
        assertEquals("INVOICE_CREATED", billing.status(billing.lastCreated));
    }

    @Test
    public void aReturnDeepLinkDuringACardPaymentReopensItsStatus() throws Exception {
        // The card page is opened first so the purchase is still in progress when the return deep
        // link arrives.
        newCardPage(purchase());
        // The page handed the user to the bank's app, whose return deep link reaches MainActivity.
        dart.newIntent(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("solrolix://rustore/sdkPay/back")));
        // The deep link makes the app start PayActivity again; a NewCardPayment in
        // PAYMENT_TYPE_TAG shows it resumes the card payment.
        Intent resumed = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NewCardPayment.class, resumed.getSerializableExtra("PAYMENT_TYPE_TAG").getClass());
        PayActivity pay = Robolectric.buildActivity(PayActivity.class, resumed).setup().get();
        ExternalPaymentResultFragment status = top((PaySheetFragment) pay.getSupportFragmentManager().findFragmentByTag("PaySheetFragment"), ExternalPaymentResultFragment.class);
        assertEquals(billing.lastCreated, ((ru.rustore.sdk.pay.model.PurchaseId) status.requireArguments().getSerializable("purchaseId")).getValue());
    }

    @Test
    public void savedCardPaysOnItsScreenThroughTheStandIns3dsPage() throws Exception {
        // purchaseOffering has already loaded the sheet, so loaded returns the page at once.
        PaySheetFragment sheet = purchaseOffering(on -> billing.offersSavedCard = on);
        PurchaseCreationFragment sheetPage = loaded(sheet);
        payWithRow(sheetPage, SavedCardViewHolder2.class);
        PaymentWithSavedCardFragment card = top(sheet, PaymentWithSavedCardFragment.class);
        // The saved card's screen receives the server's binding id under bindingIdKey.
        assertEquals(BillingServer.SAVED_CARD_BINDING, card.requireArguments().getString("bindingIdKey"));
        // The URL loads only after a server round trip; this polls for up to about ten seconds
        // until one is recorded.
        for (int i = 0; i < 200 && shadowOf(card.webView).getLastLoadedUrl() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals(billing.url() + "payment/" + billing.lastCreated + "?method=CARD_BINDING", shadowOf(card.webView).getLastLoadedUrl());
        // The 3-DS page's success redirect: the purchase's status, as after a new card.
        navigate(card.webView, PaymentRedirectHandler.SUCCESS_REDIRECT + "?orderId=1");
        ExternalPaymentResultFragment status = top(sheet, ExternalPaymentResultFragment.class);
        assertEquals(billing.lastCreated, ((ru.rustore.sdk.pay.model.PurchaseId) status.requireArguments().getSerializable("purchaseId")).getValue());
    }

    @Test
    public void boundSbpAccountPaysOnItsScreenAndShowsThePurchaseStatus() throws Exception {
        PaySheetFragment sheet = purchaseOffering(on -> billing.offersSbpBinding = on);
        PurchaseCreationFragment sheetPage = loaded(sheet);
        // Recording starts before the row tap, so opened.get(0) is the binding screen, which the
        // status screen then replaces.
        List<androidx.fragment.app.Fragment> opened = opened(sheet);
        payWithRow(sheetPage, SbpBindingViewHolder.class);
        // The server's answer to the binding screen's SBP_BINDING payment: the purchase's status.
        ExternalPaymentResultFragment status = top(sheet, ExternalPaymentResultFragment.class);
        SbpPurchaseFragment sbp = (SbpPurchaseFragment) opened.get(0);
        // The binding screen gets both the server's SBP binding id and the purchase's id as
        // arguments.
        assertEquals(BillingServer.SBP_BINDING, ((BindingId) sbp.requireArguments().getSerializable("bindingId")).value);
        assertEquals(billing.lastCreated, ((ru.rustore.sdk.pay.model.PurchaseId) sbp.requireArguments().getSerializable("purchaseId")).getValue());
        assertEquals(billing.lastCreated, ((ru.rustore.sdk.pay.model.PurchaseId) status.requireArguments().getSerializable("purchaseId")).getValue());
    }

    @Test
    public void theMethodBlockOpensTheMethodsOverTheSheetAndARowThereIsChosen() throws Exception {
        PaySheetFragment sheet = purchase();
        PurchaseCreationFragment page = loaded(sheet);
        page.paymentMethodBlock.performClick();
        PurchaseDetailsFragment details = top(sheet, PurchaseDetailsFragment.class);
        @SuppressWarnings("unchecked")
        androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder> rows =
                (androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>) details.methodsList.getAdapter();
        // The list over the sheet offers the same number of methods as the sheet's own list.
        assertEquals(page.paymentMethods.getAdapter().getItemCount(), rows.getItemCount());
        // The user taps the new card's row (the second) on the list over the sheet.
        androidx.recyclerview.widget.RecyclerView.ViewHolder row = rows.createViewHolder(details.methodsList, rows.getItemViewType(1));
        rows.bindViewHolder(row, 1);
        row.itemView.performClick();
        // The list closes onto the sheet, where that method is the active one.
        PurchaseCreationFragment shown = top(sheet, PurchaseCreationFragment.class);
        // The chosen second row is EmptyStub.Instance, and the basic pay button shows for it.
        assertEquals(EmptyStub.Instance, ((PurchasePaymentState) ((PurchaseCreationViewModel) shown.viewModel.getValue()).stateHolder.value).activePayMethod);
        assertEquals(android.view.View.VISIBLE, shown.basicPurchaseButtonLayout.getVisibility());
    }

    @Test
    public void newCardFailRedirectRejectsThePurchase() throws Exception {
        PaySheetFragment sheet = purchase();
        PurchaseWithNewCardFragment page = newCardPage(sheet);
        navigate(page.webView, PaymentRedirectHandler.FAIL_REDIRECT);
        PurchaseResultFragment result = top(sheet, PurchaseResultFragment.class);
        assertEquals("REJECTED", billing.status(billing.lastCreated));
        // The result screen's purchaseResult argument is a PaymentFailure2, whose cause names the
        // card method.
        PaymentFailure2 failure = (PaymentFailure2) result.requireArguments().getSerializable("purchaseResult");
        assertEquals("Error occurred during payment by card", failure.cause.getMessage());
        // The screen names the product and offers no receipt or sign-in.
        assertEquals("100 coins", result.productTitle.getText().toString());
        // With layoutButtons gone, the screen offers no receipt or sign-in.
        assertEquals(View.GONE, result.layoutButtons.getVisibility());
    }

    @Test
    public void retryAfterAFailRedirectShowsTheSheetAgain() throws Exception {
        PaySheetFragment sheet = purchase();
        navigate(newCardPage(sheet).webView, PaymentRedirectHandler.FAIL_REDIRECT);
        // Kept to check that the retry creates a new purchase instead of reusing this one.
        String failed = billing.lastCreated;
        top(sheet, PurchaseResultFragment.class).retryButton.performClick();
        // The sheet starts the purchase again, with its methods, as a new one on the stand-in.
        PurchaseCreationFragment again = loaded(sheet);
        // Two methods again, the default set with no extra offer switched on.
        assertEquals(2, again.paymentMethods.getAdapter().getItemCount());
        assertEquals(false, failed.equals(billing.lastCreated));
    }

    @Test
    public void mobilePhonePageOpensTheOfferOutsideAndItsFailRedirectRejectsThePurchase() throws Exception {
        PaySheetFragment sheet = purchaseOffering(on -> billing.offersMobilePhone = on);
        PurchaseCreationFragment sheetPage = loaded(sheet);
        // The user taps the mobile-phone row that the stand-in's MOBILE method gave the sheet, then pays.
        payWithRow(sheetPage, SimplePaymentMethodViewHolder.class);
        PurchaseWithMobilePhoneFragment page = top(sheet, PurchaseWithMobilePhoneFragment.class);
        assertEquals(billing.url() + "payment/" + billing.lastCreated + "?method=MOBILE", shadowOf(page.webView).getLastLoadedUrl());
        // Drops earlier activity starts so the next one read is the one the offer link causes.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // True means the client handles the offer URL itself, starting an activity with it as data
        // instead of loading it in the WebView.
        assertEquals(true, navigate(page.webView, PaymentRedirectHandler.OFFER_URL));
        assertEquals(PaymentRedirectHandler.OFFER_URL, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
        // The offer left the mobile-phone page in place, so its fail redirect still reaches the
        // page's client.
        navigate(page.webView, PaymentRedirectHandler.FAIL_REDIRECT);
        PurchaseResultFragment result = top(sheet, PurchaseResultFragment.class);
        assertEquals("REJECTED", billing.status(billing.lastCreated));
        PaymentFailure2 failure = (PaymentFailure2) result.requireArguments().getSerializable("purchaseResult");
        assertEquals("Error occurred during payment by mobile phone account", failure.cause.getMessage());
    }

    @Test
    public void receiptGoesToTheTypedEmailAndEmptyOrInvalidOnesAreRefused() throws Exception {
        // A purchase in the store app's session of a signed-in user, with white label on, paid on its status screen.
        UserProfileProviderService.signIn("user");
        // Both the sign-in and whiteLabel are undone in signOut after the test.
        billing.whiteLabel = true;
        PaySheetFragment sheet = purchase();
        navigate(newCardPage(sheet).webView, PaymentRedirectHandler.SUCCESS_REDIRECT + "?orderId=1");
        // The status screen must be up before markPaid, so its polling finds the paid status and
        // moves on to PurchaseResultFragment.
        top(sheet, ExternalPaymentResultFragment.class);
        billing.markPaid(billing.lastCreated);
        View getReceipt = top(sheet, PurchaseResultFragment.class).requireView().findViewById(ru.solrolix.app.R.id.sdk_pay_result_receipt_button);
        assertTrue(getReceipt.isShown());
        getReceipt.performClick();
        ReceiptSendingFragment receipt = top(sheet, ReceiptSendingFragment.class);
        android.content.res.Resources res = receipt.getResources();
        // Two spaces count as an empty field, not as a wrong address.
        receipt.emailInput.setText("  ");
        receipt.sendReceiptButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(res.getString(ru.solrolix.app.R.string.sdk_pay_empty_field_text), String.valueOf(receipt.emailField.getHelperText()));
        // An address with no top-level domain is refused as the wrong format.
        receipt.emailInput.setText("buyer@example");
        receipt.sendReceiptButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(res.getString(ru.solrolix.app.R.string.sdk_pay_wrong_email_text), String.valueOf(receipt.emailField.getHelperText()));
        // Neither refused input reached the server's receipts.
        assertEquals(0, billing.receipts.size());
        receipt.emailInput.setText("buyer@example.com");
        receipt.sendReceiptButton.performClick();
        ReceiptEmailFragment sent = top(sheet, ReceiptEmailFragment.class);
        assertEquals("buyer@example.com", sent.requireArguments().getString("emailValue"));
        // The server keeps receipts keyed by purchase id, so the sent address is looked up under
        // the purchase just paid.
        assertEquals("buyer@example.com", billing.receipts.get(billing.lastCreated));
    }

    @Test
    public void pspConsentIsPutBeforeTheMethodsReload() throws Exception {
        // paymentFlow 1 makes the server ask for PSP consent; the finally block restores 2 and
        // NOT_REQUESTED, the values the other tests depend on.
        billing.paymentFlow = 1;
        try {
            PaySheetFragment sheet = purchase();
            PspConsentFragment consent = top(sheet, PspConsentFragment.class);
            // Noted before the grant so the check below proves exactly one more fetch followed it.
            int served = billing.extrasServed;
            consent.grantButton.performClick();
            // Waits up to about ten seconds for the consent screen to leave the sheet.
            for (int i = 0; i < 200 && sheet.getChildFragmentManager().findFragmentByTag("PspConsentFragment") != null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
            }
            assertEquals(null, sheet.getChildFragmentManager().findFragmentByTag("PspConsentFragment"));
            assertEquals("GRANTED", billing.pspConsent);
            // One more extras fetch shows the methods were reloaded after the consent was stored.
            assertEquals(served + 1, billing.extrasServed);
            // The reloaded methods build the sheet that the consent stood in front of.
            loaded(sheet);
        } finally {
            billing.paymentFlow = 2;
            billing.pspConsent = "NOT_REQUESTED";
        }
    }
}
