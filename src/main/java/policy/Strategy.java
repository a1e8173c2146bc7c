package policy;

/**
 * Marker passed to the observable operators that take a strategy; they only test it with
 * instanceof.
 */
public final class Strategy {
}
