/*
 * One Function1 whose behaviour is fixed by kind; each case routes an event into a member of the
 * shared ContentDependencies. Kind 0 stores fetched products in the price holder and kind 1 hands
 * them to analytics. Kind 2 records a loaded purchase both in the logger's holder and in
 * ProductPurchaseStore.SHARED. Any other kind treats the argument as a Throwable for the settings
 * handler.
 */
package app.payment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SessionEventHandler extends Lambda implements Function1 {
    public final int kind;
    public final ContentDependencies handlers;

    public SessionEventHandler(ContentDependencies handlers, int kind) {
        super(1);
        this.kind = kind;
        this.handlers = handlers;
    }

    @Override
    public Object invoke(Object objx) {
        // The argument must have the type the chosen case casts to, or a ClassCastException is
        // thrown.
        switch (this.kind) {
            case 0:
                ProductsFetched productsFetchedEvent = (ProductsFetched) objx;
                // getClass() rejects a null event with a NullPointerException before any state
                // changes.
                productsFetchedEvent.getClass();
                ProductsHolder priceHolder = this.handlers.priceFormatter;
                // Wraps the response's product list in a new LoadedProducts that replaces whatever
                // the holder held before.
                LoadedProducts loadedProducts = new LoadedProducts(productsFetchedEvent.response.products);
                priceHolder.getClass();
                priceHolder.products = loadedProducts;
                return Unit.INSTANCE;
            case 1:
                ProductsFetched productsFetchedEvent2 = (ProductsFetched) objx;
                productsFetchedEvent2.getClass();
                return this.handlers.analytics.handle(productsFetchedEvent2);
            case 2:
                PurchaseRecord purchaseAvailabilityEvent = (PurchaseRecord) objx;
                purchaseAvailabilityEvent.getClass();
                PurchaseRecordHolder emulatorDetectionHandler = this.handlers.logger;
                emulatorDetectionHandler.getClass();
                emulatorDetectionHandler.record = purchaseAvailabilityEvent;
                // The loaded purchase, as the sheet's cancel and result read it.
                ProductPurchaseStore.SHARED.setProductPurchase(purchaseAvailabilityEvent);
                return Unit.INSTANCE;
            // Every kind other than 0, 1 and 2 lands here, including negative values.
            default:
                Throwable error = (Throwable) objx;
                error.getClass();
                return this.handlers.settings.handle(error);
        }
    }
}
