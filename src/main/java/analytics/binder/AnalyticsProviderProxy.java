/*
 * Client side of the analytics provider binder interface. sendEvent packs an event name, a
 * properties string, an extras bundle and a callback binder into one call on the remote binder,
 * then rethrows any exception the remote side reports.
 */
package analytics.binder;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.payment.PaymentCallbackStub;

import ru.vk.store.provider.analytics.AnalyticsProvider;

public final class AnalyticsProviderProxy implements AnalyticsProvider {
    public IBinder remote;

    public final void sendEvent(String eventName, String properties, Bundle extras, PaymentCallbackStub callback) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("ru.vk.store.provider.analytics.AnalyticsProvider");
            data.writeString(eventName);
            data.writeString(properties);
            // The 1 is the non-null marker that is read before the bundle's contents.
            data.writeInt(1);
            extras.writeToParcel(data, 0);
            data.writeStrongInterface(callback);
            // Transaction code 1 with flags 0 blocks until the reply arrives; both parcels are
            // recycled even when the call throws.
            remote.transact(1, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }
}
