package app.payment;

/** No result recorded yet; set when a payment starts. */
public final class IdleState implements PaymentSheetEvent {
    public static final IdleState INSTANCE = new IdleState();

    private IdleState() {
    }
}
