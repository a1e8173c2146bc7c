/*
 * Starts a mobile-phone payment for a purchase and returns it as a reactive single. startPayment
 * first resets the provider holder's catalog service to idle and posts a start event when an
 * invoice id is known. It then builds a payment flow with fixed success and fail redirect URLs and
 * the current theme. The request result is mapped to a payment DTO, then to a mobile-phone
 * payment, and finally checked against the requested purchase id. The constructor stores its
 * holders, some under two or three field names.
 */
package app.payment;

import payment.sheet.PaySheetAdapter;
import single.SingleSource;
import single.SingleTransform;
import ru.rustore.sdk.pay.model.InvoiceId;
import ru.rustore.sdk.pay.model.PurchaseId;
import ru.rustore.sdk.pay.model.SdkTheme;
import ru.rustore.sdk.pay.model.Url;

public final class PaymentStarter {
    public final PaymentRequestPair requestPair;
    public final UrlSettingsHolder urlHolder;
    public final PaymentSettingsHolder settingsHolder;
    // The success and fail redirect settings under the names the saved-card screen reads them by.
    public final UrlSettingsHolder successRedirect;
    public final PaymentSettingsHolder failRedirect;
    public final ThemeSource themeSource;
    public final ProviderHolder3 providerHolder;
    public final EventBusHolder eventBusHolder;
    public final ErrorReporterHolder reporterHolder;
    /** reporterHolder under the names the purchase id checks read. */
    public final ErrorReporterHolder errorReporterHolder;
    public final ErrorReporterHolder resources;

    public PaymentStarter(ProviderHolder3 providerHolder, PaymentSettingsHolder paymentSettingsHolder, ErrorReporterHolder errorReporterHolder,
                          PaymentRequestPair paymentRequestPair, EventBusHolder eventBusHolder, ThemeSource themeSource, UrlSettingsHolder urlSettingsHolder) {
        paymentRequestPair.getClass();
        urlSettingsHolder.getClass();
        paymentSettingsHolder.getClass();
        themeSource.getClass();
        providerHolder.getClass();
        eventBusHolder.getClass();
        errorReporterHolder.getClass();
        this.requestPair = paymentRequestPair;
        this.urlHolder = urlSettingsHolder;
        this.settingsHolder = paymentSettingsHolder;
        this.successRedirect = urlSettingsHolder;
        this.failRedirect = paymentSettingsHolder;
        this.themeSource = themeSource;
        this.providerHolder = providerHolder;
        this.eventBusHolder = eventBusHolder;
        this.reporterHolder = errorReporterHolder;
        this.errorReporterHolder = errorReporterHolder;
        this.resources = errorReporterHolder;
    }

    public final SingleSource startPayment(PurchaseId purchaseId, InvoiceId invoiceId) {
        purchaseId.getClass();
        ProviderHolder3 providerHolder3 = this.providerHolder;
        providerHolder3.getClass();
        // The reset runs as soon as the method is called, before the returned single does
        // anything, so the previous catalog state is dropped even if the flow later fails.
        providerHolder3.catalogService = IdleState.INSTANCE;

        // Without an invoice id no PaymentStarted event is emitted, but the payment flow is still
        // built.
        if (invoiceId != null) {
            PaymentStarted paymentStarted = new PaymentStarted(purchaseId, invoiceId);
            EventBusHolder eventBusHolderA = this.eventBusHolder;
            eventBusHolderA.getClass();
            SchedulerHolder schedulerHolder = eventBusHolderA.eventBus;
            schedulerHolder.getClass();
            schedulerHolder.queue.emit(paymentStarted);
        }

        // These settings objects are only null-checked; the redirect URLs below are fixed strings
        // and are not read from them.
        this.urlHolder.settings.getClass();
        Url url1 = new Url("https://api-m.rustore.ru/payment/redirect/success");
        this.settingsHolder.settings.getClass();
        Url url2 = new Url("https://api-m.rustore.ru/payment/redirect/fail");

        SdkTheme theme = this.themeSource.getTheme();
        PaymentRequestPair paymentRequestPair = this.requestPair;
        paymentRequestPair.getClass();
        PurchaseParser paymentSourceA = paymentRequestPair.paymentSource;
        paymentSourceA.getClass();
        PaymentFlowFactory flowFactory = paymentSourceA.gateway;
        flowFactory.getClass();

        // create receives both redirect URLs, the theme, the channel "MOBILE" and the purchase id;
        // the null arguments and the trailing 9 are passed unchanged.
        SingleTransform createFlow = PaymentFlowFactory.create(flowFactory, null, url1, url2, null, theme, "MOBILE", purchaseId, 9);

        // Binds RequestExecutor.createRequest on the factory's connection; the first single pairs
        // the flow transform with this request adapter.
        PaySheetAdapter requestAdapter = new PaySheetAdapter(1, flowFactory.connection, RequestExecutor.class, "createRequest", "createRequest(Lru/rustore/sdk/pay/internal/network/connection/RequestType;)Lru/rustore/sdk/reactive/single/Single;", 0, 0, 17);
        SingleSource singleSourceA = new SingleSource(createFlow, requestAdapter, 1);

        // The request result is turned into a payment DTO by the request pair's purchase parser.
        PaySheetAdapter paymentDto = new PaySheetAdapter(1, paymentSourceA, PurchaseParser.class, "getPaymentDto", "getPaymentDto(Lru/rustore/sdk/pay/internal/network/NetworkRequestResult;)Lru/rustore/sdk/pay/internal/payment/data/PaymentDto;", 0, 0, 18);
        SingleSource singleSourceB = reactive.CloseableUtils.map(singleSourceA, paymentDto);

        // The session then maps the DTO to a mobile-phone payment.
        PaymentActionAdapter paymentActionAdapter = new PaymentActionAdapter(1, paymentRequestPair.session, PurchaseSession.class, "mapToPaymentWithPhone", "mapToPaymentWithPhone(Lru/rustore/sdk/pay/internal/payment/data/PaymentDto;)Lru/rustore/sdk/pay/internal/payment/domain/Payment$MobilePhone;", 0, 0, 10);
        SingleSource singleSourceC = reactive.CloseableUtils.map(singleSourceB, paymentActionAdapter);

        // The last map hands the payment to PurchaseIdValidator together with the requested id and
        // this starter, which supplies the error reporter.
        PurchaseIdValidator purchaseIdValidator = new PurchaseIdValidator(purchaseId, this);
        return reactive.CloseableUtils.map(singleSourceC, purchaseIdValidator);
    }
}
