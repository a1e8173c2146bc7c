package ru.vk.store.provider.analytics;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import app.payment.PaymentCallbackStub;

/**
 * The store app's analytics provider, reached over a binder.
 */
public interface AnalyticsProvider extends IInterface {
    void sendEvent(String packageName, String eventName, Bundle properties, PaymentCallbackStub callback) throws RemoteException;
}
