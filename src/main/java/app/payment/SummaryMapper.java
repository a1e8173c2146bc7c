package app.payment;

/**
 * The summary part of BalanceParser; it holds no state.
 */
public class SummaryMapper {
}
