package app.payment;

/**
 * The bonuses are being loaded.
 */
public final class LoadingBonuses implements PaymentSheetEffect {
    public static final LoadingBonuses INSTANCE = new LoadingBonuses();
}
