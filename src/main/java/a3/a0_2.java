/*
 * Builds objects from a parcel for the kind fixed at construction. Only kind 1 is handled, giving
 * a SavedState or an array of them. Any other kind throws IllegalStateException, both when reading
 * and when creating an array.
 */
package a3;

import android.os.Parcel;
import android.os.Parcelable;

import app.layout.SavedState;

/** Parcelable creators merged into one class; kind 1 reads a list view's saved state. */
public final class a0_2 implements Parcelable.ClassLoaderCreator {
    public final int kind;

    public a0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel source, ClassLoader loader) {
        switch (kind) {
            case 1:
                return new SavedState(source, loader);
            default:
                throw new IllegalStateException("No creator of kind " + kind);
        }
    }

    @Override
    public Object createFromParcel(Parcel source) {
        // Without a loader, the same kind switch runs with a null class loader.
        return createFromParcel(source, null);
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 1:
                return new SavedState[size];
            default:
                throw new IllegalStateException("No creator of kind " + kind);
        }
    }
}
