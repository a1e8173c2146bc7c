/*
 * Converts between the RuStore pay SDK's model types and the app's own Local* types, with
 * acknowledgement state mapped in both directions and theme mapped from local to SDK. Every enum
 * mapper except toSdkAcknowledgementState turns a null argument into a default constant, and each
 * reports an unlisted constant through Diagnostics before returning null. toLocalPurchase flattens
 * an SDK Purchase into a LocalPurchase that holds a product record, a subscription record, or
 * neither, building it with the enum mappers and formatDate. bindCallbacks attaches Kotlin
 * function callbacks to a PendingResult. All methods are static, and the class keeps no state.
 */
package app.purchase.mapping;

import diagnostics.Diagnostics;
import kotlin.jvm.functions.Function1;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import app.pay.actions.LocalAcknowledgementState;
import app.pay.actions.LocalProductPurchase;
import app.pay.actions.LocalProductStatus;
import app.pay.actions.LocalProductType;
import app.pay.actions.LocalPurchase;
import app.pay.actions.LocalPurchaseType;
import app.pay.actions.LocalSdkTheme;
import app.pay.actions.LocalSubscriptionPurchase;
import app.pay.actions.LocalSubscriptionStatus;

import tasks.PendingResult;
import callbacks.BindingCallback;

import ru.rustore.sdk.pay.model.AcknowledgementState;
import ru.rustore.sdk.pay.model.DeveloperPayload;
import ru.rustore.sdk.pay.model.OrderId;
import ru.rustore.sdk.pay.model.ProductPurchase;
import ru.rustore.sdk.pay.model.ProductType;
import ru.rustore.sdk.pay.model.Purchase;
import ru.rustore.sdk.pay.model.PurchaseType;
import ru.rustore.sdk.pay.model.SdkTheme;
import ru.rustore.sdk.pay.model.SubscriptionPurchase;

public abstract class PurchaseMappers {
    /**
     * Maps each local acknowledgement constant to the SDK constant of the same name.
     */
    public static final AcknowledgementState toSdkAcknowledgementState(LocalAcknowledgementState $this$toSdkAcknowledgementState) {
        // There is no null check before this switch, so a null argument makes the switch throw
        // NullPointerException.
        switch ($this$toSdkAcknowledgementState) {
            case ACKNOWLEDGED:
                return AcknowledgementState.ACKNOWLEDGED;
            case PENDING:
                return AcknowledgementState.PENDING;
            case UNKNOWN:
                return AcknowledgementState.UNKNOWN;
            default:
                // This branch is reached only for a constant not listed above. It reports the case
                // and returns null, so callers can receive null here.
                Diagnostics.reportUnmatchedBranch();
                return null;
        }
    }

    public static final LocalAcknowledgementState toLocalAcknowledgementState(AcknowledgementState $this$toLocalAcknowledgementState) {
        // A missing SDK state becomes UNKNOWN rather than null, so purchase records always carry a
        // state unless the default branch is hit.
        if ($this$toLocalAcknowledgementState == null) {
            return LocalAcknowledgementState.UNKNOWN;
        }
        switch ($this$toLocalAcknowledgementState) {
            case ACKNOWLEDGED:
                return LocalAcknowledgementState.ACKNOWLEDGED;
            case PENDING:
                return LocalAcknowledgementState.PENDING;
            case UNKNOWN:
                return LocalAcknowledgementState.UNKNOWN;
            default:
                Diagnostics.reportUnmatchedBranch();
                return null;
        }
    }

    /**
     * A null type maps to UNDEFINED. Note that the SDK's SUBSCRIPTION maps to
     * SUBSCRIPTION_PRODUCT, whose name differs from the SDK's.
     */
    public static final LocalProductType toLocalProductType(ProductType $this$toLocalProductType) {
        if ($this$toLocalProductType == null) {
            return LocalProductType.UNDEFINED;
        }
        switch ($this$toLocalProductType) {
            case CONSUMABLE_PRODUCT:
                return LocalProductType.CONSUMABLE_PRODUCT;
            case NON_CONSUMABLE_PRODUCT:
                return LocalProductType.NON_CONSUMABLE_PRODUCT;
            case SUBSCRIPTION:
                return LocalProductType.SUBSCRIPTION_PRODUCT;
            default:
                Diagnostics.reportUnmatchedBranch();
                return null;
        }
    }

    public static final LocalPurchase toLocalPurchase(Purchase $this$toLocalPurchase) {
        LocalProductPurchase localProductPurchase;
        // Calling getClass() on a null purchase throws NullPointerException here, before either
        // instanceof test can quietly produce an empty LocalPurchase.
        $this$toLocalPurchase.getClass();
        // Only a ProductPurchase fills this branch. A Purchase of any other subtype leaves the
        // product field null, and if it is not a SubscriptionPurchase either, both fields stay
        // null.
        if ($this$toLocalPurchase instanceof ProductPurchase) {
            String purchaseId = ((ProductPurchase) $this$toLocalPurchase).getPurchaseId().getValue();
            String invoiceId = ((ProductPurchase) $this$toLocalPurchase).getInvoiceId().getValue();
            OrderId orderId = ((ProductPurchase) $this$toLocalPurchase).getOrderId();
            // The order id is optional, so the local record keeps null when the SDK has none.
            String orderIdValue = orderId != null ? orderId.getValue() : null;
            LocalPurchaseType localPurchaseType = toLocalPurchaseType(((ProductPurchase) $this$toLocalPurchase).getPurchaseType());
            String description = ((ProductPurchase) $this$toLocalPurchase).getDescription().getValue();
            Date purchaseTime = ((ProductPurchase) $this$toLocalPurchase).getPurchaseTime();
            // A missing purchase time stays null. Otherwise it becomes a UTC timestamp string
            // through formatDate.
            String formattedPurchaseTime = purchaseTime != null ? formatDate(purchaseTime) : null;
            long price = ((ProductPurchase) $this$toLocalPurchase).getPrice().getValue();
            String amountLabel = ((ProductPurchase) $this$toLocalPurchase).getAmountLabel().getValue();
            String currency = ((ProductPurchase) $this$toLocalPurchase).getCurrency().getValue();
            // The status is converted by name. The SDK status's toString() must equal a
            // LocalProductStatus constant name, otherwise valueOf throws IllegalArgumentException.
            LocalProductStatus status = LocalProductStatus.valueOf(((ProductPurchase) $this$toLocalPurchase).getStatus().toString());
            DeveloperPayload developerPayload = ((ProductPurchase) $this$toLocalPurchase).getDeveloperPayload();
            String developerPayloadValue = developerPayload != null ? developerPayload.getValue() : null;
            boolean sandbox = ((ProductPurchase) $this$toLocalPurchase).getSandbox();
            String productId = ((ProductPurchase) $this$toLocalPurchase).getProductId().getValue();
            LocalProductType localProductType = toLocalProductType(((ProductPurchase) $this$toLocalPurchase).getProductType());
            long quantity = ((ProductPurchase) $this$toLocalPurchase).getQuantity().getValue();
            LocalAcknowledgementState localAcknowledgementState = toLocalAcknowledgementState(((ProductPurchase) $this$toLocalPurchase).getAcknowledgementState());
            // The constructor's argument order differs from the order the values are read in.
            // Status comes before description, and quantity comes before product type, so keep
            // this order if fields are added.
            localProductPurchase = new LocalProductPurchase(purchaseId, invoiceId, orderIdValue, localPurchaseType, status, description, formattedPurchaseTime, price, amountLabel, currency, developerPayloadValue, sandbox, productId, quantity, localProductType, localAcknowledgementState);
        } else {
            localProductPurchase = null;
        }
        LocalSubscriptionPurchase localSubscriptionPurchase = null;
        // This test is independent of the product branch, so the subscription field is filled only
        // for SubscriptionPurchase instances.
        if ($this$toLocalPurchase instanceof SubscriptionPurchase) {
            String purchaseId = ((SubscriptionPurchase) $this$toLocalPurchase).getPurchaseId().getValue();
            String invoiceId = ((SubscriptionPurchase) $this$toLocalPurchase).getInvoiceId().getValue();
            OrderId orderId = ((SubscriptionPurchase) $this$toLocalPurchase).getOrderId();
            String orderIdValue = orderId != null ? orderId.getValue() : null;
            LocalPurchaseType localPurchaseType = toLocalPurchaseType(((SubscriptionPurchase) $this$toLocalPurchase).getPurchaseType());
            String description = ((SubscriptionPurchase) $this$toLocalPurchase).getDescription().getValue();
            Date purchaseTime = ((SubscriptionPurchase) $this$toLocalPurchase).getPurchaseTime();
            String formattedPurchaseTime = purchaseTime != null ? formatDate(purchaseTime) : null;
            long price = ((SubscriptionPurchase) $this$toLocalPurchase).getPrice().getValue();
            String amountLabel = ((SubscriptionPurchase) $this$toLocalPurchase).getAmountLabel().getValue();
            String currency = ((SubscriptionPurchase) $this$toLocalPurchase).getCurrency().getValue();
            // Like the product status, this is mapped by constant name through toString() and
            // valueOf.
            LocalSubscriptionStatus status = LocalSubscriptionStatus.valueOf(((SubscriptionPurchase) $this$toLocalPurchase).getStatus().toString());
            DeveloperPayload developerPayload = ((SubscriptionPurchase) $this$toLocalPurchase).getDeveloperPayload();
            String developerPayloadValue = developerPayload != null ? developerPayload.getValue() : null;
            boolean sandbox = ((SubscriptionPurchase) $this$toLocalPurchase).getSandbox();
            String productId = ((SubscriptionPurchase) $this$toLocalPurchase).getProductId().getValue();
            // Unlike the purchase time, the expiration date is passed to formatDate without a null
            // check.
            String expirationDate = formatDate(((SubscriptionPurchase) $this$toLocalPurchase).getExpirationDate());
            boolean gracePeriodEnabled = ((SubscriptionPurchase) $this$toLocalPurchase).getGracePeriodEnabled();
            LocalAcknowledgementState localAcknowledgementState = toLocalAcknowledgementState(((SubscriptionPurchase) $this$toLocalPurchase).getAcknowledgementState());
            localSubscriptionPurchase = new LocalSubscriptionPurchase(purchaseId, invoiceId, orderIdValue, localPurchaseType, status, description, formattedPurchaseTime, price, amountLabel, currency, developerPayloadValue, sandbox, productId, expirationDate, gracePeriodEnabled, localAcknowledgementState);
        }
        // Callers tell the two kinds apart by which of the two fields is non-null.
        return new LocalPurchase(localProductPurchase, localSubscriptionPurchase);
    }

    /**
     * A null type maps to UNDEFINED, the same constant that the SDK's own UNDEFINED maps to.
     */
    public static final LocalPurchaseType toLocalPurchaseType(PurchaseType $this$toLocalPurchaseType) {
        if ($this$toLocalPurchaseType == null) {
            return LocalPurchaseType.UNDEFINED;
        }
        switch ($this$toLocalPurchaseType) {
            case ONE_STEP:
                return LocalPurchaseType.ONE_STEP;
            case TWO_STEP:
                return LocalPurchaseType.TWO_STEP;
            case UNDEFINED:
                return LocalPurchaseType.UNDEFINED;
            default:
                Diagnostics.reportUnmatchedBranch();
                return null;
        }
    }

    /**
     * Makes two separate subscribe calls. The first passes a BindingCallback, built from the
     * result and both functions, in the first slot. The second passes a FunctionAdapter wrapping
     * onComplete in the second slot. Each call leaves the other slot null.
     */
    public static final void bindCallbacks(PendingResult $this$bindCallbacks, Function1 onComplete, Function1 onError) {
        $this$bindCallbacks.subscribe(new BindingCallback($this$bindCallbacks, onComplete, onError), null);
        $this$bindCallbacks.subscribe(null, new FunctionAdapter(onComplete, 4));
    }

    public static final String formatDate(Date $this$formatDate) {
        // A new formatter is built on every call because SimpleDateFormat is not thread-safe, so
        // sharing one instance across threads would be unsafe. The pattern gives ISO-8601 with an
        // offset, and in UTC the XXX field prints Z. For example, epoch zero formats as
        // 1970-01-01T00:00:00Z.
        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.getDefault());
        // Fixing the zone to UTC makes the output independent of the device's time zone. Only the
        // locale still comes from the device default.
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        String format = formatter.format($this$formatDate);
        // This asserts that the result is non-null before it is returned.
        format.getClass();
        return format;
    }

    /**
     * A null theme falls back to LIGHT, while an unlisted constant yields null after the report.
     */
    public static final SdkTheme toSdkTheme(LocalSdkTheme $this$toSdkTheme) {
        if ($this$toSdkTheme == null) {
            return SdkTheme.LIGHT;
        }
        switch ($this$toSdkTheme) {
            case DARK:
                return SdkTheme.DARK;
            case LIGHT:
                return SdkTheme.LIGHT;
            default:
                Diagnostics.reportUnmatchedBranch();
                return null;
        }
    }
}
