/*
 * A single Kotlin Function1 class carrying six unrelated callbacks. caseIndex picks the callback,
 * and owner, argument and extra hold the values each case captured. Case 0 builds an SHA256withRSA
 * verifier over signed data and hands either the verifier or its failure to an emitter. Case 1
 * performs a blocking HTTPS request for a payment session and returns the parsed response. Case 2
 * reacts to a saved card by updating presenter state or by starting a purchase-status poll, and
 * case 3 wraps a payment-session call for the direct scheduler. Case 4 and the default pass a
 * string or a throwable to a ResultCallback and then unbind a service.
 */
package app.payment;

import android.content.Context;
import android.content.ServiceConnection;

import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.security.PublicKey;
import java.security.Signature;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

import ru.rustore.sdk.pay.model.PurchaseId;
import ru.rustore.sdk.pay.model.SdkTheme;
import ru.rustore.sdk.pay.model.Url;

public final class PaymentRequestTask extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * 0 to 4 select their own case; any other value runs the default throwable branch.
     */
    public final int caseIndex;
    /**
     * The types of these three depend on caseIndex, and each case casts them. A mismatched
     * combination therefore fails with ClassCastException only when the task is invoked.
     */
    public final Object owner;
    public final Object argument;
    public final Object extra;

    /**
     * super(1) declares an arity of one argument. Note that caseIndex is the last constructor
     * argument, not the first.
     */
    public PaymentRequestTask(Object obj, Object obj2, Object obj3, int i) {
        super(1);
        this.caseIndex = i;
        this.owner = obj;
        this.argument = obj2;
        this.extra = obj3;
    }

    @Override
    public final Object invoke(Object obj) {
        return i(obj);
    }

    // Function1.invoke under its minified name; the body of every case.
    public final Object i(Object obj) {
        // The HTTPS case can throw checked IOExceptions, which Function1.invoke cannot declare.
        // The outer catch lets them and every other throwable leave unchanged.
        try {
            Object unit = kotlin.Unit.INSTANCE;
            switch (this.caseIndex) {
                case 0: {
                    single.GeocodePresenter emitter = (single.GeocodePresenter) obj;
                    // The emitter must be non-null; it is checked before any captured value is
                    // used.
                    emitter.getClass();
                    SignatureVerifierFactory verifierFactory = (SignatureVerifierFactory) this.owner;
                    PaymentPublicKey publicKeySource = (PaymentPublicKey) this.argument;
                    String signedData = (String) this.extra;
                    // v ends as either the ready Signature or a kotlin.Result.Failure. Because the
                    // inner try also wraps the parse, algorithm lookup and encoding steps, a bad
                    // key or a null signedData takes the failure path instead of escaping.
                    Object v = null;
                    try {
                        verifierFactory.keyParser.getClass();
                        PublicKey publicKey = PublicKeyParser.parsePublicKey(publicKeySource);
                        Signature signature = Signature.getInstance("SHA256withRSA");
                        signature.initVerify(publicKey);
                        // The data is UTF-8 encoded and fed in here, so the emitted Signature has
                        // already consumed it; its receiver only needs to call verify with the
                        // signature bytes.
                        byte[] bytes = signedData.getBytes(kotlin.text.Charsets.UTF_8);
                        bytes.getClass();
                        signature.update(bytes);
                        v = signature;
                    } catch (Throwable th) {
                        v = new kotlin.Result.Failure(th);
                    }
                    // A failure goes to emitter.a. Otherwise v can only be the Signature, and it
                    // goes to emitter.c.
                    Throwable failure = app.result.ResultUtils.exceptionOrNull(v);
                    if (failure != null) {
                        emitter.a(failure);
                    }
                    if (!(v instanceof kotlin.Result.Failure)) {
                        emitter.c((Signature) v);
                    }
                    return unit;
                }
                case 1: {
                    // obj is the base URL, and the session id is appended with nothing inserted
                    // between them: a base ".../sessions/" with id "42" gives ".../sessions/42".
                    String baseUrl = (String) obj;
                    baseUrl.getClass();
                    RequestExecutor requestExecutor = (RequestExecutor) this.owner;
                    RequestParams requestParams = (RequestParams) this.argument;
                    PaymentWebConfig paymentWebConfig = (PaymentWebConfig) this.extra;
                    URL url = new URL(baseUrl + requestParams.getSessionId());
                    URLConnection urlConnection = url.openConnection();
                    urlConnection.getClass();
                    // The cast requires an https URL; a plain http base fails here with
                    // ClassCastException.
                    HttpsURLConnection connection = (HttpsURLConnection) urlConnection;
                    // Both the connect and read timeouts are 30 000 ms, i.e. 30 s each.
                    connection.setConnectTimeout(30000);
                    connection.setReadTimeout(30000);
                    connection.setHostnameVerifier(new b8.z_2(url, 1));
                    SSLSocketFactory sslSocketFactory = requestExecutor.sslSocketFactory;
                    ResponseReader authClient = requestExecutor.authClient;
                    // The executor's socket factory replaces the default one for this connection
                    // only.
                    connection.setSSLSocketFactory(sslSocketFactory);
                    connection.setRequestMethod(requestParams.getPayToken());
                    connection.setRequestProperty("content-type", "application/json");
                    // A payment token is required; a null token fails here, before anything is
                    // sent.
                    String payToken = paymentWebConfig.getPayToken();
                    payToken.getClass();
                    connection.setRequestProperty("RuStore-Payment-Token", payToken);
                    SdkInfo sdkInfo = requestExecutor.apiConfig.getSdkInfo();
                    connection.setRequestProperty("Sdk-Version", "11.1.0");
                    connection.setRequestProperty("Sdk-Type", sdkInfo.type);
                    connection.setRequestProperty("Device-Id", requestExecutor.cookieStore.getDeviceId());
                    // App-Version is sent only when the lazily held version is non-null, formatted
                    // as its decimal string.
                    Long appVersion = (Long) requestExecutor.logger.appVersion.getValue();
                    if (appVersion != null) {
                        connection.setRequestProperty("App-Version", String.valueOf(appVersion.longValue()));
                    }
                    // The extra deviceId header comes only from an OtherSelected config and is
                    // skipped when null or empty. It is sent in addition to Device-Id from the
                    // cookie store.
                    String deviceId = paymentWebConfig instanceof OtherSelected ? ((OtherSelected) paymentWebConfig).deviceId : null;
                    if (deviceId != null && deviceId.length() > 0) {
                        connection.setRequestProperty("deviceId", deviceId);
                    }
                    // Request-specific headers are set last, so one with the same name as a header
                    // above overwrites it.
                    Map<?, ?> headers = requestParams.getHeaders();
                    for (Map.Entry<?, ?> entry : headers.entrySet()) {
                        connection.setRequestProperty((String) entry.getKey(), (String) entry.getValue());
                    }
                    String body;
                    // PostPurchaseRequest and PutRequest carry a body, GetPurchaseRequest carries
                    // none, and any other RequestParams subtype throws
                    // NoWhenBranchMatchedException.
                    if (requestParams instanceof PostPurchaseRequest) {
                        body = ((PostPurchaseRequest) requestParams).body;
                    } else if (requestParams instanceof PutRequest) {
                        body = ((PutRequest) requestParams).body;
                    } else {
                        if (!(requestParams instanceof GetPurchaseRequest)) {
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                        body = null;
                    }
                    authClient.getClass();
                    // With no body, output stays disabled. With a body, its UTF-8 bytes are
                    // written and flushed before the response is read.
                    if (body == null) {
                        connection.setDoOutput(false);
                    } else {
                        connection.setDoOutput(true);
                        OutputStream outputStream = connection.getOutputStream();
                        try {
                            byte[] bytes2 = body.getBytes(kotlin.text.Charsets.UTF_8);
                            bytes2.getClass();
                            outputStream.write(bytes2);
                            outputStream.flush();
                        } catch (Throwable th) {
                            kotlin.io.CloseableKt.closeFinally(outputStream, th);
                            connection.disconnect();
                            throw th;
                        }
                        outputStream.close();
                    }
                    // A failure while writing the body or reading the response disconnects
                    // before rethrowing.
                    NetworkRequestResult response;
                    try {
                        response = PayUiUtils.readResponse(connection, authClient);
                    } catch (Throwable th) {
                        connection.disconnect();
                        throw th;
                    }
                    // The connection is released only after readResponse has finished with it; the
                    // parsed result is what this case returns.
                    connection.disconnect();
                    return response;
                }
                case 2: {
                    SavedCard savedCard = (SavedCard) obj;
                    // obj must be a non-null SavedCard. argument holds the purchase id, and extra
                    // holds the Success entity used by the polling branch.
                    savedCard.getClass();
                    PurchaseId purchaseId = (PurchaseId) this.argument;
                    ((EventBusHolder) ((PaymentPresenter) this.owner).component.eventSender.getValue()).send(new PaymentPending(purchaseId));
                    ((PurchaseController) ((PaymentPresenter) this.owner).component.purchaseTypeHolder.getValue()).applyPurchaseType(savedCard.purchaseType);
                    // The pending event and the purchase type above are applied on both branches.
                    // A card with a payment URL only updates the presenter state, while one
                    // without a URL starts status polling.
                    Url paymentUrl = savedCard.paymentUrl;
                    PaymentPresenter listener = (PaymentPresenter) this.owner;
                    if (paymentUrl != null) {
                        observable.ObservableValue stateFlow = listener.state;
                        Listener currentState = (Listener) stateFlow.i;
                        if (currentState instanceof PreparingState) {
                            throw null;
                        }
                        // A Product4 state is rebuilt with the card's URL in place of its old one,
                        // keeping its purchase, error and processing flag. An
                        // AbstractPaymentMethod state is passed on unchanged.
                        if (currentState instanceof Product4) {
                            Product4 urlState = (Product4) currentState;
                            PurchaseRecord purchase = urlState.purchase;
                            UserProfile error = urlState.error;
                            boolean processing = urlState.processing;
                            purchase.getClass();
                            currentState = new Product4(paymentUrl, purchase, error, processing);
                        } else {
                            if (currentState instanceof ProductError) {
                                throw null;
                            }
                            if (!(currentState instanceof AbstractPaymentMethod)) {
                                diagnostics.Diagnostics.unreachable();
                                return null;
                            }
                        }
                        // The rebuilt or unchanged state is handed to stateFlow.e.
                        stateFlow.e(currentState);
                    } else {
                        // Without a URL, PurchaseStatusCheck runs on the direct scheduler, then
                        // passes through ViewStateHandler and PurchaseMapper. The result is
                        // replayed and observed on the main scheduler.
                        Success purchaseEntity = (Success) this.extra;
                        PurchasePoller purchasePoller = (PurchasePoller) listener.component.purchasePoller.getValue();
                        purchasePoller.getClass();
                        PurchaseStatusCheck statusCheck = new PurchaseStatusCheck(purchasePoller, purchaseId);
                        policy.Strategy dynamicObservable = new policy.Strategy();
                        rx.operators.ComposedObservable sourceObservable = new rx.operators.ComposedObservable(dynamicObservable, statusCheck, 0);
                        rx.operators.ComposedObservable observableB = reactive.CloseableUtils.subscribeOn(sourceObservable, dispatch.Schedulers.direct());
                        ViewStateHandler viewStateHandler = new ViewStateHandler(3, purchasePoller);
                        rx.operators.ComposedObservable errorObservable = new rx.operators.ComposedObservable(observableB, viewStateHandler, 1);
                        PurchaseMapper resultMapper = new PurchaseMapper(1, 24);
                        rx.operators.ComposedObservable composedObservable = new rx.operators.ComposedObservable(errorObservable, resultMapper);
                        rx.operators.ReplayObservable observable = new rx.operators.ReplayObservable(composedObservable);
                        // Errors reach the presenter's view model through PaymentErrorHandler's
                        // onError call. Results go to SavedCardResultHandler together with the
                        // captured purchase entity.
                        PaymentErrorHandler errorHandler = new PaymentErrorHandler(listener);
                        SavedCardResultHandler resultHandler = new SavedCardResultHandler(listener, purchaseEntity);
                        rx.operators.SwitchingObserver eventResult = reactive.CloseableUtils.subscribe(reactive.CloseableUtils.observeOn(observable, dispatch.Schedulers.main()), errorHandler, resultHandler, 2);
                        // The subscription joins the presenter's disposables, so it can be
                        // disposed together with the presenter's other subscriptions.
                        listener.disposables.add(eventResult);
                    }
                    return unit;
                }
                case 3: {
                    // The return URL is not null-checked. The session call is built from it, the
                    // captured purchase id, the theme and the connection, and the result of
                    // wrapping that call for the direct scheduler is returned.
                    String returnUrl = (String) obj;
                    PaymentConnection paymentConnection = (PaymentConnection) this.owner;
                    PurchaseId purchaseId2 = (PurchaseId) this.argument;
                    SdkTheme sdkTheme = (SdkTheme) this.extra;
                    paymentConnection.getClass();
                    PaymentSessionCall sessionCall = new PaymentSessionCall(purchaseId2, sdkTheme, returnUrl, paymentConnection, 1);
                    single.ResponseMapper responseMapper = new single.ResponseMapper(sessionCall);
                    kotlin.Lazy schedulerHolder3 = dispatch.Schedulers.scheduled;
                    dispatch.Scheduler scheduler = dispatch.Schedulers.direct();
                    return reactive.CloseableUtils.subscribeOn(scheduler, responseMapper, scheduler);
                }
                case 4: {
                    String str3 = (String) obj;
                    // The string goes to the owner's ResultCallback.i first. The ObjectRef is read
                    // only afterwards, so the service connection stored in it after this task was
                    // built is the one unbound.
                    str3.getClass();
                    ((ResultCallback) this.owner).i(str3);
                    device.CloseableUtils.unbind((Context) this.argument, (ServiceConnection) ((kotlin.jvm.internal.Ref.ObjectRef) this.extra).element);
                    return unit;
                }
                default: {
                    Throwable th3 = (Throwable) obj;
                    // This mirrors case 4 with a throwable, so the same captured connection is
                    // unbound whichever outcome arrives, and again only after the callback
                    // returns.
                    th3.getClass();
                    ((ResultCallback) this.owner).i(th3);
                    device.CloseableUtils.unbind((Context) this.argument, (ServiceConnection) ((kotlin.jvm.internal.Ref.ObjectRef) this.extra).element);
                    return unit;
                }
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
