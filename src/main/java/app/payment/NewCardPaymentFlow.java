/*
 * Starts a payment with a new card as a reactive chain. At call time it resets the shared payment
 * state to idle and posts a PaymentStarted event when an invoice id is given. It then builds a
 * CARD request with fixed success and fail redirect addresses and the current theme, executes it
 * through the connection, parses the network result into a payment DTO and maps that DTO to a
 * new-card payment. Finally it hands the payment to PurchaseIdCheck along with the requested
 * purchase id.
 */
package app.payment;

import ru.rustore.sdk.pay.model.InvoiceId;
import ru.rustore.sdk.pay.model.PurchaseId;
import ru.rustore.sdk.pay.model.SdkTheme;
import ru.rustore.sdk.pay.model.Url;

public final class NewCardPaymentFlow {
    public final PaymentRequestPair paymentGateway;
    public final PaymentInfoHolder successRedirect;
    public final PaymentSettingsHolder failRedirect;
    public final ThemeSource themeProvider;
    public final ProviderHolder3 paymentState;
    public final EventBusHolder eventHolder;
    public final ErrorReporterHolder resources;

    public NewCardPaymentFlow(ProviderHolder3 providerHolder3, PaymentSettingsHolder paymentSettingsHolder, ErrorReporterHolder errorReporterHolder, PaymentRequestPair paymentRequestPair, EventBusHolder eventBusHolder, ThemeSource themeSource, PaymentInfoHolder successUrlProvider) {
        this.paymentGateway = paymentRequestPair;
        this.successRedirect = successUrlProvider;
        this.failRedirect = paymentSettingsHolder;
        this.themeProvider = themeSource;
        this.paymentState = providerHolder3;
        this.eventHolder = eventBusHolder;
        this.resources = errorReporterHolder;
    }

    public final single.SingleSource startNewCardPayment(PurchaseId purchaseId, InvoiceId invoiceId) {
        // This runs on every call, even when invoiceId is null, and replaces whatever state the
        // holder had.
        this.paymentState.catalogService = IdleState.INSTANCE;
        // Without an invoice id, no start event is posted.
        if (invoiceId != null) {
            this.eventHolder.eventBus.queue.c(new PaymentStarted(purchaseId, invoiceId));
        }
        Url successUrl = new Url("https://api-m.rustore.ru/payment/redirect/success");
        Url failUrl = new Url("https://api-m.rustore.ru/payment/redirect/fail");
        SdkTheme theme = this.themeProvider.getTheme();
        PurchaseParser repository = this.paymentGateway.paymentSource;
        PaymentFlowFactory requestFactory = repository.gateway;
        // CARD is the payment method label the request carries; purchaseId and the theme come from
        // this call.
        single.SingleTransform request = PaymentFlowFactory.create(requestFactory, null, successUrl, failUrl, null, theme, "CARD", purchaseId, 9);
        // A method reference to the connection's createRequest, which turns the built request into
        // a network call.
        payment.sheet.PaySheetAdapter createRequest = new payment.sheet.PaySheetAdapter(1, requestFactory.connection, RequestExecutor.class, "createRequest",
                "createRequest(Lru/rustore/sdk/pay/internal/network/connection/RequestType;)Lru/rustore/sdk/reactive/single/Single;",
                0, 0, 19);
        // The stages run from the inside out: execute the request, parse the result with
        // getPaymentDto, map the DTO with mapToPaymentWithNewCard, then apply PurchaseIdCheck with
        // the requested purchase id and this flow.
        return reactive.CloseableUtils.map(reactive.CloseableUtils.map(reactive.CloseableUtils.map(new single.SingleSource(request, createRequest, 1),
                new payment.sheet.PaySheetAdapter(1, repository, PurchaseParser.class, "getPaymentDto",
                "getPaymentDto(Lru/rustore/sdk/pay/internal/network/NetworkRequestResult;)Lru/rustore/sdk/pay/internal/payment/data/PaymentDto;",
                0, 0, 21)),
                new PaymentActionAdapter(1, this.paymentGateway.session, PurchaseSession.class, "mapToPaymentWithNewCard",
                "mapToPaymentWithNewCard(Lru/rustore/sdk/pay/internal/payment/data/PaymentDto;)Lru/rustore/sdk/pay/internal/payment/domain/Payment$NewCard;",
                0, 0, 12)), new PurchaseIdCheck(purchaseId, this));
    }
}
