package app.payment;

/** Payment through a bound SBP account, as the selected method while its payment runs. */
public final class SbpBindingMethod implements PaymentMethod {
    public static final SbpBindingMethod INSTANCE = new SbpBindingMethod();

    private SbpBindingMethod() {
    }
}
