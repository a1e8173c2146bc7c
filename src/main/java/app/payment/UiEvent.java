package app.payment;

/**
 * The state of a card payment's purchase check (RetryHost.uiState): LOADING while a poll runs,
 * FAILED once the check has given up and the failure result is shown.
 */
public enum UiEvent {
    LOADING,
    FAILED
}
