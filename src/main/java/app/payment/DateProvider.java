package app.payment;

/**
 * Supplies the payment dates, parsed by its DateParser (DependencyFactory kind 27).
 * Some part types are the holders PaymentComponent picks by role for this factory (see there).
 */
public final class DateProvider {
    public final DateParser dateSource;

    public DateProvider(DateParser dateSource) {
        this.dateSource = dateSource;
    }
}
