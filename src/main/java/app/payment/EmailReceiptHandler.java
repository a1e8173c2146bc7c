package app.payment;

import app.fragment.BaseFragment;
import app.fragment.Transaction;
import app.fragment.TransactionManager;
import collections.AnalyticsParams;
import core.ErrorField;
import core.Success;
import ru.solrolix.app.R;
import ru.rustore.sdk.pay.model.AppUserEmail;
import ru.rustore.sdk.pay.model.InvoiceId;
import ru.rustore.sdk.pay.model.ProductType;
import ru.rustore.sdk.pay.model.PurchaseId;

/**
 * Serves two roles, chosen by mode. Mode 0 handles a failed receipt send with a Throwable. Any
 * other mode handles a Success by opening the email receipt screen.
 */
public final class EmailReceiptHandler extends jvm.FunctionBase implements functions.UnaryFunction {
    public final int mode;
    public final PaySheetViewModel sheet;
    public final AppUserEmail email;

    public EmailReceiptHandler(PaySheetViewModel sheet, AppUserEmail email, int mode) {
        super(1);
        this.mode = mode;
        this.sheet = sheet;
        this.email = email;
    }

    @Override
    public final Object invoke(Object o) {
        switch (mode) {
            case 0: {
                Throwable throwable = (Throwable) o;
                // The getClass() calls here and below act as null checks. A null argument throws
                // NullPointerException before any tracking is done.
                throwable.getClass();
                PurchaseInfo purchase = sheet.store.state.payment.purchase;
                PayAnalytics analytics = sheet.analytics;
                // Product type 0 means there is no purchase or no product type. In that case
                // rustore_payment is left out of the analytics.
                int productType = purchase != null && purchase.productType != null ? MethodTypeMapper.toPaymentType(purchase.productType) : 0;
                InvoiceId invoiceId = purchase != null ? purchase.invoiceId : null;
                PurchaseId purchaseId = sheet.purchaseId;
                String errorName = MethodTypeMapper.errorType(throwable);
                String message = throwable.getMessage();
                analytics.getClass();
                purchaseId.getClass();
                AnalyticsParams pairs = new AnalyticsParams();
                pairs.putAll(analytics.commonParams.get());
                pairs.put("error_type", errorName);
                if (productType != 0) pairs.put("rustore_payment", common.PrefKeys.paymentTypeName(productType));
                if (invoiceId != null) {
                    String invoiceIdValue = invoiceId.getValue();
                    if (invoiceIdValue != null) pairs.put("invoiceId", invoiceIdValue);
                }
                pairs.put("purchaseId", purchaseId.getValue());
                // A null exception message is sent as an empty string, so error_message is always
                // present.
                if (message == null) message = "";
                pairs.put("error_message", message);
                AnalyticsParams params = pairs.build();
                analytics.tracker.track("PaySheetGetReceiptSendError", params);

                // This is sent only after the error has been tracked. It carries the same email
                // the handler was built with.
                sheet.effects.send(new ReceiptSendErrorEffect(email));
                return Success.INSTANCE;
            }
            default: {
                ((Success) o).getClass();
                PayRouter config = sheet.router;
                config.getClass();

                PayNavigator navigator = config.navigator;
                navigator.getClass();

                ErrorField[] fields = new ErrorField[1];
                String emailValue = email.getValue();
                emailValue.getClass();
                BaseFragment fragment = new ReceiptEmailFragment();
                // The email reaches ReceiptEmailFragment only as this single "emailValue"
                // argument.
                fields[0] = new ErrorField("emailValue", emailValue);
                fragment.setArguments(bundles.ArchiveRequest.toBundle(fields));

                TransactionManager fragmentManager = navigator.transactionManager();
                // With no transaction manager, no screen is opened, but Success is still returned.
                if (fragmentManager != null) {
                    Transaction transaction = common.PrefKeys.beginTransaction(fragmentManager, R.anim.sdk_pay_anim_fade_in);
                    transaction.add(R.id.sdk_pay_pay_container, fragment, ReceiptEmailFragment.class.getSimpleName(), 1);
                    String name = ReceiptEmailFragment.class.getSimpleName();
                    if (transaction.allowBackStack) {
                        transaction.addToBackStack = true;
                        transaction.backStackName = name;
                        transaction.commit(true);
                    } else {
                        checks.CheckUtils.illegalState("This FragmentTransaction is not allowed to be added to the back stack.");
                        return null;
                    }
                }
                return Success.INSTANCE;
            }
        }
    }
}
