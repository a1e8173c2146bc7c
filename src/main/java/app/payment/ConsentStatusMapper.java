package app.payment;

/** Maps the consent answer to a PermissionState (PaymentActionAdapter kind 11, "mapToModel"). */
public final class ConsentStatusMapper {
}
