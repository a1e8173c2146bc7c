package app.payment;

/**
 * Why a bonus balance is locked, as BonusesLockReasonMapper maps the lockReason of BonusesDto.
 */
public enum BalanceState {
    NO_BONUSES,
    DISABLED,
    MIN_PRICE,
    MAX_DISCOUNT,
    SUBSCRIPTION
}
