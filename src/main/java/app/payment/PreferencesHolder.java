package app.payment;

import android.content.SharedPreferences;

public final class PreferencesHolder {
    public final SharedPreferences preferences;

    public PreferencesHolder(SharedPreferences sharedPreferences) {
        // No null check is made here, so the field may hold null.
        this.preferences = sharedPreferences;
    }
}
