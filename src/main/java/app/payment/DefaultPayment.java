/*
 * A payment type that carries only its purchase id, its invoice id and the purchase type, with no
 * page of its own to open.
 */
package app.payment;

import ru.rustore.sdk.pay.model.InvoiceId;
import ru.rustore.sdk.pay.model.PurchaseId;
import ru.rustore.sdk.pay.model.PurchaseType;

/**
 * A payment with no page of its own.
 */
public final class DefaultPayment implements PaymentType {
    public final PurchaseId purchaseId;
    public final InvoiceId invoiceId;
    public final PurchaseType purchaseType;

    public DefaultPayment(PurchaseId purchaseId, InvoiceId invoiceId, PurchaseType purchaseType) {
        this.purchaseId = purchaseId;
        this.invoiceId = invoiceId;
        this.purchaseType = purchaseType;
    }

    /**
     * The purchase id is the only member the payment type contract asks for.
     */
    @Override
    public final PurchaseId getPurchaseId() {
        return purchaseId;
    }
}
