/*
 * Declares a final class with no members beyond its implicit constructor.
 */
package app.payment;

public final class EmptyMarkerF {
}
