/*
 * Final class with no members, so it holds no state or behaviour.
 */
package app.payment;

public final class PayUtils {
}
