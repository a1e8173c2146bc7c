/*
 * Reads the selection of a PurchaseStore, then wipes its pending, result and selection references
 * and resets its products state. Because the read comes first, the URL outlives the reset.
 */
package app.payment;

import ru.rustore.sdk.pay.model.Url;

public final class UrlResolver2 {
    public final PurchaseStore store;

    public UrlResolver2(PurchaseStore store) {
        store.getClass();
        this.store = store;
    }

    // Clears the stored payment state and returns the payment URL it held, if any.
    public final Url authUrl() {
        PurchaseStore store = this.store;
        // Must come before the selection is nulled below. A selection that is not a
        // WebPaymentConfig yields a null result.
        Object discarded = store.selection.ref.get();
        WebPaymentConfig confirmation = discarded instanceof WebPaymentConfig ? (WebPaymentConfig) discarded : null;

        store.pendingResult.ref.set(null);
        store.pending.pending.set(null);
        store.selection.ref.set(null);
        // Products are reset to a fresh ScreenState2(false) rather than to null.
        store.products.products = new ScreenState2(false);
        if (confirmation != null) {
            return confirmation.authUrl;
        }
        return null;
    }
}
