/*
 * Sends requestProfile across a binder: the package name and callback go into a Parcel under the
 * interface token, transaction 1 carries it to remote, and the reply is checked for an exception
 * from the far side.
 */
package provider;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client-side proxy that marshals the profile request into a Parcel and sends it through the
 * remote binder.
 */
public final class UserProfileProviderProxy implements UserProfileProvider {
    public IBinder remote;

    @Override
    public final void requestProfile(String packageName, IInterface callback) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("ru.vk.store.provider.user.UserProfileProvider");
            data.writeString(packageName);
            data.writeStrongInterface(callback);
            // Flags 0 make this a two-way call that returns only once the reply is filled.
            remote.transact(UserProfileProviderStub.transactionCode, data, reply, 0);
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
