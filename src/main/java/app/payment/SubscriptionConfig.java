package app.payment;

/** What maps a subscription DTO's dates, purchase type and status (PaymentSheetLambda kind 18). */
public final class SubscriptionConfig {
    public final DateParser dateParser;
    public final PurchaseTypeParser typeMapper;
    public final SubscriptionStatusParser statusMapper;

    public SubscriptionConfig(DateParser dateParser, PurchaseTypeParser typeMapper, SubscriptionStatusParser statusMapper) {
        this.dateParser = dateParser;
        this.typeMapper = typeMapper;
        this.statusMapper = statusMapper;
    }
}
