package app.payment;

import ru.rustore.sdk.pay.model.AppUserEmail;

/** Sending the receipt to email failed. */
public final class ReceiptSendErrorEffect {
    public final AppUserEmail email;

    public ReceiptSendErrorEffect(AppUserEmail email) {
        this.email = email;
    }
}
