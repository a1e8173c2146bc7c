package app.payment;

import java.util.ArrayList;

import org.json.JSONObject;

import ru.rustore.sdk.pay.model.AmountLabel;
import ru.rustore.sdk.pay.model.InvoiceId;
import ru.rustore.sdk.pay.model.OrderId;
import ru.rustore.sdk.pay.model.Price;
import ru.rustore.sdk.pay.model.ProductId;
import ru.rustore.sdk.pay.model.ProductPurchaseStatus;
import ru.rustore.sdk.pay.model.ProductType;
import ru.rustore.sdk.pay.model.PurchaseId;
import ru.rustore.sdk.pay.model.PurchaseType;
import ru.rustore.sdk.pay.model.Quantity;
import ru.rustore.sdk.pay.model.RuStorePaymentException;
import ru.rustore.sdk.pay.model.SubscriptionPurchaseStatus;
import ru.rustore.sdk.pay.model.Title;
import ru.rustore.sdk.pay.model.Url;

/**
 * The reply to a purchase creation, as the purchase sheet builds its record from it. Its body is
 * the created purchase, read as every purchase reply is (ServiceStep), with what the sheet shows
 * besides: the product's imageUrl and title (the product catalogue's names), the paymentFlow (1: the
 * payment goes through the PSP and needs the user's consent; 2 when absent) and whitelabel, which
 * is kept as products because the session stores it as its products state (SessionEventHandler).
 * These four keys are not in the surviving code and are inferred.
 */
public final class PurchaseCreationReply {
    public final PurchaseDto purchase;
    public final String imageUrl;
    public final String title;
    public final int paymentFlow;
    public final boolean products;

    public PurchaseCreationReply(PurchaseDto purchase, String imageUrl, String title, int paymentFlow, boolean products) {
        purchase.getClass();
        this.purchase = purchase;
        this.imageUrl = imageUrl;
        this.title = title;
        this.paymentFlow = paymentFlow;
        this.products = products;
    }

    /** Reads a reply; one that does not parse ends in RuStorePaymentCommonException. */
    public static PurchaseCreationReply parse(NetworkRequestResult result) {
        result.getClass();
        PurchaseDto purchase = (PurchaseDto) new ServiceStep(null, 0).invoke(result);
        try {
            JSONObject body = new JSONObject(result.responseBody).getJSONObject("body");
            int paymentFlow = body.optInt("paymentFlow", 2);
            return new PurchaseCreationReply(purchase, PayUiUtils.optStringOrNull(body, "imageUrl"), PayUiUtils.optStringOrNull(body, "title"),
                    paymentFlow != 0 ? paymentFlow : 2, body.optBoolean("whitelabel", false));
        } catch (org.json.JSONException e) {
            throw new RuStorePaymentException.RuStorePaymentCommonException("Error deserialization of created purchase. Message: " + e.getMessage(), null, 2, null);
        }
    }

    /**
     * The sheet's record of the created purchase. Products get a SimpleProductInfo with the
     * purchase status, subscriptions a SubscriptionInfo2; the reply carries no tariffs, so the
     * subscription's tariff list is empty.
     */
    public final PurchaseRecord toRecord() {
        PurchaseDto dto = this.purchase;
        ProductType productType = PrimaryService.parse(dto.productType);
        PurchaseType purchaseType;
        try {
            purchaseType = PurchaseType.valueOf(dto.purchaseType);
        } catch (IllegalArgumentException e) {
            purchaseType = PurchaseType.UNDEFINED;
        }
        Url icon = this.imageUrl != null ? new Url(this.imageUrl) : null;
        Title title = new Title(this.title != null ? this.title : dto.description);
        AmountLabel amountLabel = new AmountLabel(dto.amountLabel);
        Quantity quantity = new Quantity(dto.quantity);
        Price price = new Price(dto.amount);
        ProductInfo info;
        if (productType == ProductType.SUBSCRIPTION) {
            info = new SubscriptionInfo2(icon, title, amountLabel, SubscriptionPurchaseStatus.valueOf(dto.purchaseStatus), quantity, null, price, new ArrayList());
        } else {
            info = new SimpleProductInfo(icon, title, amountLabel, quantity, null, price, ProductPurchaseStatus.valueOf(dto.purchaseStatus));
        }
        OrderId orderId = dto.orderId != null ? new OrderId(dto.orderId) : null;
        boolean sandbox = dto.metaInfoDto != null && dto.metaInfoDto.sandbox;
        return new PurchaseRecord(orderId, new ProductId(dto.productId), new PurchaseId(dto.purchaseId), new InvoiceId(dto.invoiceId),
                purchaseType, productType, info, sandbox, this.paymentFlow);
    }
}
