package app.payment;

/**
 * The name ServiceFactory2 gives the bonuses part (BonusesMapper) it builds BalanceParser from.
 */
public final class BonusSource extends BonusesMapper {
}
