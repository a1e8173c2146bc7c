package prefs;

import app.payment.MethodTypeMapper;

/** Static helpers of the payment code: names of coupon codes and analytics values. */
public class PrefKeys {
    protected PrefKeys() {
    }

    /** Segment codes 1..8 are A..H and 9 is Z, as WalletMapper maps them. */
    public static String segmentName(int segment) {
        return segment == 9 ? "Z" : segment >= 1 && segment <= 8 ? String.valueOf((char) ('A' + segment - 1)) : "null";
    }

    /** Use-condition code 1 is FIRST_PURCHASE_ONLY; 2, any other condition, is NONE. */
    public static String useConditionTypeName(int useConditionType) {
        return useConditionType == 1 ? "FIRST_PURCHASE_ONLY" : useConditionType == 2 ? "NONE" : "null";
    }

    /** Ends a generated toString text; the same as StringHelpers.appendAndBuild. */
    public static String appendAndBuild(StringBuilder builder, Object value, char closing) {
        return strings.StringHelpers.appendAndBuild(builder, value, closing);
    }

    public static String join(String prefix, Object value) {
        return prefix + value;
    }

    /** The "rustore_payment" value of a payment-system code (see MethodTypeMapper). */
    public static String paymentSystemName(int code) {
        return MethodTypeMapper.typeKey(code);
    }
}
