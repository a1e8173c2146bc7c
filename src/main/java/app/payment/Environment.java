package app.payment;

/**
 * The backend environment a client talks to. The pay sheet resets the current one to DEFAULT
 * before it is reopened; ClientSettings keeps the one it was built with.
 */
public class Environment {
    public static final Environment DEFAULT = new Environment();
}
