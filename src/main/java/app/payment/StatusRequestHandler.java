package app.payment;

/**
 * The owner class the purchase actions name for the purchase mapping step (PaySheetAdapter kind 4,
 * "mapToModel"): the step itself runs PurchaseDtoMapper.
 */
public final class StatusRequestHandler {
    private StatusRequestHandler() {
    }
}
