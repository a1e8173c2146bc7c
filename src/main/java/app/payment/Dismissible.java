package app.payment;

public interface Dismissible {
    /**
     * Implementations report whether dismissal is allowed at the moment of the call.
     */
    boolean canDismiss();
}
