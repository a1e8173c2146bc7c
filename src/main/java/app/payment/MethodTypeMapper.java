package app.payment;

import ru.rustore.sdk.pay.model.ProductType;

/**
 * The payment-system code that the analytics events send as "rustore_payment": 1 for a one-time
 * product, 2 for a subscription, 3 for an application purchase (the invoice sheet and the auth
 * page send 3 directly). 0 stands for "unknown" and callers leave the key out for it.
 */
public final class MethodTypeMapper {
    private MethodTypeMapper() {
    }

    public static int toAnalyticsType(ProductType productType) {
        productType.getClass();
        return productType == ProductType.SUBSCRIPTION ? 2 : 1;
    }

    public static int map(ProductType productType) {
        return toAnalyticsType(productType);
    }

    public static int toInt(ProductType productType) {
        return toAnalyticsType(productType);
    }

    public static int toCode(ProductType productType) {
        return toAnalyticsType(productType);
    }

    public static int toPaymentType(ProductType productType) {
        return toAnalyticsType(productType);
    }

    /** The value sent for a code, e.g. "3" for 3. */
    public static String typeKey(int code) {
        return String.valueOf(code);
    }

    /**
     * The method's "method_type" in analytics: the payment request type that the method's flow
     * sends, in lower case ("mobile" for a mobile phone), or the name an unsupported method came
     * with.
     */
    public static String typeName(PaySheetState method) {
        if (method instanceof EmptyStub) {
            return "card";
        }
        if (method instanceof SavedCard2) {
            return "card_binding";
        }
        if (method instanceof SimplePaymentMethod) {
            return "mobile";
        }
        if (method instanceof SbpPaymentMethod) {
            return "sbp";
        }
        if (method instanceof BankMethod) {
            return "sbp_binding";
        }
        if (method instanceof EripPaymentMethod) {
            return "erip";
        }
        if (method instanceof NoActiveMethod) {
            return "sber_pay";
        }
        if (method instanceof DefaultInstance) {
            return "psp";
        }
        if (method instanceof UnsupportedMethod) {
            return ((UnsupportedMethod) method).methodName;
        }
        return method.getClass().getSimpleName();
    }

    /** The "error_type" that analytics events send for a failure: the exception's class name. */
    public static String errorType(Throwable throwable) {
        return throwable.getClass().getSimpleName();
    }

    public static String errorTypeOf(Throwable throwable) {
        return errorType(throwable);
    }
}
