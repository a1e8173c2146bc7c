package app.payment;

public final class SourceWrapper {
    public final SourceDependency source;

    public SourceWrapper(SourceDependency source) {
        // Rejects a null source with NullPointerException.
        source.getClass();
        this.source = source;
    }
}
