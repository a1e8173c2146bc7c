/*
 * Parcelable creator that rebuilds ActivityDelegate objects from a parcel and allocates typed
 * arrays of them.
 */
package auth;

import android.os.Parcel;
import android.os.Parcelable;

public final class LoginOptionsCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel source) {
        // Throws NullPointerException on a null parcel before construction.
        source.getClass();
        return new ActivityDelegate(source);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new ActivityDelegate[size];
    }
}
