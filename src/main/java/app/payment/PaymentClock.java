package app.payment;

/**
 * The clock of the payment dependencies (PaymentDependencies.clock): the device's wall-clock time.
 */
public final class PaymentClock {
    public final long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
