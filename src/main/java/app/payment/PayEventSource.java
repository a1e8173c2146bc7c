/*
 * Marker interface that only extends EventSource and adds no methods.
 */
package app.payment;

public interface PayEventSource extends EventSource {
}
