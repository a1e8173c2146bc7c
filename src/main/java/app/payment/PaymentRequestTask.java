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

/**
 * caseIndex selects the behaviour, and owner, argument and extra are cast to different types in
 * each case. Instances must therefore be built with objects matching their case, or a
 * ClassCastException follows.
 */
public final class PaymentRequestTask extends u5.j_2 implements t5.l_2 {
    public final int caseIndex;
    public final Object owner;
    public final Object argument;
    public final Object extra;

    public PaymentRequestTask(Object obj, Object obj2, Object obj3, int i) {
        super(1);
        this.caseIndex = i;
        this.owner = obj;
        this.argument = obj2;
        this.extra = obj3;
    }

    @Override
    public final Object i(Object obj) {
        try {
            Object unit = i5.j_2.a;
            switch (this.caseIndex) {
                // Builds a SHA256withRSA verifier fed with the bytes of signedData. It hands the
                // emitter either the failure or the prepared Signature, never both.
                case 0: {
                    m8.i_2 emitter = (m8.i_2) obj;
                    emitter.getClass();
                    SignatureVerifierFactory verifierFactory = (SignatureVerifierFactory) this.owner;
                    PaymentPublicKey publicKeySource = (PaymentPublicKey) this.argument;
                    String signedData = (String) this.extra;
                    Object v = null;
                    try {
                        verifierFactory.keyParser.getClass();
                        PublicKey publicKey = PublicKeyParser.parsePublicKey(publicKeySource);
                        Signature signature = Signature.getInstance("SHA256withRSA");
                        signature.initVerify(publicKey);
                        byte[] bytes = signedData.getBytes(b6.a_2.a);
                        bytes.getClass();
                        signature.update(bytes);
                        v = signature;
                    } catch (Throwable th) {
                        v = new i5.e_2(th);
                    }
                    Throwable failure = i5.f_2.c(v);
                    if (failure != null) {
                        emitter.a(failure);
                    }
                    if (!(v instanceof i5.e_2)) {
                        emitter.c((Signature) v);
                    }
                    return unit;
                }
                case 1: {
                    String baseUrl = (String) obj;
                    baseUrl.getClass();
                    RequestExecutor requestExecutor = (RequestExecutor) this.owner;
                    RequestParams requestParams = (RequestParams) this.argument;
                    PaymentWebConfig paymentWebConfig = (PaymentWebConfig) this.extra;
                    // The session id is appended directly, so baseUrl must end with the separator.
                    // A non-HTTPS URL fails at the HttpsURLConnection cast with
                    // ClassCastException.
                    URL url = new URL(baseUrl + requestParams.getSessionId());
                    URLConnection urlConnection = url.openConnection();
                    urlConnection.getClass();
                    HttpsURLConnection connection = (HttpsURLConnection) urlConnection;
                    // 30 s to connect and 30 s per read, given in milliseconds.
                    connection.setConnectTimeout(30000);
                    connection.setReadTimeout(30000);
                    connection.setHostnameVerifier(new b8.z_2(url, 1));
                    SSLSocketFactory sslSocketFactory = requestExecutor.sslSocketFactory;
                    AuthClient authClient = requestExecutor.authClient;
                    connection.setSSLSocketFactory(sslSocketFactory);
                    connection.setRequestMethod(requestParams.getPayToken());
                    connection.setRequestProperty("content-type", "application/json");
                    String payToken = paymentWebConfig.getPayToken();
                    payToken.getClass();
                    connection.setRequestProperty("RuStore-Payment-Token", payToken);
                    SdkInfo sdkInfo = requestExecutor.apiConfig.getSdkInfo();
                    // The version header is fixed; sdkInfo only supplies the type.
                    connection.setRequestProperty("Sdk-Version", "11.1.0");
                    connection.setRequestProperty("Sdk-Type", sdkInfo.type);
                    connection.setRequestProperty("Device-Id", requestExecutor.cookieStore.getDeviceId());
                    Long appVersion = (Long) requestExecutor.logger.appVersion.getValue();
                    // App-Version is sent only when a version is known.
                    if (appVersion != null) {
                        connection.setRequestProperty("App-Version", String.valueOf(appVersion.longValue()));
                    }
                    String deviceId = paymentWebConfig instanceof OtherSelected ? ((OtherSelected) paymentWebConfig).deviceId : null;
                    // This lowercase header is sent in addition to Device-Id, and only for an
                    // OtherSelected config with a non-empty id.
                    if (deviceId != null && deviceId.length() > 0) {
                        connection.setRequestProperty("deviceId", deviceId);
                    }
                    // Per-request headers are set last, and setRequestProperty replaces earlier
                    // values. A header here with the same name as a default overrides that
                    // default.
                    Map<?, ?> headers = requestParams.getHeaders();
                    for (Map.Entry<?, ?> entry : headers.entrySet()) {
                        connection.setRequestProperty((String) entry.getKey(), (String) entry.getValue());
                    }
                    String body;
                    // POST and PUT requests carry a body, GET sends none, and any other request
                    // type throws.
                    if (requestParams instanceof PostPurchaseRequest) {
                        body = ((PostPurchaseRequest) requestParams).body;
                    } else if (requestParams instanceof PutRequest) {
                        body = ((PutRequest) requestParams).body;
                    } else {
                        if (!(requestParams instanceof GetPurchaseRequest)) {
                            throw new b1.x_2();
                        }
                        body = null;
                    }
                    authClient.getClass();
                    // Output is enabled only when there is a body. The stream is written and
                    // closed before the response is read.
                    if (body == null) {
                        connection.setDoOutput(false);
                    } else {
                        connection.setDoOutput(true);
                        OutputStream outputStream = connection.getOutputStream();
                        try {
                            byte[] bytes2 = body.getBytes(b6.a_2.a);
                            bytes2.getClass();
                            outputStream.write(bytes2);
                            outputStream.flush();
                        } catch (Throwable th) {
                            s7.m_2.k(outputStream, th);
                            throw th;
                        }
                        outputStream.close();
                    }
                    // Only a failure while reading the response disconnects before rethrowing.
                    HttpResponse response;
                    try {
                        response = PayUiUtils.readResponse(connection, authClient);
                    } catch (Throwable th) {
                        connection.disconnect();
                        throw th;
                    }
                    connection.disconnect();
                    return response;
                }
                // For a chosen saved card, the purchase event and purchase type are applied first.
                // Then the card's payment URL is shown, or, without one, the purchase status is
                // polled.
                case 2: {
                    SavedCard savedCard = (SavedCard) obj;
                    savedCard.getClass();
                    PurchaseId purchaseId = (PurchaseId) this.argument;
                    ((EventSender) ((PaymentPresenter) this.owner).component.eventSender.getValue()).send(new PurchaseEvent(purchaseId));
                    ((PurchaseTypeHolder) ((PaymentPresenter) this.owner).component.purchaseTypeHolder.getValue()).applyPurchaseType(savedCard.purchaseType);
                    Url paymentUrl = savedCard.paymentUrl;
                    PaymentPresenter listener = (PaymentPresenter) this.owner;
                    if (paymentUrl != null) {
                        n8.a_2 stateFlow = listener.state;
                        Listener currentState = (Listener) stateFlow.i;
                        if (currentState instanceof PreparingState) {
                            throw null;
                        }
                        // Only a Product4 state is rebuilt with the new URL; it keeps its
                        // purchase, error and processing flag. A ReadyState is emitted again
                        // unchanged.
                        if (currentState instanceof Product4) {
                            Product4 urlState = (Product4) currentState;
                            PurchaseRecord purchase = urlState.purchase;
                            UserProfile error = urlState.error;
                            boolean processing = urlState.processing;
                            purchase.getClass();
                            currentState = new Product4(paymentUrl, purchase, error, processing);
                        } else {
                            if (currentState instanceof FailedState) {
                                throw null;
                            }
                            if (!(currentState instanceof ReadyState)) {
                                e3.c0_2.g();
                                return null;
                            }
                        }
                        stateFlow.e(currentState);
                    } else {
                        // With no payment URL, polling starts, and the subscription is added to
                        // the presenter's disposables so it can be disposed with the presenter's
                        // other work.
                        PaymentDetails purchaseEntity = (PaymentDetails) this.extra;
                        PurchasePoller purchasePoller = (PurchasePoller) listener.component.purchasePoller.getValue();
                        purchasePoller.getClass();
                        PurchaseStatusCheck statusCheck = new PurchaseStatusCheck(purchasePoller, purchaseId);
                        h8.a_2 dynamicObservable = new h8.a_2();
                        l8.a_2 sourceObservable = new l8.a_2(dynamicObservable, statusCheck, 0);
                        l8.a_2 observableB = x7.a_2.g0(sourceObservable, k8.f_2.a());
                        ViewStateHandler viewStateHandler = new ViewStateHandler(3, purchasePoller);
                        l8.a_2 errorObservable = new l8.a_2(observableB, viewStateHandler, 1);
                        ResultMapper resultMapper = new ResultMapper(1, 24);
                        l8.a_2 composedObservable = new l8.a_2(errorObservable, resultMapper);
                        l8.h_2 observable = new l8.h_2(composedObservable);
                        // Poll failures reach the presenter through PaymentErrorHandler. Results
                        // go to SavedCardResultHandler together with the payment details.
                        PaymentErrorHandler errorHandler = new PaymentErrorHandler(listener);
                        SavedCardResultHandler resultHandler = new SavedCardResultHandler(listener, purchaseEntity);
                        l8.g_2 eventResult = s7.m_2.U(android.support.v4.media.session.a_2.H(observable, k8.f_2.b()), errorHandler, resultHandler, 2);
                        listener.disposables.add(eventResult);
                    }
                    return unit;
                }
                case 3: {
                    String returnUrl = (String) obj;
                    PaymentConnection paymentConnection = (PaymentConnection) this.owner;
                    PurchaseId purchaseId2 = (PurchaseId) this.argument;
                    SdkTheme sdkTheme = (SdkTheme) this.extra;
                    paymentConnection.getClass();
                    // Wraps the session call for this purchase, theme and returnUrl, and hands the
                    // result object back to the caller.
                    PaymentSessionCall sessionCall = new PaymentSessionCall(purchaseId2, sdkTheme, returnUrl, paymentConnection, 1);
                    m8.c_2 responseMapper = new m8.c_2(sessionCall);
                    i5.h_2 schedulerHolder3 = k8.f_2.a;
                    k8.b_2 scheduler = k8.f_2.a();
                    return a0.a_2.r(scheduler, responseMapper, scheduler);
                }
                case 4: {
                    String str3 = (String) obj;
                    str3.getClass();
                    ((ResultCallback) this.owner).i(str3);
                    s7.m_2.W((Context) this.argument, (ServiceConnection) ((u5.p_2) this.extra).g);
                    return unit;
                }
                default: {
                    Throwable th3 = (Throwable) obj;
                    th3.getClass();
                    ((ResultCallback) this.owner).i(th3);
                    s7.m_2.W((Context) this.argument, (ServiceConnection) ((u5.p_2) this.extra).g);
                    return unit;
                }
            }
        } catch (Throwable th) {
            // Checked exceptions from the network and signature code pass through unwrapped.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T erases to Throwable, so this cast never fails and the original object propagates. The
        // return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
