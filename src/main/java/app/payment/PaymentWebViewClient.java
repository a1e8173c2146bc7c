/*
 * One WebViewClient serves several payment screens, and the int kind selects the behaviour in
 * every callback. Kind 0 belongs to AuthPageFragment; kinds 1, 2 and 3 belong to the mobile-phone,
 * new-card and saved-card fragments; kind 4 and the error handling for any kind above 3 belong to
 * SecurityCheckFragment. For kinds 1 to 3, page start and finish inject a message-forwarding
 * script and show or hide the screen's progress view. Main-frame load errors become error reports
 * on the screen's view model, every SSL error goes to the SecurityChecker, and navigations are
 * routed to redirect handling or opened outside the web view. Error callbacks need
 * PaymentComponent.instance set, otherwise they throw RuStorePayClientNotCreated.
 */
package app.payment;

import checks.Checks;
import diagnostics.Diagnostics;
import kotlin.jvm.internal.Intrinsics;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.ArrayList;

import dispatch.Scheduler;
import dispatch.Schedulers;
import observable.ObservableValue;
import app.logging.ErrorLogger;
import kotlin.Lazy;
import rx.operators.GuardedObserver;
import single.ResponseMapper;
import single.SingleSource;
import single.SingleTransform;
import text.TextSearchKt;
import ru.rustore.sdk.pay.model.PurchaseId;
import ru.rustore.sdk.pay.model.RuStorePaymentException;
import ru.rustore.sdk.pay.model.Url;

public final class PaymentWebViewClient extends WebViewClient {
    // Selects which screen this client serves; owner and host are that screen's objects.
    public final int kind;
    /**
     * For kinds 1 to 3 this is the WebView that receives the injected script. For kind 0 it is the
     * AuthPageFragment, and for higher kinds the SecurityCheckFragment.
     */
    public final Object owner;
    /**
     * For kinds 1 to 3 this is the payment fragment. For kind 0 and for kinds above 3 it is a Url,
     * whose value onReceivedError reads.
     */
    public final Object host;

    /**
     * The kind is not checked against the types of owner and host; a mismatched pair fails with
     * ClassCastException at the first callback that casts them.
     */
    public PaymentWebViewClient(int kind, Object owner, Object host) {
        super();
        this.kind = kind;
        this.owner = owner;
        this.host = host;
    }

    @Override
    public void onPageFinished(WebView webView, String str) {
        // Every branch calls super first. Kinds 1 to 3 then hide the progress view that
        // onPageStarted showed.
        switch (kind) {
            case 1:
                super.onPageFinished(webView, str);
                PurchaseWithMobilePhoneFragment fragment = (PurchaseWithMobilePhoneFragment) host;
                View webViewObj = fragment.webView;
                // The indicator is hidden only when the fragment's web view exists and is VISIBLE;
                // otherwise the indicator is left as it is.
                if (webViewObj != null && webViewObj.getVisibility() == View.VISIBLE) {
                    View progressView = fragment.progressIndicator;
                    if (progressView != null) {
                        progressView.setVisibility(View.GONE);
                    }
                }
                break;
            case 2:
                super.onPageFinished(webView, str);
                PurchaseWithNewCardFragment fragment2 = (PurchaseWithNewCardFragment) host;
                View webViewObj2 = fragment2.webView;
                if (webViewObj2 != null && webViewObj2.getVisibility() == View.VISIBLE) {
                    View progressView = fragment2.progressIndicator;
                    if (progressView != null) {
                        progressView.setVisibility(View.GONE);
                    }
                }
                break;
            case 3:
                super.onPageFinished(webView, str);
                PaymentWithSavedCardFragment fragment3 = (PaymentWithSavedCardFragment) host;
                View webViewObj3 = fragment3.webView;
                if (webViewObj3 != null && webViewObj3.getVisibility() == View.VISIBLE) {
                    // The saved-card screen keeps its spinner in progressContent rather than
                    // progressIndicator.
                    View progressView = fragment3.progressContent;
                    if (progressView != null) {
                        progressView.setVisibility(View.GONE);
                    }
                }
                break;
            // Kind 0 and kinds above 3 only get the default behaviour.
            default:
                super.onPageFinished(webView, str);
                break;
        }
    }

    @Override
    public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        // For kinds 1 to 3, each page start re-injects the message listener and shows the progress
        // view, which onPageFinished hides again.
        switch (kind) {
            case 1:
                super.onPageStarted(webView, str, bitmap);
                ((WebView) owner).loadUrl("javascript: window.parent.addEventListener('message',function(e){Android.postMessage(e.data)});");
                View progressView = ((PurchaseWithMobilePhoneFragment) host).progressIndicator;
                if (progressView != null) {
                    progressView.setVisibility(View.VISIBLE);
                }
                break;
            case 2:
                super.onPageStarted(webView, str, bitmap);
                ((WebView) owner).loadUrl("javascript: window.parent.addEventListener('message',function(e){Android.postMessage(e.data)});");
                View progressView2 = ((PurchaseWithNewCardFragment) host).progressIndicator;
                if (progressView2 != null) {
                    progressView2.setVisibility(View.VISIBLE);
                }
                break;
            case 3:
                super.onPageStarted(webView, str, bitmap);
                ((WebView) owner).loadUrl("javascript: window.parent.addEventListener('message',function(e){Android.postMessage(e.data)});");
                View progressView3 = ((PaymentWithSavedCardFragment) host).progressContent;
                if (progressView3 != null) {
                    progressView3.setVisibility(View.VISIBLE);
                }
                break;
            default:
                super.onPageStarted(webView, str, bitmap);
                break;
        }
    }

    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        switch (kind) {
            case 0: {
                PaymentComponent component = PaymentComponent.instance;
                // The payment component must already exist; otherwise the callback throws
                // RuStorePayClientNotCreated. The same guard appears in every branch that reads
                // the component.
                if (component == null) {
                    throw sneakyThrow(new RuStorePaymentException.RuStorePayClientNotCreated("To get an instance of the RuStorePayClient, you must first initialize it", null, 2, null));
                }
                WebViewErrorHandler errorHandler = (WebViewErrorHandler) component.webViewErrorHandler.getValue();
                String pageUrl = ((Url) host).getValue();
                errorHandler.getClass();
                pageUrl.getClass();
                // A null request is treated as a main-frame failure. Failed subresources such as
                // images or scripts are ignored, so only a failed page load is reported.
                if (webResourceRequest == null || webResourceRequest.isForMainFrame()) {
                    PaymentViewModel3 viewModel = (PaymentViewModel3) ((AuthPageFragment) owner).viewModel.getValue();
                    CharSequence description = webResourceError != null ? webResourceError.getDescription() : null;
                    Integer errorCode = webResourceError != null ? webResourceError.getErrorCode() : null;
                    StringBuilder sb = new StringBuilder();
                    sb.append("Error description: ");
                    sb.append(description);
                    sb.append(". Error code: ");
                    sb.append(errorCode);
                    // For kind 0, the text becomes a RuStorePaymentCommonException sent to the
                    // auth screen's view model.
                    viewModel.sendError(new RuStorePaymentException.RuStorePaymentCommonException(sb.toString(), null, 2, null));
                }
                return;
            }
            case 1:
                // Kind 1 reports only when the "paymentUrl" string read through P() is present;
                // otherwise the error is dropped.
                if (((PurchaseWithMobilePhoneFragment) host).P().getString("paymentUrl") != null) {
                    PaymentComponent component = PaymentComponent.instance;
                    if (component == null) {
                        throw sneakyThrow(new RuStorePaymentException.RuStorePayClientNotCreated("To get an instance of the RuStorePayClient, you must first initialize it", null, 2, null));
                    }
                    ((WebViewErrorHandler) component.webViewErrorHandler.getValue()).getClass();
                    if (webResourceRequest == null || webResourceRequest.isForMainFrame()) {
                        PaymentViewModel2 viewModel = (PaymentViewModel2) ((PurchaseWithMobilePhoneFragment) host).viewModel.getValue();
                        CharSequence description = webResourceError != null ? webResourceError.getDescription() : null;
                        Integer errorCode = webResourceError != null ? webResourceError.getErrorCode() : null;
                        StringBuilder sb = new StringBuilder();
                        sb.append("Error description: ");
                        sb.append(description);
                        sb.append(". Error code: ");
                        sb.append(errorCode);
                        // The mobile-phone view model receives the plain text, not an exception.
                        viewModel.reportError(sb.toString());
                    }
                }
                return;
            case 2:
                // Kind 2 uses the same gate as kind 1, but reports through the redirect
                // dependencies instead of the fragment's view model.
                if (((PurchaseWithNewCardFragment) host).P().getString("paymentUrl") != null) {
                    PaymentComponent component = PaymentComponent.instance;
                    if (component == null) {
                        throw sneakyThrow(new RuStorePaymentException.RuStorePayClientNotCreated("To get an instance of the RuStorePayClient, you must first initialize it", null, 2, null));
                    }
                    ((WebViewErrorHandler) component.webViewErrorHandler.getValue()).getClass();
                    if (webResourceRequest == null || webResourceRequest.isForMainFrame()) {
                        PaymentViewModel viewModel = (PaymentViewModel) ((PurchaseWithNewCardFragment) host).viewModel.getValue();
                        CharSequence description = webResourceError != null ? webResourceError.getDescription() : null;
                        Integer errorCode = webResourceError != null ? webResourceError.getErrorCode() : null;
                        StringBuilder sb = new StringBuilder();
                        sb.append("Error description: ");
                        sb.append(description);
                        sb.append(". Error code: ");
                        sb.append(errorCode);
                        String message = sb.toString();
                        RedirectDependencies dependencies = (RedirectDependencies) viewModel.component.redirectDependencies.getValue();
                        dependencies.paymentRepository.getClass();
                        dependencies.sdkConfig.getClass();
                        dependencies.invoiceStorage.getClass();
                        dependencies.activePurchaseHolder.getClass();
                        dependencies.analytics.getClass();
                        dependencies.purchaseInfoHolder.getClass();
                        dependencies.purchaseInteractor.getClass();
                        dependencies.resultSender.getClass();
                        dependencies.navigationHandler.getClass();
                        dependencies.paymentLogger.getClass();
                        dependencies.errorReporter.getClass();
                        new ArrayList<>();
                        new ObservableValue(EmptyRedirectState.INSTANCE);
                        // With an active purchase, the failure result carries the current purchase
                        // info. Without one, an invalid-active-purchase error is logged and the
                        // failure result is built with null info. Either way, one result is sent
                        // on the result channel.
                        ActivePurchase activePurchase = dependencies.activePurchaseHolder.repository.state.activePurchase;
                        if (activePurchase != null) {
                            PurchaseResult result = PaymentRedirectHandler.failureResult(dependencies.purchaseInfoHolder.repository.holder.value, message);
                            dependencies.resultSender.channel.send(result, false);
                        } else if (activePurchase == null) {
                            RuStorePaymentException.RuStorePayInvalidActivePurchase purchaseError = PayUiUtils.invalidActivePurchase("No active purchase found", 2, dependencies.errorReporter);
                            ErrorLogger.log(dependencies.errorReporter.logger, purchaseError);
                            PurchaseResult result = PaymentRedirectHandler.failureResult(null, message);
                            dependencies.resultSender.channel.send(result, false);
                        } else {
                            Diagnostics.unreachable();
                        }
                    }
                }
                return;
            case 3:
                // Kind 3 reports only when the fragment has a bindingId. From here on it matches
                // kind 2's handling.
                if (((PaymentWithSavedCardFragment) host).bindingId != null) {
                    PaymentComponent component = PaymentComponent.instance;
                    if (component == null) {
                        throw sneakyThrow(new RuStorePaymentException.RuStorePayClientNotCreated("To get an instance of the RuStorePayClient, you must first initialize it", null, 2, null));
                    }
                    ((WebViewErrorHandler) component.webViewErrorHandler.getValue()).getClass();
                    if (webResourceRequest == null || webResourceRequest.isForMainFrame()) {
                        SavedCardPaymentViewModel viewModel = (SavedCardPaymentViewModel) ((PaymentWithSavedCardFragment) host).viewModel.getValue();
                        CharSequence description = webResourceError != null ? webResourceError.getDescription() : null;
                        Integer errorCode = webResourceError != null ? webResourceError.getErrorCode() : null;
                        StringBuilder sb = new StringBuilder();
                        sb.append("Error description: ");
                        sb.append(description);
                        sb.append(". Error code: ");
                        sb.append(errorCode);
                        String message = sb.toString();
                        RedirectDependencies dependencies = (RedirectDependencies) viewModel.component.redirectDependencies.getValue();
                        dependencies.paymentRepository.getClass();
                        dependencies.sdkConfig.getClass();
                        dependencies.invoiceStorage.getClass();
                        dependencies.activePurchaseHolder.getClass();
                        dependencies.analytics.getClass();
                        dependencies.purchaseInfoHolder.getClass();
                        dependencies.purchaseInteractor.getClass();
                        dependencies.resultSender.getClass();
                        dependencies.navigationHandler.getClass();
                        dependencies.paymentLogger.getClass();
                        dependencies.errorReporter.getClass();
                        new ArrayList<>();
                        new ObservableValue(EmptyRedirectState.INSTANCE);
                        ActivePurchase activePurchase = dependencies.activePurchaseHolder.repository.state.activePurchase;
                        if (activePurchase != null) {
                            PurchaseResult result = PaymentRedirectHandler.failureResult(dependencies.purchaseInfoHolder.repository.holder.value, message);
                            dependencies.resultSender.channel.send(result, false);
                        } else if (activePurchase == null) {
                            RuStorePaymentException.RuStorePayInvalidActivePurchase purchaseError = PayUiUtils.invalidActivePurchase("No active purchase found", 2, dependencies.errorReporter);
                            ErrorLogger.log(dependencies.errorReporter.logger, purchaseError);
                            PurchaseResult result = PaymentRedirectHandler.failureResult(null, message);
                            dependencies.resultSender.channel.send(result, false);
                        } else {
                            Diagnostics.unreachable();
                        }
                    }
                }
                return;
            default: {
                PaymentComponent component = PaymentComponent.instance;
                if (component == null) {
                    throw sneakyThrow(new RuStorePaymentException.RuStorePayClientNotCreated("To get an instance of the RuStorePayClient, you must first initialize it", null, 2, null));
                }
                WebViewErrorHandler errorHandler = (WebViewErrorHandler) component.webViewErrorHandler.getValue();
                String pageUrl = ((Url) host).getValue();
                errorHandler.getClass();
                pageUrl.getClass();
                if (webResourceRequest == null || webResourceRequest.isForMainFrame()) {
                    // Kinds above 3 send the error to the captcha view model through
                    // sendCaptchaError.
                    CaptchaViewModel captchaViewModel = (CaptchaViewModel) ((SecurityCheckFragment) owner).viewModel.getValue();
                    CharSequence description = webResourceError != null ? webResourceError.getDescription() : null;
                    Integer errorCode = webResourceError != null ? webResourceError.getErrorCode() : null;
                    StringBuilder sb = new StringBuilder();
                    sb.append("Error description: ");
                    sb.append(description);
                    sb.append(". Error code: ");
                    sb.append(errorCode);
                    captchaViewModel.sendCaptchaError(new RuStorePaymentException.RuStorePaymentCommonException(sb.toString(), null, 2, null));
                }
                return;
            }
        }
    }

    @Override
    public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        switch (kind) {
            case 0:
                if (handler != null) {
                    PaymentComponent component = PaymentComponent.instance;
                    if (component == null) {
                        throw sneakyThrow(new RuStorePaymentException.RuStorePayClientNotCreated("To get an instance of the RuStorePayClient, you must first initialize it", null, 2, null));
                    }
                    ((SecurityChecker) component.securityChecker.getValue()).handleSslError(handler, error);
                }
                break;
            case 1:
                if (handler != null) {
                    PaymentComponent component = PaymentComponent.instance;
                    if (component == null) {
                        throw sneakyThrow(new RuStorePaymentException.RuStorePayClientNotCreated("To get an instance of the RuStorePayClient, you must first initialize it", null, 2, null));
                    }
                    ((SecurityChecker) component.securityChecker.getValue()).handleSslError(handler, error);
                }
                break;
            case 2:
                if (handler != null) {
                    PaymentComponent component = PaymentComponent.instance;
                    if (component == null) {
                        throw sneakyThrow(new RuStorePaymentException.RuStorePayClientNotCreated("To get an instance of the RuStorePayClient, you must first initialize it", null, 2, null));
                    }
                    ((SecurityChecker) component.securityChecker.getValue()).handleSslError(handler, error);
                }
                break;
            case 3:
                if (handler != null) {
                    PaymentComponent component = PaymentComponent.instance;
                    if (component == null) {
                        throw sneakyThrow(new RuStorePaymentException.RuStorePayClientNotCreated("To get an instance of the RuStorePayClient, you must first initialize it", null, 2, null));
                    }
                    ((SecurityChecker) component.securityChecker.getValue()).handleSslError(handler, error);
                }
                break;
            default:
                if (handler != null) {
                    PaymentComponent component = PaymentComponent.instance;
                    if (component == null) {
                        throw sneakyThrow(new RuStorePaymentException.RuStorePayClientNotCreated("To get an instance of the RuStorePayClient, you must first initialize it", null, 2, null));
                    }
                    ((SecurityChecker) component.securityChecker.getValue()).handleSslError(handler, error);
                }
                break;
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
        Uri uri = null;
        switch (kind) {
            case 1: {
                // The URL is null when either the request or its Uri is null.
                String url = (request == null || (uri = request.getUrl()) == null) ? null : uri.toString();
                androidx.lifecycle.ViewModelLazy viewModelLazy = ((PurchaseWithMobilePhoneFragment) host).viewModel;
                // A null URL is reported as "Request url is null", and the method then returns
                // through super.
                if (url == null) {
                    ((PaymentViewModel2) viewModelLazy.getValue()).reportError("Request url is null");
                } else {
                    PaymentViewModel2 vm = (PaymentViewModel2) viewModelLazy.getValue();
                    ErrorReporterHolder errorReporter = vm.errorReporter;
                    NavigatorHolder resultChannel = vm.resultChannel;
                    // Without an active purchase, no redirect is matched at all. The problem is
                    // logged and the screen fails with infoMsg.
                    if (vm.activePurchaseHolder.repository.state.activePurchase == null) {
                        String infoMsg = "No active purchase found when proceeding with redirect url.";
                        RuStorePaymentException.RuStorePayInvalidActivePurchase ex = PayUiUtils.invalidActivePurchase(infoMsg, 2, errorReporter);
                        ErrorLogger.log(errorReporter.logger, ex);
                        vm.handleFailure(infoMsg);
                    } else {
                        // The purchase info may be absent, which leaves purchaseId null and sends
                        // the success and fail branches to their error paths.
                        PurchaseInfo purchaseInfo = vm.purchaseInfoHolder.repository.holder.value;
                        PurchaseId purchaseId = purchaseInfo != null ? purchaseInfo.purchaseId : null;
                        vm.successRedirect.config.getClass();
                        // A success-redirect URL is matched as a substring. With a purchase id,
                        // success is reported to the listener. Without one, a common exception is
                        // logged and the screen fails.
                        if (TextSearchKt.containsText(url, new Url("https://api-m.rustore.ru/payment/redirect/success").getValue(), false)) {
                            if (purchaseId != null) {
                                resultChannel.getClass();
                                resultChannel.listener.onSuccess(purchaseId);
                            } else {
                                String errMsg = "Product purchase id was not found on success redirect";
                                RuStorePaymentException.RuStorePaymentCommonException commonException = new RuStorePaymentException.RuStorePaymentCommonException(errMsg, null, 2, null);
                                errorReporter.getClass();
                                ErrorLogger.log(errorReporter.logger, commonException);
                                vm.handleFailure(errMsg);
                            }
                        } else {
                            vm.failRedirect.config.getClass();
                            // A fail-redirect URL with a purchase id resets resultFlow to
                            // IdleMarker and then starts a purchase request. The request is built
                            // on the io scheduler, sent through the API, mapped by
                            // PurchaseMapper.MAPPER_10 and delivered on the main scheduler.
                            // PaymentRetryHandler handles the success and PaymentSheetLambda
                            // handles the error.
                            if (TextSearchKt.containsText(url, new Url("https://api-m.rustore.ru/payment/redirect/fail").getValue(), false)) {
                                if (purchaseId != null) {
                                    vm.resultFlow.setValue(IdleMarker.INSTANCE);
                                    StorageHolder interactor = vm.orderRepository;
                                    interactor.getClass();
                                    ProviderHolder repository = interactor.repository;
                                    repository.getClass();
                                    PayService dataSource = repository.service;
                                    dataSource.getClass();
                                    ApiClient api = dataSource.apiHolder;
                                    api.getClass();
                                    PurchaseRequest purchaseRequest = new PurchaseRequest(purchaseId, 2);
                                    ResponseMapper callableSingle = new ResponseMapper(purchaseRequest);
                                    Lazy schedulerConfig = Schedulers.scheduled;
                                    Scheduler ioScheduler = Schedulers.io();
                                    SingleTransform subscribed = reactive.CloseableUtils.subscribeOn(ioScheduler, callableSingle, ioScheduler);
                                    PaymentActionAdapter requestFunction = new PaymentActionAdapter(24, api.api);
                                    SingleSource mapped = reactive.CloseableUtils.map(new SingleSource(subscribed, requestFunction, 1), PurchaseMapper.MAPPER_10);
                                    Scheduler mainScheduler = Schedulers.main();
                                    mainScheduler.getClass();
                                    SingleTransform observed = new SingleTransform(mapped, mainScheduler, 0);
                                    PaymentRetryHandler onSuccess = new PaymentRetryHandler(vm, purchaseId, 0);
                                    PaymentSheetLambda onError = new PaymentSheetLambda(20, vm);
                                    GuardedObserver observer = new GuardedObserver(onSuccess, onError);
                                    observed.subscribe(observer);
                                    // The observer is tracked in the view model's disposables
                                    // along with its other subscriptions.
                                    vm.disposables.add(observer);
                                } else {
                                    // A fail redirect without a purchase id ends the flow with a
                                    // generic failure message.
                                    String failMsg = "Error occurred during payment by mobile phone account";
                                    vm.handleFailure(failMsg);
                                }
                            } else if (TextSearchKt.containsText(url, "https://money.mail.ru/oferta", false)) {
                                resultChannel.getClass();
                                resultChannel.listener.openUrl(url);
                            } else if (url.equals("https://www.rustore.ru/help/legal/concent-payment-refund")) {
                                resultChannel.getClass();
                                resultChannel.listener.openUrl(url);
                            }
                        }
                    }
                }
                return (url == null || !TextSearchKt.containsText(url, "https://money.mail.ru/oferta", false))
                        && !Intrinsics.areEqual(url, "https://www.rustore.ru/help/legal/concent-payment-refund")
                        ? super.shouldOverrideUrlLoading(webView, request) : true;
            }
            case 2: {
                if (request != null) {
                    uri = request.getUrl();
                }
                // A null request or Uri goes to Checks.fail instead of redirect handling.
                if (uri != null) {
                    PaymentViewModel viewModel = (PaymentViewModel) ((PurchaseWithNewCardFragment) host).viewModel.getValue();
                    String uriStr = uri.toString();
                    uriStr.getClass();
                    RedirectDependencies dependencies = (RedirectDependencies) viewModel.component.redirectDependencies.getValue();
                    // A fresh PaymentRedirectHandler is built for each navigation from the shared
                    // dependencies. What handleUrl does has no effect on the return value, which
                    // always comes from super.
                    PaymentRedirectHandler redirectHandler = new PaymentRedirectHandler(dependencies.paymentRepository, dependencies.sdkConfig, dependencies.invoiceStorage, dependencies.activePurchaseHolder, dependencies.analytics, dependencies.purchaseInfoHolder, dependencies.purchaseInteractor, dependencies.resultSender, dependencies.navigationHandler, dependencies.paymentLogger, dependencies.errorReporter);
                    redirectHandler.handleUrl(uriStr);
                    return super.shouldOverrideUrlLoading(webView, request);
                }
                Checks.fail("Required value was null.");
                return false;
            }
            case 3: {
                if (request != null) {
                    uri = request.getUrl();
                }
                if (uri != null) {
                    SavedCardPaymentViewModel viewModel = (SavedCardPaymentViewModel) ((PaymentWithSavedCardFragment) host).viewModel.getValue();
                    String uriStr = uri.toString();
                    uriStr.getClass();
                    RedirectDependencies dependencies = (RedirectDependencies) viewModel.component.redirectDependencies.getValue();
                    // The saved-card screen uses the same redirect handling as the new-card
                    // screen.
                    PaymentRedirectHandler redirectHandler = new PaymentRedirectHandler(dependencies.paymentRepository, dependencies.sdkConfig, dependencies.invoiceStorage, dependencies.activePurchaseHolder, dependencies.analytics, dependencies.purchaseInfoHolder, dependencies.purchaseInteractor, dependencies.resultSender, dependencies.navigationHandler, dependencies.paymentLogger, dependencies.errorReporter);
                    redirectHandler.handleUrl(uriStr);
                    return super.shouldOverrideUrlLoading(webView, request);
                }
                Checks.fail("Required value was null.");
                return false;
            }
            case 4: {
                // The captcha screen reports a null URL as a common exception through
                // sendCaptchaError.
                String url2 = (request == null || (uri = request.getUrl()) == null) ? null : uri.toString();
                androidx.lifecycle.ViewModelLazy viewModelData = ((SecurityCheckFragment) owner).viewModel;
                if (url2 == null) {
                    ((CaptchaViewModel) viewModelData.getValue()).sendCaptchaError(new RuStorePaymentException.RuStorePaymentCommonException("Request url is null.", null, 2, null));
                } else {
                    CaptchaViewModel captchaViewModel = (CaptchaViewModel) viewModelData.getValue();
                    // The captcha privacy page (substring match) and the account-problem FAQ
                    // (exact match) are opened through the navigator.
                    if (TextSearchKt.containsText(url2, "https://vk.ru/legal/vkid_captcha_privacy?desktop=1", false) || url2.equals("https://id.vk.ru/about/faq/users/account_problem/24022?desktop=1")) {
                        PaymentScreenHolderA privacy = captchaViewModel.navigatorHolder;
                        privacy.getClass();
                        privacy.navigator.openUrl(url2);
                    }
                }
                // As with kind 1, those two links return true so the WebView does not load them;
                // every other URL, including null, goes to super.
                return (url2 == null || !TextSearchKt.containsText(url2, "https://vk.ru/legal/vkid_captcha_privacy?desktop=1", false))
                        && !Intrinsics.areEqual(url2, "https://id.vk.ru/about/faq/users/account_problem/24022?desktop=1")
                        ? super.shouldOverrideUrlLoading(webView, request) : true;
            }
            // Kind 0 and kinds above 4 keep the default navigation behaviour.
            default:
                return super.shouldOverrideUrlLoading(webView, request);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so any throwable escapes, checked or
        // not. Callers write "throw sneakyThrow(...)" so the compiler sees the branch end, even
        // though this method never returns normally.
        throw (T) thrown;
    }
}
