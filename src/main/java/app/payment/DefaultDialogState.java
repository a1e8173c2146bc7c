package app.payment;

public final class DefaultDialogState extends DialogState {
    /**
     * Single shared instance; the class declares no members of its own.
     */
    public static final DefaultDialogState INSTANCE = new DefaultDialogState();
}
