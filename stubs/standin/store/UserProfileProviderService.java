package standin.store;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Stands in for the store app's user-profile provider (action
 * ru.vk.store.provider.user.RemoteUserProfileProvider). Transaction 1 carries the asking package
 * and a callback binder. The callback gets code 1 with the signed-in user's profile Bundle, or
 * code 2 (error code, message) when no user is signed in. Nobody is signed in until signIn is
 * called.
 */
public final class UserProfileProviderService extends Service {
    private static volatile Bundle profile;

    public static void signIn(String userName) {
        Bundle bundle = new Bundle();
        bundle.putString("userName", userName);
        profile = bundle;
    }

    public static void signOut() {
        profile = null;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                if (code != 1) {
                    return super.onTransact(code, data, reply, flags);
                }
                data.enforceInterface("ru.vk.store.provider.user.UserProfileProvider");
                data.readString();
                IBinder callback = data.readStrongBinder();
                Bundle current = profile;
                Parcel answer = Parcel.obtain();
                Parcel answerReply = Parcel.obtain();
                try {
                    answer.writeInterfaceToken("ru.vk.store.provider.user.UserProfileProviderCallback");
                    if (current != null) {
                        answer.writeInt(1);
                        current.writeToParcel(answer, 0);
                        callback.transact(1, answer, answerReply, 0);
                    } else {
                        answer.writeInt(401);
                        answer.writeString("User is not signed in");
                        callback.transact(2, answer, answerReply, 0);
                    }
                } finally {
                    answerReply.recycle();
                    answer.recycle();
                }
                reply.writeNoException();
                return true;
            }
        };
    }
}
