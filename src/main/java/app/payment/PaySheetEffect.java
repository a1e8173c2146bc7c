/*
 * Marker interface with no methods; its implementers are recognised only by their type.
 */
package app.payment;

public interface PaySheetEffect {
}
