/*
 * Binds to a user profile provider service and, once connected, asks it for the profile under the
 * stored token. Each failure path reports a ConnectionFailure through errorCallback: the binding
 * dying, a null binding, a disconnect, or an exception while requesting. The failure names the
 * event or carries the exception message.
 */
package app.profile;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import app.payment.PaymentCallbackStub;
import app.payment.ResultCallback;

import failures.ConnectionFailure;

import provider.UserProfileProvider;
import provider.UserProfileProviderProxy;
import provider.UserProfileProviderStub;

public final class ProfileServiceConnection implements ServiceConnection {
    public final String token;
    public final ResultCallback readyCallback;
    public final ResultCallback errorCallback;

    public ProfileServiceConnection(String token, ResultCallback readyCallback, ResultCallback errorCallback) {
        this.token = token;
        this.readyCallback = readyCallback;
        this.errorCallback = errorCallback;
    }

    @Override
    public final void onBindingDied(ComponentName componentName) {
        this.errorCallback.invoke(new ConnectionFailure("onBindingDied"));
    }

    @Override
    public final void onNullBinding(ComponentName componentName) {
        this.errorCallback.invoke(new ConnectionFailure("onNullBinding"));
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder binder) {
        try {
            int transactionCode = UserProfileProviderStub.transactionCode;
            UserProfileProvider provider;
            if (binder == null) {
                provider = null;
            } else {
                // queryLocalInterface returns an object only when the service runs in this
                // process. Otherwise the binder is wrapped in a proxy that holds it as its remote.
                IInterface localInterface = binder.queryLocalInterface("ru.vk.store.provider.user.UserProfileProvider");
                if (localInterface != null && (localInterface instanceof UserProfileProvider)) {
                    provider = (UserProfileProvider) localInterface;
                } else {
                    UserProfileProviderProxy proxy = new UserProfileProviderProxy();
                    provider = proxy;
                    proxy.remote = binder;
                }
            }
            // A null binder leaves provider null, so this call throws a NullPointerException. The
            // catch below reports it like any other failure.
            provider.requestProfile(this.token, new PaymentCallbackStub(this));
        } catch (Exception e) {
            String message = e.getMessage();
            if (message == null) {
                // An exception without a message is reported with an empty string rather than
                // null.
                message = "";
            }
            this.errorCallback.invoke(new ConnectionFailure(message));
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        this.errorCallback.invoke(new ConnectionFailure("onServiceDisconnected"));
    }
}
