package app.payment;

/** The sheet's event for a started payment page (see PurchaseResultFunction). */
public final class MobilePhoneEvent {
    public static final MobilePhoneEvent INSTANCE = new MobilePhoneEvent();

    private MobilePhoneEvent() {
    }
}
