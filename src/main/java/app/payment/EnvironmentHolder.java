package app.payment;

/**
 * The environment the payment client currently works in. It starts as, and is reset to,
 * Environment.DEFAULT when a result is delivered or the sheet is reopened for a retry.
 */
public final class EnvironmentHolder {
    public volatile Environment environment = Environment.DEFAULT;
}
