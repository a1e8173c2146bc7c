package app.payment;

/**
 * The signed-in user of the current payment session, as read when the holder was made:
 * PaymentComponent.contextHolder makes a fresh one on every read. `repository` and `cache` are
 * this holder itself, so `repository.cache.value` is the user (null before a session is loaded).
 */
public final class PaymentContextHolder {
    public final UserProfile value;
    public final PaymentContextHolder repository = this;
    public final PaymentContextHolder cache = this;

    public PaymentContextHolder(UserProfile value) {
        this.value = value;
    }
}
