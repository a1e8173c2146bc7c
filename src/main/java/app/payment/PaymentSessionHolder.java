/*
 * Groups the session options and error reporter, and optionally the params provider and auth
 * launcher. The four-argument constructor requires every value non-null through getClass(). The
 * two-argument one requires only the first two and leaves the others null, so readers of
 * paramsProvider or sessionState must allow for null.
 */
package app.payment;

public final class PaymentSessionHolder {

    public final ContentDependencies session;

    public final ErrorReporterHolder logger;

    // The analytics common params and tracker; null unless built with them.
    public final PaymentParamsProvider paramsProvider;
    public final AuthLauncher sessionState;

    public PaymentSessionHolder(ContentDependencies sessionOptions, ErrorReporterHolder errorReporterHolder, PaymentParamsProvider paramsProvider, AuthLauncher tracker) {
        sessionOptions.getClass();
        errorReporterHolder.getClass();
        paramsProvider.getClass();
        tracker.getClass();
        this.session = sessionOptions;
        this.logger = errorReporterHolder;
        this.paramsProvider = paramsProvider;
        this.sessionState = tracker;
    }

    public PaymentSessionHolder(ContentDependencies sessionOptions, ErrorReporterHolder errorReporterHolder) {
        sessionOptions.getClass();
        errorReporterHolder.getClass();
        this.session = sessionOptions;
        this.logger = errorReporterHolder;
        this.paramsProvider = null;
        this.sessionState = null;
    }
}
