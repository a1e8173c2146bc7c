package app.payment;

/**
 * The bonuses part of BalanceParser; it holds no state.
 */
public class BonusesMapper {
}
