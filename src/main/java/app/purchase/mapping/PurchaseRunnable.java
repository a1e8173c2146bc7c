package app.purchase.mapping;

import java.util.Arrays;

import events.EventPoster;
import ru.rustore.sdk.pay.model.InvoiceId;
import ru.rustore.sdk.pay.model.PurchaseId;

/**
 * Sends one purchase event to the Dart side: kind 0 the purchase completed, 1 the payment started,
 * 2 the payment succeeded, 3 the payment was cancelled.
 */
public final class PurchaseRunnable implements Runnable {
    private static final String[] EVENTS = {"onPurchaseCompleted", "onPaymentStarted", "onPaymentSucceeded", "onPaymentCanceled"};

    public final EventPoster poster;
    public final PurchaseId purchaseId;
    public final InvoiceId invoiceId;
    public final int kind;

    public PurchaseRunnable(EventPoster poster, PurchaseId purchaseId, InvoiceId invoiceId, int kind) {
        this.poster = poster;
        this.purchaseId = purchaseId;
        this.invoiceId = invoiceId;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.poster.bridge.send(EVENTS[this.kind], Arrays.asList(this.purchaseId != null ? this.purchaseId.getValue() : null, this.invoiceId != null ? this.invoiceId.getValue() : null));
    }
}
