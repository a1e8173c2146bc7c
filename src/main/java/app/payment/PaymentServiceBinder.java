/*
 * Function1 that, given a GeocodePresenter scope, tries to bind to the RuStore payment info
 * service and reports every failure through the scope's onError. One of two store packages must be
 * installed. The service component is resolved from the services answering the provider intent. A
 * PaymentServiceConnection is then built whose two ResultCallbacks carry results back to the
 * scope, cleanup is registered on the scope, and only then is bindService called. Any exception in
 * that path goes to onError, and the function always returns Unit.
 */
package app.payment;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.List;
import java.util.Objects;

import device.CloseableUtils;
import errors.ServiceUnavailableException;
import errors.StoreMissingException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import ru.rustore.sdk.pay.model.PackageName;
import single.GeocodePresenter;

public final class PaymentServiceBinder extends Lambda implements Function1 {
    public final Context $context;
    public final boolean $keepAlive;

    public PaymentServiceBinder(Context context, boolean keepAlive) {
        super(1);
        this.$context = context;
        this.$keepAlive = keepAlive;
    }

    @Override
    public Object invoke(Object obj) {
        GeocodePresenter sdkScope = (GeocodePresenter) obj;

        // getClass() acts as a null check outside the try, so a null scope throws instead of
        // reaching onError.
        sdkScope.getClass();
        try {
            // Either of the two store package names must be installed; otherwise
            // StoreMissingException is reported and nothing is bound.
            if (CloseableUtils.isPackageInstalled(this.$context, "ru.vk.store.qa") || CloseableUtils.isPackageInstalled(this.$context, "ru.vk.store")) {
                Intent intent = new Intent("ru.vk.store.provider.RuStorePaymentInfoProvider");
                PackageManager packageManager = this.$context.getPackageManager();
                List<ResolveInfo> list = packageManager.queryIntentServices(intent, 0);
                list.getClass();
                // A null component means no usable service answered the intent and is reported as
                // ServiceUnavailableException.
                ComponentName componentName = android.support.v4.media.session.a_2.v(list);
                if (componentName == null) {
                    sdkScope.onError(new ServiceUnavailableException());
                } else {
                    intent.setComponent(componentName);
                    // The connection is held in a Ref so the cleanup built below refers to the
                    // same instance that gets bound.
                    Ref.ObjectRef connectionRef = new Ref.ObjectRef();
                    String packageName = Objects.requireNonNull(this.$context.getPackageName());
                    // Both ResultCallbacks wrap the same scope, kinds 0 and 1; the connection also
                    // receives this app's package name and the keepAlive flag.
                    connectionRef.element = new PaymentServiceConnection(new PackageName(packageName), this.$keepAlive, new ResultCallback(sdkScope, 0), new ResultCallback(sdkScope, 1));
                    DispatchQueueSubqueue cleanup = new DispatchQueueSubqueue(this.$context, connectionRef, 0);
                    // Defer the cleanup until the scope is cancelled, or run it now if it already is.
                    if (!sdkScope.disposed.get()) {
                        sdkScope.cancelAction.set(cleanup);
                    } else {
                        cleanup.execute();
                    }
                    // Flag 1 is Context.BIND_AUTO_CREATE, which creates the service if it is not
                    // running; cleanup is registered before this call so a cancel during or after
                    // binding still runs it.
                    boolean boundService = this.$context.bindService(intent, (ServiceConnection) connectionRef.element, 1);
                    // A false return means the system refused the bind; the cleanup stays
                    // registered with the scope.
                    if (!boundService) {
                        sdkScope.onError(new ServiceUnavailableException());
                    }
                }
            } else {
                sdkScope.onError(new StoreMissingException());
            }
        } catch (Throwable error) {
            sdkScope.onError(error);
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
