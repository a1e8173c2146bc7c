package app.payment;

/** The sheet's event for a started payment page (see PurchaseResultFunction). */
public final class NewCardEvent {
    public static final NewCardEvent INSTANCE = new NewCardEvent();

    private NewCardEvent() {
    }
}
