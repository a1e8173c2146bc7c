package app.payment;

/**
 * The SDK configuration ConfigHolder5 is given once it is known. Nothing reads members of it.
 */
public final class SdkConfig {
}
