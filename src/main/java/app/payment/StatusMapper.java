package app.payment;

/**
 * Maps payment status replies for the status interactor. The code reads no members of it.
 */
public final class StatusMapper {
}
