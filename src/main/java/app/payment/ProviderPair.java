/*
 * Pairs a PaymentParamsProvider with an AuthLauncher. Both are null-checked through getClass()
 * before being stored, so neither final field is ever null.
 */
package app.payment;

public final class ProviderPair {
    public final PaymentParamsProvider firstItem;
    public final AuthLauncher secondItem;

    public ProviderPair(PaymentParamsProvider paymentParamsProvider, AuthLauncher authLauncher) {
        paymentParamsProvider.getClass();
        authLauncher.getClass();
        this.firstItem = paymentParamsProvider;
        this.secondItem = authLauncher;
    }
}
