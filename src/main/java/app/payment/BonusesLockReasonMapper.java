/*
 * Turns a bonuses DTO's lock reason into a BalanceState by matching the reason,
 * case-insensitively, against five known names, and reports any other value, null included,
 * through the error reporter.
 */
package app.payment;

import java.util.Locale;
import java.util.Objects;

import app.logging.ErrorLogger;

public final class BonusesLockReasonMapper {
    public final ErrorReporterHolder reporter;

    public BonusesLockReasonMapper(ErrorReporterHolder reporter) {
        this.reporter = reporter;
    }

    public final BalanceState mapLockReason(BonusesDto BonusesDto) {
        BalanceState balanceState = BalanceState.DISABLED; // Fallback default
        // Upper-casing with Locale.ROOT keeps the match independent of the device locale, so
        // "min_price" maps to MIN_PRICE; a null reason stays null and matches no branch.
        String lockReason = BonusesDto.lockReason != null ? BonusesDto.lockReason.toUpperCase(Locale.ROOT) : null;
        
        if (Objects.equals(lockReason, "NO_BONUSES")) {
            balanceState = BalanceState.NO_BONUSES;
        } else if (Objects.equals(lockReason, "DISABLED")) {
            balanceState = BalanceState.DISABLED;
        } else if (Objects.equals(lockReason, "MIN_PRICE")) {
            balanceState = BalanceState.MIN_PRICE;
        } else if (Objects.equals(lockReason, "MAX_DISCOUNT")) {
            balanceState = BalanceState.MAX_DISCOUNT;
        } else if (Objects.equals(lockReason, "SUBSCRIPTION")) {
            balanceState = BalanceState.SUBSCRIPTION;
        } else {
            // An unknown or null reason is logged, not thrown, and the method still returns the
            // DISABLED default.
            ErrorLogger.log(reporter.errorReporter, (Throwable) new IllegalStateException("Unknown bonuses lockReason \"" + BonusesDto.lockReason + "\" for state: " + BonusesDto.state));
        }
        
        return balanceState;
    }
}
