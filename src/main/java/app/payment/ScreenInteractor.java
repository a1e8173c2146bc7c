package app.payment;

/**
 * The screen side of the payment flow, taken by the SBP-binding view model with its other interactors. It reads nothing from it.
 */
public final class ScreenInteractor {
}
