package app.payment;

import ru.rustore.sdk.pay.model.SdkTheme;

public final class ThemeSource {
    public final ThemeHolder provider;

    public ThemeSource(ThemeHolder themeHolder) {
        this.provider = themeHolder;
    }

    public final SdkTheme getTheme() {
        Object obj = this.provider.theme.get();
        // Throws NullPointerException before the cast when no theme is set.
        obj.getClass();
        return (SdkTheme) obj;
    }

    // The current theme under the name the captcha screen reads it by.
    public final SdkTheme currentTheme() {
        return getTheme();
    }
}
