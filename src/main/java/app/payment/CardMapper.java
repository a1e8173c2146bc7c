package app.payment;

/**
 * Mapper for saved-card replies, built by ServiceFactory3 kind 15. The code reads no members of it.
 */
public final class CardMapper {
}
