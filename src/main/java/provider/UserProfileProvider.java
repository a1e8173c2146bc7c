package provider;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * The store app's user-profile provider, reached over a binder.
 */
public interface UserProfileProvider extends IInterface {
    void requestProfile(String packageName, IInterface callback) throws RemoteException;
}
