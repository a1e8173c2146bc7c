/*
 * Sends requestPaymentInfo across a binder: the arguments go into a fresh Parcel under the
 * interface token, transaction 1 carries it to remote, and the reply Parcel is checked for an
 * exception from the far side. remote must be set before any call.
 */
package provider;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import ru.vk.store.provider.RuStorePaymentInfoProvider;

/**
 * Client-side proxy that marshals the payment-info request into a Parcel and sends it through the
 * remote binder.
 */
public final class PaymentInfoProviderProxy implements RuStorePaymentInfoProvider {
    public IBinder remote;

    @Override
    public final void requestPaymentInfo(String packageName, boolean useCache, IInterface callback) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            // The token and the order of the writes after it form the wire format, so reordering
            // them breaks the call.
            data.writeInterfaceToken("ru.vk.store.provider.RuStorePaymentInfoProvider");
            data.writeString(packageName);
            // The boolean travels as an int, 1 or 0.
            data.writeInt(useCache ? 1 : 0);
            data.writeStrongInterface(callback);
            remote.transact(PaymentInfoProviderStub.code, data, reply, 0);
            reply.readException();
        } finally {
            // Both Parcels go back to the pool even when transact or readException throws.
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }
}
