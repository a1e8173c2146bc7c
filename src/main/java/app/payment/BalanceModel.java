package app.payment;

/**
 * The bonus part of a discount, as WalletMapper maps it: none, accrual or withdrawal, each open or
 * locked.
 */
public interface BalanceModel {
}
