package app.payment;

/**
 * ServiceFactory2 kind 25: the discounts, as the discount holder keeps them.
 */
public final class DiscountRepository {
    public final DiscountHolder holder;

    public DiscountRepository(DiscountHolder holder) {
        holder.getClass();
        this.holder = holder;
    }
}
