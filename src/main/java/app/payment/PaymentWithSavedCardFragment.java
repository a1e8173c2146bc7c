/*
 * Shows a payment charged to a card the user has already bound, inside an embedded web view. On
 * view creation it binds the layout's widgets and subscribes to the view model's state. If the
 * binding id argument is not blank and an active purchase with a stored purchase record exists, it
 * then starts the saved-card payment request, whose outcome reaches the view model. A blank id or
 * a missing active purchase is reported through the view model's fail method instead. The state
 * subscription lives with the view, while the payment request is owned by the view model.
 */
package app.payment;

import androidx.fragment.app.Fragment;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelLazy;
import dispatch.Scheduler;
import dispatch.Schedulers;
import reactive.CloseableUtils;
import payment.sheet.PaySheetAdapter;
import rx.operators.GuardedObserver;
import rx.operators.SwitchingObserver;
import single.SingleSource;
import single.SingleTransform;
import text.TextSearchKt;

import ru.rustore.sdk.pay.model.InvoiceId;
import ru.rustore.sdk.pay.model.PurchaseId;
import ru.rustore.sdk.pay.model.RuStorePaymentException;
import ru.rustore.sdk.pay.model.SdkTheme;
import ru.rustore.sdk.pay.model.Url;

public final class PaymentWithSavedCardFragment extends Fragment {
    public ImageView productImage;
    public TextView productTitle;
    public TextView productSubtitle;
    public LinearLayout userInfoLayout;
    public TextView userName;
    public ImageView userAvatar;
    public WebView webView;
    public View progressContent;
    public TextView paymentProgressText;
    public ImageView rustoreLogo;
    /**
     * The view model is created on the first getValue; the later calls in onViewCreated return
     * that same instance, so the state subscription and the payment request share it.
     */
    public final ViewModelLazy viewModel = android.support.v4.media.session.a_2.l(this, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SavedCardPaymentViewModel.class), new LazyProvider(1, new LazyProvider(0, this)), null);
    public String bindingId;
    /**
     * Handle of the view-model state subscription, set in onViewCreated and disposed in
     * onDestroyView. The payment request is tracked by the view model's disposables and is not
     * disposed here.
     */
    public SwitchingObserver disposable;

    public PaymentWithSavedCardFragment() {
        super(ru.solrolix.app.R.layout.sdk_pay_purchase_with_saved_card_fragment);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The field is null until onViewCreated has run, hence the check.
        SwitchingObserver switchingObserver = this.disposable;
        if (switchingObserver != null) {
            switchingObserver.dispose();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        // A bundle is stored under webViewState even when there is no web view, in which case it
        // is empty, so a restore finds the key either way.
        Bundle bundle2 = new Bundle();
        WebView webView2 = this.webView;
        if (webView2 != null) {
            webView2.saveState(bundle2);
        }
        bundle.putBundle("webViewState", bundle2);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        View findViewById = view.findViewById(ru.solrolix.app.R.id.sdk_pay_product_image);
        this.productImage = (ImageView) findViewById;
        View findViewById2 = view.findViewById(ru.solrolix.app.R.id.sdk_pay_product_title);
        this.productTitle = (TextView) findViewById2;
        View findViewById3 = view.findViewById(ru.solrolix.app.R.id.sdk_pay_product_subtitle);
        this.productSubtitle = (TextView) findViewById3;
        View findViewById4 = view.findViewById(ru.solrolix.app.R.id.sdk_pay_payment_web_view);
        this.webView = (WebView) findViewById4;
        View findViewById5 = view.findViewById(ru.solrolix.app.R.id.sdk_pay_progress_content);
        this.progressContent = findViewById5;
        View findViewById6 = view.findViewById(ru.solrolix.app.R.id.sdk_pay_payment_progress_text);
        this.paymentProgressText = (TextView) findViewById6;
        View findViewById7 = view.findViewById(ru.solrolix.app.R.id.sdk_pay_rustore_logo);
        this.rustoreLogo = (ImageView) findViewById7;
        View findViewById8 = view.findViewById(ru.solrolix.app.R.id.sdk_pay_user_info);
        LinearLayout linearLayout = (LinearLayout) findViewById8;
        this.userInfoLayout = linearLayout;
        // The name and avatar views are looked up inside the user-info layout, so both stay null
        // when that layout is absent from the inflated view.
        this.userName = linearLayout != null ? (TextView) linearLayout.findViewById(ru.solrolix.app.R.id.sdk_pay_user_name) : null;
        LinearLayout linearLayout2 = this.userInfoLayout;
        this.userAvatar = linearLayout2 != null ? (ImageView) linearLayout2.findViewById(ru.solrolix.app.R.id.sdk_pay_user_avatar) : null;
        // The saved-state bundle is handed to the state handler together with the fragment; the
        // returned handle is kept so that onDestroyView can dispose it.
        this.disposable = CloseableUtils.subscribe(CloseableUtils.asObservable(((SavedCardPaymentViewModel) this.viewModel.getValue()).state), null, new PaySheetLambda(8, this, bundle), 3);
        String str = requireArguments().getString("bindingIdKey");
        final SavedCardPaymentViewModel paymentViewModel = (SavedCardPaymentViewModel) this.viewModel.getValue();
        PaymentComponent paymentComponent = paymentViewModel.component;
        // A null or blank binding id fails the view model with InvalidCardBindingIdException and
        // starts nothing.
        if (str != null && !TextSearchKt.isBlank(str)) {
            // An active purchase must exist. If it exists but the purchase controller holds no
            // purchase record, the method returns without starting or failing anything.
            ActivePurchase result = ((ResultHolder) paymentComponent.lazyT2.getValue()).result.get();
            if (result != null) {
                PurchaseRecord purchaseRecord = ((PurchaseController) paymentComponent.purchaseController.getValue()).state.repository.purchaseRecord;
                if (purchaseRecord != null) {
                    PurchaseId purchaseId = purchaseRecord.purchaseId;
                    InvoiceId invoiceId = purchaseRecord.invoiceId;
                    // Success wraps the stored record and is handed to the result callback built
                    // below.
                    Success success = new Success(purchaseRecord);
                    PaymentStarter paymentWiring = (PaymentStarter) paymentComponent.lazyPaymentWiring.getValue();
                    paymentWiring.getClass();
                    ProviderHolder3 providerHolder3 = paymentWiring.providerHolder;
                    providerHolder3.getClass();
                    // The provider holder's catalog service is reset to idle before the new
                    // payment begins.
                    providerHolder3.catalogService = IdleState.INSTANCE;
                    // The start is announced on the event bus queue, with the purchase and invoice
                    // ids, before the network request is built.
                    PaymentStarted paymentStarted = new PaymentStarted(purchaseId, invoiceId);
                    EventBusHolder eventBusHolder = paymentWiring.eventBusHolder;
                    eventBusHolder.getClass();
                    SchedulerHolder schedulerHolder = eventBusHolder.eventBus;
                    schedulerHolder.getClass();
                    schedulerHolder.queue.emit(paymentStarted);
                    PaymentRequestPair paymentRequestPair = paymentWiring.requestPair;
                    // The redirect providers are only null-checked; the fixed success and failure
                    // redirect URLs below are what go into the request.
                    paymentWiring.successRedirect.provider.getClass();
                    Url url = new Url("https://api-m.rustore.ru/payment/redirect/success");
                    paymentWiring.failRedirect.provider.getClass();
                    Url url2 = new Url("https://api-m.rustore.ru/payment/redirect/fail");
                    SdkTheme theme = paymentWiring.themeSource.getTheme();
                    paymentRequestPair.getClass();
                    PurchaseParser purchaseParser = paymentRequestPair.paymentSource;
                    purchaseParser.getClass();
                    PaymentFlowFactory paymentFlowFactory = purchaseParser.flowFactory;
                    paymentFlowFactory.getClass();
                    // Describes the request from the redirect URLs, the binding id, the current
                    // theme, the CARD_BINDING type and the purchase id.
                    SingleTransform requestSource = PaymentFlowFactory.create(paymentFlowFactory, null, url, url2, str, theme, "CARD_BINDING", purchaseId, 1);
                    PaySheetAdapter createRequest = new PaySheetAdapter(1, paymentFlowFactory.connection, RequestExecutor.class, "createRequest",
                            "createRequest(Lru/rustore/sdk/pay/internal/network/connection/RequestType;)Lru/rustore/sdk/reactive/single/Single;",
                            0, 0, 22);
                    // The request description is executed by the connection's createRequest, the
                    // network result is parsed into a payment DTO, and the DTO is mapped to a
                    // saved-card payment. SavedCardPaymentHandler then acts on that payment with
                    // the purchase id and the wiring.
                    SingleSource paymentSingle = CloseableUtils.map(CloseableUtils.map(CloseableUtils.map(new SingleSource(requestSource, createRequest, 1),
                            new PaySheetAdapter(1, purchaseParser, PurchaseParser.class, "getPaymentDto",
                            "getPaymentDto(Lru/rustore/sdk/pay/internal/network/NetworkRequestResult;)Lru/rustore/sdk/pay/internal/payment/data/PaymentDto;",
                            0, 0, 24)),
                            new PaymentActionAdapter(1, paymentRequestPair.session, PurchaseSession.class, "mapToPaymentWithSavedCard",
                            "mapToPaymentWithSavedCard(Lru/rustore/sdk/pay/internal/payment/data/PaymentDto;)Lru/rustore/sdk/pay/internal/payment/domain/Payment$SavedCard;",
                            0, 0, 15)), new SavedCardPaymentHandler(purchaseId, paymentWiring));
                    Scheduler scheduler = Schedulers.main();
                    scheduler.getClass();
                    // Results of the chain are delivered on the main scheduler.
                    SingleTransform observedSingle = new SingleTransform(paymentSingle, scheduler, 0);
                    PaymentViewModelService paymentViewModelService = new PaymentViewModelService(paymentViewModel);
                    PurchaseResultCallback callback = new PurchaseResultCallback(paymentViewModel, purchaseId, success, 2);
                    // The guarded observer passes outcomes both to the view model service and to
                    // the purchase result callback, which carries the purchase id and the Success
                    // built above.
                    GuardedObserver guardedObserver = new GuardedObserver(paymentViewModelService, callback);
                    observedSingle.subscribe(guardedObserver);
                    // The request is registered with the view model rather than with the fragment,
                    // so its lifetime follows the view model's disposables and not this view.
                    paymentViewModel.disposables.add(guardedObserver);
                    return;
                }
            } else if (result == null) {
                // Without an active purchase, the view model fails with an invalid-active-purchase
                // error.
                paymentViewModel.fail(new RuStorePaymentException.RuStorePayInvalidActivePurchase((String) null, (String) null, 3, null));
            }
        } else {
            paymentViewModel.fail(new RuStorePaymentException.InvalidCardBindingIdException());
        }
    }

    // The binder's short names for getResources and getString.
    public final android.content.res.Resources p() {
        return getResources();
    }

    public final String q(int id) {
        return getString(id);
    }

    // The view model store under the name the store producer (LazyProvider) asks for it by.
    public final androidx.lifecycle.ViewModelStore resolve() {
        return getViewModelStore();
    }
}
