/*
 * Holds a required ThemeSource; a null argument throws NullPointerException.
 */
package app.payment;

public final class StateHolder2 {
    public final ThemeSource delegate;

    public StateHolder2(ThemeSource delegate) {
        delegate.getClass();
        this.delegate = delegate;
    }
}
