/*
 * Builds a model Purchase from a server purchase DTO. map wraps the raw ids and strings in their
 * value types, then picks one of two constructors by whether subscription info is present. Both
 * branches share the purchase type from typeParser and the acknowledgement state from
 * acknowledgementMapper. Nothing is cached or kept between calls, so one mapper can serve any
 * number of DTOs.
 */
package app.payment;

import ru.rustore.sdk.pay.model.AmountLabel;
import ru.rustore.sdk.pay.model.Currency;
import ru.rustore.sdk.pay.model.Description;
import ru.rustore.sdk.pay.model.DeveloperPayload;
import ru.rustore.sdk.pay.model.InvoiceId;
import ru.rustore.sdk.pay.model.OrderId;
import ru.rustore.sdk.pay.model.Price;
import ru.rustore.sdk.pay.model.ProductId;
import ru.rustore.sdk.pay.model.ProductPurchase;
import ru.rustore.sdk.pay.model.ProductPurchaseStatus;
import ru.rustore.sdk.pay.model.ProductType;
import ru.rustore.sdk.pay.model.Purchase;
import ru.rustore.sdk.pay.model.PurchaseId;
import ru.rustore.sdk.pay.model.Quantity;
import ru.rustore.sdk.pay.model.SubscriptionPurchase;
import ru.rustore.sdk.pay.model.SubscriptionPurchaseStatus;

/**
 * Maps a purchase as the server gives it to the model: a purchase with subscription info becomes
 * a SubscriptionPurchase, any other a ProductPurchase.
 */
public final class PurchaseDtoMapper {
    /**
     * Turns the DTO's purchase type string into the model's type, in both branches.
     */
    public final PurchaseTypeParser typeParser;
    /**
     * Only called when the DTO carries an acknowledgement state; a missing one stays null in the
     * result.
     */
    public final AcknowledgementStateMapper acknowledgementMapper;

    public PurchaseDtoMapper(PurchaseTypeParser typeParser, AcknowledgementStateMapper acknowledgementMapper) {
        this.typeParser = typeParser;
        this.acknowledgementMapper = acknowledgementMapper;
    }

    public final Purchase map(PurchaseDto dto) {
        // A null DTO throws NullPointerException here, before any field is read.
        dto.getClass();
        PurchaseId purchaseId = new PurchaseId(dto.purchaseId);
        InvoiceId invoiceId = new InvoiceId(dto.invoiceId);
        // orderId and developerPayload are optional: a null stays null instead of being wrapped,
        // unlike the ids above, which are always wrapped.
        OrderId orderId = dto.orderId != null ? new OrderId(dto.orderId) : null;
        DeveloperPayload payload = dto.developerPayload != null ? new DeveloperPayload(dto.developerPayload) : null;
        // The status goes through the enum's valueOf, so an unknown status string throws
        // IllegalArgumentException. The grace flag is true only when the period is exactly
        // "GRACE". metaInfoDto and period must be non-null here, since both are read directly.
        if (dto.subscriptionInfo != null) {
            return new SubscriptionPurchase(purchaseId, invoiceId, orderId, this.typeParser.parse(dto.purchaseType),
                    SubscriptionPurchaseStatus.valueOf(dto.purchaseStatus), new Description(dto.description),
                    DateParser.parseUtcDate(dto.purchaseTime), new Price(dto.amount), new AmountLabel(dto.amountLabel),
                    new Currency(dto.currency), payload, dto.metaInfoDto.sandbox, new ProductId(dto.productId),
                    DateParser.parseUtcDate(dto.subscriptionInfo.expirationDate), dto.subscriptionInfo.period.equals("GRACE"),
                    dto.acknowledgementState != null ? this.acknowledgementMapper.parseAcknowledgementState(dto.acknowledgementState) : null);
        }
        // The product branch reads quantity and the product type (PrimaryService.parse) where the
        // subscription branch read the expiration date and grace flag.
        return new ProductPurchase(purchaseId, invoiceId, orderId, this.typeParser.parse(dto.purchaseType),
                ProductPurchaseStatus.valueOf(dto.purchaseStatus), new Description(dto.description),
                DateParser.parseUtcDate(dto.purchaseTime), new Price(dto.amount), new AmountLabel(dto.amountLabel),
                new Currency(dto.currency), payload, dto.metaInfoDto.sandbox, new ProductId(dto.productId),
                new Quantity(dto.quantity), PrimaryService.parse(dto.productType),
                dto.acknowledgementState != null ? this.acknowledgementMapper.parseAcknowledgementState(dto.acknowledgementState) : null);
    }
}
