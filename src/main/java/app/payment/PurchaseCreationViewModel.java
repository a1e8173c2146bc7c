/*
 * Runs the purchase creation sheet for the purchase that is already active in the shared
 * PaymentComponent. The constructor loads that purchase through one of two reactive chains, one
 * for a subscription source and one for a product source. Each chain runs on a background
 * scheduler and hands its result or error to handlers on the main thread. The screen state lives
 * in stateHolder, which starts as NoOpCallback, is set by onPurchaseLoaded and is rewritten by
 * selectPaymentMethod. Selecting, paying, opening the offer, routing errors and analytics all
 * branch on the kind of that state. Every subscription made in the constructor goes into
 * subscriptions, and onCleared disposes them.
 */
package app.payment;

import kotlin.collections.builders.MapBuilder;
import text.TextSearchKt;
import diagnostics.Diagnostics;
import checks.CheckUtils;
import app.util.SchedulerHolder;
import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import androidx.lifecycle.ViewModel;
import extensions.ArchiveRequest;
import app.builders.MethodItemList;
import app.callbacks.ErrorHandlerRef;
import app.logging.ErrorLogger;
import app.layout.TypedDelegate;
import rx.operators.GuardedObserver;
import dispatch.Scheduler;
import dispatch.Schedulers;
import dispatch.Subscription;
import single.ResponseMapper;
import single.SingleMapper;
import single.SingleSource;
import single.SingleTransform;
import subject.Subject;
import observable.ObservableValue;
import base.TextUtils2;
import ru.solrolix.app.R;
import ru.rustore.sdk.pay.model.AmountLabel;
import ru.rustore.sdk.pay.model.InvoiceId;
import ru.rustore.sdk.pay.model.OrderId;
import ru.rustore.sdk.pay.model.ProductId;
import ru.rustore.sdk.pay.model.ProductPurchaseParams;
import ru.rustore.sdk.pay.model.ProductPurchaseStatus;
import ru.rustore.sdk.pay.model.ProductType;
import ru.rustore.sdk.pay.model.PurchaseId;
import ru.rustore.sdk.pay.model.PurchaseType;
import ru.rustore.sdk.pay.model.Quantity;
import ru.rustore.sdk.pay.model.RuStorePaymentException;
import ru.rustore.sdk.pay.model.Url;

/**
 * The methods below expect stateHolder to hold one of four kinds: ApplicationPurchaseContent
 * (invoice), PurchasePaymentState, SberPaymentState or NoOpCallback (idle). Most of them route any
 * other kind to Diagnostics.noBranchMatched and then do nothing further.
 */
public final class PurchaseCreationViewModel extends ViewModel {

    /**
     * onPurchaseLoaded uses this set to decide needsConsent. When pspMode is 1 and the consent
     * status is DENIED or NOT_REQUESTED, the method list is built with needsConsent true. Any
     * other status, or any other pspMode, gives false.
     */
    public static final Set deniedStates = kotlin.collections.SetsKt.setOf(new PermissionState[]{PermissionState.DENIED, PermissionState.NOT_REQUESTED});

    /**
     * This is the PaymentComponent.instance captured once at construction. Every lazy dependency
     * used here is resolved from it through getValue(): analytics, navigator, error reporter,
     * flows and mappers.
     */
    public final PaymentComponent payClient;

    /**
     * The holder is built around PurchaseCreationAction(this, 1), and its value is cast to Boolean
     * wherever it is read. It is passed into both purchase requests in the constructor and gates
     * the bonus item in toPaymentItem.
     */
    public final SchedulerHolder featureEnabled;
    // The component, feature flag and state under the names the sheet adapter reads them by.
    public final PaymentComponent component;
    public final Lazy isActive;
    public final ObservableValue paymentState;

    /**
     * This list owns the constructor's subscriptions: the purchase load observer and the three
     * stream subscriptions. onCleared disposes them in list order.
     */
    public final ArrayList subscriptions;

    /**
     * The value starts as NoOpCallback.INSTANCE, which the branches below treat as the idle state.
     * Readers cast it to PaymentStateMarker, and writers replace it as a whole through setValue
     * rather than changing it in place.
     */
    public final ObservableValue stateHolder;

    /**
     * The loaded purchase whose first load opened the PSP consent screen instead of the sheet
     * (PaymentActionAdapter kind 27), or null: the extras reloaded once the user answers build
     * the sheet from it (PaySheetAdapter kind 12).
     */
    public ContentStateProductData awaitingConsent;

    /**
     * Exposes stateHolder through a TypedDelegate so observers can follow the state without
     * writing it.
     */
    public final TypedDelegate stateFlow;

    public final Subject eventRelay;

    /**
     * Exposes eventRelay through a TypedDelegate in the same way that stateFlow wraps stateHolder.
     */
    public final TypedDelegate eventFlow;


    /**
     * Field initialisation comes before the purchase pipeline because the pipeline's handlers and
     * the error path read payClient, featureEnabled and stateHolder. If no active purchase exists,
     * the sheet still gets a result: handleError runs while the state is NoOpCallback, so it
     * closes the sheet with a PaymentFailure2 whose purchase fields are all null.
     */
    public PurchaseCreationViewModel() {
        PaymentComponent instance = PaymentComponent.instance;
        // The component must have been created before this screen opens. Otherwise construction
        // fails with RuStorePayClientNotCreated and none of the fields below are set.
        if (instance == null) {
            throw new RuStorePaymentException.RuStorePayClientNotCreated("To get an instance of the RuStorePayClient, you must first initialize it", null, 2, null);
        }
        this.payClient = instance;
        this.featureEnabled = new SchedulerHolder(new PurchaseCreationAction(this, 1));
        this.subscriptions = new ArrayList();
        this.stateHolder = new ObservableValue(NoOpCallback.INSTANCE);
        this.component = this.payClient;
        this.isActive = this.featureEnabled;
        this.paymentState = this.stateHolder;
        this.stateFlow = new TypedDelegate(14, this.stateHolder);
        this.eventRelay = new Subject(3);
        this.eventFlow = new TypedDelegate(15, this.eventRelay);
        // This reads the current active purchase from the component's ResultHolder. A null value
        // means no purchase was started, and the else branch below handles that.
        ActivePurchase activePurchase = ((ResultHolder) this.payClient.activePurchase.getValue()).content.data.activePurchase;
        if (activePurchase != null) {
            PurchaseSource purchaseSource = activePurchase.source;
            SingleMapper purchaseSingle;
            // Subscription and product purchases use different dependency sets and request types.
            // Any other source reaches noBranchMatched and then throw null, which raises a
            // NullPointerException.
            // (The source is the purchase option, see PurchaseSource: the "subscription" branch is the
            // purchase started with a preferred purchase type, the "product" branch the one without.)
            if (purchaseSource instanceof SubscriptionSource) {
                PaymentDependencies paymentDependencies = (PaymentDependencies) this.payClient.subscriptionDeps.getValue();
                ProductPurchaseParams productPurchaseParams = activePurchase.params;
                SubscriptionSource subscriptionSource = (SubscriptionSource) purchaseSource;
                boolean enabled = (Boolean) this.featureEnabled.getValue();
                PaymentRepository repository = paymentDependencies.repository;
                repository.getClass();
                SubscriptionPurchaseDataSource dataSource = repository.dataSource;
                dataSource.getClass();
                // The subscription request carries the purchase params, the SubscriptionSource
                // itself and the flag read just above. The product branch builds its request
                // without a source argument.
                SubscriptionPurchaseRequest request = new SubscriptionPurchaseRequest(dataSource, productPurchaseParams, subscriptionSource, enabled);
                // ResponseMapper wraps the request, so the request runs only when the chain is
                // subscribed, not here.
                ResponseMapper callableSingle = new ResponseMapper(request);
                Scheduler backgroundScheduler = Schedulers.background();
                // The request is subscribed on the background scheduler so the network call stays
                // off the main thread. Delivery moves to main later, at singleDeliverOn.
                SingleTransform subscribed = reactive.CloseableUtils.subscribeOn(backgroundScheduler, callableSingle, backgroundScheduler);
                // This is a reference to the data source executor's createRequest. It turns the
                // request type produced upstream into a Single, and the result then passes through
                // SubscriptionErrorMapper bound to the repository.
                PurchaseFunctionRef createRequest = new PurchaseFunctionRef(1, dataSource.executor, RequestExecutor.class, "createRequest",
                        "createRequest(Lru/rustore/sdk/pay/internal/network/connection/RequestType;)Lru/rustore/sdk/reactive/single/Single;",
                        0, 0, 0);
                SingleSource requested = reactive.CloseableUtils.map(new SingleSource(subscribed, createRequest, 1), new SubscriptionErrorMapper(24, repository));
                // The four SubscriptionResultStep stages, indexed 0 to 3, are chained in index
                // order, each reading the previous stage's output. Reordering them changes what
                // value each step receives.
                SubscriptionResultStep firstStep = new SubscriptionResultStep(paymentDependencies, 0);
                SingleSource mapped = reactive.CloseableUtils.map(new SingleMapper(requested, firstStep, 1), new SubscriptionResultStep(paymentDependencies, 1));
                SubscriptionResultStep thirdStep = new SubscriptionResultStep(paymentDependencies, 2);
                SingleMapper thirdMapped = new SingleMapper(mapped, thirdStep, 1);
                SubscriptionResultStep fourthStep = new SubscriptionResultStep(paymentDependencies, 3);
                purchaseSingle = new SingleMapper(thirdMapped, fourthStep, 2);
            } else if (purchaseSource instanceof ProductPurchaseSource) {
                ContentDependencies contentDependencies = (ContentDependencies) this.payClient.productDeps.getValue();
                ProductPurchaseParams productPurchaseParams = activePurchase.params;
                boolean enabled = (Boolean) this.featureEnabled.getValue();
                contentDependencies.getClass();
                ContentRepository repository = contentDependencies.repository;
                repository.getClass();
                ProductPurchaseDataSource dataSource = repository.dataSource;
                dataSource.getClass();
                // The product request gets the same data source and flag as the subscription one,
                // but no source. The chain below mirrors the subscription chain with
                // ContentDependencies and ProductResultStep.
                ProductPurchaseRequest request = new ProductPurchaseRequest(dataSource, productPurchaseParams, enabled);
                ResponseMapper callableSingle = new ResponseMapper(request);
                SchedulerHolder lazyScheduler = Schedulers.lazyScheduler;
                Scheduler backgroundScheduler = Schedulers.background();
                SingleTransform subscribed = reactive.CloseableUtils.subscribeOn(backgroundScheduler, callableSingle, backgroundScheduler);
                PaymentActionAdapter createRequest = new PaymentActionAdapter(1, dataSource.executor, RequestExecutor.class, "createRequest",
                        "createRequest(Lru/rustore/sdk/pay/internal/network/connection/RequestType;)Lru/rustore/sdk/reactive/single/Single;",
                        0, 0, 7);
                SingleSource requested = reactive.CloseableUtils.map(new SingleSource(subscribed, createRequest, 1), new ProductErrorMapper(repository, 2));
                ProductResultStep firstStep = new ProductResultStep(contentDependencies, 0);
                SingleSource mapped = reactive.CloseableUtils.map(new SingleMapper(requested, firstStep, 1), new ProductResultStep(contentDependencies, 1));
                ProductResultStep thirdStep = new ProductResultStep(contentDependencies, 2);
                SingleMapper thirdMapped = new SingleMapper(mapped, thirdStep, 1);
                ProductResultStep fourthStep = new ProductResultStep(contentDependencies, 3);
                purchaseSingle = new SingleMapper(thirdMapped, fourthStep, 2);
            } else {
                Diagnostics.noBranchMatched();
                throw null;
            }
            // The final stage maps the chain's value together with this view model and the active
            // purchase before it is delivered.
            final SingleSource singleSource = new SingleSource(purchaseSingle, new PurchaseDataMapper(11, this, activePurchase), 1);
            SchedulerHolder schedulerHolder = Schedulers.lazyScheduler;
            final Scheduler scheduler = Schedulers.main();
            scheduler.getClass();
            // Results are delivered on the main scheduler, so the success and error handlers can
            // set stateHolder and touch fragments directly.
            final SingleTransform singleDeliverOn = new SingleTransform(singleSource, scheduler, 0);
            // On success, the handler referenced by the name proceedSuccessProductPurchase
            // receives a ContentStateProductData.
            final PaymentActionAdapter onSuccess = new PaymentActionAdapter(1, this, PurchaseCreationViewModel.class, "proceedSuccessProductPurchase", "proceedSuccessProductPurchase(Lru/rustore/sdk/pay/internal/presentation/viewmodel/purchase/creation/PurchaseCreationViewModel$ContentStateProductData;)V", 0, 0, 27);
            // On error, the handler referenced by the name handleProductPurchaseError receives the
            // Throwable.
            final PaymentActionAdapter onError = new PaymentActionAdapter(1, this, PurchaseCreationViewModel.class, "handleProductPurchaseError", "handleProductPurchaseError(Ljava/lang/Throwable;)V", 0, 0, 29);
            // GuardedObserver takes the error callback first and the success callback second.
            GuardedObserver observer = new GuardedObserver(onError, onSuccess);
            singleDeliverOn.subscribe(observer);
            // The observer is kept so that onCleared disposes it if the screen goes away before
            // the load finishes.
            this.subscriptions.add(observer);
        } else {
            // With no active purchase, the exception is logged through the component's error
            // reporter and then routed through handleError. It is not one of the unauthorized
            // types, so the sheet closes with a failure result.
            RuStorePaymentException.RuStorePayInvalidActivePurchase ruStorePayInvalidActivePurchase = new RuStorePaymentException.RuStorePayInvalidActivePurchase("No active purchase found on purchase creation screen", null, 2, null);
            ErrorReporterHolder errorReporter = (ErrorReporterHolder) this.payClient.lazyUpperS0.getValue();
            errorReporter.getClass();
            ErrorLogger.log(errorReporter.logger, ruStorePayInvalidActivePurchase);
            handleError(ruStorePayInvalidActivePurchase);
        }

        // The user session's state changes are turned into an observable. Below, they are
        // subscribed off the main thread and observed on main, with PaySheetAdapter kinds 10 and
        // 11 as its two callbacks.
        final TextUtils2 lifecycle = reactive.CloseableUtils.asObservable(((UserSessionHolder) this.payClient.lazyI2.getValue()).state.changes);
        final SchedulerHolder schedulerHolder = Schedulers.lazyScheduler;
        // Each of the three stream subscriptions is added to subscriptions so onCleared can
        // dispose it.
        this.subscriptions.add(reactive.CloseableUtils.subscribe(reactive.CloseableUtils.observeOn(reactive.CloseableUtils.subscribeOn(lifecycle, Schedulers.background()), Schedulers.main()),
                new PaySheetAdapter(this, 10), new PaySheetAdapter(this, 11), 2));

        // This subscribes to updates from the NetworkComponent in lazyS2, with no callback in the
        // first slot and PaySheetAdapter kind 13 in the second. selectPaymentMethod emits on a
        // NetworkComponent's updates when the selection changes.
        this.subscriptions.add(reactive.CloseableUtils.subscribe(reactive.CloseableUtils.observeOn(reactive.CloseableUtils.subscribeOn(reactive.CloseableUtils.asObservable(((NetworkComponent) this.payClient.lazyS2.getValue()).updates),
                Schedulers.background()), Schedulers.main()), null, new PaySheetAdapter(this, 13), 3));

        // This subscribes to the ApiComponent's state changes in the same way, handled by
        // PaySheetAdapter kind 12.
        this.subscriptions.add(reactive.CloseableUtils.subscribe(reactive.CloseableUtils.observeOn(reactive.CloseableUtils.subscribeOn(reactive.CloseableUtils.asObservable(((ApiComponent) this.payClient.lazyQ2.getValue()).state.changes),
                Schedulers.background()), Schedulers.main()), null, new PaySheetAdapter(this, 12), 3));
    }

    @Override
    public final void onCleared() {
        ArrayList<Subscription> arrayList = this.subscriptions;
        int arrayListSize = arrayList.size();
        for (int i = 0; i < arrayListSize; i++) {
            Subscription subscription = arrayList.get(i);
            subscription.dispose();
        }
    }

    /**
     * Maps a discount to the payment item shown on the sheet. It falls back to
     * HiddenBonuses.INSTANCE in three cases: the feature flag is off, the discount is null, or the
     * state is NoBalance. An unknown state or reason returns null.
     */
    public final PaymentSheetEffect toPaymentItem(Discount discount) {
        // When the flag is false, the discount is ignored and the result is HiddenBonuses.
        if ((Boolean) this.featureEnabled.getValue()) {
            ((ConfirmationPolicy) this.payClient.confirmationPolicy.getValue()).getClass();
            if (discount != null) {
                final BalanceModel discountState = discount.bonuses;
                if (discountState instanceof WithdrawalBalance) {
                    final WithdrawalBalance bonusesState = (WithdrawalBalance) discountState;
                    // Withdrawal gives ActiveBonuses with the arguments in the order amount,
                    // withdrawalAmount, limit.
                    return new ActiveBonuses(bonusesState.amount, bonusesState.withdrawalAmount, bonusesState.limit);
                }
                if (discountState instanceof AccrualBalance) {
                    final AccrualBalance couponState = (AccrualBalance) discountState;
                    // Accrual gives InactiveBonuses with a different order: amount, limit, then
                    // accrualAmount. Swapping the last two would pass the limit where the accrual
                    // amount is expected.
                    return new InactiveBonuses(couponState.amount, couponState.limit, couponState.accrualAmount);
                }
                if (discountState instanceof WithdrawLocked) {
                    final WithdrawLocked withdrawLocked = (WithdrawLocked) discountState;
                    int c = withdrawLocked.amount;
                    // The switch uses the reason's ordinal, so the mapping follows the enum's
                    // declaration order. Reordering or inserting constants changes which item is
                    // shown. WithdrawLocked passes true as the second argument, and AccrualLocked
                    // passes false.
                    switch (withdrawLocked.reason.ordinal()) {
                        // For example, a WithdrawLocked with amount 150 and a reason of ordinal 2
                        // returns MinPrice(150, true, false). The same reason on an AccrualLocked
                        // returns MinPrice(150, false, false).
                        case 0:
                            return new NoBonusesState(c, true, false);
                        case 1:
                            return new CardSubtype(c, true, false);
                        case 2:
                            return new MinPrice(c, true, false);
                        case 3:
                            // Ordinals 3 and 4 build items from the amount alone, so
                            // WithdrawLocked and AccrualLocked give identical results for these
                            // two reasons.
                            return new app.payment.Subscription(c);
                        case 4:
                            return new Disabled(c);
                        default:
                            Diagnostics.noBranchMatched();
                            return null;
                    }
                } else if (discountState instanceof AccrualLocked) {
                    final AccrualLocked bonusesLocked = (AccrualLocked) discountState;
                    int c2 = bonusesLocked.amount;
                    switch (bonusesLocked.reason.ordinal()) {
                        case 0:
                            return new NoBonusesState(c2, false, false);
                        case 1:
                            return new CardSubtype(c2, false, false);
                        case 2:
                            return new MinPrice(c2, false, false);
                        case 3:
                            return new app.payment.Subscription(c2);
                        case 4:
                            return new Disabled(c2);
                        default:
                            Diagnostics.noBranchMatched();
                            return null;
                    }
                } else if (!(discountState instanceof NoBalance)) {
                    Diagnostics.noBranchMatched();
                    return null;
                }
            }
        }
        return HiddenBonuses.INSTANCE;
    }

    /**
     * Opens the auth URL resolved from the component in the navigator. When no URL resolves, the
     * error is logged and passed to handleError. handleError does not treat it as an unauthorized
     * case, so it closes the sheet with a failure result.
     */
    public final void openAuthUrl() {
        PaymentComponent paySheetComponent = this.payClient;
        Url a = ((UrlResolver2) paySheetComponent.urlResolver.getValue()).authUrl();
        if (a != null) {
            NavigatorHolder purchaseResult = (NavigatorHolder) paySheetComponent.lazyP4.getValue();
            purchaseResult.getClass();
            purchaseResult.navigator.openUrl(a);
            return;
        }
        RuStorePaymentException.RuStorePaymentCommonException ruStorePaymentCommonException = new RuStorePaymentException.RuStorePaymentCommonException("Auth url is null on purchase creation screen", null, 2, null);
        ErrorReporterHolder errorReporter = (ErrorReporterHolder) paySheetComponent.lazyUpperS0.getValue();
        errorReporter.getClass();
        ErrorLogger.log(errorReporter.logger, ruStorePaymentCommonException);
        handleError(ruStorePaymentCommonException);
    }

    /**
     * The PSP row (DefaultInstance; VM.2 calls it BankMethod, a name the adapter gives the bound
     * SBP account) never changes the selection. In a purchase or subscription state it opens the
     * consent screen instead. In the Invoice and Idle states it is ignored. For all other methods
     * the shared selection is updated first, and then the current state is rewritten.
     */
    public final void selectPaymentMethod(PaymentMethod paymentMethod) {
        paymentMethod.getClass();
        if (paymentMethod instanceof DefaultInstance) {
            // Only the purchase and subscription states carry the purchase record and consent
            // status the consent screen needs. Both are packed into a Pair, so the code that
            // follows treats the two states the same way.
            PaymentStateMarker sbpState = (PaymentStateMarker) this.stateHolder.value;
            Pair sber;
            if (sbpState instanceof PurchasePaymentState) {
                PurchasePaymentState purchasePaymentState = (PurchasePaymentState) sbpState;
                sber = new Pair(purchasePaymentState.productPurchase, purchasePaymentState.consentStatus);
            } else if (sbpState instanceof SberPaymentState) {
                SberPaymentState sberPaymentState = (SberPaymentState) sbpState;
                sber = new Pair(sberPaymentState.subscriptionContent, sberPaymentState.consentStatus);
            } else if (sbpState instanceof ApplicationPurchaseContent || sbpState instanceof NoOpCallback) {
                return;
            } else {
                Diagnostics.noBranchMatched();
                return;
            }
            Pair[] pairs = new Pair[2];
            PurchaseRecord purchaseRecord = (PurchaseRecord) sber.getFirst();
            PermissionState consentStatus = (PermissionState) sber.getSecond();
            PaymentAnalytics paymentAnalytics = (PaymentAnalytics) this.payClient.analytics.getValue();
            // MethodTypeMapper turns the product type into the analytics type. The type key, the
            // invoice id and the purchase id are then added on top of the analytics base params.
            int pspId = MethodTypeMapper.toAnalyticsType(purchaseRecord.productType);
            InvoiceId invoiceId = purchaseRecord.invoiceId;
            PurchaseId purchaseId = purchaseRecord.purchaseId;
            paymentAnalytics.getClass();
            MapBuilder analyticsParams = new MapBuilder();
            analyticsParams.putAll(paymentAnalytics.baseParams.get());
            PayUiUtils.putPaymentParams(analyticsParams, MethodTypeMapper.typeKey(pspId), invoiceId);
            analyticsParams.put("purchaseId", purchaseId.getValue());
            MapBuilder extraParams = (MapBuilder) analyticsParams.build();
            // The click is tracked before the fragment manager is checked, so the event is
            // recorded even when no screen opens.
            paymentAnalytics.tracker.track("PaySheetPaymentPSPCardsClick", extraParams);
            NavigatorHolder value = (NavigatorHolder) this.payClient.lazyP4.getValue();
            PurchaseId purchaseId2 = purchaseRecord.purchaseId;
            value.getClass();
            // getClass() throws NullPointerException on a null consent status, before it is put
            // into the fragment's arguments.
            consentStatus.getClass();
            PaymentScreenNavigator navigator = value.navigator;
            navigator.getClass();
            androidx.fragment.app.Fragment fragment = new PspConsentFragment();
            // The consent screen receives its arguments under the keys consentStatus and
            // purchaseId.
            pairs[0] = new Pair("consentStatus", consentStatus);
            pairs[1] = new Pair("purchaseId", purchaseId2);
            fragment.setArguments(ArchiveRequest.bundleOf(pairs));
            androidx.fragment.app.FragmentManager fragmentManager = navigator.getFragmentManager();
            // With no fragment manager available, nothing is shown and the method returns quietly.
            if (fragmentManager != null) {
                androidx.fragment.app.FragmentTransaction transaction = helpers.PrefKeys.beginTransaction(fragmentManager, R.anim.sdk_pay_anim_fade_in);
                // add, unlike the replace used in handleError, puts the consent screen on top of
                // the sheet's container and leaves the current fragment under it.
                transaction.add(R.id.sdk_pay_pay_container, fragment, PspConsentFragment.class.getSimpleName());
                String simpleName = PspConsentFragment.class.getSimpleName();
                if (transaction.isAddToBackStackAllowed()) {
                    // adds the transaction to the back stack under the fragment's name
                    transaction.addToBackStack(simpleName);
                    // commitAllowingStateLoss commits even after the activity has saved its state,
                    // where a plain commit would throw IllegalStateException.
                    transaction.commitAllowingStateLoss();
                    return;
                }
                // When adding to the back stack is not allowed, CheckUtils.fail runs instead and
                // the fragment is not committed.
                CheckUtils.fail("This FragmentTransaction is not allowed to be added to the back stack.");
                return;
            }
            return;
        }
        // The shared selection is updated and emitted only when the method differs from the one
        // already selected, so picking the same method again sends no update. It compares against
        // lazyS2's NetworkComponent and writes through the one from selectedMethod.
        if (!Intrinsics.areEqual(((NetworkComponent) this.payClient.lazyS2.getValue()).selected, paymentMethod)) {
            NetworkComponent networkComponent = (NetworkComponent) this.payClient.selectedMethod.getValue();
            networkComponent.selected = paymentMethod;
            // Emitting notifies every subscriber of these updates after the new selection is
            // stored.
            networkComponent.updates.emit(paymentMethod);
        }
        PaymentStateMarker sbpState = (PaymentStateMarker) this.stateHolder.value;
        if (sbpState instanceof ApplicationPurchaseContent) {
            ObservableValue stateMachine = this.stateHolder;
            ApplicationPurchaseContent invoicePaymentState = (ApplicationPurchaseContent) sbpState;
            // The copy replaces the method list, with the chosen item marked by updateSelection,
            // and sets the chosen method as the active one. The invoice branch logs analytics type
            // 3 instead of mapping a product type.
            stateMachine.setValue(ApplicationPurchaseContent.copy(invoicePaymentState, updateSelection(invoicePaymentState.methods, paymentMethod), null, null, null, paymentMethod, 190));
            PaymentAnalytics paymentAnalytics = (PaymentAnalytics) this.payClient.analytics.getValue();
            ApplicationPurchase invoiceRecord = invoicePaymentState.applicationPurchase;
            paymentAnalytics.logMethodSelected(3, invoiceRecord.invoiceId, invoiceRecord.purchaseId, paymentMethod);
            return;
        }
        if (sbpState instanceof PurchasePaymentState) {
            ObservableValue stateMachine = this.stateHolder;
            PurchasePaymentState purchasePaymentState = (PurchasePaymentState) sbpState;
            // The purchase state is rewritten in the same way, and its analytics type comes from
            // the purchase's product type.
            stateMachine.setValue(PurchasePaymentState.copy(purchasePaymentState, updateSelection(purchasePaymentState.items, paymentMethod), null, null, null, paymentMethod, null, 4030));
            PaymentAnalytics paymentAnalytics = (PaymentAnalytics) this.payClient.analytics.getValue();
            int pspId = MethodTypeMapper.toAnalyticsType(purchasePaymentState.purchase.productType);
            PurchaseRecord purchaseRecord = purchasePaymentState.purchase;
            paymentAnalytics.logMethodSelected(pspId, purchaseRecord.invoiceId, purchaseRecord.purchaseId, paymentMethod);
            return;
        }
        if (sbpState instanceof SberPaymentState) {
            ObservableValue stateMachine = this.stateHolder;
            SberPaymentState sberPaymentState = (SberPaymentState) sbpState;
            stateMachine.setValue(SberPaymentState.copy(sberPaymentState, updateSelection(sberPaymentState.items, paymentMethod), null, null, paymentMethod, false, null, 4078));
            PaymentAnalytics paymentAnalytics = (PaymentAnalytics) this.payClient.analytics.getValue();
            int pspId = MethodTypeMapper.toAnalyticsType(sberPaymentState.purchase.productType);
            PurchaseRecord purchaseRecord = sberPaymentState.purchase;
            paymentAnalytics.logMethodSelected(pspId, purchaseRecord.invoiceId, purchaseRecord.purchaseId, paymentMethod);
            return;
        }
        // In the idle state the comparison's result is discarded, so the selection is stored but
        // the state is not rewritten and nothing is logged.
        Intrinsics.areEqual(sbpState, NoOpCallback.INSTANCE);
    }

    /**
     * Builds a new list in the original order where only items whose paymentMethod equals the
     * argument are selected. Each item keeps its method and enabled values. For example, [A, B, C]
     * with B gives the selected flags false, true, false. A method not in the list leaves every
     * item unselected, and an empty list gives an empty list.
     */
    public static ArrayList updateSelection(List list, PaymentMethod paymentMethod) {
        // The list is pre-sized from the input's size, or 10 when the input's size is unknown.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (PaymentMethodItem paymentMethodItem : (Iterable<PaymentMethodItem>) list) {
            boolean selected = Intrinsics.areEqual(paymentMethodItem.paymentMethod, paymentMethod);
            arrayList.add(new PaymentMethodItem(paymentMethodItem.method, selected, paymentMethodItem.enabled));
        }
        return arrayList;
    }

    /**
     * Closes the sheet with an invoice failure result. Outside InvoicePaymentState the purchase
     * id, invoice id and purchase type are all null, and only the throwable is carried.
     */
    // The name the sheet adapter calls handleApplicationPurchaseError by.
    public static final void postPurchaseError(PurchaseCreationViewModel viewModel, Throwable th) {
        handleApplicationPurchaseError(viewModel, th);
    }

    /**
     * The failure result carries the invoice record's purchase id, invoice id and purchase type
     * only when the current state is the invoice state. The sheet is then closed through the
     * navigator with that result.
     */
    public static final void handleApplicationPurchaseError(PurchaseCreationViewModel viewModel, Throwable th) {
        Object state = viewModel.stateHolder.value;
        ApplicationPurchaseContent invoicePaymentState = state instanceof ApplicationPurchaseContent ? (ApplicationPurchaseContent) state : null;
        ApplicationPurchase invoiceRecord = invoicePaymentState != null ? invoicePaymentState.applicationPurchase : null;
        PurchaseId purchaseId = invoiceRecord != null ? invoiceRecord.purchaseId : null;
        InvoiceId invoiceId = invoiceRecord != null ? invoiceRecord.invoiceId : null;
        PurchaseType purchaseType = invoiceRecord != null ? invoiceRecord.purchaseType : null;
        PaymentFailure invoicePaymentFailure = new PaymentFailure(purchaseId, invoiceId, purchaseType, th);
        NavigatorHolder value = (NavigatorHolder) viewModel.payClient.lazyP4.getValue();
        value.getClass();
        value.navigator.closeWithResult(invoicePaymentFailure, false);
    }

    /**
     * Builds the sheet state for a loaded purchase and publishes it. It then tracks PaySheetLoaded
     * and calls refreshState. setValue must come before refreshState because refreshState reads
     * stateHolder to log the methods shown.
     */
    public final void onPurchaseLoaded(final PaymentMethodsResult purchaseState, final PurchaseRecord purchaseRecord, final boolean isFirstLoad) {
        PaymentMethod selected = purchaseState.method;
        PermissionState consentStatus = purchaseState.consentStatus;
        List availableMethods = purchaseState.methods;
        Discount discount = purchaseState.discount;
        // When the result has no selected method, the first available method is used. An empty
        // list with no selection leaves paymentMethod null, and handlePurchaseFailure then does
        // nothing for the state.
        final PaymentMethod paymentMethod = selected == null ? (PaymentMethod) CollectionsKt.firstOrNull(availableMethods) : selected;
        final PaymentComponent paySheetComponent = this.payClient;
        // Despite its name, true when the user is NOT signed in (every consumer reads it as
        // userUnauthorized): the sheet then shows the conditions for unauthorized users instead of
        // the offer consent. As in PaymentActionAdapter kind 14, both a web session and the store
        // app's session (OtherSelected) are signed in.
        final Object session = ((PurchaseStore) paySheetComponent.purchaseStore.getValue()).selection.ref.get();
        final boolean authorized = !(session instanceof WebPaymentConfig || session instanceof OtherSelected);
        int pspMode = purchaseRecord.pspMode;
        ProductInfo purchaseDetails = purchaseRecord.purchaseInfo;
        // For example, pspMode 1 with consent status NOT_REQUESTED gives needsConsent true. The
        // same status with pspMode 0 gives false.
        final boolean needsConsent = pspMode == 1 && PurchaseCreationViewModel.deniedStates.contains(consentStatus);
        // Both branches pass DisabledCheck.DISABLED when resolving the bonus block from the
        // discount.
        DisabledCheck hasDisabled = DisabledCheck.DISABLED;
        Object paySheetState;
        // A SimpleProductInfo purchase builds a PurchasePaymentState, and a SubscriptionInfo2
        // purchase builds a SberPaymentState. Any other info kind returns early, with the state
        // unchanged and no analytics sent.
        if (purchaseDetails instanceof SimpleProductInfo) {
            ((MethodListBuilder) paySheetComponent.methodListBuilder.getValue()).getClass();
            MethodItemList methodItems = MethodListBuilder.build(availableMethods, paymentMethod, authorized, needsConsent);
            Dismissible bonusBlock = ((PaymentStateMapper) paySheetComponent.stateMapper.getValue()).resolveState(discount, hasDisabled);
            PaymentSheetEffect paymentItem = toPaymentItem(discount);
            PriceCalc priceCalc = (PriceCalc) paySheetComponent.priceCalc.getValue();
            SimpleProductInfo productDetails = (SimpleProductInfo) purchaseDetails;
            AmountLabel value = productDetails.amountLabel;
            PriceFormatter priceFormatter = priceCalc.formatter;
            purchaseState.getClass();
            value.getClass();
            final Discount discount2 = purchaseState.discount;
            DiscountInfo discountInfo = discount2 != null ? discount2.info : null;
            PriceInfoUi priceInfoUi;
            // With discount info, the old price is the formatted full amount. Each discount is
            // shown only when it is greater than 0, as "-" followed by the formatted amount. For
            // example, an app bonus discount of 0 and a loyalty discount of 500 give a null app
            // bonus line and a loyalty line of "-" plus format(500).
            if (discountInfo != null) {
                long fullAmount = discountInfo.fullAmount;
                priceFormatter.getClass();
                String oldPrice = PriceFormatter.format(fullAmount);
                Long valueOf = Long.valueOf(discountInfo.appBonusDiscount);
                Long valueOf2 = valueOf;
                if (valueOf.longValue() <= 0) {
                    valueOf2 = null;
                }
                String appBonusDiscount = valueOf2 != null ? "-" + PriceFormatter.format(valueOf2.longValue()) : null;
                Long valueOf3 = Long.valueOf(discountInfo.loyaltyDiscount);
                Long valueOf4 = valueOf3;
                if (valueOf3.longValue() <= 0) {
                    valueOf4 = null;
                }
                String loyaltyDiscount = valueOf4 != null ? "-" + PriceFormatter.format(valueOf4.longValue()) : null;
                String finalPrice = PriceFormatter.format(discountInfo.finalAmount);
                priceInfoUi = new PriceInfoUi(oldPrice, appBonusDiscount, loyaltyDiscount, finalPrice, false);
            } else {
                priceCalc.labelFormatter.getClass();
                // drops a zero fraction from the amount label
                String formatPrice = TextSearchKt.replaceText(value.getValue(), ",00", "");
                // Without discount info, the same label string fills both the old price and the
                // final price, and both discount lines are null.
                priceInfoUi = new PriceInfoUi(formatPrice, (String) null, (String) null, formatPrice, false);
            }
            // The processing flag is true only when the product's status is PROCESSING.
            boolean processing = productDetails.status == ProductPurchaseStatus.PROCESSING;
            boolean walletEnabled = ((WalletStatusProvider) paySheetComponent.walletStatus.getValue()).current().enabled;
            UserProfile profile = ((ProfileHolder) paySheetComponent.profileHolder.getValue()).current();
            // !isFirstLoad is passed to the state, so the first load stores false and later
            // reloads store true.
            paySheetState = new PurchasePaymentState(methodItems, bonusBlock, paymentItem, priceInfoUi, processing, purchaseRecord, paymentMethod, walletEnabled, authorized, !isFirstLoad, profile, consentStatus);
        } else {
            if (!(purchaseDetails instanceof SubscriptionInfo2)) {
                Diagnostics.noBranchMatched();
                return;
            }
            ((MethodListBuilder) paySheetComponent.methodListBuilder.getValue()).getClass();
            MethodItemList methodItems = MethodListBuilder.build(availableMethods, paymentMethod, authorized, needsConsent);
            Dismissible bonusBlock = ((PaymentStateMapper) paySheetComponent.stateMapper.getValue()).resolveState(discount, hasDisabled);
            PaymentSheetEffect paymentItem = toPaymentItem(discount);
            boolean walletEnabled = ((WalletStatusProvider) paySheetComponent.walletStatus.getValue()).current().enabled;
            // The subscription tariffs are mapped for the sheet. The product branch builds a price
            // block instead.
            ArrayList tariffs = ((TariffMapper) paySheetComponent.tariffMapper.getValue()).mapTariffs(((SubscriptionInfo2) purchaseDetails).subscriptionTariffs);
            UserProfile profile = ((ProfileHolder) paySheetComponent.profileHolder.getValue()).current();
            paySheetState = new SberPaymentState(methodItems, bonusBlock, paymentItem, purchaseRecord, paymentMethod, walletEnabled, authorized, !isFirstLoad, tariffs, false, profile, consentStatus);
        }
        this.stateHolder.setValue(paySheetState);

        // Analytics params are built in the same way as the consent click in selectPaymentMethod:
        // the base params, then the payment params from the type key and invoice id, then
        // purchaseId.
        PaymentAnalytics paymentAnalytics = (PaymentAnalytics) paySheetComponent.analytics.getValue();
        int pspId = MethodTypeMapper.toAnalyticsType(purchaseRecord.productType);
        InvoiceId invoiceId = purchaseRecord.invoiceId;
        PurchaseId purchaseId = purchaseRecord.purchaseId;
        paymentAnalytics.getClass();
        MapBuilder analyticsParams = new MapBuilder();
        analyticsParams.putAll(paymentAnalytics.baseParams.get());
        PayUiUtils.putPaymentParams(analyticsParams, MethodTypeMapper.typeKey(pspId), invoiceId);
        analyticsParams.put("purchaseId", purchaseId.getValue());
        MapBuilder extraParams = (MapBuilder) analyticsParams.build();
        paymentAnalytics.tracker.track("PaySheetLoaded", extraParams);
        refreshState();
    }

    /**
     * Routes an error by type. UnauthorizedPurchaseException opens its auth URL, and
     * UnauthorizedException opens the security check screen. Both keep the sheet open. Every other
     * error closes the sheet with a failure result. The purchase fields come from the purchase or
     * subscription state and are null in the Invoice and Idle states.
     */
    // The names the payment action adapter calls onPurchaseLoaded and handleError by.
    public final void proceedToPayment(final PaymentMethodsResult purchaseState, final PurchaseRecord purchaseRecord, final boolean isFirstLoad) {
        onPurchaseLoaded(purchaseState, purchaseRecord, isFirstLoad);
    }

    public final void onError(Throwable th) {
        handleError(th);
    }

    /**
     * An UnauthorizedPurchaseException opens its URL through openUrl, whereas openOffer uses
     * openLink. getClass() throws NullPointerException if that URL is null.
     */
    public final void handleError(Throwable th) {
        if (th instanceof UnauthorizedPurchaseException) {
            final UnauthorizedPurchaseException unauthorizedPurchaseException = (UnauthorizedPurchaseException) th;
            NavigatorHolder value = (NavigatorHolder) this.payClient.lazyP4.getValue();
            Url a = unauthorizedPurchaseException.authUrl;
            value.getClass();
            a.getClass();
            value.navigator.openUrl(a);
            return;
        }
        if (th instanceof UnauthorizedException) {
            final UnauthorizedException unauthorizedException = (UnauthorizedException) th;
            NavigatorHolder value = (NavigatorHolder) this.payClient.lazyP4.getValue();
            Pair[] pairs = new Pair[1];
            Url url = unauthorizedException.securityCheckUrl;
            value.getClass();
            url.getClass();
            PaymentScreenNavigator navigator = value.navigator;
            navigator.getClass();
            // The security check screen gets its URL in the arguments under the key
            // securityCheckUrl.
            androidx.fragment.app.Fragment frag = new SecurityCheckFragment();
            pairs[0] = new Pair("securityCheckUrl", url);
            frag.setArguments(ArchiveRequest.bundleOf(pairs));
            androidx.fragment.app.FragmentManager fragmentManager = navigator.getFragmentManager();
            if (fragmentManager != null) {
                androidx.fragment.app.FragmentTransaction fragmentTransaction = helpers.PrefKeys.beginTransaction(fragmentManager, R.anim.sdk_pay_anim_fade_in);
                // replace, unlike the add used for the consent screen, swaps out whatever fragment
                // is in the sheet's container.
                fragmentTransaction.replace(R.id.sdk_pay_pay_container, frag, SecurityCheckFragment.class.getSimpleName());
                String simpleName = SecurityCheckFragment.class.getSimpleName();
                if (fragmentTransaction.isAddToBackStackAllowed()) {
                    // adds the transaction to the back stack under the fragment's name
                    fragmentTransaction.addToBackStack(simpleName);
                    fragmentTransaction.commitAllowingStateLoss();
                    return;
                }
                // When adding to the back stack is not allowed, CheckUtils.fail runs and nothing
                // is committed. The method still returns without closing the sheet.
                CheckUtils.fail("This FragmentTransaction is not allowed to be added to the back stack.");
            }
            return;
        }
        // The invoice and idle states leave purchaseRecord null, so every field below becomes
        // null. An unknown state kind returns without closing the sheet.
        PaymentStateMarker sbpState = (PaymentStateMarker) this.stateHolder.value;
        PurchaseRecord purchaseRecord = null;
        if (sbpState instanceof PurchasePaymentState) {
            purchaseRecord = ((PurchasePaymentState) sbpState).purchase;
        } else if (sbpState instanceof SberPaymentState) {
            purchaseRecord = ((SberPaymentState) sbpState).purchase;
        } else if (!(sbpState instanceof ApplicationPurchaseContent) && !(sbpState instanceof NoOpCallback)) {
            Diagnostics.noBranchMatched();
            return;
        }
        PurchaseId purchaseId = purchaseRecord != null ? purchaseRecord.purchaseId : null;
        InvoiceId invoiceId = purchaseRecord != null ? purchaseRecord.invoiceId : null;
        OrderId orderId = purchaseRecord != null ? purchaseRecord.orderId : null;
        Quantity quantity = purchaseRecord != null ? purchaseRecord.details.getQuantity() : null;
        ProductId productId = purchaseRecord != null ? purchaseRecord.productId : null;
        PurchaseType purchaseType = purchaseRecord != null ? purchaseRecord.purchaseType : null;
        ProductType productType = purchaseRecord != null ? purchaseRecord.productType : null;
        Boolean valueOf = purchaseRecord != null ? Boolean.valueOf(purchaseRecord.confirmed) : null;
        // The constructor takes the fields in a different order from how they are read above:
        // orderId, purchaseId, productId, invoiceId, quantity, purchaseType, confirmed,
        // productType, and then the throwable.
        PaymentFailure2 paymentFailure2 = new PaymentFailure2(orderId, purchaseId, productId, invoiceId, quantity, purchaseType, valueOf, productType, th);
        NavigatorHolder value = (NavigatorHolder) this.payClient.lazyP4.getValue();
        value.getClass();
        value.navigator.closeWithResult(paymentFailure2, false);
    }

    /**
     * Picks the offer document to open. pspMode 1 selects the first link regardless of the method.
     * Otherwise the mobile-phone method selects the second link, and any other method, including none,
     * selects the third. The Idle state has pspMode treated as not 1 and no method, so it opens
     * the third link.
     */
    public final void openOffer() {
        final NavigatorHolder value = (NavigatorHolder) this.payClient.lazyP4.getValue();
        PaymentStateMarker sbpState = (PaymentStateMarker) this.stateHolder.value;
        // The invoice and idle states have no purchase record here, so b2 stays false. For the
        // invoice state only its active method decides the document.
        boolean b2 = false;
        PaymentMethod method = null;
        if ((sbpState instanceof PurchasePaymentState)) {
            if (((PurchasePaymentState) sbpState).purchase.pspMode == 1) {
                b2 = true;
            } else {
                b2 = false;
            }
        } else if ((sbpState instanceof SberPaymentState)) {
            if (((SberPaymentState) sbpState).purchase.pspMode == 1) {
                b2 = true;
            } else {
                b2 = false;
            }
        } else if (!(sbpState instanceof ApplicationPurchaseContent) && !(sbpState instanceof NoOpCallback)) {
            Diagnostics.noBranchMatched();
            return;
        }
        // A second pass reads the active method, and it includes the invoice state. The idle state
        // leaves method null, which selects the third document.
        if (sbpState instanceof ApplicationPurchaseContent) {
            method = ((ApplicationPurchaseContent) sbpState).activePayMethod;
        } else if ((sbpState instanceof PurchasePaymentState)) {
            method = ((PurchasePaymentState) sbpState).activePayMethod;
        } else if (sbpState instanceof SberPaymentState) {
            method = ((SberPaymentState) sbpState).activePayMethod;
        } else if (!(sbpState instanceof NoOpCallback)) {
            Diagnostics.noBranchMatched();
            return;
        }
        String offerUrl;
        // pspMode 1 takes priority, so its document opens even when the mobile-phone method is
        // selected.
        if (b2) {
            offerUrl = "https://money.mail.ru/oferta/dmr_psp_apps";
        } else if (Intrinsics.areEqual(method, SimplePaymentMethod.INSTANCE)) {
            offerUrl = "https://money.mail.ru/img/oferta_mobile.pdf";
        } else {
            offerUrl = "https://money.mail.ru/img/cards_conditions.pdf";
        }
        value.getClass();
        value.navigator.openLink(offerUrl);
    }

    // The name the sheet's pay buttons call handlePurchaseFailure by.
    public final void close() {
        handlePurchaseFailure();
    }

    /**
     * Starts payment for the method selected in the current state. Invoice and purchase states do
     * nothing while the bonus block is LoadingCoupons, and every state does nothing without a
     * selected method. The coupon's applied amount is sent when a coupon is selected; otherwise 0
     * is sent.
     */
    public final void handlePurchaseFailure() {
        // The component's PaymentFlows starts the payment. paySheetLambda, errorHandler and
        // function0 are built once here and reused by every branch below.
        final PaymentFlows value = (PaymentFlows) this.payClient.paymentFlows.getValue();
        PaymentStateMarker sbpState = (PaymentStateMarker) this.stateHolder.value;
        PurchaseCreationAction paySheetLambda = new PurchaseCreationAction(this, 0);
        // errorHandler is the reference named handleApplicationPurchaseError. The invoice flows
        // pass their errors to it, and so does the unsupported-method case.
        final ErrorHandlerRef errorHandler = new ErrorHandlerRef(1, this, PurchaseCreationViewModel.class, "handleApplicationPurchaseError", "handleApplicationPurchaseError(Ljava/lang/Throwable;)V", 0, 0, 12);
        // function0 receives the observer of each in-place payment started here. value.pay also
        // receives it for the purchase and subscription states.
        final PaySheetAdapter function0 = new PaySheetAdapter(this, 3);
        value.getClass();
        // getClass() throws NullPointerException if the state is null. stateHolder starts as
        // NoOpCallback, so a state is present from construction.
        sbpState.getClass();
        if (sbpState instanceof ApplicationPurchaseContent) {
            ApplicationPurchaseContent invoicePaymentState = (ApplicationPurchaseContent) sbpState;
            Dismissible bonusBlock = invoicePaymentState.couponState;
            // While coupons are loading, this block is skipped. The checks that follow do not
            // match an invoice state, so the tap does nothing.
            if (!(bonusBlock instanceof LoadingCoupons)) {
                PaymentMethod method = invoicePaymentState.activePayMethod;
                if (method == null) {
                    return;
                }
                ApplicationPurchase invoiceRecord = invoicePaymentState.applicationPurchase;
                PurchaseId purchaseId = invoiceRecord.purchaseId;
                PaymentAnalytics analytics = value.analytics;
                InvoiceId invoiceId = invoiceRecord.invoiceId;
                CouponSelection cs = bonusBlock instanceof CouponSelection ? (CouponSelection) bonusBlock : null;
                // Pay-click analytics for an invoice use type 3. The bonus amount sent is the
                // coupon's applied amount, for example 200 with a CouponSelection, or 0 for any
                // other bonus block.
                analytics.logPayClicked(3, invoiceId, purchaseId, method, cs != null ? cs.details.appliedAmount : 0);
                if (method instanceof EmptyStub) {
                    // paySheetLambda runs before the new-card flow starts. The flow's result is
                    // delivered on the main thread, to ErrorForwarder kind 1 on error and
                    // InvoiceResultHandler kind 2 on success.
                    paySheetLambda.invoke();
                    final NewCardPaymentFlow purchaseFlow = value.purchaseFlow;
                    ApplicationPurchase invoiceRecord2 = invoicePaymentState.applicationPurchase;
                    final SingleSource singleSource = purchaseFlow.startNewCardPayment(invoiceRecord2.purchaseId, invoiceRecord2.invoiceId);
                    SchedulerHolder lazyScheduler = Schedulers.lazyScheduler;
                    final Scheduler scheduler = Schedulers.main();
                    scheduler.getClass();
                    final SingleTransform singleDeliverOn = new SingleTransform(singleSource, scheduler, 0);
                    final ErrorForwarder onError = new ErrorForwarder(errorHandler, 1);
                    final InvoiceResultHandler onSuccess = new InvoiceResultHandler(value, 2);
                    final GuardedObserver g = new GuardedObserver(onError, onSuccess);
                    singleDeliverOn.subscribe(g);
                    function0.invoke(g);
                    return;
                }
                if (method instanceof SavedCard2) {
                    NavigatorHolder navigation = value.navigation;
                    // A saved card opens a deeplink built from its binding id and does not start
                    // an in-place flow.
                    String deeplink = ((SavedCard2) method).bindingId;
                    navigation.getClass();
                    navigation.navigator.openDeeplink(deeplink);
                    return;
                }
                if (method instanceof SbpPaymentMethod) {
                    NavigatorHolder navigation = value.navigation;
                    navigation.getClass();
                    // SbpPaymentMethod opens the purchase form for the purchase id.
                    navigation.navigator.openPurchaseForm(purchaseId);
                    return;
                }
                if (method instanceof BankMethod) {
                    NavigatorHolder navigation = value.navigation;
                    String param = ((BankMethod) method).bindingId;
                    navigation.getClass();
                    // BankMethod opens the param form with its binding id and the purchase id.
                    navigation.navigator.openParamForm(param, purchaseId);
                    return;
                }
                if (method instanceof EripPaymentMethod) {
                    NavigatorHolder navigation = value.navigation;
                    navigation.getClass();
                    // EripPaymentMethod opens the confirmation form for the purchase id.
                    navigation.navigator.openConfirmationForm(purchaseId);
                    return;
                }
                if (method instanceof SimplePaymentMethod) {
                    // The check flow follows the same steps as the new-card flow, but uses
                    // ErrorForwarder kind 0 and InvoiceResultHandler kind 1.
                    paySheetLambda.invoke();
                    final PaymentStarter checkFlow = value.checkFlow;
                    ApplicationPurchase invoiceRecord3 = invoicePaymentState.applicationPurchase;
                    final SingleSource checkSingle = checkFlow.startPayment(invoiceRecord3.purchaseId, invoiceRecord3.invoiceId);
                    SchedulerHolder lazyScheduler = Schedulers.lazyScheduler;
                    final Scheduler scheduler2 = Schedulers.main();
                    scheduler2.getClass();
                    final SingleTransform singleDeliverOn2 = new SingleTransform(checkSingle, scheduler2, 0);
                    final ErrorForwarder onError2 = new ErrorForwarder(errorHandler, 0);
                    final InvoiceResultHandler onSuccess2 = new InvoiceResultHandler(value, 1);
                    final GuardedObserver g2 = new GuardedObserver(onError2, onSuccess2);
                    singleDeliverOn2.subscribe(g2);
                    function0.invoke(g2);
                    return;
                }
                if (method instanceof WebFormMethod) {
                    NavigatorHolder navigation = value.navigation;
                    navigation.getClass();
                    // WebFormMethod opens the web form for the purchase id.
                    navigation.navigator.openWebForm(purchaseId);
                    return;
                }
                // these methods cannot pay an invoice
                if (method instanceof DefaultInstance || method instanceof UnsupportedMethod) {
                    final RuStorePaymentException.RuStorePaymentCommonException ruStorePaymentCommonException = new RuStorePaymentException.RuStorePaymentCommonException("Unsupported payment method: " + method, null, 2, null);
                    ErrorReporterHolder errorReporter = value.errorReporter;
                    errorReporter.getClass();
                    ErrorLogger.log(errorReporter.logger, ruStorePaymentCommonException);
                    errorHandler.invoke(ruStorePaymentCommonException);
                    return;
                }
                // A method kind not matched above does nothing.
                return;
            }
        }
        if (sbpState instanceof PurchasePaymentState) {
            PurchasePaymentState purchasePaymentState = (PurchasePaymentState) sbpState;
            Dismissible bonusBlock2 = purchasePaymentState.couponState;
            if (!(bonusBlock2 instanceof LoadingCoupons)) {
                PaymentMethod method2 = purchasePaymentState.activePayMethod;
                if (method2 != null) {
                    PurchaseRecord purchaseRecord4 = purchasePaymentState.purchase;
                    PurchaseId purchaseId5 = purchaseRecord4.purchaseId;
                    InvoiceId invoiceId2 = purchaseRecord4.invoiceId;
                    ProductType productType = purchaseRecord4.productType;
                    CouponSelection coupon = bonusBlock2 instanceof CouponSelection ? (CouponSelection) bonusBlock2 : null;
                    // The purchase state hands the ids, the product type, the method, the applied
                    // coupon amount and both callbacks to PaymentFlows.pay, which picks the route
                    // from there.
                    value.pay(purchaseId5, invoiceId2, productType, method2, coupon != null ? coupon.details.appliedAmount : 0, paySheetLambda, function0);
                    return;
                }
            }
        }
        // The subscription state has no LoadingCoupons check and pays whenever a method is selected.
        if (sbpState instanceof SberPaymentState) {
            SberPaymentState sberPaymentState = (SberPaymentState) sbpState;
            PaymentMethod method3 = sberPaymentState.activePayMethod;
            if (method3 != null) {
                PurchaseRecord purchaseRecord5 = sberPaymentState.purchase;
                PurchaseId purchaseId6 = purchaseRecord5.purchaseId;
                InvoiceId invoiceId3 = purchaseRecord5.invoiceId;
                ProductType productType2 = purchaseRecord5.productType;
                Dismissible bonusBlock3 = sberPaymentState.couponState;
                CouponSelection coupon2 = bonusBlock3 instanceof CouponSelection ? (CouponSelection) bonusBlock3 : null;
                value.pay(purchaseId6, invoiceId3, productType2, method3, coupon2 != null ? coupon2.details.appliedAmount : 0, paySheetLambda, function0);
            }
        }
    }

    /**
     * Logs which methods the current state shows, with the coupon's card id and applied amount, or
     * null and 0 when no coupon is selected. The invoice state logs analytics type 3, and the
     * other two states map their product type. The idle state logs nothing.
     */
    public final void refreshState() {
        PaymentStateMarker sbpState = (PaymentStateMarker) this.stateHolder.value;
        if (sbpState instanceof ApplicationPurchaseContent) {
            final PaymentAnalytics paymentAnalytics = (PaymentAnalytics) this.payClient.analytics.getValue();
            ApplicationPurchaseContent invoicePaymentState = (ApplicationPurchaseContent) sbpState;
            Dismissible bonusBlock = invoicePaymentState.couponState;
            CouponSelection couponSelection = bonusBlock instanceof CouponSelection ? (CouponSelection) bonusBlock : null;
            String bonusCardId = couponSelection != null ? couponSelection.details.cardId : null;
            int appliedBonuses = couponSelection != null ? couponSelection.details.appliedAmount : 0;
            ApplicationPurchase invoiceRecord = invoicePaymentState.applicationPurchase;
            InvoiceId invoiceId = invoiceRecord.invoiceId;
            PurchaseId purchaseId = invoiceRecord.purchaseId;
            Iterable methods = invoicePaymentState.items;
            // Only each item's method is collected, so the log gets the methods in display order
            // without their selected or enabled flags.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(methods, 10));
            for (PaymentMethodItem item : (Iterable<PaymentMethodItem>) methods) {
                arrayList.add(item.method);
            }
            paymentAnalytics.logMethodsShown(bonusCardId, 3, invoiceId, purchaseId, arrayList, appliedBonuses);
        } else if (sbpState instanceof PurchasePaymentState) {
            PaymentAnalytics paymentAnalytics = (PaymentAnalytics) this.payClient.analytics.getValue();
            PurchasePaymentState purchasePaymentState = (PurchasePaymentState) sbpState;
            Dismissible bonusBlock2 = purchasePaymentState.couponState;
            String bonusCardId2 = bonusBlock2 instanceof CouponSelection ? ((CouponSelection) bonusBlock2).details.cardId : null;
            int appliedBonuses2 = bonusBlock2 instanceof CouponSelection ? ((CouponSelection) bonusBlock2).details.appliedAmount : 0;
            int pspId = MethodTypeMapper.toAnalyticsType(purchasePaymentState.purchase.productType);
            PurchaseRecord purchaseRecord2 = purchasePaymentState.purchase;
            InvoiceId invoiceId2 = purchaseRecord2.invoiceId;
            PurchaseId purchaseId2 = purchaseRecord2.purchaseId;
            Iterable iterable = purchasePaymentState.items;
            ArrayList collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (PaymentMethodItem item : (Iterable<PaymentMethodItem>) iterable) {
                collection.add(item.method);
            }
            paymentAnalytics.logMethodsShown(bonusCardId2, pspId, invoiceId2, purchaseId2, collection, appliedBonuses2);
        } else if (sbpState instanceof SberPaymentState) {
            PaymentAnalytics paymentAnalytics = (PaymentAnalytics) this.payClient.analytics.getValue();
            SberPaymentState sberPaymentState = (SberPaymentState) sbpState;
            Dismissible bonusBlock3 = sberPaymentState.couponState;
            String bonusCardId3 = null;
            if (bonusBlock3 instanceof CouponSelection) {
                bonusCardId3 = ((CouponSelection) bonusBlock3).details.cardId;
            }
            int appliedBonuses3 = bonusBlock3 instanceof CouponSelection ? ((CouponSelection) bonusBlock3).details.appliedAmount : 0;
            int pspId = MethodTypeMapper.toAnalyticsType(sberPaymentState.purchase.productType);
            PurchaseRecord purchaseRecord3 = sberPaymentState.purchase;
            InvoiceId invoiceId3 = purchaseRecord3.invoiceId;
            PurchaseId purchaseId3 = purchaseRecord3.purchaseId;
            Iterable iterable2 = sberPaymentState.items;
            ArrayList collection2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
            for (PaymentMethodItem item : (Iterable<PaymentMethodItem>) iterable2) {
                collection2.add(item.method);
            }
            paymentAnalytics.logMethodsShown(bonusCardId3, pspId, invoiceId3, purchaseId3, collection2, appliedBonuses3);
        }
    }
}
