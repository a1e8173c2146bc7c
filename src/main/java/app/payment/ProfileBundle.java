package app.payment;

public final class ProfileBundle {
    public final PaymentParamsProvider profile;
    public final AuthLauncher settings;

    public ProfileBundle(PaymentParamsProvider profile, AuthLauncher settings) {
        // Both parts are required; a null argument throws NullPointerException here.
        profile.getClass();
        settings.getClass();
        this.profile = profile;
        this.settings = settings;
        this.commonParams = profile;
        this.tracker = settings;
    }

    // The same two parts under the names the pay sheet's view model reads them by.
    public final PaymentParamsProvider commonParams;
    public final AuthLauncher tracker;
}
