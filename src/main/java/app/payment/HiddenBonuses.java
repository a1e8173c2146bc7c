/*
 * Stateless sheet effect shared through INSTANCE; equality stays Object's identity check.
 */
package app.payment;

/**
 * No bonuses block.
 */
public final class HiddenBonuses implements PaymentSheetEffect {
    public static final HiddenBonuses INSTANCE = new HiddenBonuses();
}
