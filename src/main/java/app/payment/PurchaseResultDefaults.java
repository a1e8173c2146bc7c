package app.payment;

import java.util.Collections;
import java.util.List;

/**
 * Shared constants of the purchase result screen, read (and not used further) when its view-model
 * factory is built.
 */
public final class PurchaseResultDefaults {
    public static final List ITEMS = Collections.emptyList();
}
