/*
 * A single click listener type serves three buttons of the purchase result screen, chosen by the
 * action number given at construction: 0 retries, 1 opens the receipt screen, and any other value
 * starts authorization. Each click reads the current outcome from the owner fragment's
 * PurchaseResultViewModel and reaches services through its component's lazy holders. Analytics are
 * logged first. Then navigation goes through the payload holder's PaymentScreenNavigator, or, when
 * authorization has no URL, the outcome is replaced with a failure carrying that error.
 */
package app.payment;

import kotlin.collections.builders.MapBuilder;
import kotlin.Pair;
import android.view.View;

import checks.CheckUtils;
import extensions.ArchiveRequest;
import helpers.PrefKeys;
import observable.ObservableValue;
import ru.solrolix.app.R;
import ru.rustore.sdk.pay.model.InvoiceId;
import ru.rustore.sdk.pay.model.ProductType;
import ru.rustore.sdk.pay.model.PurchaseId;
import ru.rustore.sdk.pay.model.RuStorePaymentException;
import ru.rustore.sdk.pay.model.Url;

public final class PurchaseResultClickListener implements View.OnClickListener {
    public final int action;
    public final PurchaseResultFragment owner;

    /**
     * Nothing is read at construction; the owner's view model is looked up on each click, so the
     * latest outcome is always used.
     */
    public PurchaseResultClickListener(PurchaseResultFragment paySheetHost, int i) {
        this.action = i;
        this.owner = paySheetHost;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                PurchaseResultViewModel paySheetViewState = (PurchaseResultViewModel) this.owner.viewModel.getValue();
                PaymentOutcome paymentOutcome = (PaymentOutcome) paySheetViewState.state.outcome;
                // Retry is logged only for the two failure outcomes, with the fixed first argument
                // 3 for an application purchase failure. Any other outcome still navigates below,
                // without a log entry.
                if (paymentOutcome instanceof ApplicationPurchaseFailure) {
                    PaymentAnalytics paymentAnalytics = (PaymentAnalytics) paySheetViewState.component.paymentAnalytics.getValue();
                    PaymentFailure paymentFailure = ((ApplicationPurchaseFailure) paymentOutcome).failure;
                    paymentAnalytics.logRetry(3, paymentFailure.invoiceId, paymentFailure.purchaseId);
                } else if (paymentOutcome instanceof ProductPurchaseFailure) {
                    PurchaseRecord purchaseRecord = ((PurchaseStateHolder) paySheetViewState.component.purchaseStateHolder.getValue()).store.snapshot.purchase;
                    PaymentAnalytics paymentAnalytics2 = (PaymentAnalytics) paySheetViewState.component.paymentAnalytics.getValue();
                    // The type code falls back to 0 when the stored purchase record or its product
                    // type is null.
                    int i = 0;
                    if (purchaseRecord != null) {
                        ProductType productType = purchaseRecord.productType;
                        if (productType != null) {
                            i = MethodTypeMapper.toCode(productType);
                        }
                    }
                    PaymentFailure2 productPaymentFailure = ((ProductPurchaseFailure) paymentOutcome).failure;
                    paymentAnalytics2.logRetry(i, productPaymentFailure.invoiceId, productPaymentFailure.purchaseId);
                }
                // The environment is reset to DEFAULT before navigating, and it stays reset even
                // when no fragment manager is available.
                EnvironmentHolder environmentHolder = (EnvironmentHolder) paySheetViewState.component.environmentHolder.getValue();
                Environment environment = Environment.DEFAULT;
                environmentHolder.environment = environment;
                PaymentScreenNavigator paymentScreenNavigator = ((PayloadHolder) paySheetViewState.component.payloadHolder.getValue()).navigator;
                paymentScreenNavigator.getClass();
                // Retry replaces whatever is in the pay container with a new purchase creation
                // screen, tagged and put on the back stack under the class's simple name, so
                // popping the back stack brings the result screen back.
                PurchaseCreationFragment paySheetFragment = new PurchaseCreationFragment();
                androidx.fragment.app.FragmentManager fragmentStack = paymentScreenNavigator.getFragmentManager();
                // A null fragment manager skips navigation entirely, without raising an error.
                if (fragmentStack != null) {
                    androidx.fragment.app.FragmentTransaction transaction = helpers.PrefKeys.beginTransaction(fragmentStack, R.anim.sdk_pay_anim_fade_in_move_up);
                    transaction.replace(R.id.sdk_pay_pay_container, paySheetFragment, PurchaseCreationFragment.class.getSimpleName());
                    String backStackName = PurchaseCreationFragment.class.getSimpleName();
                    if (transaction.isAddToBackStackAllowed()) {
                        transaction.addToBackStack(backStackName);
                        // commitAllowingStateLoss lets the commit go ahead even after the host's
                        // state has been saved, at the cost of the transaction not being kept if
                        // that state is later restored.
                        transaction.commitAllowingStateLoss();
                    } else {
                        // When the transaction refuses back-stack entries, it is handed to
                        // CheckUtils.fail and is not committed.
                        CheckUtils.fail("This FragmentTransaction is not allowed to be added to the back stack.");
                    }
                }
                return;
            case 1:
                PurchaseResultViewModel paySheetViewState2 = (PurchaseResultViewModel) this.owner.viewModel.getValue();
                Object obj = paySheetViewState2.state.outcome;
                // The receipt button does nothing unless the outcome is a ProductPurchaseSuccess.
                ProductPurchaseSuccess productPurchaseSuccess = obj instanceof ProductPurchaseSuccess ? (ProductPurchaseSuccess) obj : null;
                if (productPurchaseSuccess != null) {
                    Pair[] bundleArgs = new Pair[1];
                    PurchaseRecord purchaseRecord2 = productPurchaseSuccess.productPurchase;
                    PaymentAnalytics paymentAnalytics3 = (PaymentAnalytics) paySheetViewState2.component.paymentAnalytics.getValue();
                    int typeCode = MethodTypeMapper.toCode(purchaseRecord2.productType);
                    InvoiceId invoiceId = purchaseRecord2.invoiceId;
                    PurchaseId purchaseId = purchaseRecord2.purchaseId;
                    paymentAnalytics3.getClass();
                    // The parameters are the common parameters, plus the type name and invoice
                    // added by putTypeAndInvoice, plus the purchase id's value; they are tracked
                    // as PaySheetGetReceipt.clicked.
                    MapBuilder analyticsParams = new MapBuilder();
                    analyticsParams.putAll(paymentAnalytics3.commonParams.toMap());
                    PayUiUtils.putTypeAndInvoice(analyticsParams, PrefKeys.typeName(typeCode), invoiceId);
                    analyticsParams.put("purchaseId", purchaseId.getValue());
                    paymentAnalytics3.tracker.track("PaySheetGetReceipt.clicked", analyticsParams.build());
                    PurchaseRecord purchaseRecord3 = productPurchaseSuccess.productPurchase;
                    PayloadHolder payloadHolder = (PayloadHolder) paySheetViewState2.component.payloadHolder.getValue();
                    PurchaseId purchaseId2 = purchaseRecord3.purchaseId;
                    payloadHolder.getClass();
                    PaymentScreenNavigator paymentScreenNavigator2 = payloadHolder.navigator;
                    paymentScreenNavigator2.getClass();
                    androidx.fragment.app.Fragment receiptFragment = new ReceiptSendingFragment();
                    // The receipt screen gets the purchase id object itself under the key
                    // purchaseId, through bundleOf.
                    bundleArgs[0] = new Pair("purchaseId", purchaseId2);
                    receiptFragment.setArguments(ArchiveRequest.bundleOf(bundleArgs));
                    androidx.fragment.app.FragmentManager fragmentStack2 = paymentScreenNavigator2.getFragmentManager();
                    if (fragmentStack2 != null) {
                        androidx.fragment.app.FragmentTransaction transaction2 = helpers.PrefKeys.beginTransaction(fragmentStack2, R.anim.sdk_pay_anim_fade_in);
                        // add, unlike the replace on the retry path, keeps the result screen in
                        // the container under the receipt screen, so popping the back stack
                        // removes only the receipt screen.
                        transaction2.add(R.id.sdk_pay_pay_container, receiptFragment, ReceiptSendingFragment.class.getSimpleName());
                        String backStackName2 = ReceiptSendingFragment.class.getSimpleName();
                        if (transaction2.isAddToBackStackAllowed()) {
                            transaction2.addToBackStack(backStackName2);
                            transaction2.commitAllowingStateLoss();
                        } else {
                            CheckUtils.fail("This FragmentTransaction is not allowed to be added to the back stack.");
                        }
                    }
                }
                return;
            default:
                PurchaseResultViewModel paySheetViewState3 = (PurchaseResultViewModel) this.owner.viewModel.getValue();
                PaymentOutcome outcome = (PaymentOutcome) paySheetViewState3.state.outcome;
                int i2 = 0;
                int i3 = 0;
                // Authorization is logged and attempted only for ProductPurchaseFailure and
                // ApplicationPurchaseSuccess outcomes; for any other outcome the click does
                // nothing.
                if (outcome instanceof ProductPurchaseFailure) {
                    PaymentAnalytics paymentAnalytics4 = (PaymentAnalytics) paySheetViewState3.component.paymentAnalytics.getValue();
                    ProductPurchaseFailure productPurchaseFailure = (ProductPurchaseFailure) outcome;
                    ProductType productType2 = productPurchaseFailure.failure.productType;
                    if (productType2 != null) {
                        // The type code stays 0 when the failure carries no product type.
                        i3 = MethodTypeMapper.toCode(productType2);
                    }
                    PaymentFailure2 productPaymentFailure2 = productPurchaseFailure.failure;
                    paymentAnalytics4.logAuthorize(i3, productPaymentFailure2.invoiceId, productPaymentFailure2.purchaseId);
                    Url authUrl = ((AuthUrlProvider) paySheetViewState3.component.authUrlProvider.getValue()).getAuthUrl();
                    // With an auth URL, the navigator opens it. Without one, no navigation happens
                    // and the outcome is replaced instead.
                    if (authUrl != null) {
                        PayloadHolder payloadHolder2 = (PayloadHolder) paySheetViewState3.component.payloadHolder.getValue();
                        payloadHolder2.getClass();
                        payloadHolder2.navigator.openUrl(authUrl);
                    } else {
                        // The replacement copies the failure with a RuStorePaymentCommonException
                        // saying the auth URL is null. It keeps the original userUnauthorized,
                        // sandbox, white-label and user values, so observers of state see the new
                        // error.
                        paySheetViewState3.state.setValue(new ProductPurchaseFailure(PaymentFailure2.copy(productPurchaseFailure.failure, null, new RuStorePaymentException.RuStorePaymentCommonException("Auth url is null on purchase result screen", null, 2, null), 255), productPurchaseFailure.userUnauthorized, productPurchaseFailure.sandboxEnabled, productPurchaseFailure.whiteLabelEnabled, productPurchaseFailure.user));
                    }
                } else if (outcome instanceof ApplicationPurchaseSuccess) {
                    PaymentAnalytics paymentAnalytics5 = (PaymentAnalytics) paySheetViewState3.component.paymentAnalytics.getValue();
                    ApplicationPurchaseSuccess applicationPurchaseSuccess = (ApplicationPurchaseSuccess) outcome;
                    // An ApplicationPurchaseSuccess carries a PaymentFailure2 in its failure
                    // field. This branch reads the product type and ids from that field, the same
                    // way as the branch above.
                    ProductType productType3 = applicationPurchaseSuccess.failure.productType;
                    if (productType3 != null) {
                        i2 = MethodTypeMapper.toCode(productType3);
                    }
                    PaymentFailure2 productPaymentFailure3 = applicationPurchaseSuccess.failure;
                    paymentAnalytics5.logAuthorize(i2, productPaymentFailure3.invoiceId, productPaymentFailure3.purchaseId);
                    Url authUrl2 = ((AuthUrlProvider) paySheetViewState3.component.authUrlProvider.getValue()).getAuthUrl();
                    if (authUrl2 != null) {
                        PayloadHolder payloadHolder3 = (PayloadHolder) paySheetViewState3.component.payloadHolder.getValue();
                        payloadHolder3.getClass();
                        payloadHolder3.navigator.openUrl(authUrl2);
                    } else {
                        ObservableValue outcomeObserver = paySheetViewState3.state;
                        boolean z = applicationPurchaseSuccess.sandboxEnabled;
                        boolean z2 = applicationPurchaseSuccess.whiteLabelEnabled;
                        UserProfile userProfile = applicationPurchaseSuccess.user;
                        PaymentFailure2 productPaymentFailure4 = applicationPurchaseSuccess.failure;
                        RuStorePaymentException.RuStorePaymentCommonException ruStorePaymentCommonException = new RuStorePaymentException.RuStorePaymentCommonException("Auth url is null on purchase result screen", null, 2, null);
                        // Here the replacement is built with userUnauthorized set to false, while
                        // the sandbox, white-label and user values come from the success outcome.
                        outcomeObserver.setValue(new ProductPurchaseFailure(PaymentFailure2.copy(productPaymentFailure4, null, ruStorePaymentCommonException, 255), false, z, z2, userProfile));
                    }
                }
                return;
        }
    }
}
