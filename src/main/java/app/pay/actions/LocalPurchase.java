package app.pay.actions;

import java.util.Arrays;
import java.util.List;

/**
 * A purchase as the Dart side receives it: exactly one of the two parts is set.
 */
public final class LocalPurchase {
    public final LocalProductPurchase productPurchase;
    public final LocalSubscriptionPurchase subscriptionPurchase;

    public LocalPurchase(LocalProductPurchase productPurchase, LocalSubscriptionPurchase subscriptionPurchase) {
        this.productPurchase = productPurchase;
        this.subscriptionPurchase = subscriptionPurchase;
    }

    public final List<Object> toList() {
        return Arrays.asList(productPurchase, subscriptionPurchase);
    }

    public static LocalPurchase fromList(List<Object> list) {
        return new LocalPurchase((LocalProductPurchase) list.get(0), (LocalSubscriptionPurchase) list.get(1));
    }
}
