/*
 * Starts a product purchase by resetting per-purchase state, launching the pay activity and
 * returning a pending result fed by the app's lifecycle state. First startPurchase clears the
 * token, cached provider data, the settings lists and the network session. It then swaps the
 * event-listener subscription, stores the new request and active purchase, records the email and
 * theme, and only after that starts PayActivity. The result comes from a replayed lifecycle-state
 * stream mapped by PurchaseResultMapper, built with this starter, and is delivered through a
 * TypedDelegate into the returned PendingResult.
 */
package app.payment;

import android.content.Context;
import android.content.Intent;

import callbacks.PayEventListener;
import events.EventPoster;
import disposables.Disposer;
import kotlin.collections.EmptyList;
import app.layout.TypedDelegate;
import rx.operators.ComposedObservable;
import rx.operators.ReplayObservable;
import rx.operators.SwitchingObserver;
import reactive.CloseableUtils;
import tasks.PendingResult;
import dispatch.Schedulers;
import base.TextUtils2;

import ru.rustore.sdk.pay.internal.presentation.ui.PayActivity;
import ru.rustore.sdk.pay.model.AppUserEmail;
import ru.rustore.sdk.pay.model.ProductPurchaseParams;
import ru.rustore.sdk.pay.model.SdkTheme;

public final class PurchaseStarter {
    public final AppContextHolder appContext;
    public final TaskHolder analytics;
    public final AuthComponent authState;
    public final CardRepository cardRepository;
    public final CardStore cardStore;
    public final ContextHolder contextHolder;
    public final UserEmailHolder emailStore;
    public final EventBusHolder tokenStore;
    public final PaymentSessionHolder paymentsApi;
    public final PaymentDataHolder paymentSheetState;
    public final SessionHolder2 sessionHolder;
    public final ErrorReporterHolder sdkOptions;
    // sdkOptions under the name the purchase result mapper reads it by.
    public final ErrorReporterHolder reporter;
    public final ReturnUrlProvider sberPayState;
    public final ThemeSource themeState;
    public final SubscriptionDependencies viewModelStore;
    public final ProviderHolder repository;
    public final SettingsProvider settings;
    public final ViewModelRouter navigator;
    /**
     * Listener subscription from the most recent startPurchase call; each call replaces it, and it
     * is null when no listener was given.
     */
    public SwitchingObserver subscription;
    // The return-URL provider under the name the purchase actions check the deep link through.
    public final ReturnUrlProvider deeplinkSource;
    // What the confirm and cancel actions send their analytics events with; null without a context.
    public final EventTracker eventTracker;
    // The confirmation side of a purchase (paymentsApi), as the confirm action reads it.
    public final PurchaseConfirmation confirmation;

    public PurchaseStarter(SessionHolder2 sessionHolder, ProviderHolder repository, SettingsProvider settings, SubscriptionDependencies viewModelStore, TaskHolder analytics, ViewModelRouter navigator, PaymentSessionHolder paymentsApi, PaymentDataHolder paymentSheetState, AppContextHolder appContext, AuthComponent authState, UserEmailHolder emailStore, ThemeSource themeState, ContextHolder contextHolder, CardStore cardStore, EventBusHolder tokenStore, ErrorReporterHolder sdkOptions, ReturnUrlProvider sberPayState, CardRepository cardRepository) {
        this.sessionHolder = sessionHolder;
        this.repository = repository;
        this.settings = settings;
        this.viewModelStore = viewModelStore;
        this.analytics = analytics;
        this.navigator = navigator;
        this.paymentsApi = paymentsApi;
        this.paymentSheetState = paymentSheetState;
        this.appContext = appContext;
        this.authState = authState;
        this.emailStore = emailStore;
        this.themeState = themeState;
        this.contextHolder = contextHolder;
        this.cardStore = cardStore;
        this.tokenStore = tokenStore;
        this.sdkOptions = sdkOptions;
        this.reporter = sdkOptions;
        this.sberPayState = sberPayState;
        this.cardRepository = cardRepository;
        this.deeplinkSource = sberPayState;
        // Built only when paymentsApi is present.
        this.confirmation = paymentsApi != null ? new PurchaseConfirmation(paymentsApi) : null;
        // Needs both the holder and its context, and stays null if either is missing.
        this.eventTracker = contextHolder != null && contextHolder.context != null ? new EventTracker(contextHolder.context) : null;
    }

    // The purchase actions pass the purchase-type preference as a PurchaseStrategy; every strategy
    // is an ActionListener.
    public final PendingResult startPurchase(ProductPurchaseParams productPurchaseParams, PurchaseStrategy strategy, SdkTheme sdkTheme, EventPoster eventListener) {
        // Only forwards with casts, so the strategy must also be a PurchaseOptions and the poster
        // a PayEventListener, or a ClassCastException is thrown.
        return startPurchase(productPurchaseParams, (PurchaseOptions) strategy, sdkTheme, (PayEventListener) eventListener);
    }

    public final PendingResult startPurchase(ProductPurchaseParams productPurchaseParams, PurchaseOptions purchaseOptions, SdkTheme sdkTheme, PayEventListener eventListener) {
        AuthComponent authComponent = this.authState;
        BracketedValue bracketedValue = authComponent.tokenStore.value;
        // The token is cleared while holding the value's own lock, so any reader that synchronizes
        // on it sees either the old token or null.
        synchronized (bracketedValue) {
            bracketedValue.value = null;
        }
        authComponent.providerComponent.providerHolder.service.clear(null);
        SettingsComponent settingsComponent = authComponent.settingsComponent;
        // Emptying the settings lists and resetting the network session keeps data from an earlier
        // purchase out of this one.
        settingsComponent.state = EmptyList.INSTANCE;
        settingsComponent.methods = EmptyList.INSTANCE;
        NetworkComponent networkComponent = authComponent.networkComponent;
        networkComponent.session = null;
        networkComponent.selected = null;
        networkComponent.connection.reset(null);
        authComponent.sessionComponent.providerHolder.service.clear(null);
        SwitchingObserver switchingObserver = this.subscription;
        if (switchingObserver != null) {
            // The previous listener is disposed before a new one subscribes, so a listener from an
            // earlier call stops receiving events.
            switchingObserver.dispose();
        }
        if (eventListener != null) {
            TextUtils2 events = CloseableUtils.wrap(this.tokenStore.eventBus.bus);
            // Bus events are subscribed and handed to the listener through PaymentSheetLambda kind
            // 27.
            this.subscription = CloseableUtils.subscribe(android.support.v4.media.session.a_2.H(CloseableUtils.subscribeOn(events, Schedulers.direct()), Schedulers.serial), null, new PaymentSheetLambda(27, eventListener), 3);
        } else {
            this.subscription = null;
        }
        PaymentDataHolder paymentDataHolder = this.paymentSheetState;
        PurchaseRequest purchaseRequest = new PurchaseRequest(productPurchaseParams, purchaseOptions);
        PurchaseRequestStore requestStore = paymentDataHolder.requestStore;
        PurchaseRequestHolder requestHolder = requestStore.holder;
        // The request, active purchase, email and theme are all set before PayActivity is started
        // below.
        requestHolder.request = purchaseRequest;
        // The pay sheet works on this purchase until its result comes (PaySheetViewModel clears it).
        ((ActivePurchaseHolder) PaymentComponent.instance.activePurchaseHolder.getValue()).repository.setActivePurchase(new ActivePurchase(productPurchaseParams, (PurchaseSource) purchaseOptions));
        AppUserEmail appUserEmail = productPurchaseParams.getAppUserEmail();
        // When the params carry no email, the previously stored email is kept, not cleared.
        if (appUserEmail != null) {
            UserEmailHolder userEmailHolder = this.emailStore;
            userEmailHolder.email = appUserEmail;
        }
        ThemeSource themeSource = this.themeState;
        ThemeHolder themeHolder = themeSource.provider;
        themeHolder.theme.set(sdkTheme);
        ContextHolder contextHolder = this.contextHolder;
        Context context = contextHolder.context;
        Intent intent = new Intent(context, PayActivity.class);
        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK (0x10000000), which is required when an
        // activity is started from a context that is not an activity.
        intent.setFlags(268435456);
        intent.putExtra("SDK_THEME_TAG", sdkTheme);
        context.startActivity(intent);
        TextUtils2 appState = CloseableUtils.wrap(this.appContext.application.lifecycle.state);
        ComposedObservable withScheduler = CloseableUtils.subscribeOn(appState, Schedulers.direct());
        // The lifecycle stream is replayed, then mapped by PurchaseResultMapper, which is
        // constructed with this starter.
        ReplayObservable replayObservable = new ReplayObservable(withScheduler);
        PurchaseResultMapper purchaseResultMapper = new PurchaseResultMapper(this);
        ComposedObservable composedObservable = new ComposedObservable(replayObservable, purchaseResultMapper);
        PendingResult resultSubject = new PendingResult();
        TypedDelegate typedDelegate = new TypedDelegate(19, resultSubject);
        ContinuationResumer continuationResumer = new ContinuationResumer(typedDelegate, 2);
        LazyProvider lazyProvider = new LazyProvider(2, typedDelegate);
        ContinuationResumer continuationResumer2 = new ContinuationResumer(typedDelegate, 3);
        // The observer gets two ContinuationResumers on the delegate, with codes 2 and 3, and the
        // kind-2 LazyProvider, which fails the delegate with an onComplete-before-value error.
        SwitchingObserver switchingObserver2 = new SwitchingObserver(continuationResumer, lazyProvider, continuationResumer2);
        composedObservable.subscribeActual(switchingObserver2);
        // Disposing the returned result disposes the observer and detaches it from the lifecycle
        // stream.
        resultSubject.setDisposer(new Disposer(2, switchingObserver2));
        return resultSubject;
    }
}
