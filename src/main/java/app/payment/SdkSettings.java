package app.payment;

/**
 * The SDK settings PaymentSdkDependencies is built with. It does not keep them and no member of
 * them is read; the component passes the SDK info it reports (sdkInfo).
 */
public final class SdkSettings {
    public final SdkInfo sdkInfo;

    public SdkSettings(SdkInfo sdkInfo) {
        this.sdkInfo = sdkInfo;
    }
}
