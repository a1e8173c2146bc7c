/*
 * Unchecked error hierarchy for the payment code: a closed set of nested final subclasses, each
 * fixing how message and cause are filled in. Some take a message and cause directly, and some use
 * a fixed message and no cause. The purchase failure kinds carry the ids of the affected order,
 * purchase and invoice as fields.
 */
package ru.rustore.sdk.pay.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Errors of the payment code. Unchecked. The (…, int mask, DefaultConstructorMarker marker)
 * constructors take the arguments whose bit is set in mask (1 the first, 2 the second) as absent.
 */
public abstract class RuStorePaymentException extends RuntimeException {
    /**
     * Private, so the nested classes here are the only possible subclasses, and callers can branch
     * on them knowing no other kind exists.
     */
    private RuStorePaymentException(String message, Throwable cause) {
        super(message, cause);
    }

    public static final class RuStorePayClientNotCreated extends RuStorePaymentException {
        public RuStorePayClientNotCreated(String message, Throwable cause) {
            super(message, cause);
        }

        public RuStorePayClientNotCreated(String message, Throwable cause, int mask, DefaultConstructorMarker marker) {
            // Example: mask 1 gives a null message and keeps cause, mask 2 keeps message and drops
            // cause, mask 3 drops both, and mask 0 passes both through.
            this((mask & 1) != 0 ? null : message, (mask & 2) != 0 ? null : cause);
        }
    }

    public static final class RuStorePaymentCommonException extends RuStorePaymentException {
        public RuStorePaymentCommonException(String message, Throwable cause) {
            super(message, cause);
        }

        public RuStorePaymentCommonException(String message, Throwable cause, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? null : message, (mask & 2) != 0 ? null : cause);
        }
    }

    public static final class RuStorePayInvalidActivePurchase extends RuStorePaymentException {
        private final String details;

        public RuStorePayInvalidActivePurchase(String message, String details) {
            // No cause is chained; details goes to its own field, not into the message, so
            // getMessage does not show it.
            super(message, null);
            this.details = details;
        }

        public RuStorePayInvalidActivePurchase(String message, String details, int mask, DefaultConstructorMarker marker) {
            // Here bit 2 blanks details rather than a cause, since this class takes no Throwable.
            this((mask & 1) != 0 ? null : message, (mask & 2) != 0 ? null : details);
        }
    }

    public static final class RuStorePayInvalidConsoleAppId extends RuStorePaymentException {
        public RuStorePayInvalidConsoleAppId(String message, Throwable cause) {
            super(message, cause);
        }

        public RuStorePayInvalidConsoleAppId(String message, Throwable cause, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? null : message, (mask & 2) != 0 ? null : cause);
        }
    }

    /**
     * Like EmptyPaymentTokenException and InvalidCardBindingIdException, it has only a fixed
     * message and no cause, so instances differ only by stack trace.
     */
    public static final class ApplicationSchemeWasNotProvided extends RuStorePaymentException {
        public ApplicationSchemeWasNotProvided() {
            super("Application scheme was not provided", null);
        }
    }

    public static final class EmptyPaymentTokenException extends RuStorePaymentException {
        public EmptyPaymentTokenException() {
            super("Empty payment token", null);
        }
    }

    public static final class InvalidCardBindingIdException extends RuStorePaymentException {
        public InvalidCardBindingIdException() {
            super("Invalid card binding id", null);
        }
    }

    /**
     * The user cancelled the purchase. orderId may be null.
     */
    public static final class ProductPurchaseCancelled extends RuStorePaymentException {
        private final OrderId orderId;
        private final PurchaseId purchaseId;
        private final InvoiceId invoiceId;

        public ProductPurchaseCancelled(OrderId orderId, PurchaseId purchaseId, InvoiceId invoiceId) {
            // Fixed message and no cause; the three ids are the only data telling one cancellation
            // from another.
            super("Product purchase cancelled", null);
            this.orderId = orderId;
            this.purchaseId = purchaseId;
            this.invoiceId = invoiceId;
        }
    }

    /**
     * The purchase failed with cause. Every other argument may be null.
     */
    public static final class ProductPurchaseException extends RuStorePaymentException {
        private final OrderId orderId;
        private final PurchaseId purchaseId;
        private final ProductId productId;
        private final InvoiceId invoiceId;
        private final Quantity quantity;
        private final PurchaseType purchaseType;
        /**
         * A boxed Boolean, so it may be null here, unlike the primitive sandbox in
         * ProductPurchaseResult.
         */
        private final Boolean sandbox;
        private final ProductType productType;

        public ProductPurchaseException(OrderId orderId, PurchaseId purchaseId, ProductId productId, InvoiceId invoiceId, Quantity quantity, PurchaseType purchaseType, Boolean sandbox, ProductType productType, Throwable cause) {
            // cause.getMessage() runs first, so a null cause throws NullPointerException. The
            // message is copied from cause, so a cause without a message leaves this one null too.
            super(cause.getMessage(), cause);
            this.orderId = orderId;
            this.purchaseId = purchaseId;
            this.productId = productId;
            this.invoiceId = invoiceId;
            this.quantity = quantity;
            this.purchaseType = purchaseType;
            this.sandbox = sandbox;
            this.productType = productType;
        }
    }

    /**
     * A request answered with an error; code is the code the server gave, or null.
     */
    public static final class RuStorePaymentNetworkException extends RuStorePaymentException {
        private final String code;

        public RuStorePaymentNetworkException(String message, String code) {
            // No cause is chained; code is stored apart from the message and read through getCode.
            super(message, null);
            this.code = code;
        }

        public final String getCode() {
            return code;
        }
    }
}
