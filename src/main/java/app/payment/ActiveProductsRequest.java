/*
 * Builds the POST request that searches for active products for the configured application when it
 * is invoked. The path comes from the application id, and the JSON body holds a productIds array
 * with each ProductId's string value. A missing application id fails with the
 * invalid-console-app-id exception. Every throwable is rethrown unchecked, so it passes through
 * the no-argument function interface.
 */
package app.payment;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONObject;

import ru.rustore.sdk.pay.model.ProductId;
import ru.rustore.sdk.pay.model.RuStorePaymentException;

/**
 * A zero-arity function; super(0) matches invoke, which takes no arguments.
 */
public final class ActiveProductsRequest extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final ClientSettings config;
    public final ArrayList<ProductId> productIds;

    public ActiveProductsRequest(ClientSettings clientSettings, ArrayList<ProductId> arrayList) {
        super(0);
        this.config = clientSettings;
        this.productIds = arrayList;
    }

    @Override
    public final Object invoke() {
        try {
            if (this.config.applicationId == null) {
                throw new RuStorePaymentException.RuStorePayInvalidConsoleAppId(null, null, 3, null);
            }
            String value = this.config.applicationId.getValue();
            String str = "public/v1/apps/" + value + "/";
            // For application id abc the path becomes
            // public/v1/apps/abc/products/searches/active-products.
            String str2 = str + "products/searches/active-products";
            ArrayList<ProductId> arrayList = this.productIds;
            // The list is presized to the source list's size, or 10 when the size can't be read;
            // an empty productIds list gives an empty JSON array.
            ArrayList arrayList2 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(arrayList, 10));
            int size = arrayList.size();
            int i10 = 0;
            while (i10 < size) {
                Object obj = arrayList.get(i10);
                i10++;
                arrayList2.add(((ProductId) obj).getValue());
            }
            // Every backslash is removed from the serialized JSON, so any escape sequence the
            // serializer wrote loses its backslash.
            String replaceText = text.TextSearchKt.replaceText(new JSONObject(Collections.singletonMap("productIds", arrayList2)).toString(), "\\", "");
            // The request carries no extra headers.
            return new PostPurchaseRequest(str2, replaceText, kotlin.collections.MapsKt.emptyMap());
        } catch (Throwable throwable) {
            // Any failure, including the app-id exception above, leaves through rethrow without
            // being wrapped.
            throw rethrow(throwable);
        }
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked generic cast lets any throwable, checked ones included, leave the method,
        // so the caller's throw statement is never reached.
        throw (T) thrown;
    }
}
