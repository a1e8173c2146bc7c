/*
 * The single shared instance of an InitialState subtype that holds no state of its own.
 */
package app.payment;

public final class DefaultDialogState extends InitialState {
    public static final DefaultDialogState INSTANCE = new DefaultDialogState();
}
