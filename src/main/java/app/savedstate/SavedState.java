/*
 * Parcelable base for saved view state that chains a parent state, with EMPTY_STATE marking that
 * there is no parent. Reading from a parcel turns a null parent into EMPTY_STATE. The Parcelable
 * constructor turns EMPTY_STATE back into null and rejects null.
 */
package app.savedstate;

import android.os.Parcel;
import android.os.Parcelable;

import checks.Checks;

import parcel.StateCreator;

public abstract class SavedState implements Parcelable {
    public static final EmptySavedState EMPTY_STATE = new EmptySavedState();
    public static final Parcelable.Creator<SavedState> CREATOR = new StateCreator(6);
    public final Parcelable superState;

    public SavedState() {
        this.superState = null;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.superState, flags);
    }

    public SavedState(Parcel parcel, ClassLoader classLoader) {
        Parcelable parcelable = parcel.readParcelable(classLoader);
        this.superState = parcelable == null ? EMPTY_STATE : parcelable;
    }

    public SavedState(Parcelable parcelable) {
        if (parcelable == null) {
            // Null is refused: Checks.fail gets the message, and if it returns, throw null raises
            // a NullPointerException.
            Checks.fail("superState must not be null");
            throw null;
        }
        this.superState = parcelable == EMPTY_STATE ? null : parcelable;
    }
}
