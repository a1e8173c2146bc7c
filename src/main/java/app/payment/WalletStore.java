package app.payment;

/**
 * Store for the wallet, built by ObjectFactory kind 23. The code reads no members of it.
 */
public final class WalletStore {
}
