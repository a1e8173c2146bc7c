package app.payment;

import android.view.View;

import checks.CheckUtils;
import collections.AnalyticsParams;
import extensions.ArchiveRequest;
import fragments.BaseFragment;
import fragments.FragmentStack;
import fragments.Transaction;
import helpers.PrefKeys;
import lang.KeyValue;
import observable.OutcomeObserver;
import ru.solrolix.app.R;
import ru.rustore.sdk.pay.model.InvoiceId;
import ru.rustore.sdk.pay.model.ProductType;
import ru.rustore.sdk.pay.model.PurchaseId;
import ru.rustore.sdk.pay.model.RuStorePaymentException;
import ru.rustore.sdk.pay.model.Url;

/**
 * Shared click handler for the purchase result screen. `action` selects the behaviour: 0 retries,
 * 1 opens receipt sending, and any other value starts authorization.
 */
public final class PurchaseResultClickListener implements View.OnClickListener {
    public final int action;
    public final PaySheetHost owner;

    public PurchaseResultClickListener(PaySheetHost paySheetHost, int i) {
        this.action = i;
        this.owner = paySheetHost;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // The view state is read at click time, not at construction, so each branch acts
                // on the latest outcome.
                PaySheetViewState paySheetViewState = (PaySheetViewState) this.owner.viewModel.getValue();
                PaymentOutcome paymentOutcome = (PaymentOutcome) paySheetViewState.state.outcome;
                // Application failures always log retry type 3. Product failures take the type
                // from the stored purchase record and fall back to 0 when the record or its
                // product type is null.
                if (paymentOutcome instanceof ApplicationPurchaseFailure) {
                    PaymentAnalytics paymentAnalytics = (PaymentAnalytics) paySheetViewState.component.paymentAnalytics.getValue();
                    PaymentFailure paymentFailure = ((ApplicationPurchaseFailure) paymentOutcome).failure;
                    paymentAnalytics.logRetry(3, paymentFailure.invoiceId, paymentFailure.purchaseId);
                } else if (paymentOutcome instanceof ProductPurchaseFailure) {
                    PurchaseRecord purchaseRecord = ((PurchaseStateHolder) paySheetViewState.component.purchaseStateHolder.getValue()).store.snapshot.purchase;
                    PaymentAnalytics paymentAnalytics2 = (PaymentAnalytics) paySheetViewState.component.paymentAnalytics.getValue();
                    int i = 0;
                    if (purchaseRecord != null) {
                        ProductType productType = purchaseRecord.productType;
                        if (productType != null) {
                            i = MethodTypeMapper.toCode(productType);
                        }
                    }
                    ProductPaymentFailure productPaymentFailure = ((ProductPurchaseFailure) paymentOutcome).failure;
                    paymentAnalytics2.logRetry(i, productPaymentFailure.invoiceId, productPaymentFailure.purchaseId);
                }
                // The environment is reset to DEFAULT before the pay sheet is reopened, so the
                // retry starts in the default environment.
                EnvironmentHolder environmentHolder = (EnvironmentHolder) paySheetViewState.component.environmentHolder.getValue();
                Environment environment = Environment.DEFAULT;
                environmentHolder.environment = environment;
                PaymentScreenNavigator paymentScreenNavigator = ((PayloadHolder) paySheetViewState.component.payloadHolder.getValue()).navigator;
                // getClass() acts only as a null check here. A null navigator throws
                // NullPointerException before any navigation.
                paymentScreenNavigator.getClass();
                PaySheetFragment paySheetFragment = new PaySheetFragment();
                FragmentStack fragmentStack = paymentScreenNavigator.fragmentManager();
                // With no fragment manager the pay sheet is not shown, but the retry analytics
                // above have already been sent.
                if (fragmentStack != null) {
                    Transaction transaction = PrefKeys.beginTransaction(fragmentStack, R.anim.sdk_pay_anim_fade_in_move_up);
                    transaction.add(paySheetFragment, PaySheetFragment.class.getSimpleName());
                    String backStackName = PaySheetFragment.class.getSimpleName();
                    // The transaction is committed only when it allows a back stack entry.
                    // Otherwise CheckUtils.fail is called with the message instead of committing.
                    if (transaction.allowAddToBackStack) {
                        transaction.addToBackStack = true;
                        transaction.name = backStackName;
                        transaction.commit(true);
                    } else {
                        CheckUtils.fail("This FragmentTransaction is not allowed to be added to the back stack.");
                    }
                }
                return;
            case 1:
                PaySheetViewState paySheetViewState2 = (PaySheetViewState) this.owner.viewModel.getValue();
                Object obj = paySheetViewState2.state.outcome;
                // The receipt button acts only when the outcome is a product purchase success. For
                // any other outcome the click does nothing.
                ProductPurchaseSuccess productPurchaseSuccess = obj instanceof ProductPurchaseSuccess ? (ProductPurchaseSuccess) obj : null;
                if (productPurchaseSuccess != null) {
                    // This single-slot array is filled below with the purchase id and becomes the
                    // fragment's arguments.
                    KeyValue[] bundleArgs = new KeyValue[1];
                    PurchaseRecord purchaseRecord2 = productPurchaseSuccess.productPurchase;
                    PaymentAnalytics paymentAnalytics3 = (PaymentAnalytics) paySheetViewState2.component.paymentAnalytics.getValue();
                    int typeCode = MethodTypeMapper.toCode(purchaseRecord2.productType);
                    InvoiceId invoiceId = purchaseRecord2.invoiceId;
                    PurchaseId purchaseId = purchaseRecord2.purchaseId;
                    paymentAnalytics3.getClass();
                    AnalyticsParams analyticsParams = new AnalyticsParams();
                    analyticsParams.putAll(paymentAnalytics3.commonParams.toMap());
                    PayUiUtils.putTypeAndInvoice(analyticsParams, PrefKeys.typeName(typeCode), invoiceId);
                    analyticsParams.put("purchaseId", purchaseId.getValue());
                    // The click is tracked before navigation, so it is logged even when no
                    // fragment manager is available.
                    paymentAnalytics3.tracker.track("PaySheetGetReceipt.clicked", analyticsParams.build());
                    PurchaseRecord purchaseRecord3 = productPurchaseSuccess.productPurchase;
                    PayloadHolder payloadHolder = (PayloadHolder) paySheetViewState2.component.payloadHolder.getValue();
                    PurchaseId purchaseId2 = purchaseRecord3.purchaseId;
                    payloadHolder.getClass();
                    PaymentScreenNavigator paymentScreenNavigator2 = payloadHolder.navigator;
                    paymentScreenNavigator2.getClass();
                    BaseFragment receiptFragment = new ReceiptSendingFragment();
                    bundleArgs[0] = new KeyValue("purchaseId", purchaseId2);
                    receiptFragment.setArguments(ArchiveRequest.bundleOf(bundleArgs));
                    FragmentStack fragmentStack2 = paymentScreenNavigator2.fragmentManager();
                    if (fragmentStack2 != null) {
                        Transaction transaction2 = PrefKeys.beginTransaction(fragmentStack2, R.anim.sdk_pay_anim_fade_in);
                        // Unlike the retry path, the receipt screen is placed into the
                        // sdk_pay_pay_container view.
                        transaction2.addOperation(R.id.sdk_pay_pay_container, receiptFragment, ReceiptSendingFragment.class.getSimpleName(), 1);
                        String backStackName2 = ReceiptSendingFragment.class.getSimpleName();
                        if (transaction2.allowAddToBackStack) {
                            transaction2.addToBackStack = true;
                            transaction2.name = backStackName2;
                            transaction2.commit(true);
                        } else {
                            CheckUtils.fail("This FragmentTransaction is not allowed to be added to the back stack.");
                        }
                    }
                }
                return;
            default:
                // Authorization handles only ProductPurchaseFailure and
                // ApplicationPurchaseSuccess. Any other outcome makes the click a no-op.
                PaySheetViewState paySheetViewState3 = (PaySheetViewState) this.owner.viewModel.getValue();
                PaymentOutcome outcome = (PaymentOutcome) paySheetViewState3.state.outcome;
                // Each type code stays 0 when the outcome carries no product type.
                int i2 = 0;
                int i3 = 0;
                if (outcome instanceof ProductPurchaseFailure) {
                    PaymentAnalytics paymentAnalytics4 = (PaymentAnalytics) paySheetViewState3.component.paymentAnalytics.getValue();
                    ProductPurchaseFailure productPurchaseFailure = (ProductPurchaseFailure) outcome;
                    ProductType productType2 = productPurchaseFailure.failure.productType;
                    if (productType2 != null) {
                        i3 = MethodTypeMapper.toCode(productType2);
                    }
                    ProductPaymentFailure productPaymentFailure2 = productPurchaseFailure.failure;
                    paymentAnalytics4.logAuthorize(i3, productPaymentFailure2.invoiceId, productPaymentFailure2.purchaseId);
                    Url authUrl = ((AuthUrlProvider) paySheetViewState3.component.authUrlProvider.getValue()).getAuthUrl();
                    // With no auth URL the click is not silently dropped. A failure outcome is
                    // emitted instead, so the screen moves to an error state.
                    if (authUrl != null) {
                        PayloadHolder payloadHolder2 = (PayloadHolder) paySheetViewState3.component.payloadHolder.getValue();
                        payloadHolder2.getClass();
                        payloadHolder2.navigator.openUrl(authUrl);
                    } else {
                        // The failure is copied with a common exception attached. The user flags,
                        // sandbox flag, white-label flag and user all carry over from the current
                        // outcome.
                        paySheetViewState3.state.emit(new ProductPurchaseFailure(ProductPaymentFailure.copy(productPurchaseFailure.failure, null, new RuStorePaymentException.RuStorePaymentCommonException("Auth url is null on purchase result screen", null, 2, null), 255), productPurchaseFailure.userUnauthorized, productPurchaseFailure.sandboxEnabled, productPurchaseFailure.whiteLabelEnabled, productPurchaseFailure.user));
                    }
                } else if (outcome instanceof ApplicationPurchaseSuccess) {
                    PaymentAnalytics paymentAnalytics5 = (PaymentAnalytics) paySheetViewState3.component.paymentAnalytics.getValue();
                    ApplicationPurchaseSuccess applicationPurchaseSuccess = (ApplicationPurchaseSuccess) outcome;
                    ProductType productType3 = applicationPurchaseSuccess.failure.productType;
                    if (productType3 != null) {
                        i2 = MethodTypeMapper.toCode(productType3);
                    }
                    ProductPaymentFailure productPaymentFailure3 = applicationPurchaseSuccess.failure;
                    paymentAnalytics5.logAuthorize(i2, productPaymentFailure3.invoiceId, productPaymentFailure3.purchaseId);
                    Url authUrl2 = ((AuthUrlProvider) paySheetViewState3.component.authUrlProvider.getValue()).getAuthUrl();
                    if (authUrl2 != null) {
                        PayloadHolder payloadHolder3 = (PayloadHolder) paySheetViewState3.component.payloadHolder.getValue();
                        payloadHolder3.getClass();
                        payloadHolder3.navigator.openUrl(authUrl2);
                    } else {
                        OutcomeObserver outcomeObserver = paySheetViewState3.state;
                        boolean z = applicationPurchaseSuccess.sandboxEnabled;
                        boolean z2 = applicationPurchaseSuccess.whiteLabelEnabled;
                        UserProfile userProfile = applicationPurchaseSuccess.user;
                        ProductPaymentFailure productPaymentFailure4 = applicationPurchaseSuccess.failure;
                        RuStorePaymentException.RuStorePaymentCommonException ruStorePaymentCommonException = new RuStorePaymentException.RuStorePaymentCommonException("Auth url is null on purchase result screen", null, 2, null);
                        // Here userUnauthorized is passed as false, while the product branch
                        // carries it over from the previous outcome.
                        outcomeObserver.emit(new ProductPurchaseFailure(ProductPaymentFailure.copy(productPaymentFailure4, null, ruStorePaymentCommonException, 255), false, z, z2, userProfile));
                    }
                }
                return;
        }
    }
}
