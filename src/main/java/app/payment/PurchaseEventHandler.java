/*
 * Handles payment-sheet events for a SubscriptionUpdateViewModel, with the mode selecting the
 * event type. Mode 0 forwards a chosen payment method. Mode 1 (mobile phone) and the default (new
 * card) first push the event's purchase type and a navigation target into the view model's
 * subjects, then open the event's payment URL through its client.
 */
package app.payment;

import ru.rustore.sdk.pay.model.Url;

public final class PurchaseEventHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final SubscriptionUpdateViewModel viewModel;

    public PurchaseEventHandler(SubscriptionUpdateViewModel subscriptionUpdateViewModel, int i) {
        super(1);
        this.mode = i;
        this.viewModel = subscriptionUpdateViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        return i(obj);
    }

    // The function body, under its name in the other payment classes.
    public final Object i(Object obj) {
        switch (this.mode) {
            case 0:
                PaymentMethod paymentMethod = (PaymentMethod) obj;
                // A null method is ignored; the lambda still returns Unit.
                if (paymentMethod != null) {
                    this.viewModel.selectPaymentMethod(paymentMethod);
                    break;
                }
                break;
            case 1:
                MobilePhone mobilePhone = (MobilePhone) obj;
                // A null event throws NullPointerException here, before any subject is touched.
                mobilePhone.getClass();
                SubscriptionUpdateViewModel subscriptionUpdateViewModel = this.viewModel;
                // Both subjects receive their values before the URL is requested, so the purchase
                // type and the target are set first.
                subscriptionUpdateViewModel.purchaseTypeSubject.accept(mobilePhone.purchaseType);
                subscriptionUpdateViewModel.navigationSubject.accept(DefaultPayHandler.instance);
                Url paymentUrl = mobilePhone.paymentUrl;
                subscriptionUpdateViewModel.clientHolder.client.openUrl(paymentUrl);
                break;
            default:
                NewCard newCard = (NewCard) obj;
                newCard.getClass();
                SubscriptionUpdateViewModel subscriptionUpdateViewModel2 = this.viewModel;
                subscriptionUpdateViewModel2.purchaseTypeSubject.accept(newCard.purchaseType);
                subscriptionUpdateViewModel2.navigationSubject.accept(NoOpCallback2.INSTANCE);
                Url newCardUrl = newCard.paymentUrl;
                // New cards differ from mobile payments only in using NoOpCallback2 and
                // openNewCardUrl instead of DefaultPayHandler and openUrl.
                subscriptionUpdateViewModel2.clientHolder.client.openNewCardUrl(newCardUrl);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
