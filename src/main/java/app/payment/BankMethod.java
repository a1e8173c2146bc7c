package app.payment;

import ru.rustore.sdk.pay.model.Url;

/**
 * Payment through the SBP account bound in one bank.
 */
public final class BankMethod implements PaymentMethod {
    public final BankApp bank;
    public final Url logoUrl;
    public final AppName bankName;
    // The binding that pays (SbpPurchaseFragment's bindingId).
    public final String bindingId;

    public BankMethod(BankApp bank, String bindingId) {
        this.bank = bank;
        this.bindingId = bindingId;
        this.logoUrl = bank.logoUrl;
        this.bankName = bank.name;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof BankMethod && bank.equals(((BankMethod) other).bank);
    }

    @Override
    public final int hashCode() {
        return bank.hashCode();
    }
}
