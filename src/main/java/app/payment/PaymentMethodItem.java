/*
 * State of one payment method row: the method, whether it is selected, and whether white-label
 * mode is on, with equality, hashing and text form built from those three values.
 */
package app.payment;

public final class PaymentMethodItem {
   public final PaymentMethod paymentMethod;
   public final boolean selected;
   public final boolean whiteLabelEnabled;
   // The method and the third flag under the names the purchase sheet's view model reads them by.
   public final PaymentMethod method;
   public final boolean enabled;

   public PaymentMethodItem(PaymentMethod paymentMethod, boolean selected, boolean whiteLabelEnabled) {
      this.paymentMethod = paymentMethod;
      this.selected = selected;
      this.whiteLabelEnabled = whiteLabelEnabled;
      // The alias fields get the same arguments, so they always match paymentMethod and
      // whiteLabelEnabled; equals, hashCode and toString leave them out.
      this.method = paymentMethod;
      this.enabled = whiteLabelEnabled;
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PaymentMethodItem)) {
         return false;
      } else {
         PaymentMethodItem item = (PaymentMethodItem) other;
         // areEqual is null-safe, so two items whose methods are both null compare equal at this
         // step.
         if (!kotlin.jvm.internal.Intrinsics.areEqual(this.paymentMethod, item.paymentMethod)) {
            return false;
         } else if (this.selected != item.selected) {
            return false;
         } else {
            return this.whiteLabelEnabled == item.whiteLabelEnabled;
         }
      }
   }

   public final int hashCode() {
      int result = this.paymentMethod.hashCode();
      // Equals (h * 31 + hash(selected)) * 31 + hash(whiteLabelEnabled), where h is the method's
      // hash. With h 1, selected true and white-label false this gives (31 + 1231) * 31 + 1237 =
      // 40359.
      return Boolean.hashCode(this.whiteLabelEnabled) + PayUiUtils.combineHash(result * 31, this.selected);
   }

   public final String toString() {
      StringBuilder builder = new StringBuilder("UiPaymentMethodItem(paymentMethod=");
      builder.append(this.paymentMethod);
      builder.append(", selected=");
      builder.append(this.selected);
      builder.append(", whiteLabelEnabled=");
      return strings.StringHelpers.appendAndBuild(builder, this.whiteLabelEnabled, ')');
   }
}
