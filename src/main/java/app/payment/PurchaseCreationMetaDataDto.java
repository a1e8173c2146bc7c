/*
 * Holds two flags, sandbox and whiteLabel, and a paymentFlow string that may be null. Equality,
 * hashing and text treat a null flow as an ordinary value.
 */
package app.payment;

public final class PurchaseCreationMetaDataDto {

    public final boolean sandbox;

    public final boolean whiteLabel;

    public final String paymentFlow;

    public PurchaseCreationMetaDataDto(boolean sandbox, boolean whiteLabel, String paymentFlow) {
        this.sandbox = sandbox;
        this.whiteLabel = whiteLabel;
        this.paymentFlow = paymentFlow;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof PurchaseCreationMetaDataDto)) {
                return false;
            }
            PurchaseCreationMetaDataDto that = (PurchaseCreationMetaDataDto) o;
            if (this.sandbox != that.sandbox) {
                return false;
            }
            if (this.whiteLabel != that.whiteLabel) {
                return false;
            }
            // areEqual accepts nulls, so two null flows are equal and a null flow never equals a
            // non-null one.
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.paymentFlow, that.paymentFlow)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from sandbox's Boolean hash times 31, folds in whiteLabel through combineHash,
        // then adds the flow's hash, or 0 when it is null.
        return PayUiUtils.combineHash(Boolean.hashCode(this.sandbox) * 31, this.whiteLabel) + (this.paymentFlow == null ? 0 : this.paymentFlow.hashCode());
    }

    @Override
    public String toString() {
        // closeField is given paymentFlow and ')' to finish the text; a null flow is passed
        // through as is.
        return common.PrefKeys.closeField(new StringBuilder("PurchaseCreationMetaDataDto(sandbox=").append(this.sandbox).append(", whiteLabel=").append(this.whiteLabel).append(", paymentFlow="), this.paymentFlow, ')');
    }
}
