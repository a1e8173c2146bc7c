package app.payment;

import ru.rustore.sdk.pay.model.ProductType;

/** The analytics codes of payment methods and product types, as MethodTypeMapper gives them. */
public final class PaymentCodes {
    private PaymentCodes() {
    }

    // The method's "method_type" name (PurchaseMapper opcode 13).
    public static String methodName(PaymentMethod method) {
        return MethodTypeMapper.typeName(method);
    }

    // The product type's analytics code; 0 stands for none.
    public static int productCode(ProductType productType) {
        return MethodTypeMapper.toAnalyticsType(productType);
    }
}
