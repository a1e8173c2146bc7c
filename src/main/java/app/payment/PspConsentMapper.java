package app.payment;

/** Reads the consent answer's "body.value" (PaymentSheetLambda kind 8). */
public final class PspConsentMapper {
}
