package app.payment;

/**
 * The request executor's ResponseReader as ModuleFactory kind 9 names it.
 */
public final class RequestInterceptor extends ResponseReader {
}
