/*
 * Chooses a direct provider or a binder proxy, flattens the parameters into a string Bundle, and
 * sends the event. The constructor puts both callbacks behind one shared flag, so only the first
 * of result or error passes through. Disconnection, a dead or null binding, and any exception
 * while sending are all reported as a ConnectionFailure through the same gate.
 */
package analytics;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import analytics.binder.AnalyticsProviderProxy;
import app.payment.PaymentCallbackStub;
import failures.ConnectionFailure;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import ru.vk.store.provider.analytics.AnalyticsProvider;

/**
 * Sends one analytics event to the store app's analytics provider once bound. The provider's
 * answer comes to resultCallback or errorCallback; a failed binding or call goes to errorCallback
 * as a ConnectionFailure.
 */
public final class AnalyticsConnection implements ServiceConnection {
    public final String packageName;
    public final String eventName;
    public final Map params;
    public final Function0 resultCallback;
    public final Function1 errorCallback;

    public AnalyticsConnection(String packageName, String eventName, Map params, Function0 resultCallback, Function1 errorCallback) {
        this.packageName = packageName;
        this.eventName = eventName;
        this.params = params;
        // Only the first answer is handed on: both callbacks unbind, and a connection is unbound
        // once (the system may still report it disconnected or dead after that).
        AtomicBoolean answered = new AtomicBoolean();
        this.resultCallback = () -> answered.compareAndSet(false, true) ? resultCallback.invoke() : Unit.INSTANCE;
        this.errorCallback = error -> answered.compareAndSet(false, true) ? errorCallback.invoke(error) : Unit.INSTANCE;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder binder) {
        try {
            AnalyticsProvider provider;
            // When the binder lives in this process, the provider object is used directly;
            // otherwise calls go through a proxy over the remote binder.
            IInterface local = binder.queryLocalInterface("ru.vk.store.provider.analytics.AnalyticsProvider");
            if (local instanceof AnalyticsProvider) {
                provider = (AnalyticsProvider) local;
            } else {
                AnalyticsProviderProxy proxy = new AnalyticsProviderProxy();
                proxy.remote = binder;
                provider = proxy;
            }
            Bundle properties = new Bundle();
            // Every key and value is turned into text with String.valueOf, so a null key or value
            // arrives as the string "null".
            for (Object entry : params.entrySet()) {
                Map.Entry e = (Map.Entry) entry;
                properties.putString(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
            }
            provider.sendEvent(packageName, eventName, properties, new PaymentCallbackStub(this));
        } catch (Exception e) {
            String message = e.getMessage();
            // An exception without a message is reported with an empty message rather than null;
            // for example, a bare RuntimeException gives ConnectionFailure("").
            errorCallback.invoke(new ConnectionFailure(message == null ? "" : message));
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        // These system notices pass through the same gate, so they are dropped once an answer has
        // already been handed on.
        errorCallback.invoke(new ConnectionFailure("onServiceDisconnected"));
    }

    @Override
    public final void onBindingDied(ComponentName componentName) {
        errorCallback.invoke(new ConnectionFailure("onBindingDied"));
    }

    @Override
    public final void onNullBinding(ComponentName componentName) {
        errorCallback.invoke(new ConnectionFailure("onNullBinding"));
    }
}
