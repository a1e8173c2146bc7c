package api;

import app.pay.actions.LocalSdkTheme;

/**
 * The theme host API: the theme of the payment screens.
 */
public interface ThemeHostApi {
    HostApiCodec companion = HostApiCodec.INSTANCE;

    void setTheme(LocalSdkTheme theme);
}
