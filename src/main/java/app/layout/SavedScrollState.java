/*
 * Parcels a pair of int offsets and a changed flag for saved scroll state.
 */
package app.layout;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedScrollState implements Parcelable {
    public static final Creator<SavedScrollState> CREATOR = new android.support.v4.media.a_2(19);

    public int offsetX;
    public int offsetY;
    public boolean hasChanged;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(offsetX);
        dest.writeInt(offsetY);
        // The three values go out in this order, with the flag as 1 or 0, and a reader has to take
        // them back in the same order.
        dest.writeInt(hasChanged ? 1 : 0);
    }
}
