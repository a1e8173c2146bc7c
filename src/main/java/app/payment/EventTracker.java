package app.payment;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/**
 * What the confirm and cancel actions send their analytics events with (PayActionHandler): the SDK
 * info, the sandbox flag, whether the store app is installed, the app context and the sender.
 * The SDK info, sandbox flag and sender come from the payment component when an event is built,
 * so the tracker can be made before the component is published (PurchaseStarter builds it).
 */
public final class EventTracker {
    public final SdkInfoSource sdkInfoSource = new SdkInfoSource();
    public final SandboxSource sandboxSource = new SandboxSource();
    public final StoreStatus storeStatus;
    public final Context context;
    public final EventSender analyticsSender = new EventSender();

    public EventTracker(Context context) {
        context.getClass();
        this.context = context;
        // The store app is looked up once here, as StoreEnvironment does for the payment sheet.
        this.storeStatus = new StoreStatus(new StoreEnvironment.StateProvider(context));
    }

    private static PaymentComponent component() {
        PaymentComponent component = PaymentComponent.instance;
        if (component == null) {
            throw new ru.rustore.sdk.pay.model.RuStorePaymentException.RuStorePayClientNotCreated("To get an instance of the RuStorePayClient, you must first initialize it", null, 2, null);
        }
        return component;
    }

    /** provider.get() is the SDK info the platform resolver gives (sdkType). */
    public static final class SdkInfoSource {
        public final SdkInfoGetter provider = new SdkInfoGetter();

        public static final class SdkInfoGetter {
            public final SdkInfo get() {
                return ((PlatformResolver) component().lazyUpperT2.getValue()).getSdkInfo();
            }
        }
    }

    /** get() is the session's sandbox mode (disabled before a session is had). */
    public static final class SandboxSource {
        public final SandboxMode get() {
            return ((WalletStatusProvider) component().walletStatus.getValue()).current();
        }
    }

    /** checker.cache.current holds the last StoreState found for the store app. */
    public static final class StoreStatus {
        public final Checker checker;

        public StoreStatus(StoreEnvironment.StateProvider provider) {
            this.checker = new Checker(provider);
        }

        public static final class Checker {
            public final StoreEnvironment.StateProvider provider;
            public final Cache cache;

            public Checker(StoreEnvironment.StateProvider provider) {
                this.provider = provider;
                this.cache = new Cache(provider.stateHolder.reference);
            }
        }

        public static final class Cache {
            public final AtomicReference current;

            public Cache(AtomicReference current) {
                this.current = current;
            }
        }
    }

    /** Sends an event through the component's store-link launcher (AuthLauncher.send). */
    public static final class EventSender {
        public final void send(String eventName, Map params) {
            ((AuthLauncher) component().lazyAuthLauncher.getValue()).send(eventName, params);
        }
    }
}
