package base;

/**
 * A service connection that is bound now or later: connection is set once the bind is made, and
 * the clean-up task (ConfigTask kind 15) unbinds whatever it holds then.
 */
public final class ServiceBinding {
    public volatile Object connection;
}
