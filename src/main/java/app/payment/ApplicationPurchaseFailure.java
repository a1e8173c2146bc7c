/*
 * Immutable result of a failed application purchase: one PaymentFailure plus two flags, whether
 * the purchase can be restarted and whether sandbox mode is on. The constructor stores the same
 * failure object under three field names so each reader finds it by its own name, while equals,
 * hashCode and toString use only failureResult and the two flags.
 */
package app.payment;

import strings.StringHelpers;

public final class ApplicationPurchaseFailure extends PaymentOutcome {
    public final PaymentFailure failureResult;
    // The same failure under the name the result screen's click listener reads.
    public final PaymentFailure failure;
    // The same failure under the name the result screen reads the invoice from.
    public final PaymentFailure application;

    public final boolean restartPurchaseAvailable;

    public final boolean sandboxEnabled;

    /**
     * failureResult is not null-checked here, yet equals and hashCode call methods on it, so a
     * null failure makes those throw NullPointerException.
     */
    public ApplicationPurchaseFailure(PaymentFailure failureResult, boolean restartPurchaseAvailable, boolean sandboxEnabled) {
        super();
        this.failureResult = failureResult;
        this.failure = failureResult;
        this.application = failureResult;
        this.restartPurchaseAvailable = restartPurchaseAvailable;
        this.sandboxEnabled = sandboxEnabled;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ApplicationPurchaseFailure)) {
            return false;
        }
        ApplicationPurchaseFailure failure = (ApplicationPurchaseFailure) other;
        return this.failureResult.equals(failure.failureResult)
                && this.restartPurchaseAvailable == failure.restartPurchaseAvailable
                && this.sandboxEnabled == failure.sandboxEnabled;
    }

    @Override
    public final int hashCode() {
        int result = this.failureResult.hashCode();
        // Folds the failure hash times 31 with the restart flag through PayUiUtils.combineHash,
        // then adds the sandbox flag's Boolean hash (1231 for true, 1237 for false).
        int flagsHash = PayUiUtils.combineHash(result * 31, this.restartPurchaseAvailable);
        return Boolean.hashCode(this.sandboxEnabled) + flagsHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ApplicationPurchaseFailure(failureResult=");
        builder.append(this.failureResult);
        builder.append(", restartPurchaseAvailable=");
        builder.append(this.restartPurchaseAvailable);
        builder.append(", sandboxEnabled=");
        return StringHelpers.appendAndBuild(builder, this.sandboxEnabled, ')');
    }
}
