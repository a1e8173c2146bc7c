package app.payment;

/**
 * The type of the payment SDK's dependency components (PaySdkComponent).
 */
public interface BaseComponent {
}
