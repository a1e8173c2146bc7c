/*
 * One callback class whose caseId selects the behaviour for a payment-methods view model. Case 0,
 * and any id other than 1 or 2, passes the throwable to onError. Cases 1 and 2 take a mobile-phone
 * or new-card method and store its purchase type into the current purchase info when one exists.
 * They then send the matching event and open that method's payment URL through the settings
 * holder's opener.
 */
package app.payment;

import kotlin.Unit;
import ru.rustore.sdk.pay.model.PurchaseType;

public final class PurchaseResultFunction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final int caseId;
    public final PaymentMethodsViewModel viewModel;

    public PurchaseResultFunction(PaymentMethodsViewModel vm, int caseId) {
        super(1);
        this.caseId = caseId;
        this.viewModel = vm;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (caseId) {
            case 0:
                Throwable e = (Throwable) arg;
                // getClass() calls throughout are null checks: a null argument or field throws
                // NullPointerException before any state changes.
                e.getClass();
                PaymentMethodsViewModel vm = this.viewModel;
                vm.onError(e);
                return Unit.INSTANCE;

            case 1:
                MobilePhone mp = (MobilePhone) arg;
                mp.getClass();
                PaymentMethodsViewModel vm1 = this.viewModel;
                PurchaseTypeUpdater updater1 = vm1.purchaseTypeUpdater;
                PurchaseType type1 = mp.purchaseType;
                updater1.getClass();
                type1.getClass();
                PurchaseInfoRepository repository1 = updater1.repository;
                PurchaseInfo current1 = repository1.holder.value;
                // Only an already stored purchase gets the new purchase type
                if (current1 != null) {
                    // The stored info is replaced by a copy built from it and the new type, and it
                    // is written before the event is sent and the URL opened.
                    PurchaseInfo updated1 = PurchaseInfo.copy(current1, type1, null, 23);
                    PurchaseInfoHolder holder1 = repository1.holder;
                    holder1.getClass();
                    holder1.value = updated1;
                }
                vm1.eventSink.send(MobilePhoneEvent.INSTANCE);
                SettingsHolder settings = vm1.settingsHolder;
                settings.getClass();
                settings.opener.openMobilePhone(mp.paymentUrl);
                return Unit.INSTANCE;

            case 2:
                NewCard nc = (NewCard) arg;
                nc.getClass();
                PaymentMethodsViewModel vm2 = this.viewModel;
                PurchaseTypeUpdater updater2 = vm2.purchaseTypeUpdater;
                PurchaseType type2 = nc.purchaseType;
                updater2.getClass();
                type2.getClass();
                PurchaseInfoRepository repository2 = updater2.repository;
                PurchaseInfo current2 = repository2.holder.value;
                // As in case 1, without stored purchase info the type is dropped and only the
                // event and the URL opening happen.
                if (current2 != null) {
                    PurchaseInfo updated2 = PurchaseInfo.copy(current2, type2, null, 23);
                    PurchaseInfoHolder holder2 = repository2.holder;
                    holder2.getClass();
                    holder2.value = updated2;
                }
                vm2.eventSink.send(NewCardEvent.INSTANCE);
                SettingsHolder s2 = vm2.settingsHolder;
                s2.getClass();
                s2.opener.openNewCard(nc.paymentUrl);
                return Unit.INSTANCE;

            default:
                // Any unknown caseId lands here and behaves exactly like case 0.
                Throwable e2 = (Throwable) arg;
                e2.getClass();
                PaymentMethodsViewModel vm3 = this.viewModel;
                vm3.onError(e2);
                return Unit.INSTANCE;
        }
    }
}
