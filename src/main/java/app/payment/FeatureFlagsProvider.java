package app.payment;

/**
 * The feature flags of the current payment session; current() is the white-label flag (the sheet
 * hides the store's branding when it is on).
 */
public final class FeatureFlagsProvider {
    public final WebSessionSource source;

    public FeatureFlagsProvider(WebSessionSource source) {
        source.getClass();
        this.source = source;
    }

    public final boolean current() {
        return this.source.whiteLabelEnabled();
    }
}
