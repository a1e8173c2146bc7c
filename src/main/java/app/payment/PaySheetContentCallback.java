package app.payment;

import java.util.ArrayList;

/**
 * The subscription-update sheet's content: its payment methods, the active one, and the product's
 * image URL and title.
 */
public final class PaySheetContentCallback implements PayCallback {
    public final ArrayList methods;
    public final PaymentMethod activePayMethod;
    public final String productImageUrl;
    public final String productTitle;

    public PaySheetContentCallback(ArrayList methods, PaymentMethod activePayMethod, String productImageUrl, String productTitle) {
        methods.getClass();
        this.methods = methods;
        this.activePayMethod = activePayMethod;
        this.productImageUrl = productImageUrl;
        this.productTitle = productTitle;
    }
}
