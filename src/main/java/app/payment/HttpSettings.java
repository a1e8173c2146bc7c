package app.payment;

/**
 * The request executor's ConnectionPool as ModuleFactory kind 9 names it.
 */
public final class HttpSettings extends ConnectionPool {
}
