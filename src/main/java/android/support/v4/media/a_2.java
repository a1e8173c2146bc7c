package android.support.v4.media;

import android.os.Parcel;
import android.os.Parcelable;

import app.layout.SavedScrollState;
import auth.YandexAuthLoginOptions;
import login.AuthMode;

/**
 * Parcelable creators merged into one class; kind picks the type that is read. Kind 17 reads the
 * sign-in login options, which are written as the login type's name. Kind 19 reads a list's scroll
 * state.
 */
public final class a_2 implements Parcelable.Creator {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel source) {
        switch (kind) {
            case 17:
                return new YandexAuthLoginOptions(AuthMode.valueOf(source.readString()));
            case 19:
                SavedScrollState state = new SavedScrollState();
                state.offsetX = source.readInt();
                state.offsetY = source.readInt();
                state.hasChanged = source.readInt() == 1;
                return state;
            default:
                throw new IllegalStateException("No creator of kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 17:
                return new YandexAuthLoginOptions[size];
            case 19:
                return new SavedScrollState[size];
            default:
                throw new IllegalStateException("No creator of kind " + kind);
        }
    }
}
