/*
 * Bundles many one-argument callbacks of the payment flow into one Function1 implementation,
 * chosen by an integer kind fixed at construction and bound to the receiver object h. A call to
 * invoke goes through i, whose switch casts the argument and the receiver to the types that kind
 * expects. Some kinds build network requests or parse purchase responses, and several turn a
 * PaymentDto into a typed payment after checking its URL. Others deserialize an authorized
 * session, toggle coupons, open redirects or the consent screen, or forward errors. The kind and
 * the receiver must match, because every branch casts h unchecked; any kind outside 0–28 falls to
 * the error-forwarding default.
 */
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

public final class PaymentActionAdapter extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    // Selects which bound function reference this instance stands for.
    public final int arity;
    // The bound receiver (CallableReference.receiver).
    public final Object h;

    /**
     * The reference metadata names only two targets: kind 22 becomes ConfigValidator.deserialize,
     * and any other kind becomes RequestExecutor.createRequest. The function arity passed up is
     * always 1.
     */
    public PaymentActionAdapter(int kind, Object receiver) {
        super(1, receiver, kind == 22 ? ConfigValidator.class : RequestExecutor.class,
                kind == 22 ? "deserialize" : "createRequest",
                kind == 22
                        ? "deserialize(Ljava/lang/String;)Lru/rustore/sdk/pay/internal/network/session/Session$Authorized;"
                        : "createRequest(Lru/rustore/sdk/pay/internal/network/connection/RequestType;)Lru/rustore/sdk/reactive/single/Single;",
                0);
        this.arity = kind;
        // The receiver also goes to the superclass as the reference's bound receiver; keeping it
        // in h lets each branch cast it directly.
        this.h = receiver;
    }

    /**
     * Lets the caller give the owner class, name, signature and flags itself, for kinds outside
     * the two targets of the first constructor; for dispatch only kind is kept.
     */
    public PaymentActionAdapter(int functionArity, Object receiver, Class owner, String name, String signature,
            int flags, int extra, int kind) {
        super(functionArity, receiver, owner, name, signature, flags);
        this.arity = kind;
        this.h = receiver;
    }

    @Override
    public final Object invoke(Object o) {
        // Function1 callers land in the same switch as direct calls to i, so the behaviour depends
        // only on arity and h.
        return i(o);
    }

    // Function1.invoke under its minified name; the body of every kind.
    public final Object i(Object o) {
        Object result = null;
        // Each case casts o and h unchecked to that kind's types, so a receiver of the wrong type
        // only shows up here, as a ClassCastException at call time.
        switch (arity) {
            // Kinds 0, 3 and 9 share one body: the static parser turns a network response into a
            // PaymentDto and rethrows JSON errors unchanged.
            case 0: {
                NetworkRequestResult response = (NetworkRequestResult) o;
                return PurchaseParser.parsePurchase((PurchaseParser) h, response);
            }
            // Kinds 1, 2, 4, 7, 8, 17, 21 and 24 all forward the request type to the bound
            // executor and return whatever createRequest gives back.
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
            // Kinds 5, 10, 12, 20 and 23 follow one pattern: wrap the DTO's ids, require a payment
            // URL, and build a method-specific payment. Only the result class and the error text
            // differ.
            case 5: {
                PaymentDto dto = (PaymentDto) o;
                PurchaseSession mapper = (PurchaseSession) h;
                PurchaseId purchaseId = new PurchaseId(dto.purchaseId);
                InvoiceId invoiceId = new InvoiceId(dto.invoiceId);
                String paymentUrl = dto.paymentUrl;
                // A null URL and a blank one fail alike here, unlike the saved-card kind 15, which
                // lets null through.
                if (paymentUrl != null && !text.TextSearchKt.isBlankText(paymentUrl)) {
                    Url link = new Url(paymentUrl);
                    // The session's mapper turns the raw purchase type string from the DTO into a
                    // PurchaseType.
                    PurchaseType type = mapper.purchaseTypeMapper.map(dto.purchaseType);
                    return new EripPayment(link, purchaseId, invoiceId, type);
                }
                RuStorePaymentException.RuStorePaymentCommonException e = new RuStorePaymentException.RuStorePaymentCommonException("The payment URL for ERIP is invalid",
                        null, 2, null);
                ErrorReporterHolder reporter = mapper.purchaseState;
                // The exception is logged through the session's error reporter before the throw,
                // so the failure is recorded whatever the caller then does with it.
                app.logging.ErrorLogger.log(reporter.errorReporter, e);
                throw e;
            }
            case 6: {
                // Kinds 6 and 18 differ only in the view model that supplies the redirect
                // dependencies. Each link gets a freshly built PaymentRedirectHandler, and the
                // caller receives Unit.
                String link = (String) o;
                PaymentViewModel host = (PaymentViewModel) h;
                RedirectDependencies config = (RedirectDependencies) host.sdkClient.redirectDependencies.getValue();
                new PaymentRedirectHandler(config.paymentRepository, config.sdkConfig, config.invoiceStorage, config.activePurchaseHolder, config.analytics,
                        config.intentFactory, config.appsProvider, config.resources, config.scheduler,
                        config.errorHandler, config.listener).open(link);
                return kotlin.Unit.INSTANCE;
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
                PurchaseSession mapper = (PurchaseSession) h;
                PurchaseId purchaseId = new PurchaseId(dto.purchaseId);
                InvoiceId invoiceId = new InvoiceId(dto.invoiceId);
                String paymentUrl = dto.paymentUrl;
                if (paymentUrl != null && !text.TextSearchKt.isBlankText(paymentUrl)) {
                    Url link = new Url(paymentUrl);
                    PurchaseType type = mapper.purchaseTypeMapper.map(dto.purchaseType);
                    return new MobilePhone(link, purchaseId, invoiceId, type);
                }
                RuStorePaymentException.RuStorePaymentCommonException e = new RuStorePaymentException.RuStorePaymentCommonException("The payment URL for mobile phone account is invalid",
                        null, 2, null);
                ErrorReporterHolder reporter = mapper.purchaseState;
                app.logging.ErrorLogger.log(reporter.errorReporter, e);
                throw e;
            }
            case 11: {
                PspConsentResponse consentResult = (PspConsentResponse) o;
                // The consent answer maps to exactly two states. NOT_REQUESTED never comes out of
                // this branch, and that is the value kind 27 checks before it shows the consent
                // screen.
                return consentResult.granted ? PermissionState.GRANTED : PermissionState.DENIED;
            }
            case 12: {
                PaymentDto dto = (PaymentDto) o;
                PurchaseSession mapper = (PurchaseSession) h;
                PurchaseId purchaseId = new PurchaseId(dto.purchaseId);
                InvoiceId invoiceId = new InvoiceId(dto.invoiceId);
                String paymentUrl = dto.paymentUrl;
                if (paymentUrl != null && !text.TextSearchKt.isBlankText(paymentUrl)) {
                    Url link = new Url(paymentUrl);
                    PurchaseType type = mapper.purchaseTypeMapper.map(dto.purchaseType);
                    return new NewCardPayment(link, purchaseId, invoiceId, type);
                }
                RuStorePaymentException.RuStorePaymentCommonException e = new RuStorePaymentException.RuStorePaymentCommonException("The payment URL for new card is invalid",
                        null, 2, null);
                ErrorReporterHolder reporter = mapper.purchaseState;
                app.logging.ErrorLogger.log(reporter.errorReporter, e);
                throw e;
            }
            case 13: {
                // Handles a tap on a coupon. DefaultHolder.INSTANCE is the value sent to the skip
                // callback whenever the tap cannot be acted on.
                DefaultHolder notApplicable = DefaultHolder.INSTANCE;
                CouponUiModel coupon = (CouponUiModel) o;
                PurchaseCreationViewModel viewModel = (PurchaseCreationViewModel) h;
                PaymentFlowHandler interactor = (PaymentFlowHandler) viewModel.payClient.lazyUpperB3.getValue();
                PaymentStateMarker state = (PaymentStateMarker) viewModel.stateHolder.value;
                // All three callbacks bind the same view model under kinds 0, 1 and 2. They
                // receive the new state, the skip marker and the running observer, in that order
                // of use.
                PaymentActionCallback updateState = new PaymentActionCallback(viewModel, 0);
                PaymentActionCallback onCouponSkipped = new PaymentActionCallback(viewModel, 1);
                PaymentActionCallback keepSubscription = new PaymentActionCallback(viewModel, 2);
                // A checked coupon is always unchecked through the interactor, whatever the state
                // type; only an unchecked coupon reaches the state-specific paths below.
                if (coupon.checked) {
                    interactor.uncheckCoupon(state, updateState, onCouponSkipped, keepSubscription);
                } else if (state instanceof ApplicationPurchaseContent) {
                    ApplicationPurchaseContent invoiceState = (ApplicationPurchaseContent) state;
                    Dismissible coupons = invoiceState.couponState;
                    // While coupons are already loading, a second tap is ignored outright, without
                    // even calling the skip callback.
                    if (!(coupons instanceof LoadingCoupons)) {
                        // A purchase in progress or a locked coupon state sends the skip marker
                        // instead of starting a request.
                        if (!invoiceState.purchaseInProgress && !PaymentFlowHandler.isLocked(coupons)) {
                            // The state is first copied with LoadingCoupons, keeping the list's
                            // visibility, so further taps hit the loading guard until the result
                            // handler replaces it. The trailing 253 is a defaults mask like the
                            // one in PaymentFlowFactory.create: 253 = 0xFD leaves only bit 1
                            // clear, the position of the new coupon state.
                            updateState.i(ApplicationPurchaseContent.copy(invoiceState, null,
                                    new LoadingCoupons(invoiceState.couponState.isListVisible()), null, null, null, 253));
                            ApplicationPurchase payData = invoiceState.applicationPurchase;
                            InvoiceId invoiceId = payData.invoiceId;
                            String code = coupon.code;
                            PurchaseId purchaseId = payData.purchaseId;
                            int position = coupon.position;
                            PaymentSheetEffect method = invoiceState.bonusesState;
                            PaymentErrorLambda resultHandler = new PaymentErrorLambda(updateState,
                                    invoiceState, onCouponSkipped, interactor, invoiceId);
                            // The request always carries a list of exactly one code, the tapped
                            // coupon's, together with the purchase id and the current bonuses
                            // state.
                            List list = kotlin.collections.CollectionsKt.listOf(code);
                            DiscountSelectionParams request = PurchaseFlowFactory.create(purchaseId, list, method);
                            ClientHolder3 repository = interactor.clientHolder;
                            // Builds the pipeline: ConfigTask kind 4 on the interactor's client is
                            // the source, PaySheetLambda kind 6 is applied to it through
                            // SingleSource, and SingleTransform takes Schedulers.main().
                            app.core.ConfigTask fetchAction = new app.core.ConfigTask(4, repository, request);
                            single.ResponseMapper source = new single.ResponseMapper(fetchAction);
                            PaySheetLambda call = new PaySheetLambda(6, repository, request);
                            single.SingleSource mapped = new single.SingleSource(source, call, 1);
                            dispatch.Scheduler scheduler = dispatch.Schedulers.main();
                            single.SingleTransform scheduled = new single.SingleTransform(mapped, scheduler, 0);
                            CallbackAdapter onSuccess = new CallbackAdapter(resultHandler, 1);
                            // Application purchases pass the fixed method code 3 to the error
                            // handler, while the product and Sber branches compute the code from
                            // the product type.
                            SelectionResultHandler onError = new SelectionResultHandler(interactor, code, 3, invoiceId,
                                    position, 0);
                            // Success goes through CallbackAdapter kind 1 to the result handler,
                            // and errors go to SelectionResultHandler with the code, invoice and
                            // coupon position. The observer is subscribed before it is handed to
                            // the holding callback.
                            rx.operators.GuardedObserver observer = new rx.operators.GuardedObserver(onSuccess, onError);
                            scheduled.a(observer);
                            keepSubscription.i(observer);
                        } else {
                            onCouponSkipped.i(notApplicable);
                        }
                    }
                } else if (state instanceof PurchasePaymentState) {
                    // Product purchases take the same steps as application purchases, except that
                    // the result handler also receives the method code.
                    PurchasePaymentState purchaseState = (PurchasePaymentState) state;
                    if (!(purchaseState.couponState instanceof LoadingCoupons)) {
                        // The method code is computed even when the tap ends up skipped.
                        int methodCode = MethodTypeMapper.toCode(purchaseState.productPurchase.productType);
                        if (!purchaseState.purchaseInProgress && !PaymentFlowHandler.isLocked(purchaseState.couponState)) {
                            // 4093 = 0xFFD is the same kind of mask for this larger state; again
                            // only bit 1, the coupon state, is left clear.
                            updateState.i(PurchasePaymentState.copy(purchaseState, null,
                                    new LoadingCoupons(purchaseState.couponState.isListVisible()), null, null, null, null, 4093));
                            PurchaseRecord purchase = purchaseState.purchase;
                            InvoiceId invoiceId = purchase.invoiceId;
                            String code = coupon.code;
                            PurchaseId purchaseId = purchase.purchaseId;
                            int position = coupon.position;
                            PaymentSheetEffect method = purchaseState.bonusesState;
                            PurchaseSelectionCallback resultHandler = new PurchaseSelectionCallback(updateState, purchaseState,
                                    onCouponSkipped, interactor, methodCode, invoiceId, 0);
                            List list = kotlin.collections.CollectionsKt.listOf(code);
                            DiscountSelectionParams request = PurchaseFlowFactory.create(purchaseId, list, method);
                            ClientHolder3 repository = interactor.clientHolder;
                            app.core.ConfigTask fetchAction = new app.core.ConfigTask(4, repository, request);
                            single.ResponseMapper source = new single.ResponseMapper(fetchAction);
                            PaySheetLambda call = new PaySheetLambda(6, repository, request);
                            single.SingleSource mapped = new single.SingleSource(source, call, 1);
                            dispatch.Scheduler scheduler = dispatch.Schedulers.main();
                            single.SingleTransform scheduled = new single.SingleTransform(mapped, scheduler, 0);
                            CallbackAdapter onSuccess = new CallbackAdapter(resultHandler, 1);
                            SelectionResultHandler onError = new SelectionResultHandler(interactor, code, methodCode,
                                    invoiceId, position, 0);
                            rx.operators.GuardedObserver observer = new rx.operators.GuardedObserver(onSuccess, onError);
                            scheduled.a(observer);
                            keepSubscription.i(observer);
                        } else {
                            onCouponSkipped.i(notApplicable);
                        }
                    }
                } else if (state instanceof SberPaymentState) {
                    // The Sber branch checks only the coupon lock and not purchaseInProgress, so a
                    // tap while a purchase is running still starts a request here.
                    SberPaymentState sberState = (SberPaymentState) state;
                    if (!(sberState.couponState instanceof LoadingCoupons)) {
                        int methodCode = MethodTypeMapper.toCode(sberState.subscriptionContent.productType);
                        if (PaymentFlowHandler.isLocked(sberState.couponState)) {
                            onCouponSkipped.i(notApplicable);
                        } else {
                            updateState.i(SberPaymentState.copy(sberState, null,
                                    new LoadingCoupons(sberState.couponState.isListVisible()), null, null, false, null, 4093));
                            PurchaseRecord purchase = sberState.purchase;
                            InvoiceId invoiceId = purchase.invoiceId;
                            String code = coupon.code;
                            PurchaseId purchaseId = purchase.purchaseId;
                            int position = coupon.position;
                            PaymentSheetEffect method = sberState.bonusesState;
                            PurchaseSelectionCallback resultHandler = new PurchaseSelectionCallback(updateState, sberState,
                                    onCouponSkipped, interactor, methodCode, invoiceId, 0);
                            List list = kotlin.collections.CollectionsKt.listOf(code);
                            DiscountSelectionParams request = PurchaseFlowFactory.create(purchaseId, list, method);
                            ClientHolder3 repository = interactor.clientHolder;
                            app.core.ConfigTask fetchAction = new app.core.ConfigTask(4, repository, request);
                            single.ResponseMapper source = new single.ResponseMapper(fetchAction);
                            PaySheetLambda call = new PaySheetLambda(6, repository, request);
                            single.SingleSource mapped = new single.SingleSource(source, call, 1);
                            dispatch.Scheduler scheduler = dispatch.Schedulers.main();
                            single.SingleTransform scheduled = new single.SingleTransform(mapped, scheduler, 0);
                            CallbackAdapter onSuccess = new CallbackAdapter(resultHandler, 1);
                            SelectionResultHandler onError = new SelectionResultHandler(interactor, code, methodCode,
                                    invoiceId, position, 0);
                            rx.operators.GuardedObserver observer = new rx.operators.GuardedObserver(onSuccess, onError);
                            scheduled.a(observer);
                            keepSubscription.i(observer);
                        }
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            case 14: {
                PaymentWebConfig session = (PaymentWebConfig) o;
                // WebPaymentConfig and OtherSelected, the type that kind 22 deserializes, count as
                // an authorized user; PaymentSettings counts as unauthorized.
                if (session instanceof WebPaymentConfig || session instanceof OtherSelected) {
                    result = UserAuthorizationStatus.AUTHORIZED;
                } else if (session instanceof PaymentSettings) {
                    result = UserAuthorizationStatus.UNAUTHORIZED;
                } else {
                    // Any other subtype reaches Diagnostics.unreachable; if that call returns, the
                    // result is null.
                    diagnostics.Diagnostics.unreachable();
                }
                return result;
            }
            case 15: {
                PaymentDto dto = (PaymentDto) o;
                PurchaseSession mapper = (PurchaseSession) h;
                PurchaseId purchaseId = new PurchaseId(dto.purchaseId);
                InvoiceId invoiceId = new InvoiceId(dto.invoiceId);
                String paymentUrl = dto.paymentUrl;
                // Only a URL that is present yet blank is rejected. A null URL yields
                // SavedCardPayment(null, ...), while a non-blank one is wrapped in a Url.
                if (paymentUrl != null && text.TextSearchKt.isBlankText(paymentUrl)) {
                    RuStorePaymentException.RuStorePaymentCommonException e = new RuStorePaymentException.RuStorePaymentCommonException("The payment URL for saved card is invalid",
                            null, 2, null);
                    ErrorReporterHolder reporter = mapper.purchaseState;
                    app.logging.ErrorLogger.log(reporter.errorReporter, e);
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
                // The sheet state object itself is passed as the selected payment method, so it
                // must also implement PaymentMethod or the cast fails.
                PaySheetState sheetState = (PaySheetState) o;
                ((PurchaseCreationViewModel) h).selectPaymentMethod((PaymentMethod) sheetState);
                return kotlin.Unit.INSTANCE;
            }
            case 17: {
                RequestType requestType = (RequestType) o;
                return ((RequestExecutor) h).createRequest(requestType);
            }
            case 18: {
                String link = (String) o;
                SavedCardPaymentViewModel host = (SavedCardPaymentViewModel) h;
                RedirectDependencies config = (RedirectDependencies) host.component.redirectDependencies.getValue();
                new PaymentRedirectHandler(config.paymentRepository, config.sdkConfig, config.invoiceStorage, config.activePurchaseHolder, config.analytics,
                        config.intentFactory, config.appsProvider, config.resources, config.scheduler,
                        config.errorHandler, config.listener).open(link);
                return kotlin.Unit.INSTANCE;
            }
            // Kinds 19 and 25 are identical: the throwable goes to the bound ErrorListener and
            // Unit is returned.
            case 19: {
                Throwable e = (Throwable) o;
                ((ErrorListener) h).onError(e);
                return kotlin.Unit.INSTANCE;
            }
            case 20: {
                PaymentDto dto = (PaymentDto) o;
                PurchaseSession mapper = (PurchaseSession) h;
                PurchaseId purchaseId = new PurchaseId(dto.purchaseId);
                InvoiceId invoiceId = new InvoiceId(dto.invoiceId);
                String paymentUrl = dto.paymentUrl;
                if (paymentUrl != null && !text.TextSearchKt.isBlankText(paymentUrl)) {
                    Url link = new Url(paymentUrl);
                    PurchaseType type = mapper.purchaseTypeMapper.map(dto.purchaseType);
                    return new SberPayPayment(link, purchaseId, invoiceId, type);
                }
                RuStorePaymentException.RuStorePaymentCommonException e = new RuStorePaymentException.RuStorePaymentCommonException("The payment URL for sber pay is invalid",
                        null, 2, null);
                ErrorReporterHolder reporter = mapper.purchaseState;
                app.logging.ErrorLogger.log(reporter.errorReporter, e);
                throw e;
            }
            case 21: {
                RequestType requestType = (RequestType) o;
                return ((RequestExecutor) h).createRequest(requestType);
            }
            case 22: {
                String serialized = (String) o;
                ConfigValidator deserializer = (ConfigValidator) h;
                Object parsed;
                try {
                    // paymentBaseUrl and token are required: getString throws when either is
                    // missing, and the catch turns that into a Failure.
                    JSONObject object = new JSONObject(serialized);
                    String paymentBaseUrl = object.getString("paymentBaseUrl");
                    String token = object.getString("token");
                    // sandboxEnabled and whitelabel default to false when absent; the validator's
                    // own extras parser reads the extras from the whole object.
                    boolean sandboxEnabled = object.has("sandboxEnabled") ? object.getBoolean("sandboxEnabled") : false;
                    Map map = deserializer.extrasParser.parse(object);
                    boolean whitelabel = object.optBoolean("whitelabel", false);
                    // optString yields an empty string for a missing key, and the length check
                    // turns that into a null device id.
                    String rawDeviceId = object.optString("deviceId");
                    String deviceId = rawDeviceId.length() > 0 ? rawDeviceId : null;
                    parsed = new OtherSelected(paymentBaseUrl, token, sandboxEnabled, map, whitelabel, deviceId);
                } catch (Throwable e) {
                    // Catching Throwable wraps every parse error as a Result.Failure, the way
                    // runCatching does, so the single check below decides between returning and
                    // throwing.
                    parsed = new kotlin.Result.Failure(e);
                }
                Throwable error = app.result.ResultUtils.exceptionOrNull(parsed);
                if (error == null) {
                    return (OtherSelected) parsed;
                }
                // The reported message keeps only the original error's message text, appended
                // after a fixed prefix.
                String message = "Error deserialization of authorized session. ".concat("Message: " + error.getMessage());
                RuStorePaymentException.RuStorePaymentCommonException e = new RuStorePaymentException.RuStorePaymentCommonException(message,
                        null, 2, null);
                ErrorReporterHolder reporter = deserializer.errorReporter;
                // The failure is logged through the validator's reporter before the throw, as in
                // the payment URL checks.
                app.logging.ErrorLogger.log(reporter.errorReporter, e);
                throw e;
            }
            case 23: {
                PaymentDto dto = (PaymentDto) o;
                PurchaseSession mapper = (PurchaseSession) h;
                PurchaseId purchaseId = new PurchaseId(dto.purchaseId);
                InvoiceId invoiceId = new InvoiceId(dto.invoiceId);
                String paymentUrl = dto.paymentUrl;
                if (paymentUrl != null && !text.TextSearchKt.isBlankText(paymentUrl)) {
                    Url link = new Url(paymentUrl);
                    PurchaseType type = mapper.purchaseTypeMapper.map(dto.purchaseType);
                    return new SbpPaymentInfo(link, purchaseId, invoiceId, type);
                }
                RuStorePaymentException.RuStorePaymentCommonException e = new RuStorePaymentException.RuStorePaymentCommonException("The payment URL for sbp is invalid",
                        null, 2, null);
                ErrorReporterHolder reporter = mapper.purchaseState;
                app.logging.ErrorLogger.log(reporter.errorReporter, e);
                throw e;
            }
            case 24: {
                RequestType requestType = (RequestType) o;
                return ((RequestExecutor) h).createRequest(requestType);
            }
            case 25: {
                Throwable e = (Throwable) o;
                ((ErrorListener) h).onError(e);
                return kotlin.Unit.INSTANCE;
            }
            case 26: {
                PaymentDto dto = (PaymentDto) o;
                PurchaseSession mapper = (PurchaseSession) h;
                // Kind 26 builds a payment that takes no URL, so this branch has no URL check that
                // could fail.
                return new DefaultPayment(new PurchaseId(dto.purchaseId), new InvoiceId(dto.invoiceId),
                        mapper.purchaseTypeMapper.map(dto.purchaseType));
            }
            case 27: {
                ContentStateProductData args = (ContentStateProductData) o;
                PurchaseCreationViewModel viewModel = (PurchaseCreationViewModel) h;
                PaymentMethodsResult consent = args.extras;
                PurchaseRecord purchase = args.purchase;
                boolean flag = args.flag;
                // The consent screen is shown only when paymentFlow equals 1 and consent has not
                // yet been requested. Every other combination goes straight to proceedToPayment
                // with the same consent, purchase and flag.
                if (purchase.paymentFlow == 1 && consent.consentStatus == PermissionState.NOT_REQUESTED) {
                    // The sheet stays loading under the consent screen until the answer's reload.
                    viewModel.awaitingConsent = args;
                    NavigatorHolder navigator = (NavigatorHolder) viewModel.payClient.lazyP4.getValue();
                    kotlin.Pair[] arguments = new kotlin.Pair[2];
                    PermissionState status = consent.consentStatus;
                    PurchaseId purchaseId = purchase.purchaseId;
                    PaymentScreenNavigator session = navigator.navigator;
                    androidx.fragment.app.Fragment fragment = new PspConsentFragment();
                    arguments[0] = new kotlin.Pair("consentStatus", status);
                    arguments[1] = new kotlin.Pair("purchaseId", purchaseId);
                    // The fragment receives the current consent status and the purchase id under
                    // the keys consentStatus and purchaseId.
                    fragment.setArguments(extensions.ArchiveRequest.bundleOf(arguments));
                    androidx.fragment.app.FragmentManager fragmentManager = session.getFragmentManager();
                    // Without a fragment manager nothing is shown, yet awaitingConsent stays set
                    // and Unit is returned.
                    if (fragmentManager != null) {
                        androidx.fragment.app.FragmentTransaction transaction = helpers.PrefKeys.beginTransaction(fragmentManager, R.anim.sdk_pay_anim_fade_in);
                        // The class's simple name serves as both the fragment tag and the back
                        // stack name, so the screen can be found and popped by that name.
                        transaction.add(R.id.sdk_pay_pay_container, fragment, PspConsentFragment.class.getSimpleName());
                        String tag = PspConsentFragment.class.getSimpleName();
                        // If the back stack refuses additions, CheckUtils.fail is called, and the
                        // early return hands back result, which is still null at this point,
                        // instead of Unit.
                        if (!transaction.isAddToBackStackAllowed()) {
                            checks.CheckUtils.fail("This FragmentTransaction is not allowed to be added to the back stack.");
                            return result;
                        }
                        transaction.addToBackStack(tag);
                        // commitAllowingStateLoss lets the transaction go through even after the
                        // host has saved its state; the change may then be lost when that state is
                        // restored.
                        transaction.commitAllowingStateLoss();
                    }
                } else {
                    viewModel.proceedToPayment(consent, purchase, flag);
                }
                result = kotlin.Unit.INSTANCE;
                return result;
            }
            case 28: {
                String page = (String) o;
                CaptchaViewModel controller = (CaptchaViewModel) h;
                // TokenMapper converts the page string, and the result is reported to the captcha
                // view model as an error.
                controller.sendCaptchaError(TokenMapper.map(page));
                return kotlin.Unit.INSTANCE;
            }
            // Every kind without its own case, including any above 28 or below 0, treats the
            // argument as a throwable for the purchase creation view model's error handler.
            default: {
                Throwable e = (Throwable) o;
                PurchaseCreationViewModel viewModel = (PurchaseCreationViewModel) h;
                viewModel.onError(e);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
