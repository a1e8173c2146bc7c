/*
 * Builds an Android Bundle from Kotlin key-value pairs, choosing the typed put call from each
 * value's runtime type.
 */
package extensions;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import kotlin.Pair;

/**
 * Arguments of the payment screens.
 */
public final class ArchiveRequest {
    private ArchiveRequest() {
    }

    /** A bundle of the given key-value pairs (values: null, String, Parcelable or Serializable). */
    public static Bundle bundleOf(Pair... pairs) {
        Bundle bundle = new Bundle(pairs.length);
        for (Pair pair : pairs) {
            // Keys must be Strings; any other key type makes this cast throw ClassCastException.
            String key = (String) pair.getFirst();
            Object value = pair.getSecond();
            // A null value is stored through putString, so the key is present with a null value;
            // String is checked before Serializable because String is also Serializable.
            if (value == null || value instanceof String) {
                bundle.putString(key, (String) value);
            } else if (value instanceof Parcelable) {
                bundle.putParcelable(key, (Parcelable) value);
            } else if (value instanceof Serializable) {
                bundle.putSerializable(key, (Serializable) value);
            } else {
                // An unsupported value, such as a plain Object, aborts the whole call.
                throw new IllegalArgumentException("Illegal value type " + value.getClass().getCanonicalName() + " for key \"" + key + '"');
            }
        }
        return bundle;
    }
}
