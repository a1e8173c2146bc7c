package app.pay.actions;

/**
 * Acknowledgement state as the Dart side sends and receives it.
 */
public enum LocalAcknowledgementState {
    ACKNOWLEDGED,
    PENDING,
    UNKNOWN;
}
