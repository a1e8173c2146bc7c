package app.payment;

/**
 * Session cache for saved cards, built by ObjectFactory kind 4. The code reads no members of it.
 */
public final class CardsCache {
}
