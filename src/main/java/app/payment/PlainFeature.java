package app.payment;

/** A row of the subscription-update method list that is not a selectable payment method. */
public final class PlainFeature implements PayFeature {
}
