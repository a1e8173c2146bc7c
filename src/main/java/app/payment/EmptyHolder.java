/*
 * Empty class with no fields or methods, so instances carry no state.
 */
package app.payment;

public final class EmptyHolder {}
