/*
 * Contract for computing a summary text from a preference.
 */
package profile;

import androidx.preference.Preference;

public interface SummaryProvider {
    CharSequence getSummary(Preference preference);
}
