package ru.vk.store.provider;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * The store app's payment-info provider, reached over a binder: it answers the session of the
 * asking package through the callback.
 */
public interface RuStorePaymentInfoProvider extends IInterface {
    void requestPaymentInfo(String packageName, boolean useCache, IInterface callback) throws RemoteException;
}
