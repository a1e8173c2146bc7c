/*
 * Extends app.savedstate.SavedState with one nested Parcelable, written after the superclass's
 * data and read back in the same order.
 */
package app.layout;

import android.os.Parcel;
import android.os.Parcelable;

import app.layout.v0_2;

public final class SavedState extends app.savedstate.SavedState {
    public static final Parcelable.Creator<SavedState> CREATOR = new a3.a0_2(1);
    public Parcelable savedState;
    public SavedState(Parcelable parcelable) {
        super(parcelable);
    }
    public SavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // Falls back to v0_2's class loader when none is given, so the nested Parcelable can still
        // be read.
        classLoader = classLoader == null ? v0_2.class.getClassLoader() : classLoader;
        savedState = parcel.readParcelable(classLoader);
    }
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeParcelable(savedState, 0);
    }
}
