package app.payment;

/**
 * The name ServiceFactory2 gives the summary part (SummaryMapper) it builds BalanceParser from.
 */
public final class DiscountSource extends SummaryMapper {
}
