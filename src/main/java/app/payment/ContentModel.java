package app.payment;

/**
 * The type of the payment screen's content (Content).
 */
public interface ContentModel {
}
