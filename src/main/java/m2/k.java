package m2;

/** A sheet listener that Y notifies (PaymentSheetLambda kind 0). */
public interface k {
    void Y();
}
