/*
 * Static helpers that only forward calls. Three of them finish a generated toString text by
 * appending a value and a closing character through StringHelpers.appendAndBuild.
 */
package common;

import app.payment.MethodTypeMapper;
import strings.StringHelpers;

/** Static helpers of the payment code: ends of generated toString texts and analytics values. */
public final class PrefKeys extends prefs.PrefKeys {
    private PrefKeys() {
    }

    public static String closeField(StringBuilder builder, Object value, char closing) {
        return StringHelpers.appendAndBuild(builder, value, closing);
    }

    public static String closeFlag(StringBuilder builder, boolean value, char closing) {
        return StringHelpers.appendAndBuild(builder, value, closing);
    }

    public static String describe(StringBuilder builder, Object value, char closing) {
        return StringHelpers.appendAndBuild(builder, value, closing);
    }

    /**
     * The method is inherited from prefs.PrefKeys, which this class extends.
     */
    public static String useConditionName(int useConditionType) {
        return useConditionTypeName(useConditionType);
    }

    /**
     * Both mapToMetricsParam and paymentTypeName call MethodTypeMapper.typeKey, so they return the
     * same key for the same code.
     */
    public static String mapToMetricsParam(int code) {
        return MethodTypeMapper.typeKey(code);
    }

    public static String paymentTypeName(int code) {
        return MethodTypeMapper.typeKey(code);
    }
}
