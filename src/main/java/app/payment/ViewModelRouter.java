package app.payment;

/**
 * Pairs content dependencies with an error reporter holder. A null for either fails at
 * construction.
 */
public final class ViewModelRouter {
    public final ContentDependencies viewModel;
    public final ErrorReporterHolder router;
    // The same holder as router, under the name PurchaseIdMatcher reads it by.
    public final ErrorReporterHolder errorReporter;

    public ViewModelRouter(ContentDependencies viewModel, ErrorReporterHolder router) {
        viewModel.getClass();
        router.getClass();
        this.viewModel = viewModel;
        this.router = router;
        this.errorReporter = router;
    }
}
