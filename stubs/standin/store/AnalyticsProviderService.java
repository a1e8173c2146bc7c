package standin.store;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stands in for the store app's analytics provider (action
 * ru.vk.store.provider.analytics.RemoteAnalyticsProvider). Transaction 1 carries the sender's
 * package, the event name, the properties Bundle and a callback binder; the event is kept and
 * the callback gets code 1 (done), or code 2 (error code, message) when the event has no name.
 */
public final class AnalyticsProviderService extends Service {
    /** One received event: package, name and properties. */
    public static final class Received {
        public final String packageName;
        public final String eventName;
        public final Bundle properties;

        Received(String packageName, String eventName, Bundle properties) {
            this.packageName = packageName;
            this.eventName = eventName;
            this.properties = properties;
        }
    }

    public static final List<Received> received = new CopyOnWriteArrayList<>();

    @Override
    public IBinder onBind(Intent intent) {
        return new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                if (code != 1) {
                    return super.onTransact(code, data, reply, flags);
                }
                data.enforceInterface("ru.vk.store.provider.analytics.AnalyticsProvider");
                String packageName = data.readString();
                String eventName = data.readString();
                Bundle properties = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
                IBinder callback = data.readStrongBinder();
                Parcel answer = Parcel.obtain();
                Parcel answerReply = Parcel.obtain();
                try {
                    answer.writeInterfaceToken("ru.vk.store.provider.analytics.AnalyticsProviderCallback");
                    if (eventName == null || eventName.isEmpty()) {
                        answer.writeInt(400);
                        answer.writeString("Event name is empty");
                        callback.transact(2, answer, answerReply, 0);
                    } else {
                        received.add(new Received(packageName, eventName, properties));
                        callback.transact(1, answer, answerReply, 0);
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
