package app.payment;

import java.util.ArrayList;

import app.logging.ErrorLogger;
import observable.ObservableValue;
import ru.rustore.sdk.pay.model.PurchaseId;
import ru.rustore.sdk.pay.model.RuStorePaymentException;
import ru.rustore.sdk.pay.model.Url;
import text.TextSearchKt;

/**
 * Acts on the URLs a card payment page navigates to or posts: the success redirect opens the
 * purchase status screen, the fail redirect ends the payment with a failure result, and the offer
 * and refund pages are opened outside the WebView. Redirects are acted on only while an active
 * purchase exists.
 */
public final class PaymentRedirectHandler {
    public static final String SUCCESS_REDIRECT = "https://api-m.rustore.ru/payment/redirect/success";
    public static final String FAIL_REDIRECT = "https://api-m.rustore.ru/payment/redirect/fail";
    public static final String OFFER_URL = "https://money.mail.ru/oferta";
    public static final String REFUND_URL = "https://www.rustore.ru/help/legal/concent-payment-refund";

    public final PaymentSettingsHolder paymentRepository;
    public final PaymentInfoHolder sdkConfig;
    public final EventBusHolder invoiceStorage;
    public final ActivePurchaseHolder activePurchaseHolder;
    public final AnalyticsSender analytics;
    public final PurchaseTypeUpdater purchaseInfoHolder;
    public final StorageHolder purchaseInteractor;
    public final NavigatorHolder resultSender;
    public final NavigatorHolder navigationHandler;
    public final ErrorReporterHolder paymentLogger;
    public final ErrorReporterHolder errorReporter;
    // The URLs this handler acted on, in order.
    public final ArrayList handledUrls = new ArrayList();
    // EmptyRedirectState until a redirect ends the payment, then the result sent.
    public final ObservableValue state = new ObservableValue(EmptyRedirectState.INSTANCE);

    // Every dependency must be non-null; the first null one throws NullPointerException.
    public PaymentRedirectHandler(PaymentSettingsHolder paymentRepository, PaymentInfoHolder sdkConfig, EventBusHolder invoiceStorage,
            ActivePurchaseHolder activePurchaseHolder, AnalyticsSender analytics, PurchaseTypeUpdater purchaseInfoHolder,
            StorageHolder purchaseInteractor, NavigatorHolder resultSender, NavigatorHolder navigationHandler,
            ErrorReporterHolder paymentLogger, ErrorReporterHolder errorReporter) {
        paymentRepository.getClass();
        sdkConfig.getClass();
        invoiceStorage.getClass();
        activePurchaseHolder.getClass();
        analytics.getClass();
        purchaseInfoHolder.getClass();
        purchaseInteractor.getClass();
        resultSender.getClass();
        navigationHandler.getClass();
        paymentLogger.getClass();
        errorReporter.getClass();
        this.paymentRepository = paymentRepository;
        this.sdkConfig = sdkConfig;
        this.invoiceStorage = invoiceStorage;
        this.activePurchaseHolder = activePurchaseHolder;
        this.analytics = analytics;
        this.purchaseInfoHolder = purchaseInfoHolder;
        this.purchaseInteractor = purchaseInteractor;
        this.resultSender = resultSender;
        this.navigationHandler = navigationHandler;
        this.paymentLogger = paymentLogger;
        this.errorReporter = errorReporter;
    }

    /**
     * The failure result of a card payment: the purchase id and type of the purchase info when
     * one is known, and the message as a common payment exception.
     */
    public static PurchaseResult failureResult(PurchaseInfo purchaseInfo, String message) {
        RuStorePaymentException.RuStorePaymentCommonException cause = new RuStorePaymentException.RuStorePaymentCommonException(message, null, 2, null);
        return new PaymentFailure2(null, purchaseInfo != null ? purchaseInfo.purchaseId : null, null, null, null,
                purchaseInfo != null ? purchaseInfo.purchaseType : null, null, null, cause);
    }

    // A link the page posted is handled like a navigation to it.
    public final void handlePostMessage(String link) {
        handleUrl(link);
    }

    public final void open(String link) {
        handleUrl(link);
    }

    public final void handleUrl(String url) {
        url.getClass();
        this.handledUrls.add(url);
        PurchaseInfo purchaseInfo = this.purchaseInfoHolder.repository.holder.value;
        if (!hasActivePurchase()) {
            // Without an active purchase the payment fails, and none of the links are opened.
            String message = "No active purchase found when proceeding with redirect url.";
            RuStorePaymentException.RuStorePayInvalidActivePurchase error = PayUiUtils.invalidActivePurchase(message, 2, this.errorReporter);
            ErrorLogger.log(this.errorReporter.logger, error);
            sendFailure(purchaseInfo, message);
            return;
        }
        PurchaseId purchaseId = purchaseInfo != null ? purchaseInfo.purchaseId : null;
        // The redirects are matched as contained text, so query parameters appended to them still
        // match.
        if (TextSearchKt.containsText(url, new Url(SUCCESS_REDIRECT).getValue(), false)) {
            // Success needs the purchase id; the status screen then follows the purchase.
            if (purchaseId != null) {
                this.navigationHandler.navigator.showPurchaseStatus(purchaseId);
            } else {
                String message = "Product purchase id was not found on success redirect";
                ErrorLogger.log(this.errorReporter.logger, new RuStorePaymentException.RuStorePaymentCommonException(message, null, 2, null));
                sendFailure(purchaseInfo, message);
            }
        } else if (TextSearchKt.containsText(url, new Url(FAIL_REDIRECT).getValue(), false)) {
            // The purchase is rejected on the server first; RetryHost then ends the payment with
            // the failure result.
            if (purchaseId != null && this.state.value == EmptyRedirectState.INSTANCE) {
                this.state.setValue(purchaseId);
                new RetryHost(this.purchaseInteractor, this.resultSender, this.purchaseInfoHolder).check(purchaseId);
            } else {
                sendFailure(purchaseInfo, "Error occurred during payment by card");
            }
        } else if (TextSearchKt.containsText(url, OFFER_URL, false) || url.equals(REFUND_URL)) {
            this.navigationHandler.navigator.openUrl(url);
        }
    }

    /**
     * A purchase is active once one was set on the active-purchase repository, or once
     * PurchaseStarter stored the request of the purchase it started (PaymentDataHolder).
     */
    private boolean hasActivePurchase() {
        if (this.activePurchaseHolder.repository.state.activePurchase != null) {
            return true;
        }
        PaymentComponent component = PaymentComponent.instance;
        if (component == null) {
            return false;
        }
        PaymentDataHolder data = (PaymentDataHolder) component.paymentDataHolder.getValue();
        return data != null && data.requestStore != null && data.requestStore.holder.request != null;
    }

    // The result is sent once; a later redirect of the same page does not send a second one.
    private void sendFailure(PurchaseInfo purchaseInfo, String message) {
        if (this.state.value != EmptyRedirectState.INSTANCE) {
            return;
        }
        PurchaseResult result = failureResult(purchaseInfo, message);
        this.state.setValue(result);
        this.resultSender.navigator.showPurchaseResult(result, false);
    }
}
