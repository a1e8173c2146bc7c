/*
 * Holds the current SDK theme in an AtomicReference that starts at LIGHT.
 */
package app.payment;

import java.util.concurrent.atomic.AtomicReference;

import ru.rustore.sdk.pay.model.SdkTheme;

public final class ThemeHolder {
    public final AtomicReference theme = new AtomicReference(SdkTheme.LIGHT);
}
