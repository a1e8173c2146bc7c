package app.payment;

import android.content.Context;

import fonts.FontRequest;

/**
 * The payment code's access to the store app: the context and the store request holder.
 */
public final class PaymentService {
    public final Context context;
    public final FontRequest fontRequest;

    public PaymentService(Context context, FontRequest fontRequest) {
        this.context = context;
        this.fontRequest = fontRequest;
    }
}
