/*
 * Common supertype of purchase outcomes; extending Serializable makes every implementing class
 * Serializable.
 */
package app.payment;

import java.io.Serializable;

public interface PurchaseResult extends Serializable {
}
