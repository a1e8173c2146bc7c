/*
 * Parcelable value object holding one AuthMode; only that mode's name goes into a parcel, and
 * equality, hashing and string form depend on the mode alone.
 */
package auth;

import android.os.Parcel;
import android.os.Parcelable;

import login.AuthMode;

public final class YandexAuthLoginOptions implements Parcelable {
    public static final Parcelable.Creator<YandexAuthLoginOptions> CREATOR = new android.support.v4.media.a_2(17);
    public final AuthMode loginType;

    public YandexAuthLoginOptions(AuthMode authMode) {
        // Rejects null with NullPointerException, so loginType is never null and the other methods
        // need no null checks.
        authMode.getClass();
        this.loginType = authMode;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof YandexAuthLoginOptions)) {
            return false;
        }
        YandexAuthLoginOptions yandexAuthLoginOptions = (YandexAuthLoginOptions) obj;
        // Reference comparison of the modes, so equal options must hold the identical AuthMode
        // instance.
        return this.loginType == yandexAuthLoginOptions.loginType;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.loginType.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "YandexAuthLoginOptions(loginType=" + this.loginType + ")";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        dest.getClass();
        // Only the name() string is written, so whatever reads the parcel must turn that name back
        // into a mode.
        dest.writeString(this.loginType.name());
    }
}
