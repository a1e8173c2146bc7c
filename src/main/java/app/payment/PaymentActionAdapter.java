package app.payment;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import ru.solrolix.app.R;
import ru.rustore.sdk.pay.model.InvoiceId;
import ru.rustore.sdk.pay.model.PurchaseId;
import ru.rustore.sdk.pay.model.PurchaseType;
import ru.rustore.sdk.pay.model.RuStorePaymentException;
import ru.rustore.sdk.pay.model.Url;
import ru.rustore.sdk.pay.model.UserAuthorizationStatus;

/**
 * One adapter class stands in for many one-argument function references. The int given at
 * construction picks which body i runs and how the argument and the receiver h are cast.
 */
public final class PaymentActionAdapter extends u5.h_2 implements t5.l_2 {
    // Selects which bound function reference this instance stands for.
    public final int arity;

    /**
     * Shortcut constructor for a bound one-argument reference. Kind 22 binds
     * SessionDeserializer.deserialize and every other kind binds RequestExecutor.createRequest, so
     * the receiver must be of the matching type.
     */
    public PaymentActionAdapter(int kind, Object receiver) {
        super(1, receiver, kind == 22 ? SessionDeserializer.class : RequestExecutor.class,
                kind == 22 ? "deserialize" : "createRequest",
                kind == 22
                        ? "deserialize(Ljava/lang/String;)Lru/rustore/sdk/pay/internal/network/session/Session$Authorized;"
                        : "createRequest(Lru/rustore/sdk/pay/internal/network/connection/RequestType;)Lru/rustore/sdk/reactive/single/Single;",
                0, 0);
        this.arity = kind;
    }

    /**
     * Full constructor, for kinds whose owner, name or signature differ from the two the shortcut
     * constructor knows.
     */
    public PaymentActionAdapter(int functionArity, Object receiver, Class owner, String name, String signature,
            int flags, int extra, int kind) {
        super(functionArity, receiver, owner, name, signature, flags, extra);
        this.arity = kind;
    }

    /**
     * Runs the body selected by arity. Each case casts o and h to its own types, so a kind paired
     * with the wrong argument or receiver fails with ClassCastException. Cases that only act
     * return i5.j_2.a.
     */
    @Override
    public final Object i(Object o) {
        Object result = null;
        switch (arity) {
            case 0: {
                NetworkRequestResult response = (NetworkRequestResult) o;
                return PurchaseParser.parsePurchase((PurchaseParser) h, response);
            }
            case 1: {
                RequestType requestType = (RequestType) o;
                return ((RequestExecutor) h).createRequest(requestType);
            }
            case 2: {
                RequestType requestType = (RequestType) o;
                return ((RequestExecutor) h).createRequest(requestType);
            }
            case 3: {
                NetworkRequestResult response = (NetworkRequestResult) o;
                return PurchaseParser.parsePurchase((PurchaseParser) h, response);
            }
            case 4: {
                RequestType requestType = (RequestType) o;
                return ((RequestExecutor) h).createRequest(requestType);
            }
            case 5: {
                PaymentDto dto = (PaymentDto) o;
                PaymentResultMapper mapper = (PaymentResultMapper) h;
                PurchaseId purchaseId = new PurchaseId(dto.purchaseId);
                InvoiceId invoiceId = new InvoiceId(dto.invoiceId);
                String paymentUrl = dto.paymentUrl;
                // ERIP needs a payment URL that is non-null and for which j0 returns false.
                // Otherwise the error is logged through the reporter and thrown, never returned.
                if (paymentUrl != null && !b6.l_2.j0(paymentUrl)) {
                    Url link = new Url(paymentUrl);
                    PurchaseType type = mapper.purchaseTypeMapper.map(dto.purchaseType);
                    return new EripPayment(link, purchaseId, invoiceId, type);
                }
                RuStorePaymentException.RuStorePaymentCommonException e = new RuStorePaymentException.RuStorePaymentCommonException("The payment URL for ERIP is invalid",
                        null, 2, null);
                ErrorReporter reporter = mapper.errorReporter;
                e7.a_2.a(reporter.logger, e);
                throw e;
            }
            case 6: {
                String link = (String) o;
                UrlLauncherHost host = (UrlLauncherHost) h;
                // Each call builds a new UrlHandler from the config as it is now and opens the
                // link with it.
                UrlHandlerConfig config = (UrlHandlerConfig) host.dependencies.urlHandlerConfig.getValue();
                new UrlHandler(config.context, config.config, config.logger, config.analytics, config.router,
                        config.intentFactory, config.appsProvider, config.resources, config.scheduler,
                        config.errorHandler, config.listener).open(link);
                return i5.j_2.a;
            }
            case 7: {
                RequestType requestType = (RequestType) o;
                return ((RequestExecutor) h).createRequest(requestType);
            }
            case 8: {
                RequestType requestType = (RequestType) o;
                return ((RequestExecutor) h).createRequest(requestType);
            }
            case 9: {
                NetworkRequestResult response = (NetworkRequestResult) o;
                return PurchaseParser.parsePurchase((PurchaseParser) h, response);
            }
            case 10: {
                PaymentDto dto = (PaymentDto) o;
                PaymentResultMapper mapper = (PaymentResultMapper) h;
                PurchaseId purchaseId = new PurchaseId(dto.purchaseId);
                InvoiceId invoiceId = new InvoiceId(dto.invoiceId);
                String paymentUrl = dto.paymentUrl;
                // Same rule as the ERIP case: without a usable URL the mapping logs and throws
                // instead of building a payment.
                if (paymentUrl != null && !b6.l_2.j0(paymentUrl)) {
                    Url link = new Url(paymentUrl);
                    PurchaseType type = mapper.purchaseTypeMapper.map(dto.purchaseType);
                    return new MobilePhonePayment(link, purchaseId, invoiceId, type);
                }
                RuStorePaymentException.RuStorePaymentCommonException e = new RuStorePaymentException.RuStorePaymentCommonException("The payment URL for mobile phone account is invalid",
                        null, 2, null);
                ErrorReporter reporter = mapper.errorReporter;
                e7.a_2.a(reporter.logger, e);
                throw e;
            }
            case 11: {
                ConsentResult consentResult = (ConsentResult) o;
                // Any result not granted maps to DENIED, so NOT_REQUESTED is never produced here.
                return consentResult.granted ? ConsentStatus.GRANTED : ConsentStatus.DENIED;
            }
            case 12: {
                PaymentDto dto = (PaymentDto) o;
                PaymentResultMapper mapper = (PaymentResultMapper) h;
                PurchaseId purchaseId = new PurchaseId(dto.purchaseId);
                InvoiceId invoiceId = new InvoiceId(dto.invoiceId);
                String paymentUrl = dto.paymentUrl;
                if (paymentUrl != null && !b6.l_2.j0(paymentUrl)) {
                    Url link = new Url(paymentUrl);
                    PurchaseType type = mapper.purchaseTypeMapper.map(dto.purchaseType);
                    return new NewCardPayment(link, purchaseId, invoiceId, type);
                }
                RuStorePaymentException.RuStorePaymentCommonException e = new RuStorePaymentException.RuStorePaymentCommonException("The payment URL for new card is invalid",
                        null, 2, null);
                ErrorReporter reporter = mapper.errorReporter;
                e7.a_2.a(reporter.logger, e);
                throw e;
            }
            case 13: {
                CouponNotApplicable notApplicable = CouponNotApplicable.INSTANCE;
                Coupon coupon = (Coupon) o;
                PaymentCreationViewModel viewModel = (PaymentCreationViewModel) h;
                CouponInteractor interactor = (CouponInteractor) viewModel.dependencies.couponInteractor.getValue();
                PaymentFlowState state = (PaymentFlowState) viewModel.state.value;
                ViewModelCallback updateState = new ViewModelCallback(viewModel, 7);
                ViewModelCallback onCouponSkipped = new ViewModelCallback(viewModel, 8);
                ViewModelCallback keepSubscription = new ViewModelCallback(viewModel, 9);
                // A checked coupon is always unchecked, whatever the flow state. Only an unchecked
                // coupon starts a new request.
                if (coupon.checked) {
                    interactor.uncheckCoupon(state, updateState, onCouponSkipped, keepSubscription);
                } else if (state instanceof InvoicePaymentFlowState) {
                    InvoicePaymentFlowState invoiceState = (InvoicePaymentFlowState) state;
                    CouponsInfo coupons = invoiceState.coupons;
                    // While coupons are loading, a tap does nothing at all, not even the skip
                    // callback. This stops a second request for the same flow.
                    if (!(coupons instanceof CouponsLoading)) {
                        // Coupons in a subscription flow or a blocked coupon list are reported as
                        // skipped with CouponNotApplicable instead of being requested.
                        if (!invoiceState.fromSubscription && !CouponInteractor.isCouponBlocked(coupons)) {
                            // The loading state is published before the request is built, so a
                            // repeated call already sees CouponsLoading at the check above. The
                            // current coupons are carried into it.
                            updateState.i(InvoicePaymentFlowState.copy(invoiceState, null,
                                    new CouponsLoading(invoiceState.coupons.coupons()), null, null, null, 253));
                            InvoicePayData payData = invoiceState.payData;
                            InvoiceId invoiceId = payData.invoiceId;
                            String code = coupon.code;
                            PurchaseId purchaseId = payData.purchaseId;
                            int position = coupon.position;
                            PaymentMethodInfo method = invoiceState.selectedMethod;
                            InvoiceCouponResultHandler resultHandler = new InvoiceCouponResultHandler(updateState,
                                    invoiceState, onCouponSkipped, interactor, invoiceId);
                            // The request holds a list made from the single tapped code.
                            List list = a.a_2.M(code);
                            CouponRequest request = CouponRequestFactory.create(purchaseId, list, method);
                            CouponRepository repository = interactor.repository;
                            b8.e_2 fetchAction = new b8.e_2(4, repository, request);
                            m8.c_2 source = new m8.c_2(fetchAction);
                            RepositoryCall call = new RepositoryCall(6, repository, request);
                            m8.h_2 mapped = new m8.h_2(source, call, 1);
                            k8.b_2 scheduler = k8.f_2.b();
                            m8.j_2 scheduled = new m8.j_2(mapped, scheduler, 0);
                            SuccessCallback onSuccess = new SuccessCallback(resultHandler, 0);
                            // The invoice flow passes the fixed method code 3 to the error
                            // callback, where the purchase flows pass the code of the purchase's
                            // method.
                            CouponErrorCallback onError = new CouponErrorCallback(interactor, code, 3, invoiceId,
                                    position, 0);
                            l8.c_2 observer = new l8.c_2(onSuccess, onError);
                            // Subscribing starts the request. Only after that is the observer
                            // handed to keepSubscription.
                            scheduled.a(observer);
                            keepSubscription.i(observer);
                        } else {
                            onCouponSkipped.i(notApplicable);
                        }
                    }
                } else if (state instanceof PurchasePaymentFlowState) {
                    PurchasePaymentFlowState purchaseState = (PurchasePaymentFlowState) state;
                    if (!(purchaseState.coupons instanceof CouponsLoading)) {
                        int methodCode = PaymentMethodCodes.codeOf(purchaseState.purchase.methodType);
                        if (!purchaseState.fromSubscription && !CouponInteractor.isCouponBlocked(purchaseState.coupons)) {
                            updateState.i(PurchasePaymentFlowState.copy(purchaseState, null,
                                    new CouponsLoading(purchaseState.coupons.coupons()), null, null, null, null, 4093));
                            PurchaseRecord purchase = purchaseState.purchase;
                            InvoiceId invoiceId = purchase.invoiceId;
                            String code = coupon.code;
                            PurchaseId purchaseId = purchase.purchaseId;
                            int position = coupon.position;
                            PaymentMethodInfo method = purchaseState.selectedMethod;
                            CouponResultHandler resultHandler = new CouponResultHandler(updateState, purchaseState,
                                    onCouponSkipped, interactor, methodCode, invoiceId, 0);
                            List list = a.a_2.M(code);
                            CouponRequest request = CouponRequestFactory.create(purchaseId, list, method);
                            CouponRepository repository = interactor.repository;
                            b8.e_2 fetchAction = new b8.e_2(4, repository, request);
                            m8.c_2 source = new m8.c_2(fetchAction);
                            RepositoryCall call = new RepositoryCall(6, repository, request);
                            m8.h_2 mapped = new m8.h_2(source, call, 1);
                            k8.b_2 scheduler = k8.f_2.b();
                            m8.j_2 scheduled = new m8.j_2(mapped, scheduler, 0);
                            SuccessCallback onSuccess = new SuccessCallback(resultHandler, 0);
                            CouponErrorCallback onError = new CouponErrorCallback(interactor, code, methodCode,
                                    invoiceId, position, 0);
                            l8.c_2 observer = new l8.c_2(onSuccess, onError);
                            scheduled.a(observer);
                            keepSubscription.i(observer);
                        } else {
                            onCouponSkipped.i(notApplicable);
                        }
                    }
                } else if (state instanceof SberPaymentFlowState) {
                    SberPaymentFlowState sberState = (SberPaymentFlowState) state;
                    if (!(sberState.coupons instanceof CouponsLoading)) {
                        int methodCode = PaymentMethodCodes.codeOf(sberState.purchase.methodType);
                        if (CouponInteractor.isCouponBlocked(sberState.coupons)) {
                            onCouponSkipped.i(notApplicable);
                        } else {
                            updateState.i(SberPaymentFlowState.copy(sberState, null,
                                    new CouponsLoading(sberState.coupons.coupons()), null, null, false, null, 4093));
                            PurchaseRecord purchase = sberState.purchase;
                            InvoiceId invoiceId = purchase.invoiceId;
                            String code = coupon.code;
                            PurchaseId purchaseId = purchase.purchaseId;
                            int position = coupon.position;
                            PaymentMethodInfo method = sberState.selectedMethod;
                            CouponResultHandler resultHandler = new CouponResultHandler(updateState, sberState,
                                    onCouponSkipped, interactor, methodCode, invoiceId, 1);
                            List list = a.a_2.M(code);
                            CouponRequest request = CouponRequestFactory.create(purchaseId, list, method);
                            CouponRepository repository = interactor.repository;
                            b8.e_2 fetchAction = new b8.e_2(4, repository, request);
                            m8.c_2 source = new m8.c_2(fetchAction);
                            RepositoryCall call = new RepositoryCall(6, repository, request);
                            m8.h_2 mapped = new m8.h_2(source, call, 1);
                            k8.b_2 scheduler = k8.f_2.b();
                            m8.j_2 scheduled = new m8.j_2(mapped, scheduler, 0);
                            SuccessCallback onSuccess = new SuccessCallback(resultHandler, 0);
                            CouponErrorCallback onError = new CouponErrorCallback(interactor, code, methodCode,
                                    invoiceId, position, 0);
                            l8.c_2 observer = new l8.c_2(onSuccess, onError);
                            scheduled.a(observer);
                            keepSubscription.i(observer);
                        }
                    }
                }
                return i5.j_2.a;
            }
            case 14: {
                Session session = (Session) o;
                // Both the default authorized session and a web session count as AUTHORIZED.
                if (session instanceof DefaultAuthorizedSession || session instanceof WebSession) {
                    result = UserAuthorizationStatus.AUTHORIZED;
                } else if (session instanceof UnauthorizedSession) {
                    result = UserAuthorizationStatus.UNAUTHORIZED;
                } else {
                    // Any other session type reaches this call with result still null.
                    e3.c0_2.g();
                }
                return result;
            }
            case 15: {
                PaymentDto dto = (PaymentDto) o;
                PaymentResultMapper mapper = (PaymentResultMapper) h;
                PurchaseId purchaseId = new PurchaseId(dto.purchaseId);
                InvoiceId invoiceId = new InvoiceId(dto.invoiceId);
                String paymentUrl = dto.paymentUrl;
                // Unlike the other URL cases, a null URL is accepted here. Only a non-null URL for
                // which j0 returns true is rejected.
                if (paymentUrl != null && b6.l_2.j0(paymentUrl)) {
                    RuStorePaymentException.RuStorePaymentCommonException e = new RuStorePaymentException.RuStorePaymentCommonException("The payment URL for saved card is invalid",
                            null, 2, null);
                    ErrorReporter reporter = mapper.errorReporter;
                    e7.a_2.a(reporter.logger, e);
                    throw e;
                }
                // A saved card payment may come without any URL.
                Url link = null;
                if (paymentUrl != null) {
                    link = new Url(paymentUrl);
                }
                PurchaseType type = mapper.purchaseTypeMapper.map(dto.purchaseType);
                return new SavedCardPayment(link, purchaseId, invoiceId, type);
            }
            case 16: {
                PaySheetState sheetState = (PaySheetState) o;
                ((PaymentCreationViewModel) h).handleSheetState(sheetState);
                return i5.j_2.a;
            }
            case 17: {
                RequestType requestType = (RequestType) o;
                return ((RequestExecutor) h).createRequest(requestType);
            }
            case 18: {
                String link = (String) o;
                LinkLauncherHost host = (LinkLauncherHost) h;
                UrlHandlerConfig config = (UrlHandlerConfig) host.dependencies.urlHandlerConfig.getValue();
                new UrlHandler(config.context, config.config, config.logger, config.analytics, config.router,
                        config.intentFactory, config.appsProvider, config.resources, config.scheduler,
                        config.errorHandler, config.listener).open(link);
                return i5.j_2.a;
            }
            case 19: {
                Throwable e = (Throwable) o;
                ((ErrorListener) h).onError(e);
                return i5.j_2.a;
            }
            case 20: {
                PaymentDto dto = (PaymentDto) o;
                PaymentResultMapper mapper = (PaymentResultMapper) h;
                PurchaseId purchaseId = new PurchaseId(dto.purchaseId);
                InvoiceId invoiceId = new InvoiceId(dto.invoiceId);
                String paymentUrl = dto.paymentUrl;
                // A missing or rejected URL is logged and thrown, as for the other URL-based
                // payments.
                if (paymentUrl != null && !b6.l_2.j0(paymentUrl)) {
                    Url link = new Url(paymentUrl);
                    PurchaseType type = mapper.purchaseTypeMapper.map(dto.purchaseType);
                    return new SberPayPayment(link, purchaseId, invoiceId, type);
                }
                RuStorePaymentException.RuStorePaymentCommonException e = new RuStorePaymentException.RuStorePaymentCommonException("The payment URL for sber pay is invalid",
                        null, 2, null);
                ErrorReporter reporter = mapper.errorReporter;
                e7.a_2.a(reporter.logger, e);
                throw e;
            }
            case 21: {
                RequestType requestType = (RequestType) o;
                return ((RequestExecutor) h).createRequest(requestType);
            }
            case 22: {
                String serialized = (String) o;
                SessionDeserializer deserializer = (SessionDeserializer) h;
                Object parsed;
                try {
                    // Any failure in this block, such as malformed JSON or a missing
                    // paymentBaseUrl or token, is caught and ends in the logged exception below.
                    JSONObject object = new JSONObject(serialized);
                    String paymentBaseUrl = object.getString("paymentBaseUrl");
                    String token = object.getString("token");
                    // Optional flags default to false when absent: sandboxEnabled through has,
                    // whitelabel through optBoolean.
                    boolean sandboxEnabled = object.has("sandboxEnabled") ? object.getBoolean("sandboxEnabled") : false;
                    Map map = deserializer.extrasParser.parse(object);
                    boolean whitelabel = object.optBoolean("whitelabel", false);
                    String rawDeviceId = object.optString("deviceId");
                    // optString yields an empty string for a missing key, so both a missing and an
                    // empty deviceId become null.
                    String deviceId = rawDeviceId.length() > 0 ? rawDeviceId : null;
                    parsed = new WebSession(paymentBaseUrl, token, sandboxEnabled, map, whitelabel, deviceId);
                } catch (Throwable e) {
                    parsed = new i5.e_2(e);
                }
                Throwable error = i5.f_2.c(parsed);
                if (error == null) {
                    return (WebSession) parsed;
                }
                // The message keeps the cause's text, for example "Error deserialization of
                // authorized session. Message: " followed by the JSON error text.
                String message = "Error deserialization of authorized session. ".concat("Message: " + error.getMessage());
                RuStorePaymentException.RuStorePaymentCommonException e = new RuStorePaymentException.RuStorePaymentCommonException(message,
                        null, 2, null);
                ErrorReporter reporter = deserializer.errorReporter;
                e7.a_2.a(reporter.logger, e);
                throw e;
            }
            case 23: {
                PaymentDto dto = (PaymentDto) o;
                PaymentResultMapper mapper = (PaymentResultMapper) h;
                PurchaseId purchaseId = new PurchaseId(dto.purchaseId);
                InvoiceId invoiceId = new InvoiceId(dto.invoiceId);
                String paymentUrl = dto.paymentUrl;
                // A missing or rejected URL is logged and thrown, as for the other URL-based
                // payments.
                if (paymentUrl != null && !b6.l_2.j0(paymentUrl)) {
                    Url link = new Url(paymentUrl);
                    PurchaseType type = mapper.purchaseTypeMapper.map(dto.purchaseType);
                    return new SbpPayment(link, purchaseId, invoiceId, type);
                }
                RuStorePaymentException.RuStorePaymentCommonException e = new RuStorePaymentException.RuStorePaymentCommonException("The payment URL for sbp is invalid",
                        null, 2, null);
                ErrorReporter reporter = mapper.errorReporter;
                e7.a_2.a(reporter.logger, e);
                throw e;
            }
            case 24: {
                RequestType requestType = (RequestType) o;
                return ((RequestExecutor) h).createRequest(requestType);
            }
            case 25: {
                Throwable e = (Throwable) o;
                ((ErrorListener) h).onError(e);
                return i5.j_2.a;
            }
            case 26: {
                PaymentDto dto = (PaymentDto) o;
                PaymentResultMapper mapper = (PaymentResultMapper) h;
                // The default payment carries no URL, so no URL check is made.
                return new DefaultPayment(new PurchaseId(dto.purchaseId), new InvoiceId(dto.invoiceId),
                        mapper.purchaseTypeMapper.map(dto.purchaseType));
            }
            case 27: {
                PaymentScreenArgs args = (PaymentScreenArgs) o;
                PaymentCreationViewModel viewModel = (PaymentCreationViewModel) h;
                ConsentInfo consent = args.consent;
                PurchaseRecord purchase = args.purchase;
                boolean flag = args.flag;
                // The consent screen opens only when the purchase has consentMode 1 and consent
                // has not been requested yet. In every other case payment proceeds directly.
                if (purchase.consentMode == 1 && consent.consentStatus == ConsentStatus.NOT_REQUESTED) {
                    ConsentNavigator navigator = (ConsentNavigator) viewModel.dependencies.consentNavigator.getValue();
                    i5.d_2[] arguments = new i5.d_2[2];
                    ConsentStatus status = consent.consentStatus;
                    PurchaseId purchaseId = purchase.purchaseId;
                    PurchaseSession session = navigator.session;
                    b1.y_2 fragment = new ConsentFragment();
                    // The consent fragment gets the current consent status and the purchase id as
                    // arguments under these keys.
                    arguments[0] = new i5.d_2("consentStatus", status);
                    arguments[1] = new i5.d_2("purchaseId", purchaseId);
                    fragment.T(x7.a_2.g(arguments));
                    b1.r0_2 fragmentManager = session.fragmentManager();
                    // With no fragment manager, nothing is shown and the case still returns
                    // i5.j_2.a.
                    if (fragmentManager != null) {
                        b1.a_2 transaction = a0.a_2.g(fragmentManager, R.anim.sdk_pay_anim_fade_in);
                        transaction.e(R.id.sdk_pay_pay_container, fragment, ConsentFragment.class.getSimpleName(), 1);
                        String tag = ConsentFragment.class.getSimpleName();
                        // When the transaction may not join the back stack, the case returns null
                        // after the report.
                        if (!transaction.h) {
                            n3.b_2.l("This FragmentTransaction is not allowed to be added to the back stack.");
                            return result;
                        }
                        transaction.g = true;
                        transaction.i = tag;
                        transaction.d(true);
                    }
                } else {
                    viewModel.proceedToPayment(consent, purchase, flag);
                }
                result = i5.j_2.a;
                return result;
            }
            case 28: {
                String page = (String) o;
                PaymentPageController controller = (PaymentPageController) h;
                controller.onPageResult(PageResultParser.parse(page));
                return i5.j_2.a;
            }
            default: {
                Throwable e = (Throwable) o;
                PaymentCreationViewModel viewModel = (PaymentCreationViewModel) h;
                viewModel.onError(e);
                return i5.j_2.a;
            }
        }
    }
}
