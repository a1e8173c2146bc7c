/*
 * Wraps a non-null ErrorReporterHolder; the constructor's getClass() call rejects null with
 * NullPointerException.
 */
package app.payment;

public final class ErrorReporterHolderOwner {
    public final ErrorReporterHolder errorReporterHolder;

    public ErrorReporterHolderOwner(ErrorReporterHolder errorReporterHolder) {
        errorReporterHolder.getClass();
        this.errorReporterHolder = errorReporterHolder;
    }
}
