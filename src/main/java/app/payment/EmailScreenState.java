package app.payment;

/** A state of the receipt screen: EmailContent, ProgressState or EmailEditingState (send failed). */
public interface EmailScreenState {
}
