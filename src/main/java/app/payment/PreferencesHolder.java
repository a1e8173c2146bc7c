package app.payment;

import android.content.SharedPreferences;

public final class PreferencesHolder {
    public final SharedPreferences preferences;
    // The same preferences under the name the key store reads them by (ConfigTask kind 7).
    public final SharedPreferences sharedPreferences;

    public PreferencesHolder(SharedPreferences sharedPreferences) {
        // No null check is made here, so the field may hold null.
        this.preferences = sharedPreferences;
        this.sharedPreferences = sharedPreferences;
    }
}
