/*
 * Pairs a payment method with a selected flag and a white-label flag, the latter also exposed as
 * available, with value equality over method, selected and whiteLabelEnabled.
 */
package app.payment;

import kotlin.jvm.internal.Intrinsics;


public final class MethodWithSelection implements PayFeature {
    public final PaymentMethod method;
    public final boolean selected;
    public final boolean whiteLabelEnabled;
    // The same flag under the name the method selection reads it by.
    public final boolean available;

    public MethodWithSelection(PaymentMethod method, boolean selected, boolean whiteLabelEnabled) {
        this.method = method;
        this.selected = selected;
        this.whiteLabelEnabled = whiteLabelEnabled;
        this.available = whiteLabelEnabled;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MethodWithSelection)) {
            return false;
        } else if (!Intrinsics.areEqual(method, ((MethodWithSelection) other).method)) {
            return false;
        } else if (selected != ((MethodWithSelection) other).selected) {
            return false;
        } else {
            return whiteLabelEnabled == ((MethodWithSelection) other).whiteLabelEnabled;
        }
    }

    @Override
    public final int hashCode() {
        // Folds the method hash times 31 with selected through PayUiUtils.combineHash, then adds
        // Boolean.hashCode of the white-label flag, 1231 for true or 1237 for false.
        int result = PayUiUtils.combineHash(method.hashCode() * 31, selected);
        return result + Boolean.hashCode(whiteLabelEnabled);
    }

    @Override
    public final String toString() {
        return strings.StringHelpers.appendAndBuild(new StringBuilder("MethodWithSelection(method=").append(method).append(", selected=").append(selected)
                .append(", whiteLabelEnabled="), whiteLabelEnabled, ')');
    }
}
