/*
 * Each test begins from a new launch of the Dart side, with the payment component and archive
 * store singletons cleared, and sends pigeon messages on the pay channels until a reply arrives. A
 * reply list with one element holds the result; a list with three elements is an error whose first
 * element is the exception name. The tests set and read the billing server's state directly:
 * purchases, statuses, signing mode, revoked tokens and its count of unauthorized replies. The
 * @After method restores sign-in, payment-info failure and signing so that no test's settings
 * carry into the next.
 */
package app.pay.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import api.HostApiCodec;
import app.payment.PaymentComponent;
import archive.ArchiveStore;
import standin.AndroidKeyStoreProvider;
import standin.BillingServer;
import standin.store.PaymentInfoProviderService;
import standin.store.UserProfileProviderService;
import start.DartSide;

/**
 * The pay host API's actions (PayActionHandler) from the Dart side's call through the session and
 * the network client to the reply, on the store app and billing stand-ins. Without a signed-in
 * store user the session is the anonymous one from the fixed host, which the app's setting
 * pay_api_url points at the billing stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class PayActionsJobsTest {
    private static BillingServer billing;
    private DartSide dart;

    @Before
    public void launch() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        // Only the first test starts the server; later tests reuse it.
        if (billing == null) {
            billing = start.StandIns.startBilling(context);
        }
        // Done before start() on every launch, so the provider is in place when the new pay client
        // is built.
        AndroidKeyStoreProvider.install();
        start();
    }

    /** A new start of the program, with a new pay client. */
    private void start() {
        // Clearing both singletons makes launch build a new client; tests call this again to get a
        // fresh session.
        PaymentComponent.instance = null;
        ArchiveStore.instance = null;
        dart = DartSide.launch(null);
    }

    /** The store app, with its payment-info, user-profile and analytics services. */
    private static void installStore() {
        start.StandIns.installStoreApp(RuntimeEnvironment.getApplication());
    }

    @After
    public void reset() {
        // These settings live in static state, so they are reset after every test; 0 is the
        // failure code used for resetting, against 1005 in one test.
        UserProfileProviderService.signOut();
        PaymentInfoProviderService.failWith(0);
        if (billing != null) {
            billing.signBadly(false);
        }
    }

    @AfterClass
    public static void stopBilling() {
        // Setting the field to null means a later run of the class starts a new server through the
        // null check in @Before.
        if (billing != null) {
            billing.close();
            billing = null;
        }
    }

    /** A pigeon call to a host API of the pay plugin; waits for its reply list. */
    private List<?> call(String api, String method, Object... arguments) throws InterruptedException {
        // Filled by the reply callback below; it stays empty until the host answers.
        List<Object> reply = new ArrayList<>();
        // The channel is built as, for example, dev.flutter.pigeon.pay.PayHostApi.getPurchase. The
        // arguments are encoded as one list with the host codec, and the reply is decoded with the
        // same codec.
        dart.messenger.handleMessageFromDart("dev.flutter.pigeon.pay." + api + "." + method,
                HostApiCodec.INSTANCE.encodeMessage(Arrays.asList(arguments)),
                message -> reply.add(HostApiCodec.INSTANCE.decodeMessage((ByteBuffer) message)));
        // Up to 1500 rounds of a 20 ms sleep and a settle of the Dart side, which is 30 seconds of
        // sleep before the assertion below fails.
        for (int i = 0; i < 1500 && reply.isEmpty(); i++) {
            Thread.sleep(20);
            dart.settle();
        }
        // Exactly one reply is expected, and the failure message names the method.
        assertEquals(method + " answers", 1, reply.size());
        return (List<?>) reply.get(0);
    }

    private List<?> pay(String method, Object... arguments) throws InterruptedException {
        return call("PayHostApi", method, arguments);
    }

    private static String errorOf(List<?> reply) {
        // Anything but a three-element error reply becomes text starting with "no error:", so an
        // equality check on the exception name fails and shows the reply.
        return reply.size() == 3 ? (String) reply.get(0) : "no error: " + reply;
    }

    private Set<String> purchaseIds(Object... filters) throws InterruptedException {
        Set<String> ids = new TreeSet<>();
        // The purchase list is element 0 of the reply. The three filters are passed as arguments,
        // and a TreeSet of ids makes the result independent of the order of the list.
        for (Object purchase : (List<?>) pay("getPurchases", filters).get(0)) {
            ids.add(((LocalPurchase) purchase).productPurchase.purchaseId);
        }
        return ids;
    }

    @Test
    public void availabilityAndAuthorizationFollowTheSession() throws Exception {
        // No store app: the anonymous session from the fixed host, which has a token.
        assertEquals(List.of(true), pay("getPurchaseAvailability"));
        // The anonymous session can buy but is not authorized.
        assertEquals(List.of(false), call("AuthHostApi", "getUserAuthorizationStatus"));

        // The store app with a signed-in user: its session (a new start, as sessions are kept).
        installStore();
        UserProfileProviderService.signIn("user");
        // The relaunch comes after sign-in, since the earlier client keeps its session.
        start();
        assertEquals(List.of(true), call("AuthHostApi", "getUserAuthorizationStatus"));
        assertEquals(List.of(true), pay("getPurchaseAvailability"));
        // The store app refusing the session leaves no token: unavailable.
        PaymentInfoProviderService.failWith(1005);
        start();
        // Error code 1005 from the store app leaves no token, so availability turns false.
        assertEquals(List.of(false), pay("getPurchaseAvailability"));
    }

    @Test
    public void getPurchasesAppliesTheFilters() throws Exception {
        String consumable = billing.createPurchase("coins", "CONSUMABLE_PRODUCT", "ONE_STEP");
        String other = billing.createPurchase("pro", "NON_CONSUMABLE_PRODUCT", "ONE_STEP");
        billing.markPaid(other);

        // With every filter null, both purchases are returned.
        Set<String> all = purchaseIds(null, null, null);
        assertTrue(all.contains(consumable) && all.contains(other));
        assertTrue(purchaseIds(LocalProductType.CONSUMABLE_PRODUCT, null, null).contains(consumable));
        assertTrue(!purchaseIds(LocalProductType.CONSUMABLE_PRODUCT, null, null).contains(other));
        // The paid non-consumable is still PENDING acknowledgement, so it matches all three
        // filters; the consumable fails the type filter.
        Set<String> paidNonConsumables = purchaseIds(LocalProductType.NON_CONSUMABLE_PRODUCT, LocalResultCode.PAID, LocalAcknowledgementState.PENDING);
        assertTrue(paidNonConsumables.contains(other) && !paidNonConsumables.contains(consumable));
    }

    @Test
    public void getPurchaseById() throws Exception {
        String id = billing.createPurchase("coins", "CONSUMABLE_PRODUCT", "TWO_STEP");
        LocalProductPurchase purchase = ((LocalPurchase) pay("getPurchase", id).get(0)).productPurchase;
        assertEquals(id, purchase.purchaseId);
        assertEquals("coins", purchase.productId);
        // A purchase that was created but never marked paid is reported as INVOICE_CREATED.
        assertEquals(LocalProductStatus.INVOICE_CREATED, purchase.status);
        assertEquals(LocalProductType.CONSUMABLE_PRODUCT, purchase.productType);
        assertEquals(LocalPurchaseType.TWO_STEP, purchase.purchaseType);
        // An id the server doesn't hold ends in an error reply.
        assertEquals("RuStorePaymentNetworkException", errorOf(pay("getPurchase", "no-such-purchase")));
    }

    @Test
    public void confirmTwoStepPurchaseOnlyOncePaid() throws Exception {
        String id = billing.createPurchase("coins", "CONSUMABLE_PRODUCT", "TWO_STEP");
        // Confirming before payment fails, and the next line shows that the server status is
        // unchanged.
        assertEquals("RuStorePaymentNetworkException", errorOf(pay("confirmTwoStepPurchase", id, null)));
        assertEquals("INVOICE_CREATED", billing.status(id));
        billing.markPaid(id);
        // A successful void call answers with a one-element list holding null.
        assertEquals(Arrays.asList((Object) null), pay("confirmTwoStepPurchase", id, "payload-1"));
        assertEquals("CONFIRMED", billing.status(id));
    }

    @Test
    public void cancelTwoStepPurchase() throws Exception {
        String id = billing.createPurchase("coins", "CONSUMABLE_PRODUCT", "TWO_STEP");
        assertEquals(Arrays.asList((Object) null), pay("cancelTwoStepPurchase", id));
        assertEquals("CANCELLED", billing.status(id));
    }

    @Test
    public void setAcknowledgementState() throws Exception {
        String id = billing.createPurchase("pro", "NON_CONSUMABLE_PRODUCT", "ONE_STEP");
        billing.markPaid(id);
        // The reply echoes the state that was set.
        assertEquals(List.of(LocalAcknowledgementState.ACKNOWLEDGED), pay("setAcknowledgementState", id, LocalAcknowledgementState.ACKNOWLEDGED, null));
        // Reading the purchase back shows the server stored the state, not only that it was
        // echoed.
        LocalProductPurchase purchase = ((LocalPurchase) pay("getPurchase", id).get(0)).productPurchase;
        assertEquals(LocalAcknowledgementState.ACKNOWLEDGED, purchase.acknowledgementState);
    }

    @Test
    public void getSubscriptionsListsThePaidOnes() throws Exception {
        String paid = billing.createPurchase("monthly", "SUBSCRIPTION", "ONE_STEP");
        String unpaid = billing.createPurchase("yearly", "SUBSCRIPTION", "ONE_STEP");
        billing.markPaid(paid);
        Set<String> ids = new TreeSet<>();
        for (Object subscription : (List<?>) pay("getSubscriptions").get(0)) {
            LocalSubscriptionPurchase local = (LocalSubscriptionPurchase) subscription;
            // Every subscription returned must be ACTIVE; the unpaid one must be absent.
            assertEquals(LocalSubscriptionStatus.ACTIVE, local.status);
            ids.add(local.purchaseId);
        }
        assertTrue(ids.contains(paid) && !ids.contains(unpaid));
    }

    @Test
    public void badSignatureAndExpiredSession() throws Exception {
        String id = billing.createPurchase("coins", "CONSUMABLE_PRODUCT", "ONE_STEP");
        // A reply whose signature doesn't verify with the server's key is refused.
        billing.signBadly(true);
        // Three elements mean an error reply.
        assertEquals(3, pay("getPurchase", id).size());
        billing.signBadly(false);
        assertEquals(id, ((LocalPurchase) pay("getPurchase", id).get(0)).productPurchase.purchaseId);
        // A 401 gets a new session and the call is made once more.
        int refused = billing.unauthorized;
        billing.revokeTokens();
        List<?> again = pay("getPurchase", id);
        // The reply itself is the failure message, so an error reply is shown.
        assertEquals(String.valueOf(again), 1, again.size());
        assertEquals(id, ((LocalPurchase) again.get(0)).productPurchase.purchaseId);
        // Exactly one more unauthorized reply: the retry with the new session succeeded.
        assertEquals(refused + 1, billing.unauthorized);
    }
}
