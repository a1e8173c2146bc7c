/*
 * Marker interface that only extends PaySheetCallback and adds no methods.
 */
package app.payment;

public interface PayCallback extends PaySheetCallback {
}
