/*
 * One callback class with two behaviours chosen by mode, used for the outcome of sending a
 * purchase receipt to an email address. Mode 0 takes the failure's Throwable, records an analytics
 * event describing the purchase and the error, then sends a ReceiptSendErrorEffect carrying the
 * email. Any other mode takes Unit and opens ReceiptEmailFragment with the email value. Both
 * branches read the receipt view model passed in: its store, analytics, purchaseId and navigation.
 */
package app.payment;

import kotlin.collections.builders.MapBuilder;
import kotlin.Unit;
import kotlin.Pair;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import ru.solrolix.app.R;
import ru.rustore.sdk.pay.model.AppUserEmail;
import ru.rustore.sdk.pay.model.InvoiceId;
import ru.rustore.sdk.pay.model.ProductType;
import ru.rustore.sdk.pay.model.PurchaseId;

public final class EmailReceiptHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final ReceiptViewModel sheet;
    public final AppUserEmail email;

    public EmailReceiptHandler(ReceiptViewModel sheet, AppUserEmail email, int mode) {
        super(1);
        this.mode = mode;
        this.sheet = sheet;
        this.email = email;
    }

    @Override
    public final Object invoke(Object o) {
        // mode stays fixed for the instance's lifetime; only 0 is singled out, and every other
        // value takes the fragment-opening path.
        switch (mode) {
            case 0: {
                Throwable throwable = (Throwable) o;
                throwable.getClass();
                PurchaseRecord purchase = sheet.store.state.payment.purchase;
                PaymentAnalytics analytics = sheet.analytics;
                // 0 stands for no known payment type and makes the payment type parameter be left
                // out of the event below.
                int productType = purchase != null && purchase.productType != null ? MethodTypeMapper.toPaymentType(purchase.productType) : 0;
                InvoiceId invoiceId = purchase != null ? purchase.invoiceId : null;
                PurchaseId purchaseId = sheet.purchaseId;
                String errorName = MethodTypeMapper.errorType(throwable);
                String message = throwable.getMessage();
                analytics.getClass();
                purchaseId.getClass();
                MapBuilder pairs = new MapBuilder();
                // Common analytics parameters go in first, so the event's own keys added after
                // them replace any with the same name.
                pairs.putAll(analytics.commonParams.get());
                pairs.put("error_type", errorName);
                if (productType != 0) pairs.put("rustore_payment", common.PrefKeys.paymentTypeName(productType));
                if (invoiceId != null) {
                    String invoiceIdValue = invoiceId.getValue();
                    if (invoiceIdValue != null) pairs.put("invoiceId", invoiceIdValue);
                }
                pairs.put("purchaseId", purchaseId.getValue());
                // A missing error message is sent as an empty string, so error_message is always
                // present.
                if (message == null) message = "";
                pairs.put("error_message", message);
                MapBuilder params = (MapBuilder) pairs.build();
                analytics.tracker.track("PaySheetGetReceiptSendError", params);

                sheet.effects.send(new ReceiptSendErrorEffect(email));
                return Unit.INSTANCE;
            }
            default: {
                ((Unit) o).getClass();
                PaymentScreenNavigator navigator = sheet.navigation;
                navigator.getClass();

                Pair[] fields = new Pair[1];
                String emailValue = email.getValue();
                emailValue.getClass();
                Fragment fragment = new ReceiptEmailFragment();
                fields[0] = new Pair("emailValue", emailValue);
                // The email travels to the new fragment as the emailValue argument in its Bundle.
                fragment.setArguments(extensions.ArchiveRequest.bundleOf(fields));

                FragmentManager fragmentManager = navigator.getFragmentManager();
                // With no FragmentManager the navigation is skipped and Unit is still returned.
                if (fragmentManager != null) {
                    FragmentTransaction transaction = helpers.PrefKeys.beginTransaction(fragmentManager, R.anim.sdk_pay_anim_fade_in);
                    transaction.add(R.id.sdk_pay_pay_container, fragment, ReceiptEmailFragment.class.getSimpleName());
                    String name = ReceiptEmailFragment.class.getSimpleName();
                    // When the transaction forbids back-stack entries, CheckUtils.illegalState is
                    // called and invoke returns null instead of Unit; otherwise Back pops the
                    // receipt screen.
                    if (transaction.isAddToBackStackAllowed()) {
                        transaction.addToBackStack(name);
                        transaction.commitAllowingStateLoss();
                    } else {
                        checks.CheckUtils.illegalState("This FragmentTransaction is not allowed to be added to the back stack.");
                        return null;
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
