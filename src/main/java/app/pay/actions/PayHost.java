package app.pay.actions;

/**
 * The payment host that PayActionHandler runs its actions for: the plugin's PayHostApi, which
 * extends this type.
 */
public interface PayHost {
}
