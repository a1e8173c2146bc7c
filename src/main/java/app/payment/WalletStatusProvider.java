/*
 * Reports sandbox mode from the currently selected PaymentWebConfig, read through the value
 * holder. current returns the same result as checkAgreement.
 */
package app.payment;

public final class WalletStatusProvider {
  public final ValueHolder repository;

  public WalletStatusProvider(ValueHolder holder) {
    holder.getClass();
    this.repository = holder;
  }

  public final SandboxMode checkAgreement() {
    PaymentWebConfig config = (PaymentWebConfig) this.repository.value.selection.ref.get();
    // With no selected config, the result is SandboxMode(false).
    return new SandboxMode(config != null ? config.isSandboxEnabled() : false);
  }

  // The purchase sheet reads the same value as current().
  public final SandboxMode current() {
    return checkAgreement();
  }
}
