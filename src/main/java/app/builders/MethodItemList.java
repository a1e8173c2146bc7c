package app.builders;

import java.util.ArrayList;

/**
 * The rows of the purchase sheet's payment method list (app.payment.PaymentMethodItem), in display
 * order, as MethodListBuilder builds them.
 */
public final class MethodItemList extends ArrayList {

    public MethodItemList(int capacity) {
        super(capacity);
    }
}
