/*
 * Empty interface declaring no methods; implementing it only tags a type.
 */
package app.payment;

public interface Marker {
}
