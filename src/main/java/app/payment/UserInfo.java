package app.payment;

/**
 * The user part of a PurchaseContext. Nothing reads members of it.
 */
public class UserInfo {
}
