/*
 * Holds a required PaymentScreenNavigator; a null argument throws NullPointerException.
 */
package app.payment;

public final class SourceWrapper {
    public final PaymentScreenNavigator source;

    public SourceWrapper(PaymentScreenNavigator source) {
        source.getClass();
        this.source = source;
    }
}
