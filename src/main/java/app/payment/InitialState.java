package app.payment;

/**
 * The state of the payment session: DefaultDialogState before one is had, SuccessSessionState
 * with the session.
 */
public abstract class InitialState {
}
