/*
 * Empty interface declaring no methods, so implementers take on no obligations.
 */
package app.payment;

public interface Callbacks {}
