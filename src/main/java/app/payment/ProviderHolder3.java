package app.payment;

/**
 * Mutable holder; catalogService stays null until something assigns it.
 */
public final class ProviderHolder3 {
    public PaymentSheetEvent catalogService;

    /**
     * A command from a payment screen. PROCEED (the payment continues outside the sheet) marks a
     * payment as running; a recorded result is kept.
     */
    public final void send(Object command) {
        command.getClass();
        if (!(this.catalogService instanceof PaymentFinishedEvent)) {
            this.catalogService = IdleState.INSTANCE;
        }
    }
}
