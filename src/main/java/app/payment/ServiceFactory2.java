/*
 * Builds one payment object per call from the dependencies held by a PaymentComponent, with
 * switchId choosing which kind. Most cases read other objects from the component through
 * getValue() and cast them to the expected type, so a provider holding another type makes the cast
 * throw ClassCastException. A few cases build straight from the component's Android context or
 * options map. Every call creates a fresh instance and the class keeps no cache, so any reuse is
 * up to whoever holds this function. Values 0 to 28 select a specific case; anything else builds
 * an ApiClientHolder.
 */
package app.payment;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import android.content.Context;

import androidx.lifecycle.v0_2;

import java.util.ArrayList;
import java.util.Map;

import metrics.EventQueue;
import app.pay.di.TokenHolder;
import app.collection.CollectionUtils2;
import app.mapping.MapWrapper;

public final class ServiceFactory2 extends Lambda implements Function0 {
    /**
     * Fixed at construction; it picks the case that create() runs.
     */
    public final int switchId;
    public final PaymentComponent component;

    /**
     * The component is read on every call, so its providers must be ready by the time invoke runs,
     * not when this object is built.
     */
    public ServiceFactory2(PaymentComponent component, int switchId) {
        super(0);
        this.switchId = switchId;
        this.component = component;
    }

    @Override
    public final Object invoke() {
        return create();
    }

    public final Object create() {
        switch (switchId) {
            // Wraps the PaymentProvider taken from lazyConfigSource in a ProviderHolder2.
            case 0:
                {
                    PaymentProvider value = (PaymentProvider) this.component.lazyConfigSource.getValue();
                    return new ProviderHolder2(value);
                }
            // PurchaseParser gets the payment-flow factory first and the payment stub second.
            case 1:
                {
                    PaymentComponent component = this.component;
                    PaymentFlowFactory value = (PaymentFlowFactory) component.lazyPaymentFlowFactory.getValue();
                    PaymentStub2 value1 = (PaymentStub2) component.lazyPaymentStub.getValue();
                    return new PurchaseParser(value, value1);
                }
            // TokenHolder wraps the component's ClientHolder.
            case 2:
                {
                    ClientHolder value = (ClientHolder) this.component.lazyClientHolder.getValue();
                    return new TokenHolder(value);
                }
            // PaymentCoordinator takes the params provider and the auth launcher. Case 4 passes
            // the same pair to AnalyticsSender, and case 23 passes it to ProfileBundle.
            case 3:
                {
                    PaymentComponent component = this.component;
                    PaymentParamsProvider value = (PaymentParamsProvider) component.lazyPaymentParamsProvider.getValue();
                    AuthLauncher value1 = (AuthLauncher) component.lazyAuthLauncher.getValue();
                    return new PaymentCoordinator(value, value1);
                }
            case 4:
                {
                    PaymentComponent component = this.component;
                    PaymentParamsProvider value = (PaymentParamsProvider) component.lazyPaymentParamsProvider.getValue();
                    AuthLauncher value1 = (AuthLauncher) component.lazyAuthLauncher.getValue();
                    return new AnalyticsSender(value, value1);
                }
            // PaymentRouter wraps the screen navigator; case 12 wraps the same navigator in
            // ScreenNavigator2.
            case 5:
                {
                    PaymentScreenNavigator value = (PaymentScreenNavigator) this.component.lazyPaymentScreenNavigator.getValue();
                    return new PaymentRouter(value);
                }
            // Resolves every entry of ResourceMapper.ids, then every entry of
            // ResourceMapper.labels, through a mapper bound to the component's context, keeping
            // source order. The two resulting lists are then paired with the error reporter in a
            // ResourceViewModel.
            case 6:
                {
                    PaymentComponent component;
                    ResourceMapper resourceMapper = new ResourceMapper((component = this.component).context);
                    Iterable ids = ResourceMapper.ids;
                    int size = CollectionUtils2.collectionSizeOf(ids);
                    // Presizing with collectionSizeOf only avoids regrowth; the list still starts
                    // empty and fills in iteration order.
                    ArrayList list = new ArrayList<>(size);
                    // Each entry must be a Number, since the loop casts it, and resolution uses
                    // its int value.
                    for (Number number : (Iterable<Number>) ids) {
                        list.add(resourceMapper.resolve(number.intValue()));
                    }
                    Iterable labels = ResourceMapper.labels;
                    int size1 = CollectionUtils2.collectionSizeOf(labels);
                    ArrayList list1 = new ArrayList<>(size1);
                    for (Number number : (Iterable<Number>) labels) {
                        list1.add(resourceMapper.resolve(number.intValue()));
                    }
                    // The pair holds the ids list first and the labels list second.
                    v0_2 listsHolder = new v0_2(list, list1);
                    ErrorReporterHolder value = (ErrorReporterHolder) component.lazyErrorReporterHolder.getValue();
                    return new ResourceViewModel(listsHolder, value);
                }
            // SourceHolder wraps a ClientContext built from the component's context.
            case 7:
                {
                    Context context = this.component.context;
                    ClientContext clientContext = new ClientContext(context);
                    return new SourceHolder(clientContext);
                }
            // DeviceIdProvider is built directly from the component's context.
            case 8:
                {
                    Context context = this.component.context;
                    return new DeviceIdProvider(context);
                }
            // SessionHolder2 wraps the component's ProviderHolder.
            case 9:
                {
                    ProviderHolder value = (ProviderHolder) this.component.lazyProviderHolder.getValue();
                    return new SessionHolder2(value);
                }
            // PaymentDependencies3 takes ConfigHolder3 and StateHolder2; ScreenHolder pairs this
            // type with an SdkSession.
            case 10:
                {
                    PaymentComponent component = this.component;
                    ConfigHolder3 value = (ConfigHolder3) component.lazyConfigHolder3.getValue();
                    StateHolder2 value1 = (StateHolder2) component.lazyStateHolder.getValue();
                    return new PaymentDependencies3(value, value1);
                }
            // PurchaseUseCase takes the client holder, purchase-flow factory, confirmation policy
            // and coordinator. Case 18 builds PaymentFlowHandler from the same pieces, without the
            // policy.
            case 11:
                {
                    PaymentComponent component = this.component;
                    ClientHolder3 value = (ClientHolder3) component.lazyClientHolder3.getValue();
                    PurchaseFlowFactory value1 = (PurchaseFlowFactory) component.lazyPurchaseFlowFactory.getValue();
                    ConfirmationPolicy value2 = (ConfirmationPolicy) component.lazyConfirmationPolicy.getValue();
                    PaymentCoordinator value3 = (PaymentCoordinator) component.lazyPaymentCoordinator.getValue();
                    return new PurchaseUseCase(value, value1, value2, value3);
                }
            case 12:
                {
                    PaymentScreenNavigator value = (PaymentScreenNavigator) this.component.lazyPaymentScreenNavigator.getValue();
                    return new ScreenNavigator2(value);
                }
            // PaymentComponents receives, in this order, the source holder, the params provider,
            // the EventQueue held in lazyAnalyticsReporter and the raw context.
            case 13:
                {
                    PaymentComponent component = this.component;
                    SourceHolder value = (SourceHolder) component.lazySourceHolder.getValue();
                    PaymentParamsProvider value1 = (PaymentParamsProvider) component.lazyPaymentParamsProvider.getValue();
                    EventQueue value2 = (EventQueue) component.lazyAnalyticsReporter.getValue();
                    Context context = component.context;
                    return new PaymentComponents(value, value1, value2, context);
                }
            // SdkInfoHolder is built directly from the component's context.
            case 14:
                {
                    Context context = this.component.context;
                    return new SdkInfoHolder(context);
                }
            // BalanceParser combines the balance, bonus and discount sources; CheckoutHolder also
            // takes this type.
            case 15:
                {
                    PaymentComponent component = this.component;
                    BalanceSource value = (BalanceSource) component.lazyBalanceSource.getValue();
                    BonusSource value1 = (BonusSource) component.lazyBonusSource.getValue();
                    DiscountSource value2 = (DiscountSource) component.lazyDiscountSource.getValue();
                    return new BalanceParser(value, value1, value2);
                }
            // WalletStatusProvider wraps the component's ValueHolder.
            case 16:
                {
                    ValueHolder value = (ValueHolder) this.component.lazyValueHolder.getValue();
                    return new WalletStatusProvider(value);
                }
            // PaymentNetwork takes the connection and the PaymentStore2 held by the component.
            case 17:
                {
                    PaymentComponent component = this.component;
                    PaymentConnection value = (PaymentConnection) component.lazyPaymentConnection.getValue();
                    PaymentStore2 value1 = (PaymentStore2) component.lazyPaymentStore.getValue();
                    return new PaymentNetwork(value, value1);
                }
            case 18:
                {
                    PaymentComponent component = this.component;
                    ClientHolder3 value = (ClientHolder3) component.lazyClientHolder3.getValue();
                    PurchaseFlowFactory value1 = (PurchaseFlowFactory) component.lazyPurchaseFlowFactory.getValue();
                    PaymentCoordinator value2 = (PaymentCoordinator) component.lazyPaymentCoordinator.getValue();
                    return new PaymentFlowHandler(value, value1, value2);
                }
            // Dependencies are fetched in one order but passed in another. The constructor takes
            // the provider holder, settings holder, error reporter, request pair, event bus, theme
            // source and info holder, in that order.
            case 19:
                {
                    PaymentComponent component = this.component;
                    PaymentRequestPair value = (PaymentRequestPair) component.lazyPaymentRequestPair.getValue();
                    PaymentInfoHolder value1 = (PaymentInfoHolder) component.lazyPaymentInfoHolder.getValue();
                    PaymentSettingsHolder value2 = (PaymentSettingsHolder) component.lazyPaymentSettingsHolder.getValue();
                    ThemeSource value3 = (ThemeSource) component.lazyThemeSource.getValue();
                    ProviderHolder3 value4 = (ProviderHolder3) component.lazyProviderHolder3.getValue();
                    EventBusHolder value5 = (EventBusHolder) component.lazyEventBusHolder.getValue();
                    ErrorReporterHolder value6 = (ErrorReporterHolder) component.lazyErrorReporterHolder.getValue();
                    return new PaymentScreenFactory(value4, value2, value6, value, value5, value3, value1);
                }
            // Creates two new StateMarker instances that share nothing with other cases. The
            // component's options map, wrapped by MapWrapper with the argument 8, sits between
            // them.
            case 20:
                {
                    StateMarker firstMarker = new StateMarker();
                    Map options = this.component.options;
                    MapWrapper mapWrapper = new MapWrapper(8, options);
                    StateMarker lastMarker = new StateMarker();
                    return new PlatformResolver(firstMarker, mapWrapper, lastMarker);
                }
            // PaymentInfoHolder wraps the RepositoryHolder, which in turn holds the screen
            // navigator.
            case 21:
                {
                    RepositoryHolder value = (RepositoryHolder) this.component.lazyRepositoryHolder.getValue();
                    return new PaymentInfoHolder(value);
                }
            // Fetches six dependencies and null-checks each through getClass(), which throws
            // NullPointerException on a null one, then returns a PaymentFeatureState built without
            // arguments.
            case 22:
                {
                    PaymentComponent component = this.component;
                    PaymentDataHolder value = (PaymentDataHolder) component.lazyPaymentDataHolder.getValue();
                    ScreenSource value1 = (ScreenSource) component.lazyScreenSource.getValue();
                    ConfigHolder4 value2 = (ConfigHolder4) component.lazyConfigHolder4.getValue();
                    ConfigHolder5 value3 = (ConfigHolder5) component.lazyConfigHolder5.getValue();
                    ThemeSource value4 = (ThemeSource) component.lazyThemeSource.getValue();
                    ErrorReporterHolder value5 = (ErrorReporterHolder) component.lazyErrorReporterHolder.getValue();
                    value.getClass();
                    value1.getClass();
                    value2.getClass();
                    value4.getClass();
                    value3.getClass();
                    value5.getClass();
                    return new PaymentFeatureState();
                }
            case 23:
                {
                    PaymentComponent component = this.component;
                    PaymentParamsProvider value = (PaymentParamsProvider) component.lazyPaymentParamsProvider.getValue();
                    AuthLauncher value1 = (AuthLauncher) component.lazyAuthLauncher.getValue();
                    return new ProfileBundle(value, value1);
                }
            // PaymentStore2 pairs the session store with the BalanceParser held by the component.
            case 24:
                {
                    PaymentComponent component = this.component;
                    SessionStore value = (SessionStore) component.lazySessionStore.getValue();
                    BalanceParser value1 = (BalanceParser) component.lazyBalanceParser.getValue();
                    return new PaymentStore2(value, value1);
                }
            // DiscountRepository wraps the DiscountHolder.
            case 25:
                {
                    DiscountHolder value = (DiscountHolder) this.component.lazyDiscountHolder.getValue();
                    return new DiscountRepository(value);
                }
            // PaymentCoordinator2 takes nine dependencies in the order fetched, from the new-card
            // flow to the error reporter.
            case 26:
                {
                    PaymentComponent component = this.component;
                    NewCardPaymentFlow value = (NewCardPaymentFlow) component.lazyNewCardPaymentFlow.getValue();
                    PaymentScreenFactory value1 = (PaymentScreenFactory) component.lazyPaymentScreenFactory.getValue();
                    ConfigHolder6 value2 = (ConfigHolder6) component.lazyConfigHolder6.getValue();
                    PurchaseController value3 = (PurchaseController) component.lazyPurchaseController.getValue();
                    StateSetter value4 = (StateSetter) component.lazyStateSetter.getValue();
                    PaymentBridge value5 = (PaymentBridge) component.lazyPaymentBridge.getValue();
                    SettingsHolder value6 = (SettingsHolder) component.lazySettingsHolder.getValue();
                    PaymentCoordinator value7 = (PaymentCoordinator) component.lazyPaymentCoordinator.getValue();
                    ErrorReporterHolder value8 = (ErrorReporterHolder) component.lazyErrorReporterHolder.getValue();
                    return new PaymentCoordinator2(value, value1, value2, value3, value4, value5, value6, value7, value8);
                }
            // The argument order matches case 19: provider holder, settings, error reporter,
            // request pair, event bus, theme and info holder.
            case 27:
                {
                    PaymentComponent component = this.component;
                    PaymentRequestPair value = (PaymentRequestPair) component.lazyPaymentRequestPair.getValue();
                    PaymentInfoHolder value1 = (PaymentInfoHolder) component.lazyPaymentInfoHolder.getValue();
                    PaymentSettingsHolder value2 = (PaymentSettingsHolder) component.lazyPaymentSettingsHolder.getValue();
                    ProviderHolder3 value3 = (ProviderHolder3) component.lazyProviderHolder3.getValue();
                    ThemeSource value4 = (ThemeSource) component.lazyThemeSource.getValue();
                    EventBusHolder value5 = (EventBusHolder) component.lazyEventBusHolder.getValue();
                    ErrorReporterHolder value6 = (ErrorReporterHolder) component.lazyErrorReporterHolder.getValue();
                    return new NewCardPaymentFlow(value3, value2, value6, value, value5, value4, value1);
                }
            // PurchaseStateHolder wraps the PurchaseStore; LoyaltyChecker takes this type as its
            // app state.
            case 28:
                {
                    PurchaseStore value = (PurchaseStore) this.component.lazyPurchaseStore.getValue();
                    return new PurchaseStateHolder(value);
                }
            // Value 29 and any value outside 0 to 28, negative values included, build an
            // ApiClientHolder from the context.
            default:
                {
                    Context context = this.component.context;
                    return new ApiClientHolder(context);
                }
        }
    }
}
