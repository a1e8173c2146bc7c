package installid;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import app.payment.InstallIdErrorCallback;

/**
 * Connection to the store app's install-identifier service; its answers arrive through
 * PaymentCallbackStub kind 3. The code holds no call that binds it nor the provider's request, so a
 * connect alone sends nothing; a lost binding is reported to errorCallback.
 */
public final class InstallIdentifierServiceConnection implements ServiceConnection {
    public final InstallIdResultCallback resultCallback;
    public final InstallIdErrorCallback errorCallback;

    public InstallIdentifierServiceConnection(InstallIdResultCallback resultCallback, InstallIdErrorCallback errorCallback) {
        this.resultCallback = resultCallback;
        this.errorCallback = errorCallback;
    }

    @Override
    public final void onBindingDied(ComponentName name) {
        errorCallback.fail(new RuntimeException("onBindingDied"));
    }

    @Override
    public final void onNullBinding(ComponentName name) {
        errorCallback.fail(new RuntimeException("onNullBinding"));
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        errorCallback.fail(new RuntimeException("onServiceDisconnected"));
    }
}
