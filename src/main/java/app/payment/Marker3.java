/*
 * An empty interface with no methods, usable only as a type marker.
 */
package app.payment;

public interface Marker3 {
}
