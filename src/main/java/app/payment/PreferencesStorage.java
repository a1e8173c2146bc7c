package app.payment;

import android.content.SharedPreferences;

/**
 * The preferences that keep the encrypted local user id (file "SecureLocalUserId").
 */
public final class PreferencesStorage {
    public final SharedPreferences preferences;

    public PreferencesStorage(SharedPreferences preferences) {
        preferences.getClass();
        this.preferences = preferences;
    }
}
