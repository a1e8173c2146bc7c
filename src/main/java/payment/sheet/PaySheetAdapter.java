/*
 * Adapts one-argument function references to the payment sheet's view models, mappers, stores and
 * request executors, so that reactive pipelines and callbacks can call them through
 * Function1.invoke. Each instance holds a receiver, kept by FunctionReferenceImpl, and an integer
 * kind fixed at construction. invoke switches on kind, casts the input and the receiver to the
 * types that branch expects, and then either forwards the call or runs an inlined body. The
 * inlined bodies map payment-method responses, store web configs, record method selections and
 * phone-form analytics, toggle bonuses, and start the token and SBP request chains, some of which
 * build further instances of this class as mappers or error handlers. Any throwable raised inside
 * a branch leaves invoke as it was thrown.
 */
package payment.sheet;

import diagnostics.Diagnostics;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;
import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import app.result.ResultUtils;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.payment.AcknowledgementStateMapper;
import app.payment.AnalyticsParamsHolder;
import app.payment.AnalyticsSender;
import app.payment.BankApp;
import app.payment.BankMethod;
import app.payment.SubscriptionUpdateViewModel;
import app.payment.CardSubtype;
import app.payment.ClosableAction;
import app.payment.ConfirmationPolicy;
import app.payment.LoadingBonuses;
import app.payment.HiddenBonuses;
import app.payment.EripPaymentViewModel;
import app.payment.ErrorReporterHolder;
import app.payment.ApplicationPurchaseContent;
import app.payment.MethodSelectionStore;
import app.payment.MethodTypeMapper;
import app.payment.MethodWithSelection;
import app.payment.MinPrice;
import app.payment.NetworkComponent;
import app.payment.NetworkRequestResult;
import app.payment.NoBonusesState;
import app.payment.OtherSelected;
import app.payment.PayFeature;
import app.payment.PaySheetCallback;
import app.payment.PaymentActionCallback;
import app.payment.PaySheetContent;
import app.payment.PaySheetLambda;
import app.payment.PaySheetState;
import app.payment.PayStateFlag;
import app.payment.PayUiUtils;
import app.payment.PaymentActionAdapter;
import app.payment.PaymentExtrasDto;
import app.payment.PaymentExtrasResponseDto;
import app.payment.PaymentInfo;
import app.payment.PurchaseSession;
import app.payment.PaymentMethod;
import app.payment.PaymentMethodDto;
import app.payment.PaymentMethodMapper;
import app.payment.PaymentMethodsDto;
import app.payment.PaymentMethodsResult;
import app.payment.ApplicationPurchase;
import app.payment.PaymentRequestPair;
import app.payment.PaymentSettings;
import app.payment.PaymentSheetEffect;
import app.payment.PaymentSheetLambda;
import app.payment.PaymentStarted;
import app.payment.PaymentStateMarker;
import app.payment.ProviderHolder3;
import app.payment.PaymentViewModel2;
import app.payment.PaymentViewModel3;
import app.payment.PaymentViewModel4;
import app.payment.PaymentWebConfig;
import app.payment.SchedulerHolder;
import app.payment.EventBusHolder;
import app.payment.PendingRef;
import app.payment.PermissionState;
import app.payment.PhoneStep;
import app.payment.PhoneStepEnum;
import app.payment.PhoneSubmit;
import app.payment.PlainFeature;
import app.payment.ScreenState2;
import app.payment.ProductsHolder;
import app.payment.ProviderPair;
import app.payment.PurchaseCreationViewModel;
import app.payment.PurchaseDto;
import app.payment.PurchaseParser;
import app.payment.PurchasePaymentState;
import app.payment.PurchaseRecord;
import app.payment.PurchaseStore;
import app.payment.PurchaseUseCase;
import app.payment.RequestExecutor;
import app.payment.PaymentFlowFactory;
import app.payment.RequestType;
import app.payment.IdleState;
import app.payment.SbpPurchaseIdValidator;
import app.payment.SbpSheetPresenter;
import app.payment.SberPaymentState;
import app.payment.SbpViewModel;
import app.payment.SelectionHolder;
import app.payment.ServiceHolder;
import app.payment.PendingResultRef;
import app.payment.PurchaseDtoMapper;
import app.payment.NoOpPaymentAction;
import app.payment.DefaultInstanceSecond;
import app.payment.TokenMapper;
import app.payment.PaymentTask;
import app.payment.UnsupportedMethod;
import app.payment.WebPaymentConfig;

import kotlin.Result.Failure;


import kotlin.collections.builders.MapBuilder;

import dispatch.Scheduler;
import dispatch.Schedulers;

import rx.operators.GuardedObserver;

import single.ResponseMapper;
import single.SingleSource;
import single.SingleTransform;




import app.logging.ErrorLogger;
import a0.PrefKeys;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONObject;

import ru.rustore.sdk.pay.model.AmountLabel;
import ru.rustore.sdk.pay.model.InvoiceId;
import ru.rustore.sdk.pay.model.PurchaseId;
import ru.rustore.sdk.pay.model.RuStorePaymentException;
import ru.rustore.sdk.pay.model.Url;

/**
 * Extending FunctionReferenceImpl gives each instance its receiver and its name and signature
 * metadata, and implementing Function1 lets it be passed wherever a one-argument function is
 * expected, including to the reactive map and observer helpers used below.
 */
public final class PaySheetAdapter extends FunctionReferenceImpl implements Function1 {

    // selects which adapted function this reference invokes
    public final int kind;

    /**
     * The first seven arguments pass unchanged to FunctionReferenceImpl. kind is stored only after
     * super returns, so the superclass constructor never sees it set.
     */
    public PaySheetAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags, int adaptedFlags, int kind) {
        // The receiver handed to super is what invoke later reads as this.receiver and casts per
        // kind, so every construction must pair a kind with a receiver of the matching type, or
        // the first invoke fails with ClassCastException.
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    /**
     * Takes exactly one argument, whose expected type depends on kind. Side-effect branches return
     * Unit.INSTANCE, and the others return the mapped, parsed or created object. A mismatched
     * input type surfaces as ClassCastException through the outer catch.
     */
    @Override
    public final Object invoke(Object input) {
        try {
            // Holds the mapped payment info in kind 3 and the return value in kind 6. It starts
            // null, so the early return in kind 6 yields null rather than Unit.
            Object obj = null;
            switch (this.kind) {
                // Forwards an error to the receiver's onError. This branch has no getClass() check
                // before the call.
                case 0: {
                    Throwable error = (Throwable) input;
                    ((app.payment.ErrorListener) this.receiver).onError(error);
                    return Unit.INSTANCE;
                }
                // Parses an acknowledgement-state string through the receiver and returns its
                // result unchanged.
                case 1: {
                    String str = (String) input;
                    return ((AcknowledgementStateMapper) this.receiver).parseAcknowledgementState(str);
                }
                // Reports an error to the EripPaymentViewModel receiver.
                case 2: {
                    Throwable error = (Throwable) input;
                    // getClass() is called only for its null check: a null input throws
                    // NullPointerException here, before the receiver is used. The same idiom
                    // guards inputs, receivers and holders throughout this method.
                    error.getClass();
                    ((EripPaymentViewModel) this.receiver).reportError(error);
                    return Unit.INSTANCE;
                }
                // Builds a PaymentMethodsResult from the payment-extras response. The result holds
                // every mapped method, the optional preselected method, the optional mapped
                // payment info and a permission state derived from the status string.
                case 3: {
                    PaymentExtrasResponseDto response = (PaymentExtrasResponseDto) input;
                    response.getClass();
                    PaymentExtrasDto paymentExtrasDto = (PaymentExtrasDto) this.receiver;
                    paymentExtrasDto.getClass();
                    PaymentMethodsDto paymentMethodsInfo = response.paymentMethods;
                    Iterable methodsDto = paymentMethodsInfo.methods;
                    PaymentMethodMapper paymentMethodMapper = paymentExtrasDto.methodMapper;
                    // collectionSizeOrDefault presizes the list to the source's size when the
                    // source is a Collection, and to 10 otherwise. The value affects only
                    // capacity, not contents.
                    ArrayList accumulator = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(methodsDto, 10));
                    for (PaymentMethodDto paymentMethodDto : (Iterable<PaymentMethodDto>) methodsDto) {
                        paymentMethodMapper.getClass();
                        accumulator.add(PaymentMethodMapper.map(paymentMethodDto));
                    }
                    // An empty method list is fatal. The exception is first logged through the
                    // receiver's error reporter and then thrown out of invoke, so no
                    // PaymentMethodsResult is produced.
                    if (accumulator.isEmpty()) {
                        RuStorePaymentException.RuStorePaymentCommonException ruStorePaymentCommonException = new RuStorePaymentException.RuStorePaymentCommonException("Empty payment methods", null, 2, null);
                        ErrorReporterHolder errorReporterHolder = paymentExtrasDto.errorReporterHolder;
                        errorReporterHolder.getClass();
                        ErrorLogger.log(errorReporterHolder.errorReporter, ruStorePaymentCommonException);
                        throw ruStorePaymentCommonException;
                    }
                    // The selected method is optional: a null DTO yields a null selection rather
                    // than a mapping failure.
                    PaymentMethodDto selectedDto = paymentMethodsInfo.selectedMethod;
                    PaySheetState selectedMethod;
                    if (selectedDto != null) {
                        paymentMethodMapper.getClass();
                        selectedMethod = PaymentMethodMapper.map(selectedDto);
                    } else {
                        selectedMethod = null;
                    }
                    // Payment info is optional too. obj stays null when the response carries none.
                    PaymentInfo paymentInfo = response.paymentInfo;
                    if (paymentInfo != null) {
                        obj = paymentExtrasDto.paymentInfoMapper.map(paymentInfo);
                    } else {
                        obj = null;
                    }

                    PermissionState permissionState;
                    // The match is exact and case-sensitive. For example, "DENIED" gives DENIED,
                    // while "denied", any unknown text or a missing status all give NONE.
                    String status = response.permissionStatus;
                    if (status != null) {
                        permissionState = switch (status) {
                            case "GRANTED" -> PermissionState.GRANTED;
                            case "DENIED" -> PermissionState.DENIED;
                            case "NOT_REQUESTED" -> PermissionState.NOT_REQUESTED;
                            case "NOT_REQUIRED" -> PermissionState.NOT_REQUIRED;
                            default -> PermissionState.NONE;
                        };
                    } else {
                        permissionState = PermissionState.NONE;
                    }

                    return new PaymentMethodsResult(accumulator, selectedMethod, obj, permissionState);
                }
                // Maps a purchase DTO through the receiver's mapper.
                case 4: {
                    PurchaseDto purchaseDto = (PurchaseDto) input;
                    purchaseDto.getClass();
                    return ((PurchaseDtoMapper) this.receiver).map(purchaseDto);
                }
                // Stores a web-payment configuration in the PurchaseStore receiver according to
                // its subtype. Each of the three known subtypes sets the shared selection and
                // replaces products with a ScreenState2 built from its own whiteLabelEnabled flag.
                // An input of any other subtype changes nothing but still returns Unit. Kind 7
                // wraps a PurchaseStore in this kind to consume the token response.
                case 5: {
                    PaymentWebConfig paymentWebConfig = (PaymentWebConfig) input;
                    paymentWebConfig.getClass();
                    PurchaseStore purchaseStore = (PurchaseStore) this.receiver;
                    purchaseStore.getClass();
                    ProductsHolder productsHolder = purchaseStore.products;
                    SelectionHolder selectionHolder = purchaseStore.selection;
                    // A WebPaymentConfig is also kept in pendingResult, and a PaymentSettings in
                    // settingsRef. OtherSelected only updates the selection, so pendingResult and
                    // settingsRef keep whatever they held before.
                    if (paymentWebConfig instanceof WebPaymentConfig) {
                        PendingResultRef stateRef = purchaseStore.pendingResult;
                        WebPaymentConfig webPaymentConfig = (WebPaymentConfig) paymentWebConfig;
                        stateRef.getClass();
                        stateRef.ref.set(webPaymentConfig);
                        selectionHolder.getClass();
                        selectionHolder.ref.set(paymentWebConfig);
                        ScreenState2 entry = new ScreenState2(webPaymentConfig.whiteLabelEnabled);
                        productsHolder.getClass();
                        productsHolder.products = entry;
                    } else if (paymentWebConfig instanceof PaymentSettings) {
                        PendingRef pendingRef = purchaseStore.settingsRef;
                        PaymentSettings paymentSettings = (PaymentSettings) paymentWebConfig;
                        pendingRef.getClass();
                        pendingRef.ref.set(paymentSettings);
                        selectionHolder.getClass();
                        selectionHolder.ref.set(paymentWebConfig);
                        ScreenState2 entry = new ScreenState2(paymentSettings.whiteLabelEnabled);
                        productsHolder.getClass();
                        productsHolder.products = entry;
                    } else if (paymentWebConfig instanceof OtherSelected) {
                        selectionHolder.getClass();
                        selectionHolder.ref.set(paymentWebConfig);
                        ScreenState2 entry = new ScreenState2(((OtherSelected) paymentWebConfig).whiteLabelEnabled);
                        productsHolder.getClass();
                        productsHolder.products = entry;
                    }
                    return Unit.INSTANCE;
                }
                // Records the user's choice of payment method. It rebuilds the sheet's item list
                // with the chosen method flagged, sends an analytics event, informs the
                // method-selection component and emits the new content.
                case 6: {
                    PaymentMethod paySheetState = (PaymentMethod) input;
                    paySheetState.getClass();
                    MethodSelectionStore methodSelectionStore = (MethodSelectionStore) this.receiver;
                    methodSelectionStore.getClass();
                    Object currentContent = methodSelectionStore.contentState.value;
                    // The cast is guarded, so when contentState holds anything other than
                    // PaySheetContent the branch does nothing and still returns Unit.
                    PaySheetContent paySheetContent = currentContent instanceof PaySheetContent ? (PaySheetContent) currentContent : null;
                    if (paySheetContent != null) {
                        Iterable features = paySheetContent.items;
                        ArrayList accumulator = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(features, 10));
                        for (PayFeature payFeature : (Iterable<PayFeature>) features) {
                            // Each MethodWithSelection is replaced by a fresh copy whose selected
                            // flag is true only when its method equals the chosen one, so an
                            // earlier selection is cleared in the same pass. Availability is
                            // carried over. For example, items A(selected) and B with B chosen
                            // become A(unselected) and B(selected).
                            if (payFeature instanceof MethodWithSelection) {
                                MethodWithSelection item = (MethodWithSelection) payFeature;
                                boolean areEqual = Intrinsics.areEqual(item.method, paySheetState);
                                PaymentMethod method = item.method;
                                boolean available = item.available;
                                method.getClass();
                                payFeature = new MethodWithSelection(method, areEqual, available);
                            } else if (!(payFeature instanceof PlainFeature)) {
                                Diagnostics.report();
                                return obj;
                            }
                            accumulator.add(payFeature);
                        }
                        // Analytics are sent only when the store has params. The event combines
                        // the provider's base params with the encoded payment source, the invoice
                        // and purchase ids, the method type name and, for a BankMethod, the bank's
                        // name.
                        AnalyticsParamsHolder analyticsParamsHolder = methodSelectionStore.analyticsParams;
                        if (analyticsParamsHolder != null) {
                            ProviderPair providerPair = (ProviderPair) methodSelectionStore.component.paySheetAnalytics.getValue();
                            providerPair.getClass();
                            MapBuilder eventParams = new MapBuilder();
                            // The base params go in first, so the specific keys put afterwards
                            // replace any base entry with the same key.
                            eventParams.putAll(providerPair.firstItem.params());
                            eventParams.put("rustore_payment", PrefKeys.encode(analyticsParamsHolder.paymentSource));
                            eventParams.put("invoiceId", analyticsParamsHolder.invoiceId.getValue());
                            eventParams.put("purchaseId", analyticsParamsHolder.purchaseId.getValue());
                            eventParams.put("method_type", MethodTypeMapper.typeName(paySheetState));
                            if (paySheetState instanceof BankMethod bankMethod) {
                                eventParams.put("selectedBankName", bankMethod.bank.name);
                            }
                            MapBuilder map = (MapBuilder) eventParams.build();
                            providerPair.secondItem.track("PaySheetPaymentMethodSelect", map);
                        }
                        // An UnsupportedMethod is still shown as selected in the emitted content,
                        // but it is not pushed to the method-selection component, whose selected
                        // field and updates stream keep the previous choice.
                        if (!(paySheetState instanceof UnsupportedMethod)) {
                            NetworkComponent networkComponent = (NetworkComponent) methodSelectionStore.component.methodSelection.getValue();
                            // selected is assigned before updates emits, so anything reading
                            // selected during that emission already sees the new method.
                            networkComponent.selected = paySheetState;
                            networkComponent.updates.emit(paySheetState);
                        }
                        AmountLabel amountLabel = paySheetContent.amountLabel;
                        // The new content keeps the amount label, details and enabled flag from
                        // the old one, and swaps only the items and the selected method. It is
                        // emitted after the component update.
                        methodSelectionStore.contentState.emit(new PaySheetContent(accumulator, paySheetState, amountLabel, paySheetContent.details, paySheetContent.enabled));
                    }
                    obj = Unit.INSTANCE;
                    return obj;
                }
                // Starts the token request: a PaymentTask built from the view model's service, the
                // token and the view model's url. Its response is handed to a kind-5 adapter,
                // which stores the resulting config in the service's PurchaseStore.
                case 7: {
                    String token = (String) input;
                    token.getClass();
                    PaymentViewModel3 paymentViewModel3 = (PaymentViewModel3) this.receiver;
                    paymentViewModel3.getClass();
                    ServiceHolder serviceHolder = paymentViewModel3.service;
                    Url url = paymentViewModel3.url;
                    serviceHolder.getClass();
                    url.getClass();
                    PaymentTask tokenRequest = new PaymentTask(serviceHolder, token, url, 0);
                    SingleSource single = reactive.CloseableUtils.map(new ResponseMapper(tokenRequest),
                            new PaySheetAdapter(1, serviceHolder.purchaseStore, PurchaseStore.class, "set",
                            "set(Lru/rustore/sdk/pay/internal/network/session/Session;)V", 0, 0, 5));
                    Lazy schedulerHolder = Schedulers.scheduled;
                    Scheduler directScheduler = Schedulers.direct();
                    directScheduler.getClass();
                    // The single is wrapped twice, first with the direct scheduler and flag 1,
                    // then with the main scheduler and flag 0. Only the outer wrapper is
                    // subscribed.
                    SingleTransform singleTransform = new SingleTransform(single, directScheduler, 1);
                    Scheduler mainScheduler = Schedulers.main();
                    mainScheduler.getClass();
                    SingleTransform singleTransform2 = new SingleTransform(singleTransform, mainScheduler, 0);
                    // Failures go to a kind-14 adapter, which calls handleError on this same view
                    // model. Successes go to PaymentSheetLambda 16.
                    PaySheetAdapter errorHandler = new PaySheetAdapter(1, paymentViewModel3, PaymentViewModel3.class,
                            "handleError", "handleError(Ljava/lang/Throwable;)V", 0, 0, 14);
                    PaymentSheetLambda successHandler = new PaymentSheetLambda(16, paymentViewModel3);
                    GuardedObserver observer = new GuardedObserver(errorHandler, successHandler);
                    singleTransform2.subscribe(observer);
                    // The observer is added to the view model's disposables right after
                    // subscribing, so the running request is tracked with the view model's other
                    // subscriptions.
                    paymentViewModel3.disposables.add(observer);
                    return Unit.INSTANCE;
                }
                // Converts a token into an error through TokenMapper and routes it to the same
                // handleError used by kind 14, without sending any request.
                case 8: {
                    String token = (String) input;
                    token.getClass();
                    PaymentViewModel3 paymentViewModel3 = (PaymentViewModel3) this.receiver;
                    paymentViewModel3.getClass();
                    paymentViewModel3.tokenMapper.getClass();
                    paymentViewModel3.handleError(TokenMapper.map(token));
                    return Unit.INSTANCE;
                }
                // Kinds 9, 11, 15, 17, 19, 20, 22, 25, 26 and 28 share this body. Each asks its
                // RequestExecutor receiver to create a request for the given type and returns that
                // request.
                case 9: {
                    RequestType requestType = (RequestType) input;
                    requestType.getClass();
                    return ((RequestExecutor) this.receiver).createRequest(requestType);
                }
                // Turns a JSON event string from the phone-number form into a PhoneStep and sends
                // the matching analytics event. Nothing happens unless a payment method is
                // selected, and nothing is sent unless the current purchase record exists.
                case 10: {
                    PhoneStepEnum resendOtpSms = PhoneStepEnum.RESEND_OTP_SMS;
                    PhoneStepEnum otpValidationError = PhoneStepEnum.OTP_VALIDATION_ERROR;
                    PhoneStepEnum phoneValidationError = PhoneStepEnum.PHONE_VALIDATION_ERROR;
                    PhoneStepEnum phoneFormShown = PhoneStepEnum.PHONE_FORM_SHOWN;
                    PhoneStepEnum otherEvent = PhoneStepEnum.OTHER;
                    String eventJson = (String) input;
                    eventJson.getClass();
                    PaymentViewModel2 paymentViewModel2 = (PaymentViewModel2) this.receiver;
                    paymentViewModel2.getClass();
                    AnalyticsSender analyticsSender = paymentViewModel2.phoneAnalytics;
                    if (paymentViewModel2.methodSelection.selected != null) {
                        paymentViewModel2.eventParser.getClass();
                        // The JSONObject is built outside the inner try. Malformed JSON therefore
                        // does not become OTHER; its exception leaves through the outer catch to
                        // the caller.
                        JSONObject jsonEvent = new JSONObject(eventJson);
                        Object parsed;
                        try {
                            // Keys are read with get, which throws JSONException when a key is
                            // missing. The inner catch turns that into a Failure. For example,
                            // {"type":"billing"} with no action throws, becomes OTHER and sends
                            // nothing.
                            if (Intrinsics.areEqual(jsonEvent.get("type"), "billing")) {
                                if (Intrinsics.areEqual(jsonEvent.get("action"), "mkPhoneFormShown")) {
                                    parsed = phoneFormShown;
                                } else if (Intrinsics.areEqual(jsonEvent.get("action"), "mkPhoneValidationError")) {
                                    parsed = phoneValidationError;
                                } else if (Intrinsics.areEqual(jsonEvent.get("action"), "mkPhoneFormSubmit")) {
                                    // A submit event needs an action_params object, or
                                    // getJSONObject throws and the step becomes OTHER. A missing
                                    // operatorName falls back to "Unknown operator", so
                                    // action_params {} yields PhoneSubmit("Unknown operator").
                                    String operatorName = jsonEvent.getJSONObject("action_params")
                                            .optString("operatorName", "Unknown operator");
                                    parsed = new PhoneSubmit(Objects.requireNonNull(operatorName));
                                } else if (Intrinsics.areEqual(jsonEvent.get("action"), "mkOtpValidationError")) {
                                    parsed = otpValidationError;
                                } else if (Intrinsics.areEqual(jsonEvent.get("action"), "mkResendOtpSms")) {
                                    parsed = resendOtpSms;
                                } else {
                                    parsed = otherEvent;
                                }
                            } else {
                                parsed = otherEvent;
                            }
                        } catch (Throwable error) {
                            parsed = new Failure(error);
                        }
                        // When exceptionOrNull finds an exception in the parsed value, the step
                        // becomes OTHER. Otherwise the parsed PhoneStep is kept as is.
                        PhoneStep phoneStep = (PhoneStep) (ResultUtils.exceptionOrNull(parsed) != null ? otherEvent : parsed);
                        // The purchase record comes from the billing client's current holder.
                        // Without one, no event is sent, even for a recognised step.
                        PurchaseRecord purchaseRecord = paymentViewModel2.billingClient.holder.current.record;
                        if (purchaseRecord != null) {
                            InvoiceId invoiceId = purchaseRecord.invoiceId;
                            PurchaseId purchaseId = purchaseRecord.purchaseId;
                            // Every event below starts from the sender's base params and adds the
                            // payment params from PayUiUtils, the purchase id and method_type
                            // "mobile". The events differ only in their name and extra fields.
                            String encodedMethodType = PrefKeys.encode(MethodTypeMapper.map(purchaseRecord.methodType));
                            if (phoneStep.equals(phoneFormShown)) {
                                analyticsSender.getClass();
                                MapBuilder eventParams = new MapBuilder();
                                eventParams.putAll(analyticsSender.paramsProvider.params());
                                PayUiUtils.putPaymentParams(eventParams, encodedMethodType, invoiceId);
                                eventParams.put("purchaseId", purchaseId.getValue());
                                eventParams.put("method_type", "mobile");
                                MapBuilder map = (MapBuilder) eventParams.build();
                                analyticsSender.tracker.track("PaySheetPhoneNumberOpened", map);
                            } else if (phoneStep instanceof PhoneSubmit) {
                                String operator = ((PhoneSubmit) phoneStep).operatorName;
                                analyticsSender.getClass();
                                MapBuilder eventParams = new MapBuilder();
                                eventParams.putAll(analyticsSender.paramsProvider.params());
                                eventParams.put("operator", operator);
                                PayUiUtils.putPaymentParams(eventParams, encodedMethodType, invoiceId);
                                eventParams.put("purchaseId", purchaseId.getValue());
                                eventParams.put("method_type", "mobile");
                                MapBuilder map = (MapBuilder) eventParams.build();
                                analyticsSender.tracker.track("PaySheetPhoneNumberConfirmed", map);
                            } else if (phoneStep.equals(resendOtpSms)) {
                                analyticsSender.getClass();
                                MapBuilder eventParams = new MapBuilder();
                                eventParams.putAll(analyticsSender.paramsProvider.params());
                                PayUiUtils.putPaymentParams(eventParams, encodedMethodType, invoiceId);
                                eventParams.put("purchaseId", purchaseId.getValue());
                                eventParams.put("method_type", "mobile");
                                MapBuilder map = (MapBuilder) eventParams.build();
                                analyticsSender.tracker.track("PaySheetPhoneNumberCodeAgain", map);
                            } else if (phoneStep.equals(phoneValidationError)) {
                                analyticsSender.getClass();
                                MapBuilder eventParams = new MapBuilder();
                                eventParams.putAll(analyticsSender.paramsProvider.params());
                                PayUiUtils.putPaymentParams(eventParams, encodedMethodType, invoiceId);
                                eventParams.put("purchaseId", purchaseId.getValue());
                                eventParams.put("method_type", "mobile");
                                eventParams.put("error_message", "Invalid phone number");
                                MapBuilder map = (MapBuilder) eventParams.build();
                                analyticsSender.tracker.track("PaySheetPhoneNumberError", map);
                            } else if (phoneStep.equals(otpValidationError)) {
                                analyticsSender.getClass();
                                MapBuilder eventParams = new MapBuilder();
                                eventParams.putAll(analyticsSender.paramsProvider.params());
                                PayUiUtils.putPaymentParams(eventParams, encodedMethodType, invoiceId);
                                eventParams.put("purchaseId", purchaseId.getValue());
                                eventParams.put("method_type", "mobile");
                                eventParams.put("error_message", "Invalid confirmation code");
                                MapBuilder map = (MapBuilder) eventParams.build();
                                analyticsSender.tracker.track("PaySheetPhoneNumberError", map);
                            } else {
                                // OTHER and any unmatched step send nothing; the result of equals
                                // is discarded.
                                phoneStep.equals(otherEvent);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 11: {
                    RequestType requestType = (RequestType) input;
                    requestType.getClass();
                    return ((RequestExecutor) this.receiver).createRequest(requestType);
                }
                // Passes a purchase-creation failure to the static postPurchaseError, with the
                // receiver as the view model argument.
                case 12: {
                    Throwable error = (Throwable) input;
                    error.getClass();
                    PurchaseCreationViewModel.postPurchaseError((PurchaseCreationViewModel) this.receiver, error);
                    return Unit.INSTANCE;
                }
                // Forwards a chosen sheet state to the SubscriptionUpdateViewModel receiver.
                case 13: {
                    PaySheetState paySheetState = (PaySheetState) input;
                    paySheetState.getClass();
                    ((SubscriptionUpdateViewModel) this.receiver).selectMethod(paySheetState);
                    return Unit.INSTANCE;
                }
                // This is the branch reached by the error handler that kind 7 builds.
                case 14: {
                    Throwable error = (Throwable) input;
                    error.getClass();
                    ((PaymentViewModel3) this.receiver).handleError(error);
                    return Unit.INSTANCE;
                }
                case 15: {
                    RequestType requestType = (RequestType) input;
                    requestType.getClass();
                    return ((RequestExecutor) this.receiver).createRequest(requestType);
                }
                // Kinds 16, 18, 21 and 24 share this body. Each parses a network result through
                // the static parsePurchase, with the receiver as the parser, and returns what it
                // produces.
                case 16: {
                    NetworkRequestResult result = (NetworkRequestResult) input;
                    result.getClass();
                    return PurchaseParser.parsePurchase((PurchaseParser) this.receiver, result);
                }
                case 17: {
                    RequestType requestType = (RequestType) input;
                    requestType.getClass();
                    return ((RequestExecutor) this.receiver).createRequest(requestType);
                }
                case 18: {
                    NetworkRequestResult result = (NetworkRequestResult) input;
                    result.getClass();
                    return PurchaseParser.parsePurchase((PurchaseParser) this.receiver, result);
                }
                case 19: {
                    RequestType requestType = (RequestType) input;
                    requestType.getClass();
                    return ((RequestExecutor) this.receiver).createRequest(requestType);
                }
                case 20: {
                    RequestType requestType = (RequestType) input;
                    requestType.getClass();
                    return ((RequestExecutor) this.receiver).createRequest(requestType);
                }
                case 21: {
                    NetworkRequestResult result = (NetworkRequestResult) input;
                    result.getClass();
                    return PurchaseParser.parsePurchase((PurchaseParser) this.receiver, result);
                }
                case 22: {
                    RequestType requestType = (RequestType) input;
                    requestType.getClass();
                    return ((RequestExecutor) this.receiver).createRequest(requestType);
                }
                // Forwards an error to handleError2 on the PaymentViewModel4 receiver.
                case 23: {
                    Throwable error = (Throwable) input;
                    error.getClass();
                    ((PaymentViewModel4) this.receiver).handleError2(error);
                    return Unit.INSTANCE;
                }
                case 24: {
                    NetworkRequestResult result = (NetworkRequestResult) input;
                    result.getClass();
                    return PurchaseParser.parsePurchase((PurchaseParser) this.receiver, result);
                }
                case 25: {
                    RequestType requestType = (RequestType) input;
                    requestType.getClass();
                    return ((RequestExecutor) this.receiver).createRequest(requestType);
                }
                case 26: {
                    RequestType requestType = (RequestType) input;
                    requestType.getClass();
                    return ((RequestExecutor) this.receiver).createRequest(requestType);
                }
                // Handles the bonuses switch. Only when the purchase-creation view model is active
                // does it act on the new on/off value, and only when the current payment state is
                // one of the three state types below. Any other state, or an inactive view model,
                // leaves everything unchanged.
                case 27: {
                    Object switchedOff = NoOpPaymentAction.INSTANCE;
                    DefaultInstanceSecond switchedOn = DefaultInstanceSecond.INSTANCE;
                    LoadingBonuses emptyState = LoadingBonuses.INSTANCE;
                    // Unboxing requires a non-null Boolean input; null throws NullPointerException
                    // here.
                    boolean enabled = (Boolean) input;
                    PurchaseCreationViewModel purchaseCreationViewModel = (PurchaseCreationViewModel) this.receiver;
                    if ((Boolean) purchaseCreationViewModel.isActive.getValue()) {
                        PurchaseUseCase purchaseUseCase = (PurchaseUseCase) purchaseCreationViewModel.component.purchaseUseCase.getValue();
                        PaymentStateMarker paymentStateMarker = (PaymentStateMarker) purchaseCreationViewModel.paymentState.value;
                        // PaymentActionCallback modes 0, 1 and 2 serve three roles: updateState is
                        // passed new state copies, handleResult is passed the on/off outcome
                        // objects, and handleError is handed to the use case together with the
                        // others.
                        PaymentActionCallback updateState = new PaymentActionCallback(purchaseCreationViewModel, 0);
                        PaymentActionCallback handleResult = new PaymentActionCallback(purchaseCreationViewModel, 1);
                        PaymentActionCallback handleError = new PaymentActionCallback(purchaseCreationViewModel, 2);
                        purchaseUseCase.getClass();
                        paymentStateMarker.getClass();
                        if (paymentStateMarker instanceof ApplicationPurchaseContent) {
                            ApplicationPurchaseContent paymentState = (ApplicationPurchaseContent) paymentStateMarker;
                            // switchable is true only when the switch is turned on and the method
                            // is a CardSubtype, MinPrice or NoBonusesState, so turning the switch
                            // off never takes the scheduled path. For example, enabled=true with a
                            // MinPrice method and loaded bonuses schedules, while enabled=false
                            // with the same method goes to the confirmation policy.
                            boolean switchable = enabled && ((paymentState.method instanceof CardSubtype) || (paymentState.method instanceof MinPrice) || (paymentState.method instanceof NoBonusesState));
                            // A finished payment answers at once with DefaultInstanceSecond when
                            // enabled and NoOpPaymentAction when disabled, without any request. A
                            // still-loading bonuses state below gets the same answer.
                            if (paymentState.finished) {
                                handleResult.invoke(enabled ? switchedOn : switchedOff);
                            } else {
                                PaymentSheetEffect method = paymentState.bonusesState;
                                if (method instanceof LoadingBonuses) {
                                    handleResult.invoke(enabled ? switchedOn : switchedOff);
                                } else if (switchable) {
                                    // The switchable path hands the state, the flags derived from
                                    // the bonuses state, updateState and handleError to
                                    // scheduleWithTimeout instead of requesting a purchase.
                                    PurchaseUseCase.scheduleWithTimeout(paymentState, PurchaseUseCase.applyFlags(method), updateState, handleError);
                                } else if (!(method instanceof HiddenBonuses)) {
                                    purchaseUseCase.confirmationPolicy.getClass();
                                    int level = ConfirmationPolicy.requiredLevel(method, enabled);
                                    // When the required level is 0, nothing happens. Otherwise the
                                    // state is first republished as a copy carrying
                                    // LoadingBonuses, and then the purchase is requested with that
                                    // level, the switch value and all three callbacks.
                                    if (level != 0) {
                                        updateState.invoke(ApplicationPurchaseContent.copy(paymentState, null, null, emptyState, null, null, 251));
                                        ApplicationPurchase purchaseRequestData = paymentState.applicationPurchase;
                                        // This state type passes a fixed method type of 3, while
                                        // the other two map it from their purchase record.
                                        purchaseUseCase.requestPurchase(purchaseRequestData.purchaseId, purchaseRequestData.invoiceId, 3, level, paymentState.details, paymentState, enabled, updateState, handleResult, handleError);
                                    }
                                }
                            }
                        } else if (paymentStateMarker instanceof PurchasePaymentState) {
                            // The same decision sequence as for ApplicationPurchaseContent, except
                            // that the ids and method type come from the state's purchase record.
                            PurchasePaymentState purchasePaymentState = (PurchasePaymentState) paymentStateMarker;
                            boolean switchable = enabled && ((purchasePaymentState.method instanceof CardSubtype) || (purchasePaymentState.method instanceof MinPrice) || (purchasePaymentState.method instanceof NoBonusesState));
                            if (purchasePaymentState.finished) {
                                handleResult.invoke(enabled ? switchedOn : switchedOff);
                            } else {
                                PaymentSheetEffect method = purchasePaymentState.bonusesState;
                                if (method instanceof LoadingBonuses) {
                                    handleResult.invoke(enabled ? switchedOn : switchedOff);
                                } else if (switchable) {
                                    PurchaseUseCase.scheduleWithTimeout(purchasePaymentState, PurchaseUseCase.applyFlags(method), updateState, handleError);
                                } else if (!(method instanceof HiddenBonuses)) {
                                    purchaseUseCase.confirmationPolicy.getClass();
                                    int level = ConfirmationPolicy.requiredLevel(method, enabled);
                                    if (level != 0) {
                                        updateState.invoke(PurchasePaymentState.copy$default(purchasePaymentState, null, null, emptyState, null, null, null, 4091));
                                        PurchaseRecord purchaseRecord = purchasePaymentState.purchase;
                                        purchaseUseCase.requestPurchase(purchaseRecord.purchaseId, purchaseRecord.invoiceId, MethodTypeMapper.map(purchaseRecord.methodType), level, purchasePaymentState.details, purchasePaymentState, enabled, updateState, handleResult, handleError);
                                    }
                                }
                            }
                        } else if (paymentStateMarker instanceof SberPaymentState) {
                            // SberPaymentState is not checked for a finished flag, so it starts
                            // directly at the loading-bonuses test. The rest follows the same
                            // sequence as the other two state types.
                            SberPaymentState sbpState = (SberPaymentState) paymentStateMarker;
                            boolean switchable = enabled && ((sbpState.method instanceof CardSubtype) || (sbpState.method instanceof MinPrice) || (sbpState.method instanceof NoBonusesState));
                            PaymentSheetEffect method = sbpState.bonusesState;
                            if (method instanceof LoadingBonuses) {
                                handleResult.invoke(enabled ? switchedOn : switchedOff);
                            } else if (switchable) {
                                PurchaseUseCase.scheduleWithTimeout(sbpState, PurchaseUseCase.applyFlags(method), updateState, handleError);
                            } else if (!(method instanceof HiddenBonuses)) {
                                purchaseUseCase.confirmationPolicy.getClass();
                                int level = ConfirmationPolicy.requiredLevel(method, enabled);
                                if (level != 0) {
                                    updateState.invoke(SberPaymentState.copy(sbpState, null, null, emptyState, null, false, null, 4091));
                                    PurchaseRecord purchaseRecord = sbpState.purchase;
                                    purchaseUseCase.requestPurchase(purchaseRecord.purchaseId, purchaseRecord.invoiceId, MethodTypeMapper.map(purchaseRecord.methodType), level, sbpState.details, sbpState, enabled, updateState, handleResult, handleError);
                                }
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 28: {
                    RequestType requestType = (RequestType) input;
                    requestType.getClass();
                    return ((RequestExecutor) this.receiver).createRequest(requestType);
                }
                // Every kind not matched above lands here. A bank app was chosen for an SBP
                // payment, so this branch switches the view model's screen state, resets the
                // presenter's status holder to IdleState and queues a PaymentStarted entry when an
                // invoice id exists. It then starts a request chain that fetches the payment and
                // validates it.
                default: {
                    BankApp bankApp = (BankApp) input;
                    bankApp.getClass();
                    SbpViewModel sbpViewModel = (SbpViewModel) this.receiver;
                    sbpViewModel.getClass();
                    sbpViewModel.screenState.emit(PayStateFlag.second);
                    InvoiceId invoiceId = sbpViewModel.getInvoiceId();
                    SbpSheetPresenter presenter = sbpViewModel.presenter;
                    PurchaseId purchaseId = sbpViewModel.purchaseId;
                    presenter.getClass();
                    purchaseId.getClass();
                    ProviderHolder3 statusHolder = presenter.statusHolder;
                    IdleState paymentStarted = IdleState.INSTANCE;
                    statusHolder.getClass();
                    statusHolder.catalogService = paymentStarted;
                    // Without an invoice id nothing is queued, but the request below still runs.
                    if (invoiceId != null) {
                        PaymentStarted paymentRequestPair = new PaymentStarted(purchaseId, invoiceId);
                        EventBusHolder pendingPaymentHolder = presenter.pendingPayments;
                        pendingPaymentHolder.getClass();
                        SchedulerHolder pendingPaymentCache = pendingPaymentHolder.eventBus;
                        pendingPaymentCache.getClass();
                        pendingPaymentCache.entries.offer(paymentRequestPair);
                    }
                    PaymentRequestPair sbpRepository = presenter.repository;
                    Url url = presenter.urlProvider.getUrl();
                    sbpRepository.getClass();
                    PurchaseParser purchaseParser = sbpRepository.parser;
                    purchaseParser.getClass();
                    PaymentFlowFactory requestFactory = purchaseParser.gateway;
                    requestFactory.getClass();
                    // The request is created from the presenter's url, the literal method "SBP"
                    // and the purchase id. The remaining arguments are passed exactly as written.
                    SingleTransform request = PaymentFlowFactory.create(requestFactory, url, null, null, null, null, "SBP", purchaseId, 30);
                    PaymentActionAdapter createRequest = new PaymentActionAdapter(1, requestFactory.executor, RequestExecutor.class, "createRequest",
                            "createRequest(Lru/rustore/sdk/pay/internal/network/connection/RequestType;)Lru/rustore/sdk/reactive/single/Single;",
                            0, 0, 1);
                    // The chain runs in this order: createRequest on the gateway's executor,
                    // getPaymentDto on the parser, mapToPaymentWithSbp on the session, and then
                    // SbpPurchaseIdValidator built with the purchase id and presenter. The three
                    // adapters use kinds 1, 3 and 23 of PaymentActionAdapter.
                    SingleSource single = reactive.CloseableUtils.map(reactive.CloseableUtils.map(reactive.CloseableUtils.map(new SingleSource(request, createRequest, 1),
                            new PaymentActionAdapter(1, purchaseParser, PurchaseParser.class, "getPaymentDto",
                            "getPaymentDto(Lru/rustore/sdk/pay/internal/network/NetworkRequestResult;)Lru/rustore/sdk/pay/internal/payment/data/PaymentDto;",
                            0, 0, 3)),
                            new PaymentActionAdapter(1, sbpRepository.session, PurchaseSession.class, "mapToPaymentWithSbp",
                            "mapToPaymentWithSbp(Lru/rustore/sdk/pay/internal/payment/data/PaymentDto;)Lru/rustore/sdk/pay/internal/payment/domain/Payment$Sbp;",
                            0, 0, 23)), new SbpPurchaseIdValidator(purchaseId, presenter));
                    Lazy schedulerHolder = Schedulers.scheduled;
                    Scheduler mainScheduler = Schedulers.main();
                    mainScheduler.getClass();
                    // Only the main-scheduler wrapper is applied here, unlike the two wrappers in
                    // kind 7.
                    SingleTransform singleTransform = new SingleTransform(single, mainScheduler, 0);
                    ClosableAction closableAction = new ClosableAction(sbpViewModel, 2);
                    PaySheetLambda paySheetLambda = new PaySheetLambda(13, sbpViewModel, bankApp);
                    // Errors go to ClosableAction mode 2 on the view model, and the result goes to
                    // PaySheetLambda 13, which also receives the chosen bank app. The observer
                    // then joins the view model's disposables.
                    GuardedObserver observer = new GuardedObserver(closableAction, paySheetLambda);
                    singleTransform.subscribe(observer);
                    sbpViewModel.disposables.add(observer);
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves invoke as it was thrown. rethrow only lets the
            // compiler accept throwing it from a method with no throws clause.
            throw rethrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and erased at run time, so the cast
        // never fails and the original throwable propagates. The method never returns; its return
        // type exists only so callers can write throw.
        throw (T) thrown;
    }
}
