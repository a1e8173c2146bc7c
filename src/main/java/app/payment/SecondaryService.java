package app.payment;

/** Maps a catalogue subscription's periods (PaymentSheetLambda kind 2 does the mapping inline). */
public final class SecondaryService {
}
