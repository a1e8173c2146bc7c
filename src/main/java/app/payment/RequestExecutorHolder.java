/*
 * Holds one non-null RequestExecutor; passing null makes the constructor throw
 * NullPointerException.
 */
package app.payment;

public final class RequestExecutorHolder {
    public final RequestExecutor executor;

    public RequestExecutorHolder(RequestExecutor requestExecutor) {
        requestExecutor.getClass();
        this.executor = requestExecutor;
    }
}
