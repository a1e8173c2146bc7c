/*
 * Promotional subscription tariff holding a price string and an interval, compared and hashed by
 * value over both fields. getPurchaseButtonText gives it a fixed label that does not include its
 * price.
 */
package app.payment;

public final class PromoPeriod implements SubscriptionTariff {
   public final String price;
   public final Duration interval;

   public PromoPeriod(String price, Duration interval) {
      this.price = price;
      this.interval = interval;
   }

   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof PromoPeriod) {
            PromoPeriod promo = (PromoPeriod) other;
            // price and interval are dereferenced here, so both must be non-null for the
            // comparison.
            if (this.price.equals(promo.price) && this.interval.equals(promo.interval)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public final int hashCode() {
      // The hash is the price hash times 31 plus the interval hash, covering the same two fields
      // that equals compares.
      int result = this.price.hashCode() * 31;
      return this.interval.hashCode() + result;
   }

   public final String toString() {
      StringBuilder builder = new StringBuilder("Promo(price=");
      builder.append(this.price);
      builder.append(", interval=");
      builder.append(this.interval);
      builder.append(')');
      return builder.toString();
   }
}
