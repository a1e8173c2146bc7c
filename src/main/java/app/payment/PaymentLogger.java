package app.payment;

/**
 * The payment dependencies' record keeper (ContentDependencies.logger, PaymentDependencies.logger):
 * the product creation steps keep the created purchase's record in it (SessionEventHandler).
 */
public final class PaymentLogger extends PurchaseRecordHolder {
}
