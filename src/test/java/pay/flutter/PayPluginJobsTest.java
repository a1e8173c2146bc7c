package pay.flutter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.pay.actions.LocalAcknowledgementState;
import app.pay.actions.LocalSdkTheme;
import app.payment.PaymentComponent;
import app.payment.NewCardPayment;
import app.payment.SbpPaymentInfo;
import api.HostApiCodec;
import binding.ActivityBindingImpl;
import ru.rustore.sdk.pay.internal.presentation.ui.PayActivity;
import ru.rustore.sdk.pay.model.InvoiceId;
import ru.rustore.sdk.pay.model.PurchaseId;
import ru.rustore.sdk.pay.model.PurchaseType;
import ru.rustore.sdk.pay.model.Url;
import ru.rustore.sdk.pay.model.SdkTheme;
import start.DartSide;
import start.HostLinux;

/** The payment plugin's jobs on MainActivity's engine, driven through the pay host APIs as Dart drives them. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HostLinux.class)
public class PayPluginJobsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private static PayFlutterPlugin plugin(DartSide dart) {
        return (PayFlutterPlugin) dart.activity.hostFragment.delegate.engine.plugins.plugins.get(0);
    }

    /** Lets a package handle an intent, as an installed app's activity does. */
    private void handles(Intent intent, String packageName) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = packageName;
        info.activityInfo.name = packageName + ".MainActivity";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(intent, info);
    }

    /** The payment settings that PayPlugin.handleIntent reads, as the client built them. */
    private static app.payment.PaymentConfig payment() {
        return ((app.pay.di.ApiConfigHolder) ((app.pay.di.ServiceModule) PaymentComponent.instance.lazyServices.getValue()).sessionModule.getValue()).apiConfig;
    }

    /** A pay host API call straight on the engine's messenger, for an engine whose activity is gone. */
    private static Object sendTo(DartSide dart, String channel) {
        Object[] answer = {"(no reply)"};
        dart.messenger.handleMessageFromDart("dev.flutter.pigeon.pay." + channel, HostApiCodec.INSTANCE.encodeMessage(null), reply -> answer[0] = reply);
        return answer[0];
    }

    @Test
    public void pluginAttachesAndDetachesWithTheActivityAndTheEngine() {
        DartSide dart = DartSide.launch(null);
        PayFlutterPlugin plugin = plugin(dart);
        PaymentComponent client = PaymentComponent.instance;
        assertTrue(client != null);
        assertSame(dart.activity, plugin.handler.context);
        assertTrue(((ActivityBindingImpl) plugin.activityBinding).intentListeners.contains(plugin));
        assertEquals("success null", dart.callHost("StoreHostApi.openStoreApp").toString());

        dart.controller.pause().stop().destroy();
        // Detached from the engine, each channel is unregistered (no handler answers with no reply).
        assertNull(plugin.activityBinding);
        assertNull(plugin.handler);
        for (String channel : new String[] {"PayHostApi.getPurchases", "PayHostApi.getSubscriptions", "AuthHostApi.openAuthFlow",
                "AuthHostApi.getUserAuthorizationStatus", "StoreHostApi.openStoreApp", "ThemeHostApi.setTheme"}) {
            assertNull(channel, sendTo(dart, channel));
        }
        // A second start attaches a new plugin and keeps the client that exists.
        DartSide again = DartSide.launch(null);
        assertSame(again.activity, plugin(again).handler.context);
        assertSame(client, PaymentComponent.instance);
    }

    @Test
    public void setThemeReachesThePayActivityOfAResumedPurchase() {
        DartSide dart = DartSide.launch(null);
        assertEquals("success null", dart.callHost("ThemeHostApi.setTheme", LocalSdkTheme.DARK).toString());
        SbpPaymentInfo payment = new SbpPaymentInfo(new Url("https://qr.nspk.ru/x"), new PurchaseId("p-1"), new InvoiceId("i-1"), PurchaseType.ONE_STEP);
        payment().paymentStore.state.paymentType = payment;
        dart.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("solrolix://rustore/sdkPay/back?status=ok")));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(SdkTheme.DARK, started.getSerializableExtra("SDK_THEME_TAG"));
        assertEquals(payment, started.getSerializableExtra("PAYMENT_TYPE_TAG"));
        assertEquals(SdkTheme.DARK, payment().themeSource.provider.theme.get());
    }

    @Test
    public void viewIntentsReopenPayActivityOnlyForThePaymentInProgress() {
        DartSide dart = DartSide.launch(null);
        // No payment in progress: a sign-in redirect and the app's own link start nothing.
        dart.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("solrolix://oauth/yandex#access_token=t")));
        assertNull(shadowOf(app).getNextStartedActivity());
        payment().paymentStore.state.paymentType = new NewCardPayment(new Url("https://bank/3ds"), new PurchaseId("p-2"), new InvoiceId("i-2"), PurchaseType.TWO_STEP);
        dart.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.org/plan")));
        assertNull(shadowOf(app).getNextStartedActivity());
        // The link that launches a new activity is handled as it attaches.
        dart.controller.pause().stop().destroy();
        DartSide.launch(new Intent(Intent.ACTION_VIEW, Uri.parse("solrolix://rustore/sdkPay/back?status=ok")));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(SdkTheme.LIGHT, started.getSerializableExtra("SDK_THEME_TAG"));
    }

    @Test
    public void openStoreAppLaunchesTheStoreOnlyWhenInstalled() {
        DartSide dart = DartSide.launch(null);
        assertEquals("success null", dart.callHost("StoreHostApi.openStoreApp").toString());
        assertNull(shadowOf(dart.activity).getNextStartedActivity());
        installWithLauncher("ru.vk.store");
        assertEquals("success null", dart.callHost("StoreHostApi.openStoreApp").toString());
        assertEquals("ru.vk.store", shadowOf(dart.activity).getNextStartedActivity().getComponent().getPackageName());
        // The store's QA build, when it is installed, goes first.
        installWithLauncher("ru.vk.store.qa");
        dart.callHost("StoreHostApi.openStoreApp");
        assertEquals("ru.vk.store.qa", shadowOf(dart.activity).getNextStartedActivity().getComponent().getPackageName());
    }

    private void installWithLauncher(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf(app.getPackageManager()).installPackage(info);
        handles(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(packageName), packageName);
    }

    @Test
    public void openAuthFlowOpensTheStoresSignInOrSaysItCannot() {
        DartSide dart = DartSide.launch(null);
        shadowOf(app).checkActivities(true);
        assertEquals("success null", dart.callHost("AuthHostApi.openAuthFlow").toString());
        assertEquals(app.getString(ru.solrolix.app.R.string.default_open_error), ShadowToast.getTextOfLatestToast());
        Intent signIn = new Intent(Intent.ACTION_VIEW, Uri.parse("rustore://auth/sdk_flow?packageName=ru.solrolix.app"));
        handles(signIn, "ru.vk.store");
        assertEquals("success null", dart.callHost("AuthHostApi.openAuthFlow").toString());
        Intent started = shadowOf(dart.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(signIn.getData(), started.getData());
    }

    @Test
    public void payCallsArriveAndAnswerValueOrError() {
        DartSide dart = DartSide.launch(null);
        // Without the store app the availability check answers [false]; the calls that ask the
        // billing server answer its value or its error, [code, message, details].
        assertEquals("success false", answer(dart, dart.callHost("PayHostApi.getPurchaseAvailability")).toString());
        Object[][] calls = {{"PayHostApi.getPurchase", "p-1"}, {"PayHostApi.getPurchases", null, null, null},
                {"PayHostApi.confirmTwoStepPurchase", "p-1", null}, {"PayHostApi.setAcknowledgementState", "p-1", LocalAcknowledgementState.ACKNOWLEDGED, null},
                {"PayHostApi.cancelTwoStepPurchase", "p-1"}, {"PayHostApi.getSubscriptions"}, {"AuthHostApi.getUserAuthorizationStatus"}};
        for (Object[] call : calls) {
            DartSide.Reply reply = answer(dart, dart.callHost((String) call[0], Arrays.copyOfRange(call, 1, call.length)));
            // An error is the payment SDK's own (the network's), not a fault of the wiring.
            assertTrue(call[0] + ": " + reply, "success".equals(reply.kind) || reply.errorCode.startsWith("RuStore") && reply.errorDetails != null);
        }
        // A purchase arrives: it opens PayActivity with the theme that it names (it answers when the purchase ends).
        dart.callHost("PayHostApi.purchase", "coins", null, null, null, null, null, null, LocalSdkTheme.DARK);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(SdkTheme.DARK, started.getSerializableExtra("SDK_THEME_TAG"));
    }

    @Test
    public void aFailingActionAnswersItsErrorAndNoClientIsAnError() {
        DartSide dart = DartSide.launch(null);
        DartSide.Reply malformed = dart.callHost("ThemeHostApi.setTheme");
        assertEquals("NullPointerException", malformed.errorCode);
        assertTrue(String.valueOf(malformed.errorDetails).startsWith("Cause: null, Stacktrace: java.lang.NullPointerException"));
        // Before the client exists, a pay action and the sign-in status answer that it is not created.
        PaymentComponent.instance = null;
        assertEquals("RuStorePayClientNotCreated", dart.callHost("PayHostApi.getPurchase", "p-1").errorCode);
        assertEquals("RuStorePayClientNotCreated", dart.callHost("AuthHostApi.getUserAuthorizationStatus").errorCode);
    }

    /** Waits for the reply of a call that the app answers from another thread. */
    private static DartSide.Reply answer(DartSide dart, DartSide.Reply reply) {
        for (int i = 0; i < 600 && !reply.answered; i++) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            dart.settle();
        }
        assertTrue(reply.method + " answered", reply.answered);
        return reply;
    }
}
