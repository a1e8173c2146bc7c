package app.payment;

public interface Dismissible {
    /**
     * Whether the coupon list is open.
     */
    boolean isListVisible();
}
