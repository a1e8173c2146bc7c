package app.payment;

/** The started purchase's info, held in holder (see PurchaseTypeUpdater). */
public final class PurchaseInfoRepository {
    public final PurchaseInfoHolder holder = new PurchaseInfoHolder();
}
