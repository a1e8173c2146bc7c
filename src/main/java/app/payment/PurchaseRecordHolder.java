package app.payment;

/**
 * Keeps the record of the purchase the sheet created last (SessionEventHandler kind 2); null until
 * one is created.
 */
public class PurchaseRecordHolder {
    public volatile PurchaseRecord record;
}
