package app.payment;

/**
 * Turns a fetched key param into the stored key entry; the mapping itself (blank-key check, then
 * PaymentPublicKey(key, value)) stands in PaymentSheetLambda kind 13, which only null-checks this.
 */
public final class ParamMapper {
}
