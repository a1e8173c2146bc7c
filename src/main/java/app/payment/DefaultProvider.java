package app.payment;

/**
 * Stateless shared instance; use INSTANCE instead of creating new ones.
 */
public final class DefaultProvider implements Provider {
    public static final DefaultProvider INSTANCE = new DefaultProvider();
}
