package app.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import java.net.URL;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;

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

/**
 * The billing server asks for the security check on purchase creation: the sheet shows the check's
 * page; a pass brings the sheet back with the purchase, a failure ends on the result screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SecurityCheckTest {
    private static BillingServer billing;
    private DartSide dart;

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
        if (billing == null) {
            billing = start.StandIns.startBilling(context);
            billing.addProduct("coins_100", "CONSUMABLE", "100 coins", 9900);
        }
        billing.asksSecurityCheck = true;
        billing.securityCheckPassed = false;
        billing.lastCreated = null;
        standin.AndroidKeyStoreProvider.install();
        start.StandIns.installStoreApp(context);
        PaymentComponent.instance = null;
        // As in a new process, no purchase of an earlier test is in progress.
        ProductPurchaseStore.SHARED.setProductPurchase(null);
        dart = DartSide.launch(null);
    }

    private static androidx.fragment.app.Fragment shownIn(PayActivity activity) {
        return activity.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().findFragmentById(ru.solrolix.app.R.id.sdk_pay_pay_container);
    }

    /**
     * The Dart purchase of coins_100 (its reply lands in reply) up to the check's page, which the
     * sheet loads in place of the purchase.
     */
    private PayActivity onTheSecurityCheck(List<Object> reply) {
        dart.messenger.handleMessageFromDart("dev.flutter.pigeon.pay.PayHostApi.purchase",
                HostApiCodec.INSTANCE.encodeMessage(Arrays.asList("coins_100", null, null, null, null, null, null, LocalSdkTheme.LIGHT)),
                message -> reply.add(HostApiCodec.INSTANCE.decodeMessage((ByteBuffer) message)));
        dart.settle();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        PayActivity activity = Robolectric.buildActivity(PayActivity.class, started).setup().get();
        dart.await(() -> shownIn(activity) instanceof SecurityCheckFragment && page(activity) != null && shadowOf(page(activity)).getLastLoadedUrl() != null);
        assertEquals(billing.url() + "security-check?theme=light", shadowOf(page(activity)).getLastLoadedUrl());
        // The server refused to create the purchase until the check is passed.
        assertNull(billing.lastCreated);
        return activity;
    }

    private static android.webkit.WebView page(PayActivity activity) {
        return ((SecurityCheckFragment) shownIn(activity)).webView;
    }

    /** The page's script interface, as the page calls it (Robolectric's WebView runs no script). */
    private static SecurityCheckBridge script(PayActivity activity) {
        return (SecurityCheckBridge) shadowOf(page(activity)).getJavascriptInterface("Android");
    }

    @Test
    public void aPassedCheckBringsTheSheetBackWithThePurchase() throws Exception {
        List<Object> reply = new ArrayList<>();
        PayActivity activity = onTheSecurityCheck(reply);
        // What the page does when the user passes: its form posts to the page, then it tells the app.
        HttpsURLConnection form = (HttpsURLConnection) new URL(shadowOf(page(activity)).getLastLoadedUrl()).openConnection();
        // Over the app's TLS, which trusts the stand-in of this run.
        form.setSSLSocketFactory(PaymentComponent.instance.sslSocketFactory.getValue());
        form.setRequestMethod("POST");
        assertEquals(200, form.getResponseCode());
        assertTrue(billing.securityCheckPassed);
        script(activity).handleSuccess();

        dart.await(() -> shownIn(activity) instanceof PurchaseCreationFragment && ((PurchaseCreationFragment) shownIn(activity)).productTitle != null
                && ((PurchaseCreationFragment) shownIn(activity)).productTitle.getText().length() > 0);
        assertEquals("100 coins", ((PurchaseCreationFragment) shownIn(activity)).productTitle.getText().toString());
        // The retried creation went through.
        assertNotNull(billing.lastCreated);
        assertTrue(reply.isEmpty());
    }

    @Test
    public void aFailedCheckEndsOnTheResultScreenAndTheFailureReachesDart() {
        List<Object> reply = new ArrayList<>();
        PayActivity activity = onTheSecurityCheck(reply);
        script(activity).handleError("captcha failed");

        dart.await(() -> shownIn(activity) instanceof PurchaseResultFragment);
        PurchaseResultFragment result = (PurchaseResultFragment) shownIn(activity);
        assertEquals(android.view.View.VISIBLE, result.resultFailureContent.getVisibility());
        ((PaySheetFragment) activity.getSupportFragmentManager().getFragments().get(0)).getDialog().cancel();
        dart.await(() -> !reply.isEmpty());
        List<?> error = (List<?>) reply.get(0);
        assertEquals("ProductPurchaseException", error.get(0));
        assertTrue(String.valueOf(error.get(1)).endsWith("captcha failed"));
        assertNull(billing.lastCreated);
    }

    @Test
    public void aCheckTheUserClosesEndsThePurchaseAsCancelled() {
        List<Object> reply = new ArrayList<>();
        PayActivity activity = onTheSecurityCheck(reply);
        script(activity).handleClose();

        // Both the reply and the cancel event, which the main looper runs, reach Dart.
        dart.await(() -> !reply.isEmpty() && !dart.messenger.sentToDart.isEmpty());
        assertEquals("ProductPurchaseCancelled", ((List<?>) reply.get(0)).get(0));
        // The check comes before the purchase: the cancel carries no ids.
        assertEquals("dev.flutter.pigeon.pay.PayEventsFlutterApi.onPaymentCanceled", dart.messenger.sentToDart.get(0).channel);
        assertEquals(Arrays.asList(null, null), HostApiCodec.INSTANCE.decodeMessage(dart.messenger.sentToDart.get(0).message));
        assertTrue(activity.isFinishing());
    }
}
