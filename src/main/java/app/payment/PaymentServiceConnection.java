/*
 * Asks the store's payment-info provider, once bound, for payment info about one package name,
 * with or without cache. The reply goes to a PaymentCallbackStub built around this connection.
 * connectCallback is only stored here; the stub receives this object and so can reach both
 * callbacks. Each lifecycle failure becomes a RuntimeException that names the event.
 */
package app.payment;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import provider.PaymentInfoProviderProxy;
import provider.PaymentInfoProviderStub;
import ru.rustore.sdk.pay.model.PackageName;
import ru.vk.store.provider.RuStorePaymentInfoProvider;

/**
 * Service connection that requests payment info from the bound RuStore payment info provider.
 * Connection failures are reported to the disconnect callback.
 */
public final class PaymentServiceConnection implements ServiceConnection {

    public final PackageName packageName;

    /**
     * Passed to the provider as its cache flag for the request.
     */
    public final boolean useCache;

    public final ResultCallback connectCallback;
    public final ResultCallback disconnectCallback;

    public PaymentServiceConnection(
        PackageName packageName, 
        boolean useCache, 
        ResultCallback connectCallback, 
        ResultCallback disconnectCallback
    ) {
        this.packageName = packageName;
        this.useCache = useCache;
        this.connectCallback = connectCallback;
        this.disconnectCallback = disconnectCallback;
    }

    @Override
    public final void onBindingDied(ComponentName name) {
        disconnectCallback.invoke(new RuntimeException("onBindingDied"));
    }

    @Override
    public final void onNullBinding(ComponentName name) {
        disconnectCallback.invoke(new RuntimeException("onNullBinding"));
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder iBinder) {
        // With a null iBinder the request below throws NullPointerException; the catch forwards it,
        // and any error from the request, to disconnectCallback.
        try {
            int stubCode = PaymentInfoProviderStub.code;
            RuStorePaymentInfoProvider payment = null;

            if (iBinder != null) {
                // queryLocalInterface returns the provider object itself when the service runs in
                // this process. Otherwise the binder is remote, and a PaymentInfoProviderProxy is
                // wrapped around it to carry the calls across processes.
                IInterface localInterface = iBinder.queryLocalInterface("ru.vk.store.provider.RuStorePaymentInfoProvider");
                if (localInterface != null && localInterface instanceof RuStorePaymentInfoProvider) {
                    payment = (RuStorePaymentInfoProvider) localInterface;
                } else {
                    PaymentInfoProviderProxy rustorePaymentProvider = new PaymentInfoProviderProxy();
                    payment = rustorePaymentProvider;
                    rustorePaymentProvider.remote = iBinder;
                }
            }

            PaymentCallbackStub callbackStub = new PaymentCallbackStub(this);

            // packageName's string value names the app whose info is requested. An error thrown by
            // the call, such as a RemoteException, lands in the catch below.
            payment.requestPaymentInfo(packageName.getValue(), useCache, callbackStub);

            return;
        } catch (Throwable e) {
            disconnectCallback.invoke(e);
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        disconnectCallback.invoke(new RuntimeException("onServiceDisconnected"));
    }
}
