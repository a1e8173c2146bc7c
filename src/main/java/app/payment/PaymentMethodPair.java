/*
 * Pairs a payment API client with its config wrapper as a plain holder without equality or other
 * behaviour.
 */
package app.payment;

public final class PaymentMethodPair {
   public final PaymentApiClient method;
   public final ConfigWrapper config;

   public PaymentMethodPair(PaymentApiClient method, ConfigWrapper config) {
      this.method = method;
      this.config = config;
   }
}
