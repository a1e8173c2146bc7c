package app.payment;

/**
 * What UiHolder keeps as the UI configuration; PurchaseStateStore (DependencyFactory kind 15) is
 * the object bound to it.
 */
public interface UiConfig {
}
