package app.payment;

/**
 * ServiceFactory2 kind 6: the resolved ids and labels (as one pair, ids first) and the error reporter.
 */
public final class ResourceViewModel {
    public final androidx.lifecycle.v0_2 lists;
    public final ErrorReporterHolder errorReporter;

    public ResourceViewModel(androidx.lifecycle.v0_2 lists, ErrorReporterHolder errorReporter) {
        lists.getClass();
        errorReporter.getClass();
        this.lists = lists;
        this.errorReporter = errorReporter;
    }
}
