/*
 * Empty interface that declares no methods, so implementers take on no contract.
 */
package app.payment;

public interface PayFeature {
}
