package app.payment;

import java.util.ArrayList;

import org.json.JSONArray;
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
 * is kept as products because the session stores it as its products state (SessionEventHandler);
 * for a subscription, the catalogue product's subscriptionInfo, whose periods (as the catalogue
 * reply gives them) are its tariffs. These five keys and the periods' ISO-8601 durations ("P1M")
 * are not in the surviving code and are inferred.
 */
public final class PurchaseCreationReply {
    public final PurchaseDto purchase;
    public final String imageUrl;
    public final String title;
    public final int paymentFlow;
    public final boolean products;
    public final ArrayList tariffs;

    public PurchaseCreationReply(PurchaseDto purchase, String imageUrl, String title, int paymentFlow, boolean products, ArrayList tariffs) {
        purchase.getClass();
        this.purchase = purchase;
        this.imageUrl = imageUrl;
        this.title = title;
        this.paymentFlow = paymentFlow;
        this.products = products;
        this.tariffs = tariffs;
    }

    /** Reads a reply; one that does not parse ends in RuStorePaymentCommonException. */
    public static PurchaseCreationReply parse(NetworkRequestResult result) {
        result.getClass();
        PurchaseDto purchase = (PurchaseDto) new ServiceStep(null, 0).invoke(result);
        try {
            JSONObject body = new JSONObject(result.responseBody).getJSONObject("body");
            int paymentFlow = body.optInt("paymentFlow", 2);
            return new PurchaseCreationReply(purchase, PayUiUtils.optStringOrNull(body, "imageUrl"), PayUiUtils.optStringOrNull(body, "title"),
                    paymentFlow != 0 ? paymentFlow : 2, body.optBoolean("whitelabel", false), tariffs(body.optJSONObject("subscriptionInfo")));
        } catch (org.json.JSONException e) {
            throw new RuStorePaymentException.RuStorePaymentCommonException("Error deserialization of created purchase. Message: " + e.getMessage(), null, 2, null);
        }
    }

    /**
     * The tariffs of the subscription's periods: PROMO is the trial, START the promo price and
     * STANDARD the regular one; any other period is unsupported. None without subscriptionInfo.
     */
    private static ArrayList tariffs(JSONObject subscriptionInfo) throws org.json.JSONException {
        ArrayList tariffs = new ArrayList();
        JSONArray periods = subscriptionInfo != null ? subscriptionInfo.getJSONArray("periods") : new JSONArray();
        for (int i = 0; i < periods.length(); i++) {
            JSONObject period = periods.getJSONObject(i);
            String duration = period.getString("duration");
            int count = Integer.parseInt(duration.substring(1, duration.length() - 1));
            char unit = duration.charAt(duration.length() - 1);
            Duration length = unit == 'Y' ? new YearPeriod(count) : unit == 'M' ? new MonthPeriod(count) : unit == 'W' ? new Day(count * 7) : new Day(count);
            Price amount = new Price(period.optInt("price"));
            switch (period.getString("period")) {
                case "PROMO":
                    tariffs.add(new TrialTariffDto(amount, length));
                    break;
                case "START":
                    tariffs.add(new PromoTariffDto(amount, length));
                    break;
                case "STANDARD":
                    tariffs.add(new RegularTariffDto(amount, length));
                    break;
                default:
                    tariffs.add(UnsupportedTariffDto.INSTANCE);
            }
        }
        return tariffs;
    }

    /**
     * The sheet's record of the created purchase. Products get a SimpleProductInfo with the
     * purchase status, subscriptions a SubscriptionInfo2 with the reply's tariffs.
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
            info = new SubscriptionInfo2(icon, title, amountLabel, SubscriptionPurchaseStatus.valueOf(dto.purchaseStatus), quantity, null, price, this.tariffs);
        } else {
            info = new SimpleProductInfo(icon, title, amountLabel, quantity, null, price, ProductPurchaseStatus.valueOf(dto.purchaseStatus));
        }
        OrderId orderId = dto.orderId != null ? new OrderId(dto.orderId) : null;
        boolean sandbox = dto.metaInfoDto != null && dto.metaInfoDto.sandbox;
        return new PurchaseRecord(orderId, new ProductId(dto.productId), new PurchaseId(dto.purchaseId), new InvoiceId(dto.invoiceId),
                purchaseType, productType, info, sandbox, this.paymentFlow);
    }
}
