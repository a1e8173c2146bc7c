package app.payment;

/**
 * Reads the authorized session that the store app hands over as JSON (PaymentActionAdapter kind 22
 * holds the body): the config map through extrasParser, failures reported through errorReporter.
 */
public final class ConfigValidator implements PreferencesStore {
    public final ConfigParser extrasParser;
    public final ErrorReporterHolder errorReporter;

    public ConfigValidator(ConfigParser extrasParser, ErrorReporterHolder errorReporter) {
        extrasParser.getClass();
        errorReporter.getClass();
        this.extrasParser = extrasParser;
        this.errorReporter = errorReporter;
    }
}
