/*
 * A subtype of PurchaseResult that declares no members of its own.
 */
package app.payment;

public interface PurchaseResultType extends PurchaseResult {
}
