package app.payment;

import android.content.Context;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Whether the store app is on the device. The payment analytics send without_rustore from the
 * state the provider last found (PaymentParamsProvider).
 */
public final class StoreEnvironment {
    public final StateProvider provider;

    public StoreEnvironment(StateProvider provider) {
        provider.getClass();
        this.provider = provider;
    }

    /** Looks the store app up on the device and keeps the answer in stateHolder. */
    public static final class StateProvider {
        public final Context context;
        public final StateHolder stateHolder = new StateHolder();

        public StateProvider(Context context) {
            context.getClass();
            this.context = context;
            refresh();
        }

        // Either the release or the QA build of the store counts as installed.
        public final StoreState refresh() {
            StoreState state = device.CloseableUtils.isPackageInstalled(this.context, "ru.vk.store")
                    || device.CloseableUtils.isPackageInstalled(this.context, "ru.vk.store.qa")
                    ? StoreInstalled.INSTANCE : StoreState.NotInstalled.INSTANCE;
            this.stateHolder.reference.set(state);
            return state;
        }
    }

    /** The last known StoreState; null until the first lookup. */
    public static final class StateHolder {
        public final AtomicReference reference = new AtomicReference(null);
    }
}
