package app.payment;

import ru.rustore.sdk.pay.model.RuStorePaymentException;

/**
 * The two ends of a discount order (PaySheetLambda kind 6). Mode 0 maps the reply's parsed
 * coupons, bonuses and summary to the Discount, which becomes the pay sheet's discount in use and
 * the result. Mode 1 gets the order's error: the discount in use stays as it was and the error is
 * passed on to the caller.
 */
public final class FlowMapper extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final LoyaltyStateHolder storage;
    public final int mode;

    public FlowMapper(LoyaltyStateHolder storage, int mode) {
        super(1);
        storage.getClass();
        this.storage = storage;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj) {
        if (this.mode == 0) {
            PaymentInfo info = (PaymentInfo) obj;
            info.getClass();
            PaymentComponent component = PaymentComponent.instance;
            if (component == null) {
                throw new RuStorePaymentException.RuStorePayClientNotCreated("To get an instance of the RuStorePayClient, you must first initialize it", null, 2, null);
            }
            Discount discount = ((WalletMapper) component.lazyWalletMapper.getValue()).mapResponse(info);
            this.storage.store.flow.setValue(discount);
            // The sheet is built from the published payment extras (PaySheetAdapter kind 12) and the
            // discount check reads the extras' cached discount: both get the recalculated one, with
            // the method the sheet has chosen.
            component.lazyStorageReader.getValue().put(discount);
            StateHolder extras = component.lazyApiComponent.getValue().stateHolder;
            PaymentMethodsResult shown = (PaymentMethodsResult) extras.state.value;
            if (shown != null) {
                PaymentMethod chosen = component.lazyNetworkComponent.getValue().selected;
                extras.state.update(new PaymentMethodsResult(shown.methods, chosen, discount, shown.permissionState));
            }
            return discount;
        }
        final Throwable error = (Throwable) obj;
        error.getClass();
        // The resumed single fails with the same error when subscribed.
        return new single.ResponseMapper(new kotlin.jvm.functions.Function0() {
            @Override
            public Object invoke() {
                throw sneakyThrow(error);
            }
        });
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
