/*
 * View model for the pay sheet's captcha security-check screen. The constructor takes its
 * collaborators from the shared PaymentComponent, which must already exist, adds the current theme
 * as a query parameter to the given URL, exposes the result as an observable SecurityCheckState
 * and logs a load event. sendCaptchaError logs a failed-result event and reports the exception. It
 * then builds a PaymentFailure2 from whatever purchase the pay sheet holds and opens the purchase
 * result screen with it.
 */
package app.payment;

import kotlin.collections.builders.MapBuilder;
import java.util.Locale;

import androidx.lifecycle.ViewModel;
import app.layout.TypedDelegate;
import app.logging.ErrorLogger;
import observable.ObservableValue;
import text.TextSearchKt;
import ru.rustore.sdk.pay.model.InvoiceId;
import ru.rustore.sdk.pay.model.OrderId;
import ru.rustore.sdk.pay.model.ProductId;
import ru.rustore.sdk.pay.model.ProductType;
import ru.rustore.sdk.pay.model.PurchaseId;
import ru.rustore.sdk.pay.model.PurchaseType;
import ru.rustore.sdk.pay.model.Quantity;
import ru.rustore.sdk.pay.model.RuStorePaymentException;
import ru.rustore.sdk.pay.model.Url;

public final class CaptchaViewModel extends ViewModel {
    public final PaymentScreenHolderA navigatorHolder;
    public final PaySheetRepository paySheetHolder;
    public final ErrorReporterHolder errorReporterHolder;
    public final TokenMapper tokenMapper;
    public final RequestDependencies requestDependencies;
    public final TypedDelegate delegate;

    public CaptchaViewModel(Url url) {
        super();
        PaymentComponent instance = PaymentComponent.instance;
        // Without a created component there is nothing to resolve dependencies from, so
        // construction fails with RuStorePayClientNotCreated.
        if (instance == null) {
            throw new RuStorePaymentException.RuStorePayClientNotCreated("To get an instance of the RuStorePayClient, you must first initialize it", null, 2, null);
        }
        this.navigatorHolder = (PaymentScreenHolderA) instance.paymentScreenHolder.getValue();
        this.paySheetHolder = (PaySheetRepository) instance.paySheetRepository.getValue();
        this.errorReporterHolder = (ErrorReporterHolder) instance.errorReporterHolder.getValue();
        StateHolder2 stateHolder = (StateHolder2) instance.themeStateHolder.getValue();
        this.tokenMapper = (TokenMapper) instance.tokenMapper.getValue();
        this.requestDependencies = (RequestDependencies) instance.requestDependencies.getValue();
        // The getClass() calls in this class act as null checks: a null holder throws
        // NullPointerException before its fields are read.
        stateHolder.getClass();
        String lowerCase = stateHolder.delegate.currentTheme().name().toLowerCase(Locale.ROOT);
        lowerCase.getClass();
        String queryParam = "theme=".concat(lowerCase);
        // If the URL already contains '?', the theme is joined with '&'; otherwise it starts the
        // query. For example, "/check" becomes "/check?theme=dark" and "/check?a=1" becomes
        // "/check?a=1&theme=dark".
        boolean containsText = TextSearchKt.containsText(url.getValue(), "?", false);
        String str = containsText ? "&" : "?";
        // Observers of delegate first see a SecurityCheckState that holds the themed URL rather
        // than the URL that was passed in.
        delegate = new TypedDelegate(0xf, new ObservableValue(new SecurityCheckState(new Url(url.getValue() + str + queryParam))));
        // One load event is logged per view model, using the shared config parameters.
        requestDependencies.executor.logEvent("paySheetCaptcha.loaded", requestDependencies.config.getParams());
    }

    public final void sendCaptchaError(RuStorePaymentException ruStorePaymentException) {
        String message = ruStorePaymentException.getMessage();
        RequestDependencies requestDependenciesA = this.requestDependencies;
        requestDependenciesA.getClass();
        // Event parameters are the config params plus captcha_result "0" and the error message.
        // The message is an empty string when the exception has none, and these later puts replace
        // any config keys with the same names.
        MapBuilder params = new MapBuilder();
        params.putAll(requestDependenciesA.config.getParams());
        params.put("captcha_result", "0");
        params.put("error_message", message == null ? "" : message);
        MapBuilder map = (MapBuilder) params.build();
        requestDependenciesA.executor.logEvent("paySheetCaptcha.result", map);
        ErrorReporterHolder reporterHolder = this.errorReporterHolder;
        reporterHolder.getClass();
        // The exception also goes to the shared error reporter before navigation happens.
        ErrorLogger.log(reporterHolder.errorReporter, ruStorePaymentException);

        // Fetch purchase data:
        PurchaseRecord purchaseRecordA = this.paySheetHolder.state.paySheet.purchase;
        // Each purchase field falls back to null when the pay sheet has no purchase record, so the
        // failure screen can still be shown without purchase details.
        PurchaseId purchaseIdA = purchaseRecordA != null ? purchaseRecordA.purchaseId : null;
        InvoiceId invoiceIdA = purchaseRecordA != null ? purchaseRecordA.invoiceId : null;
        OrderId orderIdA = purchaseRecordA != null ? purchaseRecordA.orderId : null;
        Quantity quantityA = purchaseRecordA != null ? purchaseRecordA.purchaseInfo.getQuantity() : null;
        ProductId productIdA = purchaseRecordA != null ? purchaseRecordA.productId : null;
        PurchaseType purchaseTypeA = purchaseRecordA != null ? purchaseRecordA.purchaseType : null;
        ProductType productTypeA = purchaseRecordA != null ? purchaseRecordA.productType : null;
        Boolean sandboxA = purchaseRecordA != null ? Boolean.valueOf(purchaseRecordA.sandbox) : null;

        // Navigate to the payment result screen
        PaymentFailure2 paymentFailure2 = new PaymentFailure2(orderIdA, purchaseIdA, productIdA, invoiceIdA, quantityA, purchaseTypeA, sandboxA, productTypeA, ruStorePaymentException);
        PaymentScreenHolderA paymentScreenHolderA = this.navigatorHolder;
        paymentScreenHolderA.getClass();
        // The failure keeps the original exception, so the result screen receives the cause
        // together with the purchase details.
        paymentScreenHolderA.navigator.showPurchaseResult(paymentFailure2, false);
    }
}
