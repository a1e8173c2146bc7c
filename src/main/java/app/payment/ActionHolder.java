/*
 * Holds one ActionSource reference; construction throws NullPointerException on a null argument.
 */
package app.payment;

public final class ActionHolder {
    public final ActionSource action;

    public ActionHolder(ActionSource actionSource) {
        actionSource.getClass();
        this.action = actionSource;
    }
}
