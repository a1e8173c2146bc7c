package callbacks;

/**
 * Where the payment events of a started purchase go (PurchaseStarter): events.EventPoster, which
 * posts them to Dart over the messenger bridge.
 */
public interface PayEventListener {
}
