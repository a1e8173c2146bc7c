package app.payment;

/**
 * Source of the payment screens that ServiceFactory2 kind 22 checks before it builds the feature state. The code reads no members of it.
 */
public final class ScreenSource {
}
