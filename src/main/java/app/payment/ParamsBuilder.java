package app.payment;

/**
 * The name ServiceFactory gives the backend environment it builds ClientSettings and ParamsHolder
 * with; a new one stands for the default environment.
 */
public final class ParamsBuilder extends Environment {
}
