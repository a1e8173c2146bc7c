/*
 * Turns a purchase-type string from payment data into the PurchaseType enum, accepting exactly
 * TWO_STEP, ONE_STEP and UNDEFINED. Any other string, including one that differs only in case, is
 * rejected with an exception, after being logged through the error reporter when one is held.
 */
package app.payment;

import app.logging.ErrorLogger;
import ru.rustore.sdk.pay.model.PurchaseType;

public final class PurchaseTypeParser {
    public final ErrorReporterHolder errorReporter;

    public PurchaseTypeParser(ErrorReporterHolder errorReporterHolder) {
        this.errorReporter = errorReporterHolder;
    }

    // The name the payment mappers call parse by.
    public final PurchaseType map(String str) {
        return parse(str);
    }

    public final PurchaseType parse(String str) {
        // The string's hash selects a candidate name and equals then confirms it, so a different
        // string that shares a hash still falls through to the error.
        int hashCode = str.hashCode();
        if (hashCode != 1748463920) {
            if (hashCode != -1480392411) {
                if (hashCode == -1672385281 && str.equals("TWO_STEP")) {
                    return PurchaseType.TWO_STEP;
                }
            } else if (str.equals("ONE_STEP")) {
                return PurchaseType.ONE_STEP;
            }
        } else if (str.equals("UNDEFINED")) {
            return PurchaseType.UNDEFINED;
        }
        IllegalArgumentException illegalArgumentException = new IllegalArgumentException("Invalid purchase type: ".concat(str));
        ErrorReporterHolder errorReporterHolder = this.errorReporter;
        if (errorReporterHolder != null) {
            ErrorLogger.log(errorReporterHolder.errorReporter, illegalArgumentException);
            throw illegalArgumentException;
        }
        throw null;
    }
}
