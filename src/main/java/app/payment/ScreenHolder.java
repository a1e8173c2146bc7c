/*
 * Pairs an SdkSession with PaymentDependencies3 under the names screen and presenter, and rejects
 * null for either.
 */
package app.payment;

public final class ScreenHolder {
    public final SdkSession screen;
    public final PaymentDependencies3 presenter;

    public ScreenHolder(SdkSession sdkSession, PaymentDependencies3 paymentDependencies3) {
        sdkSession.getClass();
        paymentDependencies3.getClass();
        this.screen = sdkSession;
        this.presenter = paymentDependencies3;
    }
}
