/*
 * Bridges numbered plugin actions to the payment SDK: a single `run` entry point picks a branch by
 * the `action` index fixed at construction, unpacks the call's argument list, and starts the
 * matching purchase, availability, confirm, cancel, acknowledgement or subscription request. Every
 * branch first casts the host to `PayPlugin` and requires `PaymentComponent.instance`, throwing
 * `RuStorePayClientNotCreated` when it is null. Most branches then walk the session holder graph
 * to an executor, build a `ResponseMapper` request scheduled on the main scheduler, and chain
 * mapping steps. `collectAsList` turns the chain into a `PendingResult` whose outcome reaches the
 * plugin subscriber through a `MethodResultListener`. The purchase branches also write the shared
 * static `PayPlugin.currentTheme`, and the confirm and cancel branches send an analytics event
 * before their network request.
 */
package app.pay.actions;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.collections.builders.MapBuilder;
import diagnostics.Diagnostics;
import payment.sheet.DiffUpdate;
import payment.sheet.PaySheetAdapter;

import app.payment.AcknowledgementRequest;
import app.payment.AcknowledgementStateMapper;
import app.payment.ApiHolder;
import app.payment.ConfirmContext;
import app.payment.ContentDependencies;
import app.payment.ContentRepository;
import app.payment.DefaultStrategy;
import app.payment.ErrorDispatch;
import app.payment.EventTracker;
import app.payment.LazyBillingProvider;
import app.payment.LazyProvider;
import app.payment.NoOpListener2;
import app.payment.OneStepStrategy;
import app.payment.PatternConstants;
import app.payment.PayUiUtils;
import app.payment.PaymentActionAdapter;
import app.payment.PaymentComponent;
import app.payment.PaymentSessionHolder;
import app.payment.PurchaseConfirmation;
import app.payment.PaymentSheetLambda;
import app.payment.PaymentTask;
import app.payment.ProviderHolder;
import app.payment.PurchaseAvailabilityMapper;
import app.payment.PurchaseMapper;
import app.payment.PurchaseRequest;
import app.payment.PurchaseStarter;
import app.payment.PurchaseStore;
import app.payment.PurchaseStrategy;
import app.payment.RepositoryStep;
import app.payment.RequestExecutor;
import app.payment.SdkInfo;
import app.payment.PayService;
import app.payment.ServicePair2;
import app.payment.ServiceStep;
import app.payment.SessionHolder2;
import app.payment.SessionPair;
import app.payment.AcknowledgementHandler;
import app.payment.StatusRequestHandler;
import app.payment.StoreAvailability;
import app.payment.StoreAvailable;
import app.payment.SubscriptionDependencies;
import app.payment.SubscriptionInteractor;
import app.payment.SubscriptionRequests;
import app.payment.UnavailableResultMapper;
import app.payment.ViewModelHolder;
import reactive.CloseableUtils;
import app.util.SchedulerHolder;
import app.pay.di.ServiceModule;
import app.pay.di.SessionHolder;
import kotlin.text.Regex;
import text.TextSearchKt;
import pay.flutter.PayPlugin;
import dispatch.Scheduler;
import dispatch.Schedulers;
import app.purchase.mapping.ActionCallback;
import app.purchase.mapping.PurchaseEnumMaps;
import app.purchase.mapping.PurchaseMappers;
import kotlin.Result.Failure;
import single.ErrorSingle;
import single.ResponseMapper;
import reactive.ResultSubscriber;
import single.SingleTransform;
import single.SingleSource;
import channel.MethodResultListener;
import events.EventPoster;
import tasks.PendingResult;
import callbacks.CallbackEntry;
import core.Outcome;
import listeners.FailureListener;
import callbacks.ErrorCallback;
import callbacks.ErrorListener;
import requests.ConfirmPurchaseRequest;
import messaging.ActionRunner;
import messaging.Messenger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ru.rustore.sdk.pay.model.AcknowledgementState;
import ru.rustore.sdk.pay.model.AppUserEmail;
import ru.rustore.sdk.pay.model.AppUserId;
import ru.rustore.sdk.pay.model.DeveloperPayload;
import ru.rustore.sdk.pay.model.OrderId;
import ru.rustore.sdk.pay.model.PreferredPurchaseType;
import ru.rustore.sdk.pay.model.ProductId;
import ru.rustore.sdk.pay.model.ProductPurchaseParams;
import ru.rustore.sdk.pay.model.ProductPurchaseStatus;
import ru.rustore.sdk.pay.model.ProductType;
import ru.rustore.sdk.pay.model.PurchaseId;
import ru.rustore.sdk.pay.model.Quantity;
import ru.rustore.sdk.pay.model.RuStorePaymentException;
import ru.rustore.sdk.pay.model.SdkTheme;
import ru.rustore.sdk.pay.model.SubscriptionPurchaseStatus;
import ru.rustore.sdk.pay.model.Url;

/**
 * Runs one fixed payment action per instance, so the host registers one handler per action index
 * and the same handler serves every call on that index.
 */
public final class PayActionHandler implements ActionRunner {
    /**
     * Selects the branch in `run`: 0 to 7 pick explicit cases, and any other value, negative ones
     * included, falls to the default branch.
     */
    public final int action;
    /**
     * Host the call came from; every branch casts it to `PayPlugin`, so any other `PayHost`
     * implementation fails with a `ClassCastException`.
     */
    public final PayHost client;

    /**
     * Stores the host and action index unchanged; nothing is validated here, so an out-of-range
     * index only shows up later as the default branch.
     */
    public PayActionHandler(PayHost client, int action) {
        this.action = action;
        this.client = client;
    }

    /**
     * Casts `argument` to a `List` in every branch that reads it, and the element positions differ
     * per action. A wrong shape fails at the cast, before any request starts. Results are
     * delivered asynchronously through `subscriber`; only the missing-client case is thrown
     * synchronously.
     */
    @Override
    public final void run(Object argument, ResultSubscriber subscriber) throws RuStorePaymentException.RuStorePayClientNotCreated {
        // Dispatches the incoming call by the action index this handler was created with.
        switch (action) {
            // Fetches one purchase: the single list element is wrapped as a `PurchaseId`, and the
            // response DTO is mapped to a model purchase.
            case 0: {
                // Casting the host to `PayPlugin` right after reading it is what enforces the host
                // type; the cast result itself is discarded in this branch.
                PayHost payHost = client;
                String productId = (String) ((List) argument).get(0);
                // Wraps the plugin subscriber; the numeric second argument differs per branch and
                // is passed through unchanged.
                MethodResultListener listener = new MethodResultListener(subscriber, 4);
                ((PayPlugin) payHost).getClass();
                // The client singleton must be initialised before any action; until then each
                // branch throws before a request is built or a listener is bound.
                PaymentComponent paymentComponent = PaymentComponent.instance;
                if (paymentComponent == null) {
                    throw new RuStorePaymentException.RuStorePayClientNotCreated("To get an instance of the RuStorePayClient, you must first initialize it", null, 2, null);
                }
                // Resolves the lazy service module; the first action to run may trigger its
                // creation, and later ones reuse the same value.
                SessionHolder sessionHolder = ((ServiceModule) paymentComponent.lazyServiceModule.getValue()).getSessionHolder();
                PurchaseId purchaseId = new PurchaseId(productId);
                // The bare `getClass()` calls here and below have no use for their result; calling
                // them on a null reference makes the branch fail immediately with a
                // `NullPointerException` instead of deeper in the pipeline.
                sessionHolder.getClass();
                PurchaseStarter purchaseStarter = sessionHolder.sessionStore;
                purchaseStarter.getClass();
                SessionHolder2 sessionHolder2 = purchaseStarter.sessionHolder;
                sessionHolder2.getClass();
                ProviderHolder providerHolder = sessionHolder2.repository;
                providerHolder.getClass();
                PayService serviceHolder = providerHolder.service;
                serviceHolder.getClass();
                ApiHolder apiHolder = serviceHolder.apiHolder;
                apiHolder.getClass();
                // Request type 0 on `PurchaseRequest` is used here; the cancel branch (action 7)
                // builds the same class with 1.
                ResponseMapper request = new ResponseMapper(new PurchaseRequest(purchaseId, 0));
                SchedulerHolder schedulerHolder = Schedulers.scheduled;
                Scheduler scheduler = Schedulers.main();
                // The same main scheduler is passed in both scheduler positions, so subscription
                // and result delivery are both placed on it.
                SingleTransform scheduledRequest = CloseableUtils.subscribeOn(scheduler, request, scheduler);
                PaymentActionAdapter paymentActionAdapter = new PaymentActionAdapter(17, apiHolder.api);
                // Pipeline order: the scheduled request runs through the API adapter, then
                // `ServiceStep` variant 0, then the provider's `mapToModel`. `bindCallbacks`
                // attaches the listener to the collected result with `DiffUpdate(3)`.
                PurchaseMappers.bindCallbacks(PayUiUtils.collectAsList(CloseableUtils.chain(CloseableUtils.chain(new SingleSource(scheduledRequest, paymentActionAdapter, 1), new ServiceStep(serviceHolder, 0)), new PaySheetAdapter(1, providerHolder.provider, StatusRequestHandler.class, "mapToModel", "mapToModel(Lru/rustore/sdk/pay/internal/purchase/data/PurchaseDto;)Lru/rustore/sdk/pay/model/Purchase;", 0, 0, 4))), listener, new DiffUpdate(3));
                return;
            }
            // Lists purchases filtered by product type, status and acknowledgement state, read
            // from list positions 0, 1 and 2. A null element means no filter on that field.
            case 1: {
                PayHost payHost2 = client;
                List list = (List) argument;
                LocalProductType localProductType = (LocalProductType) list.get(0);
                LocalResultCode localResultCode = (LocalResultCode) list.get(1);
                LocalAcknowledgementState localAcknowledgementState = (LocalAcknowledgementState) list.get(2);
                MethodResultListener listener2 = new MethodResultListener(subscriber, 6);
                ((PayPlugin) payHost2).getClass();
                PaymentComponent paymentComponent2 = PaymentComponent.instance;
                if (paymentComponent2 == null) {
                    throw new RuStorePaymentException.RuStorePayClientNotCreated("To get an instance of the RuStorePayClient, you must first initialize it", null, 2, null);
                }
                SessionHolder sessionHolder2 = ((ServiceModule) paymentComponent2.lazyServiceModule.getValue()).getSessionHolder();
                ProductType productType;
                if (localProductType != null) {
                    // The switch map translates the local enum's ordinal into a case number. For
                    // example, a value whose map entry is 2 becomes `CONSUMABLE_PRODUCT`. Entries
                    // outside 1 to 3 yield null, which drops the filter rather than failing.
                    switch (PurchaseEnumMaps.$SwitchMap$app$pay$actions$LocalProductType[localProductType.ordinal()]) {
                        case 1:
                            productType = ProductType.NON_CONSUMABLE_PRODUCT;
                            break;
                        case 2:
                            productType = ProductType.CONSUMABLE_PRODUCT;
                            break;
                        case 3:
                            productType = ProductType.SUBSCRIPTION;
                            break;
                        default:
                            productType = null;
                            break;
                    }
                } else {
                    productType = null;
                }
                // Product and subscription statuses share one filter value.
                Enum purchaseStatus;
                // Case numbers 1 to 11 select product purchase statuses and 12 to 15 subscription
                // statuses, so a single `Enum` variable holds either kind. Any other number leaves
                // the status filter null.
                if (localResultCode != null) {
                    switch (PurchaseEnumMaps.$SwitchMap$app$pay$actions$LocalResultCode[localResultCode.ordinal()]) {
                        case 1:
                            purchaseStatus = ProductPurchaseStatus.INVOICE_CREATED;
                            break;
                        case 2:
                            purchaseStatus = ProductPurchaseStatus.CANCELLED;
                            break;
                        case 3:
                            purchaseStatus = ProductPurchaseStatus.PROCESSING;
                            break;
                        case 4:
                            purchaseStatus = ProductPurchaseStatus.REJECTED;
                            break;
                        case 5:
                            purchaseStatus = ProductPurchaseStatus.CONFIRMED;
                            break;
                        case 6:
                            purchaseStatus = ProductPurchaseStatus.REFUNDED;
                            break;
                        case 7:
                            purchaseStatus = ProductPurchaseStatus.REFUNDING;
                            break;
                        case 8:
                            purchaseStatus = ProductPurchaseStatus.EXECUTING;
                            break;
                        case 9:
                            purchaseStatus = ProductPurchaseStatus.EXPIRED;
                            break;
                        case 10:
                            purchaseStatus = ProductPurchaseStatus.PAID;
                            break;
                        case 11:
                            purchaseStatus = ProductPurchaseStatus.REVERSED;
                            break;
                        case 12:
                            purchaseStatus = SubscriptionPurchaseStatus.ACTIVE;
                            break;
                        case 13:
                            purchaseStatus = SubscriptionPurchaseStatus.PAUSED;
                            break;
                        case 14:
                            purchaseStatus = SubscriptionPurchaseStatus.TERMINATED;
                            break;
                        case 15:
                            purchaseStatus = SubscriptionPurchaseStatus.CLOSED;
                            break;
                        default:
                            purchaseStatus = null;
                            break;
                    }
                } else {
                    purchaseStatus = null;
                }
                // A null local acknowledgement state stays null here, which keeps the filter open;
                // the acknowledgement branch (action 6) treats null differently.
                AcknowledgementState sdkAcknowledgementState = localAcknowledgementState != null ? PurchaseMappers.toSdkAcknowledgementState(localAcknowledgementState) : null;
                // This branch reads `repository` directly from `sessionStore` without the null
                // checks that the purchase branch (action 0) does along the same path.
                ProviderHolder providerHolder2 = sessionHolder2.sessionStore.repository;
                PayService serviceHolder2 = providerHolder2.service;
                ApiHolder apiHolder2 = serviceHolder2.apiHolder;
                apiHolder2.getClass();
                // Carries the three optional filters into the request; trailing argument 1 is
                // passed through unchanged.
                PaymentTask paymentTask = new PaymentTask(productType, purchaseStatus, sdkAcknowledgementState, 1);
                ResponseMapper request2 = new ResponseMapper(paymentTask);
                SchedulerHolder schedulerHolder2 = Schedulers.scheduled;
                Scheduler scheduler2 = Schedulers.main();
                SingleTransform scheduledRequest2 = CloseableUtils.subscribeOn(scheduler2, request2, scheduler2);
                // Wraps the API's `createRequest` as a function reference, which turns the request
                // type built above into a network single.
                PaymentActionAdapter createRequest2 = new PaymentActionAdapter(1, apiHolder2.api, RequestExecutor.class, "createRequest", "createRequest(Lru/rustore/sdk/pay/internal/network/connection/RequestType;)Lru/rustore/sdk/reactive/single/Single;", 0, 0, 21);
                // Pipeline: scheduled request, API call, `ServiceStep` variant 1, then
                // `PaymentSheetLambda` variant 5 over the provider holder. The listener is bound
                // with `DiffUpdate(1)`.
                PurchaseMappers.bindCallbacks(PayUiUtils.collectAsList(CloseableUtils.chain(CloseableUtils.chain(new SingleSource(scheduledRequest2, createRequest2, 1), new ServiceStep(serviceHolder2, 1)), new PaymentSheetLambda(5, providerHolder2))), listener2, new DiffUpdate(1));
                return;
            }
            // Checks whether purchases are available; the argument is never read, so callers may
            // pass anything.
            case 2: {
                PayHost payHost3 = client;
                MethodResultListener listener3 = new MethodResultListener(subscriber, 12);
                ((PayPlugin) payHost3).getClass();
                PaymentComponent paymentComponent4 = PaymentComponent.instance;
                if (paymentComponent4 == null) {
                    throw new RuStorePaymentException.RuStorePayClientNotCreated("To get an instance of the RuStorePayClient, you must first initialize it", null, 2, null);
                }
                // Reaches the purchase store through the analytics config of the session store
                // rather than through the repository path used by the request branches.
                PurchaseStore purchaseStore = ((ServiceModule) paymentComponent4.lazyServiceModule.getValue()).getSessionHolder().sessionStore.analytics.config;
                purchaseStore.getClass();
                // Enqueues a lazy billing provider on the store, then maps its result through
                // `PurchaseAvailabilityMapper`.
                SingleSource availability = CloseableUtils.chain(purchaseStore.enqueue(new LazyBillingProvider(purchaseStore, 0)), PurchaseAvailabilityMapper.INSTANCE);
                UnavailableResultMapper unavailableResultMapper = UnavailableResultMapper.INSTANCE;
                // Wraps the availability source in an `ErrorSingle` with `UnavailableResultMapper`
                // before collecting it, then binds the listener with `DiffUpdate(4)`.
                PurchaseMappers.bindCallbacks(PayUiUtils.collectAsList(new ErrorSingle(availability, unavailableResultMapper, 3)), listener3, new DiffUpdate(4));
                return;
            }
            // Starts a product purchase. The eight list positions hold product id, order id,
            // quantity, developer payload, app user id, email, preferred request type and theme,
            // in that order.
            case 3: {
                PayHost payHost4 = client;
                List list2 = (List) argument;
                String productId2 = (String) list2.get(0);
                String str = (String) list2.get(1);
                Long l = (Long) list2.get(2);
                String str2 = (String) list2.get(3);
                String str3 = (String) list2.get(4);
                String str4 = (String) list2.get(5);
                LocalRequestType localRequestType = (LocalRequestType) list2.get(6);
                LocalSdkTheme localSdkTheme = (LocalSdkTheme) list2.get(7);
                MethodResultListener listener4 = new MethodResultListener(subscriber, 5);
                PayPlugin payPlugin = (PayPlugin) payHost4;
                payPlugin.getClass();
                SdkTheme theme = PurchaseMappers.toSdkTheme(localSdkTheme);
                // The theme is stored in a shared static before the client check, so it changes
                // even when this call then throws for a missing client.
                PayPlugin.currentTheme.set(theme);
                PaymentComponent paymentComponent5 = PaymentComponent.instance;
                if (paymentComponent5 == null) {
                    throw new RuStorePaymentException.RuStorePayClientNotCreated("To get an instance of the RuStorePayClient, you must first initialize it", null, 2, null);
                }
                SessionHolder sessionHolder3 = ((ServiceModule) paymentComponent5.lazyServiceModule.getValue()).getSessionHolder();
                ProductId productId3 = new ProductId(productId2);
                // Quantity arrives as a `Long` and is narrowed with an `int` cast that keeps only
                // the low 32 bits. For example, 3L becomes 3, and a null quantity stays null.
                Quantity quantity = l != null ? new Quantity((int) l.longValue()) : null;
                OrderId orderId = str != null ? new OrderId(str) : null;
                DeveloperPayload developerPayload = str2 != null ? new DeveloperPayload(str2) : null;
                AppUserId appUserId = str3 != null ? new AppUserId(str3) : null;
                // Each optional string is wrapped only when present, so absent values reach the
                // SDK as null fields rather than empty wrappers.
                ProductPurchaseParams productPurchaseParams = new ProductPurchaseParams(productId3, quantity, orderId, developerPayload, appUserId, str4 != null ? new AppUserEmail(str4) : null);
                // A missing request type is encoded as -1 so it can share the mapping below with
                // the switch-map case numbers.
                int requestTypeIndex = localRequestType == null ? -1 : PurchaseEnumMaps.$SwitchMap$app$pay$actions$LocalRequestType[localRequestType.ordinal()];
                PreferredPurchaseType preferredPurchaseType;
                if (requestTypeIndex != -1) {
                    // Case number 1 selects one-step and 2 selects two-step. Any other number
                    // reports through `Diagnostics.unreachable()` and returns before a purchase is
                    // started or the listener is subscribed.
                    if (requestTypeIndex != 1) {
                        if (requestTypeIndex != 2) {
                            Diagnostics.unreachable();
                            return;
                        }
                        preferredPurchaseType = PreferredPurchaseType.TWO_STEP;
                    } else {
                        preferredPurchaseType = PreferredPurchaseType.ONE_STEP;
                    }
                } else {
                    // No preference given: one-step purchase.
                    preferredPurchaseType = PreferredPurchaseType.ONE_STEP;
                }
                // Maps the same local theme a second time for the purchase call; it equals the
                // value stored globally above.
                SdkTheme sdkTheme = PurchaseMappers.toSdkTheme(localSdkTheme);
                Messenger messenger = payPlugin.messenger;
                // Progress events are forwarded through an `EventPoster` only when the plugin has
                // a messenger; otherwise the purchase starts with no poster.
                EventPoster paramsHolder = messenger != null ? new EventPoster(new MessengerBridge(messenger)) : null;
                sessionHolder3.getClass();
                preferredPurchaseType.getClass();
                sdkTheme.getClass();
                PurchaseStarter purchaseStarter2 = sessionHolder3.sessionStore;
                purchaseStarter2.getClass();
                // The purchase is gated on the app's deeplink, which is read before anything is
                // sent.
                Url deeplink = purchaseStarter2.deeplinkSource.getUrl();
                purchaseStarter2.cardRepository.getClass();
                String value = deeplink.getValue();
                value.getClass();
                int schemeEnd = TextSearchKt.indexOf(value, "://", 0, false, 6);
                String scheme = schemeEnd != -1 ? value.substring(0, schemeEnd) : "";
                Regex schemeRegex = PatternConstants.schemeRegex;
                schemeRegex.getClass();
                PendingResult startPurchase;
                // A scheme that fails the whole-string match skips `startPurchase` entirely; a
                // fresh `PendingResult` is completed with a common payment exception, so the
                // caller receives an ordinary failure instead of a throw.
                if (!schemeRegex.toPattern().matcher(scheme).matches()) {
                    startPurchase = new PendingResult();
                    RuStorePaymentException.RuStorePaymentCommonException error = new RuStorePaymentException.RuStorePaymentCommonException("Invalid deeplink scheme. Scheme must contain only ASCII letters, digits, '+', '-', '.' and start with a letter", null, 2, null);
                    // Complete the result with the error and notify everything already waiting on it.
                    synchronized (startPurchase) {
                        // Only an uncompleted result is set, so a result that is already present
                        // keeps its first outcome.
                        if (startPurchase.result == null) {
                            Failure failure = new Failure(error);
                            startPurchase.result = new Outcome(failure);
                            // Every queued callback entry is removed, whether or not it had an
                            // error target; only entries with a target get an `ErrorCallback`
                            // posted.
                            Iterator iterator = ((ArrayList) startPurchase.callbackEntries).iterator();
                            while (iterator.hasNext()) {
                                CallbackEntry entry = (CallbackEntry) iterator.next();
                                entry.getClass();
                                FailureListener target = entry.errorTarget;
                                if (target != null) {
                                    PendingResult.post(new ErrorCallback(target, error, 1));
                                }
                                iterator.remove();
                            }
                            // Error listeners are drained the same way: each one gets the error
                            // posted through `ErrorDispatch` and is then removed.
                            Iterator listenerIterator = ((ArrayList) startPurchase.errorListeners).iterator();
                            while (listenerIterator.hasNext()) {
                                ErrorListener errorListener = (ErrorListener) listenerIterator.next();
                                errorListener.getClass();
                                PendingResult.post(new ErrorDispatch(errorListener, error, 22));
                                listenerIterator.remove();
                            }
                        }
                    }
                } else {
                    PurchaseStrategy strategy;
                    // Maps the preferred type to a strategy object: one-step uses
                    // `OneStepStrategy`, and two-step uses `NoOpListener2`.
                    switch (preferredPurchaseType) {
                        case ONE_STEP:
                            strategy = OneStepStrategy.INSTANCE;
                            break;
                        case TWO_STEP:
                            strategy = NoOpListener2.INSTANCE;
                            break;
                        default:
                            Diagnostics.unreachable();
                            return;
                    }
                    // Hands params, strategy, theme and the optional poster to the purchase
                    // starter, which returns the pending result.
                    startPurchase = purchaseStarter2.startPurchase(productPurchaseParams, strategy, sdkTheme, paramsHolder);
                }
                // Success and failure are subscribed separately: `ActionCallback` variant 2 takes
                // the success slot and variant 3 takes the failure slot, both feeding the same
                // listener.
                startPurchase.subscribe(new ActionCallback(listener4, 2), null);
                startPurchase.subscribe(null, new ActionCallback(listener4, 3));
                return;
            }
            // Same flow as action 3 but with seven list positions and no preferred type: position
            // 6 is the theme, and the purchase always uses `DefaultStrategy`.
            case 4: {
                PayHost payHost5 = client;
                List list3 = (List) argument;
                String productId4 = (String) list3.get(0);
                String str5 = (String) list3.get(1);
                Long l2 = (Long) list3.get(2);
                String str6 = (String) list3.get(3);
                String str7 = (String) list3.get(4);
                String str8 = (String) list3.get(5);
                LocalSdkTheme localSdkTheme2 = (LocalSdkTheme) list3.get(6);
                MethodResultListener listener5 = new MethodResultListener(subscriber, 9);
                PayPlugin payPlugin2 = (PayPlugin) payHost5;
                payPlugin2.getClass();
                SdkTheme theme2 = PurchaseMappers.toSdkTheme(localSdkTheme2);
                PayPlugin.currentTheme.set(theme2);
                PaymentComponent paymentComponent6 = PaymentComponent.instance;
                if (paymentComponent6 == null) {
                    throw new RuStorePaymentException.RuStorePayClientNotCreated("To get an instance of the RuStorePayClient, you must first initialize it", null, 2, null);
                }
                SessionHolder sessionHolder4 = ((ServiceModule) paymentComponent6.lazyServiceModule.getValue()).getSessionHolder();
                ProductId productId5 = new ProductId(productId4);
                Quantity quantity2 = l2 != null ? new Quantity((int) l2.longValue()) : null;
                OrderId orderId2 = str5 != null ? new OrderId(str5) : null;
                DeveloperPayload developerPayload2 = str6 != null ? new DeveloperPayload(str6) : null;
                AppUserId appUserId2 = str7 != null ? new AppUserId(str7) : null;
                // Built exactly as in action 3, including the narrowing quantity cast and the
                // null-for-absent wrappers.
                ProductPurchaseParams productPurchaseParams2 = new ProductPurchaseParams(productId5, quantity2, orderId2, developerPayload2, appUserId2, str8 != null ? new AppUserEmail(str8) : null);
                SdkTheme sdkTheme2 = PurchaseMappers.toSdkTheme(localSdkTheme2);
                Messenger messenger2 = payPlugin2.messenger;
                EventPoster paramsHolder2 = messenger2 != null ? new EventPoster(new MessengerBridge(messenger2)) : null;
                sessionHolder4.getClass();
                sdkTheme2.getClass();
                PurchaseStarter purchaseStarter3 = sessionHolder4.sessionStore;
                purchaseStarter3.getClass();
                Url deeplink2 = purchaseStarter3.deeplinkSource.getUrl();
                purchaseStarter3.cardRepository.getClass();
                String value2 = deeplink2.getValue();
                value2.getClass();
                int schemeEnd2 = TextSearchKt.indexOf(value2, "://", 0, false, 6);
                String scheme2 = schemeEnd2 != -1 ? value2.substring(0, schemeEnd2) : "";
                Regex schemeRegex2 = PatternConstants.schemeRegex;
                schemeRegex2.getClass();
                PendingResult startPurchase2;
                // The same deeplink scheme gate as action 3; a mismatch completes a fresh result
                // with the error instead of starting the purchase.
                if (!schemeRegex2.toPattern().matcher(scheme2).matches()) {
                    startPurchase2 = new PendingResult();
                    RuStorePaymentException.RuStorePaymentCommonException error2 = new RuStorePaymentException.RuStorePaymentCommonException("Invalid deeplink scheme. Scheme must contain only ASCII letters, digits, '+', '-', '.' and start with a letter", null, 2, null);
                    // Complete the result with the error and notify everything already waiting on it.
                    synchronized (startPurchase2) {
                        if (startPurchase2.result == null) {
                            Failure failure2 = new Failure(error2);
                            startPurchase2.result = new Outcome(failure2);
                            Iterator iterator2 = ((ArrayList) startPurchase2.callbackEntries).iterator();
                            while (iterator2.hasNext()) {
                                CallbackEntry entry2 = (CallbackEntry) iterator2.next();
                                entry2.getClass();
                                FailureListener target2 = entry2.errorTarget;
                                if (target2 != null) {
                                    PendingResult.post(new ErrorCallback(target2, error2, 1));
                                }
                                iterator2.remove();
                            }
                            Iterator listenerIterator2 = ((ArrayList) startPurchase2.errorListeners).iterator();
                            while (listenerIterator2.hasNext()) {
                                ErrorListener errorListener2 = (ErrorListener) listenerIterator2.next();
                                errorListener2.getClass();
                                PendingResult.post(new ErrorDispatch(errorListener2, error2, 22));
                                listenerIterator2.remove();
                            }
                        }
                    }
                } else {
                    // No strategy choice exists on this path, so the purchase starter receives
                    // `DefaultStrategy.INSTANCE` unconditionally.
                    startPurchase2 = purchaseStarter3.startPurchase(productPurchaseParams2, DefaultStrategy.INSTANCE, sdkTheme2, paramsHolder2);
                }
                // The same success and failure callback split as action 3, using `ActionCallback`
                // variants 2 and 3.
                startPurchase2.subscribe(new ActionCallback(listener5, 2), null);
                startPurchase2.subscribe(null, new ActionCallback(listener5, 3));
                return;
            }
            // Confirms a purchase: position 0 is wrapped as a `PurchaseId` and optional position 1
            // as a developer payload. An analytics event is sent before the confirm request.
            case 5: {
                PayHost payHost6 = client;
                List list4 = (List) argument;
                String productId6 = (String) list4.get(0);
                String str9 = (String) list4.get(1);
                MethodResultListener listener6 = new MethodResultListener(subscriber, 7);
                ((PayPlugin) payHost6).getClass();
                PaymentComponent paymentComponent7 = PaymentComponent.instance;
                if (paymentComponent7 == null) {
                    throw new RuStorePaymentException.RuStorePayClientNotCreated("To get an instance of the RuStorePayClient, you must first initialize it", null, 2, null);
                }
                SessionHolder sessionHolder5 = ((ServiceModule) paymentComponent7.lazyServiceModule.getValue()).getSessionHolder();
                PurchaseId purchaseId2 = new PurchaseId(productId6);
                DeveloperPayload developerPayload3 = str9 != null ? new DeveloperPayload(str9) : null;
                sessionHolder5.getClass();
                // Holds the three SDK identity pairs that open every event payload; its slots are
                // filled in fixed order below.
                Pair[] sdkParams = new Pair[3];
                PurchaseStarter purchaseStarter4 = sessionHolder5.sessionStore;
                purchaseStarter4.getClass();
                EventTracker eventTracker = purchaseStarter4.eventTracker;
                eventTracker.getClass();
                MapBuilder eventParams = new MapBuilder();
                MapBuilder commonParams = new MapBuilder();
                SdkInfo sdkInfo = eventTracker.sdkInfoSource.provider.get();
                sdkParams[0] = new Pair("sdkName", "ru.rustore.sdk:pay");
                String sdkType = sdkInfo.sdkType;
                sdkParams[1] = new Pair("sdkType", sdkType);
                sdkParams[2] = new Pair("sdkVersion", "11.1.0");
                commonParams.putAll(MapsKt.mapOf(sdkParams));
                // Sandbox mode is encoded as the string "1" or "0" rather than a boolean.
                boolean sandbox = eventTracker.sandboxSource.get().enabled;
                commonParams.put("sandbox", sandbox ? "1" : "0");
                // `without_rustore` is "true" whenever the cached store availability is not a
                // `StoreAvailable`, which includes a null cache value, since `instanceof` is false
                // for null.
                commonParams.put("without_rustore", String.valueOf(!((StoreAvailability) eventTracker.storeStatus.checker.cache.current.get() instanceof StoreAvailable)));
                String packageName = eventTracker.context.getPackageName();
                packageName.getClass();
                commonParams.put("package_name", packageName);
                // Common keys go in first and `purchaseId` is added afterwards, so the event map
                // holds the shared fields plus this one identifier.
                eventParams.putAll(commonParams.build());
                eventParams.put("purchaseId", purchaseId2.getValue());
                MapBuilder confirmedParams = (MapBuilder) eventParams.build();
                // The confirmed event is sent synchronously here, before the request is even
                // built, so it is recorded even if the confirmation later fails.
                eventTracker.analyticsSender.send("paySheet.purchaseProduct.confirmed", confirmedParams);
                PurchaseConfirmation confirmation = purchaseStarter4.confirmation;
                confirmation.getClass();
                ContentDependencies contentDependencies = confirmation.session;
                contentDependencies.getClass();
                ContentRepository contentRepository = contentDependencies.repository;
                contentRepository.getClass();
                ServicePair2 servicePair2 = contentRepository.services;
                servicePair2.getClass();
                // Builds the confirm request from the id and the optional payload; the trailing 8
                // and false are passed through unchanged.
                ResponseMapper request5 = new ResponseMapper(new ConfirmPurchaseRequest(purchaseId2, developerPayload3, 8, false));
                SchedulerHolder schedulerHolder5 = Schedulers.scheduled;
                Scheduler scheduler5 = Schedulers.main();
                SingleTransform scheduledRequest5 = CloseableUtils.subscribeOn(scheduler5, request5, scheduler5);
                PaymentActionAdapter createRequest5 = new PaymentActionAdapter(1, servicePair2.executor, RequestExecutor.class, "createRequest", "createRequest(Lru/rustore/sdk/pay/internal/network/connection/RequestType;)Lru/rustore/sdk/reactive/single/Single;", 0, 0, 2);
                // Pipeline: scheduled request, executor call, `RepositoryStep` variant 1,
                // `CONFIRMED_MAPPER`, then `ConfirmContext` bound to this purchase id and the
                // confirmation object.
                PendingResult confirmResult = PayUiUtils.collectAsList(CloseableUtils.chain(CloseableUtils.chain(CloseableUtils.chain(new SingleSource(scheduledRequest5, createRequest5, 1), new RepositoryStep(contentRepository, 1)), PurchaseMapper.CONFIRMED_MAPPER), new ConfirmContext(purchaseId2, confirmation)));
                // Unlike the list branches, the result is not passed to `bindCallbacks`; success
                // and failure are wired with `ActionCallback` variants 0 and 1.
                confirmResult.subscribe(new ActionCallback(listener6, 0), null);
                confirmResult.subscribe(null, new ActionCallback(listener6, 1));
                return;
            }
            // Acknowledges a purchase using purchase id, acknowledgement state and optional
            // developer payload, read from positions 0, 1 and 2.
            case 6: {
                PayHost payHost7 = client;
                List list5 = (List) argument;
                String productId7 = (String) list5.get(0);
                LocalAcknowledgementState localAcknowledgementState2 = (LocalAcknowledgementState) list5.get(1);
                String str10 = (String) list5.get(2);
                MethodResultListener listener7 = new MethodResultListener(subscriber, 11);
                ((PayPlugin) payHost7).getClass();
                PaymentComponent paymentComponent8 = PaymentComponent.instance;
                if (paymentComponent8 == null) {
                    throw new RuStorePaymentException.RuStorePayClientNotCreated("To get an instance of the RuStorePayClient, you must first initialize it", null, 2, null);
                }
                SessionHolder sessionHolder6 = ((ServiceModule) paymentComponent8.lazyServiceModule.getValue()).getSessionHolder();
                PurchaseId purchaseId3 = new PurchaseId(productId7);
                AcknowledgementState sdkAcknowledgementState2 = PurchaseMappers.toSdkAcknowledgementState(localAcknowledgementState2);
                // A missing or unmapped state falls back to `UNKNOWN`, so this request always
                // carries a state, unlike the list filter in action 1.
                if (sdkAcknowledgementState2 == null) {
                    sdkAcknowledgementState2 = AcknowledgementState.UNKNOWN;
                }
                DeveloperPayload developerPayload4 = str10 != null ? new DeveloperPayload(str10) : null;
                sessionHolder6.getClass();
                sdkAcknowledgementState2.getClass();
                PurchaseStarter purchaseStarter5 = sessionHolder6.sessionStore;
                purchaseStarter5.getClass();
                // The settings object is cast to `AcknowledgementHandler`; a different settings
                // type fails here with a `ClassCastException`.
                AcknowledgementHandler settingsHolder = (AcknowledgementHandler) purchaseStarter5.settings;
                settingsHolder.getClass();
                SessionPair sessionPair = settingsHolder.sessionPair;
                sessionPair.getClass();
                ViewModelHolder viewModelHolder = sessionPair.primary;
                viewModelHolder.getClass();
                // The request carries the primary view model holder together with id, state and
                // payload; the trailing 0 is passed through unchanged.
                ResponseMapper request6 = new ResponseMapper(new AcknowledgementRequest(purchaseId3, viewModelHolder, sdkAcknowledgementState2, developerPayload4, 0));
                SchedulerHolder schedulerHolder3 = Schedulers.scheduled;
                Scheduler scheduler6 = Schedulers.main();
                SingleTransform scheduledRequest6 = CloseableUtils.subscribeOn(scheduler6, request6, scheduler6);
                PaySheetAdapter createRequest6 = new PaySheetAdapter(1, viewModelHolder.viewModel, RequestExecutor.class, "createRequest", "createRequest(Lru/rustore/sdk/pay/internal/network/connection/RequestType;)Lru/rustore/sdk/reactive/single/Single;", 0, 0, 9);
                // Pipeline: view model `createRequest`, `PaymentSheetLambda` variant 4 over the
                // session pair, then the mapper's `mapToModel`, which turns a string into an
                // `AcknowledgementState`. The listener is bound with `DiffUpdate(6)`.
                PurchaseMappers.bindCallbacks(PayUiUtils.collectAsList(CloseableUtils.chain(CloseableUtils.chain(new SingleSource(scheduledRequest6, createRequest6, 1), new PaymentSheetLambda(4, sessionPair)), new PaySheetAdapter(1, settingsHolder.mapper, AcknowledgementStateMapper.class, "mapToModel", "mapToModel(Ljava/lang/String;)Lru/rustore/sdk/pay/model/AcknowledgementState;", 0, 0, 1))), listener7, new DiffUpdate(6));
                return;
            }
            // Cancels a purchase identified by the single list element; it mirrors action 5 but
            // sends a cancelled event and a `PurchaseRequest` of type 1.
            case 7: {
                PayHost payHost8 = client;
                String productId8 = (String) ((List) argument).get(0);
                MethodResultListener listener8 = new MethodResultListener(subscriber, 8);
                ((PayPlugin) payHost8).getClass();
                PaymentComponent paymentComponent9 = PaymentComponent.instance;
                if (paymentComponent9 == null) {
                    throw new RuStorePaymentException.RuStorePayClientNotCreated("To get an instance of the RuStorePayClient, you must first initialize it", null, 2, null);
                }
                // The three-slot pair array is allocated before the session lookup; it is filled
                // with the same SDK identity pairs as in action 5.
                Pair[] sdkParams2 = new Pair[3];
                SessionHolder sessionHolder7 = ((ServiceModule) paymentComponent9.lazyServiceModule.getValue()).getSessionHolder();
                PurchaseId purchaseId4 = new PurchaseId(productId8);
                sessionHolder7.getClass();
                PurchaseStarter purchaseStarter6 = sessionHolder7.sessionStore;
                purchaseStarter6.getClass();
                EventTracker eventTracker2 = purchaseStarter6.eventTracker;
                eventTracker2.getClass();
                MapBuilder eventParams2 = new MapBuilder();
                MapBuilder commonParams2 = new MapBuilder();
                SdkInfo sdkInfo2 = eventTracker2.sdkInfoSource.provider.get();
                sdkParams2[0] = new Pair("sdkName", "ru.rustore.sdk:pay");
                String sdkType2 = sdkInfo2.sdkType;
                sdkParams2[1] = new Pair("sdkType", sdkType2);
                sdkParams2[2] = new Pair("sdkVersion", "11.1.0");
                commonParams2.putAll(MapsKt.mapOf(sdkParams2));
                boolean sandbox2 = eventTracker2.sandboxSource.get().enabled;
                commonParams2.put("sandbox", sandbox2 ? "1" : "0");
                // Same store-availability rule as action 5: any cached value other than
                // `StoreAvailable` reports "true".
                commonParams2.put("without_rustore", String.valueOf(!((StoreAvailability) eventTracker2.storeStatus.checker.cache.current.get() instanceof StoreAvailable)));
                String packageName2 = eventTracker2.context.getPackageName();
                packageName2.getClass();
                commonParams2.put("package_name", packageName2);
                eventParams2.putAll(commonParams2.build());
                eventParams2.put("purchaseId", purchaseId4.getValue());
                MapBuilder cancelledParams = (MapBuilder) eventParams2.build();
                // The cancelled event is sent before the request is built and regardless of how
                // the cancel request ends.
                eventTracker2.analyticsSender.send("paySheet.purchaseProduct.cancelled", cancelledParams);
                // Reaches the content repository through `paymentsApi` rather than through the
                // confirmation object that action 5 uses.
                PaymentSessionHolder paymentSessionHolder = purchaseStarter6.paymentsApi;
                paymentSessionHolder.getClass();
                ContentDependencies contentDependencies2 = paymentSessionHolder.session;
                contentDependencies2.getClass();
                ContentRepository contentRepository2 = contentDependencies2.repository;
                contentRepository2.getClass();
                ServicePair2 servicePair3 = contentRepository2.services;
                servicePair3.getClass();
                ResponseMapper request7 = new ResponseMapper(new PurchaseRequest(purchaseId4, 1));
                SchedulerHolder schedulerHolder4 = Schedulers.scheduled;
                Scheduler scheduler7 = Schedulers.main();
                SingleTransform scheduledRequest7 = CloseableUtils.subscribeOn(scheduler7, request7, scheduler7);
                PaySheetAdapter createRequest7 = new PaySheetAdapter(1, servicePair3.executor, RequestExecutor.class, "createRequest", "createRequest(Lru/rustore/sdk/pay/internal/network/connection/RequestType;)Lru/rustore/sdk/reactive/single/Single;", 0, 0, 28);
                // The cancel pipeline mirrors the confirm one, using RepositoryStep variant 0,
                // CANCELLED_MAPPER and a PurchaseContext tied to paymentsApi.
                // (The PurchaseContext step is ConfirmContext here.)
                PendingResult cancelResult = PayUiUtils.collectAsList(reactive.CloseableUtils.map(reactive.CloseableUtils.map(reactive.CloseableUtils.map(new SingleSource(scheduledRequest7, createRequest7, 1), new RepositoryStep(contentRepository2, 0)), PurchaseMapper.MAPPER_10), new ConfirmContext(purchaseId4, paymentSessionHolder)));
                // Success and failure reach the listener through `ActionCallback` variants 0 and
                // 1, as in the confirm branch.
                cancelResult.subscribe(new ActionCallback(listener8, 0), null);
                cancelResult.subscribe(null, new ActionCallback(listener8, 1));
                return;
            }
            // Handles every action outside 0 to 7. It ignores the argument and requests data
            // through the subscription interactor.
            default: {
                PayHost payHost9 = client;
                MethodResultListener listener9 = new MethodResultListener(subscriber, 10);
                ((PayPlugin) payHost9).getClass();
                PaymentComponent paymentComponent10 = PaymentComponent.instance;
                if (paymentComponent10 == null) {
                    throw new RuStorePaymentException.RuStorePayClientNotCreated("To get an instance of the RuStorePayClient, you must first initialize it", null, 2, null);
                }
                // Resolves the service module through `lazyS4` instead of `lazyServiceModule`, and
                // then reads the view model store of the session store.
                SubscriptionDependencies subscriptionDependencies = ((ServiceModule) paymentComponent10.lazyS4.getValue()).getSessionHolder().sessionStore.viewModelStore;
                SubscriptionInteractor subscriptionSource = subscriptionDependencies.interactor;
                SubscriptionRequests subscriptionRequests = subscriptionSource.requests;
                subscriptionRequests.getClass();
                // The request type is the `LazyProvider` singleton, so the request carries no
                // caller-supplied parameters.
                ResponseMapper request9 = new ResponseMapper(LazyProvider.INSTANCE);
                SchedulerHolder schedulerHolder9 = Schedulers.scheduled;
                Scheduler scheduler9 = Schedulers.main();
                SingleTransform scheduledRequest9 = CloseableUtils.subscribeOn(scheduler9, request9, scheduler9);
                PaySheetAdapter createRequest9 = new PaySheetAdapter(1, subscriptionRequests.executor, RequestExecutor.class, "createRequest", "createRequest(Lru/rustore/sdk/pay/internal/network/connection/RequestType;)Lru/rustore/sdk/reactive/single/Single;", 0, 0, 11);
                // Pipeline: executor call, `PaymentSheetLambda` variant 1 over the interactor,
                // then variant 18 over the subscription dependencies. The listener is bound with
                // `DiffUpdate(5)`.
                PurchaseMappers.bindCallbacks(PayUiUtils.collectAsList(CloseableUtils.chain(CloseableUtils.chain(new SingleSource(scheduledRequest9, createRequest9, 1), new PaymentSheetLambda(1, subscriptionSource)), new PaymentSheetLambda(18, subscriptionDependencies))), listener9, new DiffUpdate(5));
                return;
            }
        }
    }
}
