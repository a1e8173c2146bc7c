package w7;

import android.content.SharedPreferences;

/** The preferences that hold the stored install identifier (key INSTALL_IDENTIFIER_VALUE_KEY). */
public final class d_2 {
    public final SharedPreferences a;

    public d_2(SharedPreferences a) {
        this.a = a;
    }
}
