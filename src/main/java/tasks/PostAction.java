package tasks;

import java.util.Arrays;

import events.EventPoster;
import ru.rustore.sdk.pay.model.PurchaseId;

/**
 * A purchase event posted to the main thread; kind 11, the only one the code posts, tells the Dart
 * side that the purchase's payment is pending (as app.purchase.mapping.PurchaseRunnable does for
 * the other events).
 */
public final class PostAction implements Runnable {
    public final int kind;
    public final EventPoster poster;
    public final PurchaseId purchaseId;

    public PostAction(int kind, EventPoster poster, PurchaseId purchaseId) {
        this.kind = kind;
        this.poster = poster;
        this.purchaseId = purchaseId;
    }

    @Override
    public final void run() {
        this.poster.bridge.send("onPaymentPending", Arrays.asList(this.purchaseId.getValue()));
    }
}
