/*
 * Builds the payment SDK's dependency graph from the Android context, console application id and
 * option map its constructors take. Hundreds of kotlin.Lazy holders are made from factory objects
 * given this component and a kind number, from shared factory constants, or from lambdas over
 * other fields. Named fields then alias those holders, so factories and screens reach one holder
 * under several names. Values flow through getValue(): a factory or lambda reads the holders it
 * needs from this component when it runs. Field initializers run before the constructor body,
 * which sets the letter holders, then the aliases and the late parts.
 */
package app.payment;

import android.content.Context;

import java.util.Map;

import app.analytics.AnalyticsParams;
import kotlin.Lazy;

import app.util.SchedulerHolder;
import app.pay.di.ModuleFactory;
import ru.rustore.sdk.pay.model.ConsoleApplicationId;

/**
 * The holders are used without type arguments and assigned to Lazy<T> fields, which javac reports
 * as unchecked and raw. With these warnings off, no T is checked when an alias is assigned. A
 * holder that yields the wrong type fails only later, with ClassCastException, at the first
 * getValue() whose result is used as T. For example, requestDependencies reads profileBundle's
 * value as a ProfileBundle.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class PaymentComponent {

    // One static slot for the whole process. Because it is volatile, a reference written by one
    // thread is seen by the next read on any other thread. Neither constructor writes it, so
    // creating a PaymentComponent does not by itself make the component reachable here.
    public static volatile PaymentComponent instance;
    // Read, when they are first built, by the store-environment, SDK-dependency, store-gateway and
    // user-id holders. The same object is also handed straight to app.core.ServiceFactory for
    // lazyY4. It stays referenced for as long as the component lives.
    public final Context context;
    // Stored as given, with no null check. None of the lambdas in this class read it; only the
    // factories that are handed this component could.
    public final ConsoleApplicationId consoleApplicationId;
    // Holds the AnalyticsParams that the main constructor receives. The raw Map type of this field
    // compiles because AnalyticsParams is assignable to Map.
    public final Map options;
    // Each letter field is set exactly once by the constructor, in the order the fields are
    // declared, and is final after that. This one is also reached as eventBusLazy, eventBusHolder,
    // lazyEventBusHolder and lazyConnectionListener, and as eventSender through eventBusLazy. All
    // of those names therefore read one holder object, built by ComponentFactory kind 1.
    public final SchedulerHolder lazyD;
    public final SchedulerHolder lazyE;
    public final SchedulerHolder lazyF;
    public final SchedulerHolder lazyG;
    public final SchedulerHolder lazyH;
    public final SchedulerHolder lazyI;
    public final SchedulerHolder lazyJ;
    public final SchedulerHolder lazyK;
    // Also reached as purchaseStateStore, typed Lazy<PurchaseStateStore>; DependencyFactory kind
    // 15 builds it.
    public final SchedulerHolder lazyL;
    public final SchedulerHolder lazyM;
    public final SchedulerHolder lazyN;
    public final SchedulerHolder lazyO;
    public final SchedulerHolder lazyP;
    public final SchedulerHolder lazyQ;
    // Also reached as lazyTrustedCertificates, which is typed as a raw java.util.List, so readers
    // must cast its elements themselves; DependencyFactory kind 14 builds it.
    public final SchedulerHolder lazyR;
    public final SchedulerHolder lazyS;
    public final SchedulerHolder lazyT;
    public final SchedulerHolder lazyU;
    public final SchedulerHolder lazyV;
    public final SchedulerHolder lazyW;
    public final SchedulerHolder lazyX;
    public final SchedulerHolder lazyY;
    public final SchedulerHolder lazyZ;
    // Also reached as deviceIdProvider and lazyDeviceIdProvider; ServiceFactory2 kind 8 builds it.
    public final SchedulerHolder lazyUpperA;
    public final SchedulerHolder lazyUpperB;
    public final SchedulerHolder lazyUpperC;
    public final SchedulerHolder lazyUpperD;
    public final SchedulerHolder lazyUpperE;
    public final SchedulerHolder lazyUpperF;
    public final SchedulerHolder lazyUpperG;
    public final SchedulerHolder lazyUpperH;
    public final SchedulerHolder lazyUpperI;
    public final SchedulerHolder lazyUpperJ;
    public final SchedulerHolder lazyUpperK;
    public final SchedulerHolder lazyUpperL;
    public final SchedulerHolder lazyUpperM;
    public final SchedulerHolder lazyUpperN;
    public final SchedulerHolder lazyUpperO;
    public final SchedulerHolder lazyUpperP;
    public final SchedulerHolder lazyUpperQ;
    public final SchedulerHolder lazyUpperR;
    // Also reached as purchaseMapper; it is built from the shared ServiceFactory3.RL_SERVICE
    // constant, not from a factory given this component.
    public final SchedulerHolder lazyUpperS;
    public final SchedulerHolder lazyUpperT;
    public final SchedulerHolder lazyUpperU;
    public final SchedulerHolder lazyUpperV;
    public final SchedulerHolder lazyUpperW;
    public final SchedulerHolder lazyUpperX;
    public final SchedulerHolder lazyUpperY;
    public final SchedulerHolder lazyUpperZ;
    public final SchedulerHolder lazyA0;
    public final SchedulerHolder lazyB0;
    public final SchedulerHolder lazyC0;
    public final SchedulerHolder lazyD0;
    public final SchedulerHolder lazyE0;
    public final SchedulerHolder lazyF0;
    public final SchedulerHolder lazyG0;
    public final SchedulerHolder lazyH0;
    public final SchedulerHolder lazyI0;
    public final SchedulerHolder lazyJ0;
    public final SchedulerHolder lazyK0;
    public final SchedulerHolder lazyL0;
    public final SchedulerHolder lazyM0;
    public final SchedulerHolder lazyN0;
    public final SchedulerHolder lazyO0;
    public final SchedulerHolder lazyP0;
    public final SchedulerHolder lazyQ0;
    public final SchedulerHolder lazyR0;
    public final SchedulerHolder lazyS0;
    public final SchedulerHolder lazyT0;
    public final SchedulerHolder lazyU0;
    public final SchedulerHolder lazyV0;
    public final SchedulerHolder lazyW0;
    public final SchedulerHolder lazyX0;
    public final SchedulerHolder lazyY0;
    public final SchedulerHolder lazyZ0;
    public final SchedulerHolder lazyUpperA0;
    public final SchedulerHolder lazyUpperB0;
    public final SchedulerHolder lazyUpperC0;
    public final SchedulerHolder lazyUpperD0;
    public final SchedulerHolder lazyUpperE0;
    public final SchedulerHolder lazyUpperF0;
    public final SchedulerHolder lazyUpperG0;
    public final SchedulerHolder lazyUpperH0;
    public final SchedulerHolder lazyUpperI0;
    public final SchedulerHolder lazyUpperJ0;
    public final SchedulerHolder lazyUpperK0;
    public final SchedulerHolder lazyUpperL0;
    public final SchedulerHolder lazyUpperM0;
    public final SchedulerHolder lazyUpperN0;
    public final SchedulerHolder lazyUpperO0;
    public final SchedulerHolder lazyUpperP0;
    public final SchedulerHolder lazyUpperQ0;
    public final SchedulerHolder lazyUpperR0;
    // The error reporter holder, built by ComponentFactory kind 0. It is reached as
    // lazyErrorReporter, errorReporterHolder and lazyErrorReporterHolder. It is also read directly
    // by the lambdas behind lazyBalanceSource, lazyUserIdStorage and lazyServiceConfig. That makes
    // it the most shared input among the parts this class builds itself.
    public final SchedulerHolder lazyUpperS0;
    public final SchedulerHolder lazyUpperT0;
    public final SchedulerHolder lazyUpperU0;
    public final SchedulerHolder lazyUpperV0;
    public final SchedulerHolder lazyUpperW0;
    public final SchedulerHolder lazyUpperX0;
    public final SchedulerHolder lazyUpperY0;
    public final SchedulerHolder lazyUpperZ0;
    public final SchedulerHolder lazyA1;
    public final SchedulerHolder lazyB1;
    public final SchedulerHolder lazyC1;
    public final SchedulerHolder lazyD1;
    public final SchedulerHolder lazyE1;
    public final SchedulerHolder lazyF1;
    public final SchedulerHolder lazyG1;
    public final SchedulerHolder lazyH1;
    public final SchedulerHolder lazyI1;
    public final SchedulerHolder lazyJ1;
    public final SchedulerHolder lazyK1;
    public final SchedulerHolder lazyL1;
    public final SchedulerHolder lazyM1;
    public final SchedulerHolder lazyN1;
    public final SchedulerHolder lazyO1;
    public final SchedulerHolder lazyP1;
    public final SchedulerHolder lazyQ1;
    public final SchedulerHolder lazyR1;
    public final SchedulerHolder lazyS1;
    public final SchedulerHolder lazyT1;
    public final SchedulerHolder lazyU1;
    public final SchedulerHolder lazyV1;
    public final SchedulerHolder lazyW1;
    public final SchedulerHolder lazyX1;
    public final SchedulerHolder lazyY1;
    public final SchedulerHolder lazyZ1;
    public final SchedulerHolder lazyUpperA1;
    public final SchedulerHolder lazyUpperB1;
    public final SchedulerHolder lazyUpperC1;
    public final SchedulerHolder lazyUpperD1;
    public final SchedulerHolder lazyUpperE1;
    public final SchedulerHolder lazyUpperF1;
    public final SchedulerHolder lazyUpperG1;
    public final SchedulerHolder lazyUpperH1;
    public final SchedulerHolder lazyUpperI1;
    public final SchedulerHolder lazyUpperJ1;
    public final SchedulerHolder lazyUpperK1;
    public final SchedulerHolder lazyUpperL1;
    public final SchedulerHolder lazyUpperM1;
    public final SchedulerHolder lazyUpperN1;
    public final SchedulerHolder lazyUpperO1;
    public final SchedulerHolder lazyUpperP1;
    public final SchedulerHolder lazyUpperQ1;
    public final SchedulerHolder lazyUpperR1;
    public final SchedulerHolder lazyUpperS1;
    public final SchedulerHolder lazyUpperT1;
    public final SchedulerHolder lazyUpperU1;
    public final SchedulerHolder lazyUpperV1;
    public final SchedulerHolder lazyUpperW1;
    public final SchedulerHolder lazyUpperX1;
    public final SchedulerHolder lazyUpperY1;
    public final SchedulerHolder lazyUpperZ1;
    public final SchedulerHolder lazyA2;
    public final SchedulerHolder lazyB2;
    public final SchedulerHolder lazyC2;
    // Reached as themeSource and lazyThemeSource (ProviderFactory kind 28). buildPaymentWiring and
    // paymentExtras both read it, so the saved-card wiring and the payment extras get the same
    // theme source object.
    public final SchedulerHolder lazyD2;
    public final SchedulerHolder lazyE2;
    public final SchedulerHolder lazyF2;
    public final SchedulerHolder lazyG2;
    public final SchedulerHolder lazyH2;
    public final SchedulerHolder lazyI2;
    public final SchedulerHolder lazyJ2;
    public final SchedulerHolder lazyK2;
    public final SchedulerHolder lazyL2;
    public final SchedulerHolder lazyM2;
    public final SchedulerHolder lazyN2;
    public final SchedulerHolder lazyO2;
    // Also reached as lazyStorageComponent (ProviderFactory kind 2), which paymentExtras reads as
    // its storage part.
    public final SchedulerHolder lazyP2;
    public final SchedulerHolder lazyQ2;
    public final SchedulerHolder lazyR2;
    public final SchedulerHolder lazyS2;
    public final SchedulerHolder lazyT2;
    public final SchedulerHolder lazyU2;
    public final SchedulerHolder lazyV2;
    public final SchedulerHolder lazyW2;
    public final SchedulerHolder lazyX2;
    public final SchedulerHolder lazyY2;
    public final SchedulerHolder lazyZ2;
    public final SchedulerHolder lazyUpperA2;
    public final SchedulerHolder lazyUpperB2;
    public final SchedulerHolder lazyUpperC2;
    public final SchedulerHolder lazyUpperD2;
    public final SchedulerHolder lazyUpperE2;
    public final SchedulerHolder lazyUpperF2;
    public final SchedulerHolder lazyUpperG2;
    public final SchedulerHolder lazyUpperH2;
    public final SchedulerHolder lazyUpperI2;
    public final SchedulerHolder lazyUpperJ2;
    public final SchedulerHolder lazyUpperK2;
    public final SchedulerHolder lazyUpperL2;
    public final SchedulerHolder lazyUpperM2;
    public final SchedulerHolder lazyUpperN2;
    public final SchedulerHolder lazyUpperO2;
    public final SchedulerHolder lazyUpperP2;
    public final SchedulerHolder lazyUpperQ2;
    public final SchedulerHolder lazyUpperR2;
    public final SchedulerHolder lazyUpperS2;
    public final SchedulerHolder lazyUpperT2;
    public final SchedulerHolder lazyUpperU2;
    public final SchedulerHolder lazyUpperV2;
    public final SchedulerHolder lazyUpperW2;
    public final SchedulerHolder lazyUpperX2;
    public final SchedulerHolder lazyUpperY2;
    // Built by ServiceFactory2 kind 23 and also reached as profileLazy and profileBundle. The
    // analytics holder and requestDependencies both take its profile and settings fields and wrap
    // them in their own objects. So those two objects are separate, but both are made over the
    // same two parts.
    public final SchedulerHolder lazyUpperZ2;
    // The purchase sheet's analytics (PaymentAnalytics), made from the same two parts as lazyUpperZ2.
    public final SchedulerHolder analytics;
    // The payload whose exit timer ExitTimeoutLambda stops; nothing in the code sets it.
    public kotlin.Lazy lazyPayload;
    public final SchedulerHolder lazyA3;
    public final SchedulerHolder lazyB3;
    public final SchedulerHolder lazyC3;
    public final SchedulerHolder lazyD3;
    public final SchedulerHolder lazyE3;
    public final SchedulerHolder lazyF3;
    public final SchedulerHolder lazyG3;
    public final SchedulerHolder lazyH3;
    public final SchedulerHolder lazyI3;
    public final SchedulerHolder lazyJ3;
    public final SchedulerHolder lazyK3;
    public final SchedulerHolder lazyL3;
    public final SchedulerHolder lazyM3;
    public final SchedulerHolder lazyN3;
    public final SchedulerHolder lazyO3;
    public final SchedulerHolder lazyP3;
    public final SchedulerHolder lazyQ3;
    public final SchedulerHolder lazyR3;
    public final SchedulerHolder lazyS3;
    public final SchedulerHolder lazyT3;
    public final SchedulerHolder lazyU3;
    public final SchedulerHolder lazyV3;
    public final SchedulerHolder lazyW3;
    public final SchedulerHolder lazyX3;
    public final SchedulerHolder lazyY3;
    public final SchedulerHolder lazyZ3;
    public final SchedulerHolder lazyUpperA3;
    public final SchedulerHolder lazyUpperB3;
    public final SchedulerHolder lazyUpperC3;
    public final SchedulerHolder lazyUpperD3;
    public final SchedulerHolder lazyUpperE3;
    public final SchedulerHolder lazyUpperF3;
    public final SchedulerHolder lazyUpperG3;
    public final SchedulerHolder lazyUpperH3;
    public final SchedulerHolder lazyUpperI3;
    // Also reached as lazyAnalyticsReporter, typed Lazy<metrics.EventQueue>; DependencyFactory
    // kind 0 builds it.
    public final SchedulerHolder lazyUpperJ3;
    public final SchedulerHolder lazyUpperK3;
    public final SchedulerHolder lazyUpperL3;
    public final SchedulerHolder lazyUpperM3;
    public final SchedulerHolder lazyUpperN3;
    public final SchedulerHolder lazyUpperO3;
    public final SchedulerHolder lazyUpperP3;
    public final SchedulerHolder lazyUpperQ3;
    public final SchedulerHolder lazyUpperR3;
    public final SchedulerHolder lazyUpperS3;
    public final SchedulerHolder lazyUpperT3;
    public final SchedulerHolder lazyUpperU3;
    public final SchedulerHolder lazyUpperV3;
    public final SchedulerHolder lazyUpperW3;
    public final SchedulerHolder lazyUpperX3;
    public final SchedulerHolder lazyUpperY3;
    public final SchedulerHolder lazyUpperZ3;
    public final SchedulerHolder lazyA4;
    public final SchedulerHolder lazyB4;
    public final SchedulerHolder lazyC4;
    public final SchedulerHolder lazyD4;
    public final SchedulerHolder lazyE4;
    public final SchedulerHolder lazyF4;
    public final SchedulerHolder lazyG4;
    public final SchedulerHolder lazyH4;
    public final SchedulerHolder lazyI4;
    public final SchedulerHolder lazyJ4;
    public final SchedulerHolder lazyK4;
    public final SchedulerHolder lazyL4;
    public final SchedulerHolder lazyM4;
    public final SchedulerHolder lazyN4;
    public final SchedulerHolder lazyO4;
    public final SchedulerHolder lazyP4;
    public final SchedulerHolder lazyQ4;
    // Also reached as servicePair, typed Lazy<ServicePair>; ServiceFactory kind 10 builds it.
    public final SchedulerHolder lazyR4;
    public final SchedulerHolder lazyS4;
    public final SchedulerHolder lazyT4;
    // Also reached as lazyAuthClient; it is built from the shared ServiceFactory3.S1_SERVICE
    // constant.
    public final SchedulerHolder lazyU4;
    public final SchedulerHolder lazyV4;
    public final SchedulerHolder lazyW4;
    public final SchedulerHolder lazyX4;
    // The only letter holder whose factory comes from app.core rather than this package. That
    // factory is given the constructor's context and a kind number instead of this component, so
    // it cannot reach the other holders through this constructor.
    public final SchedulerHolder lazyY4;
    // Names the factories read the holders under, each the same holder as its letter field.
    public final Lazy<EventBusHolder> eventBusLazy;
    // The same holder as lazyU2, which ServiceFactory2 kind 0 builds.
    public final Lazy<ProviderHolder2> providerHolder2;
    public final Lazy<ConfigHolder6> configHolder6;
    public final Lazy<NavigatorHolder> navigatorHolder;
    public final Lazy<UserSessionHolder> userSessionHolder;
    public final Lazy<ServicePair> servicePair;
    public final Lazy<PurchaseController> purchaseController;
    // subscriptionDeps and paymentDependencies are both lazyG2 (ProviderFactory kind 21), typed
    // PaymentDependencies. productDeps and lazyContentDependencies are both lazyJ2, typed
    // ContentDependencies.
    public final Lazy<PaymentDependencies> subscriptionDeps;
    public final Lazy<ContentDependencies> productDeps;
    public final Lazy<ConfirmationPolicy> confirmationPolicy;
    public final Lazy<WalletStatusProvider> walletStatus;
    public final Lazy<TariffMapper> tariffMapper;
    public final Lazy<NetworkComponent> selectedMethod;
    // profileLazy and profileBundle both alias lazyUpperZ2, so they read one holder object under
    // two names.
    public final Lazy<ProfileBundle> profileLazy;
    public final Lazy<ProfileBundle> profileBundle;
    public final Lazy<PurchaseStateHolder> purchaseStateHolder;
    // This ResultHolder name is lazyT2, built by DependencyFactory kind 18. It is not the
    // resultHolder field, which wraps activePurchaseHolder's repository. Code that needs the
    // active purchase's ResultHolder must read resultHolder or activePurchase, not this field.
    public final Lazy<ResultHolder> lazyCardRepository;
    public final Lazy<StorageHolder> lazyOrderRepository;
    public final Lazy<PaymentSettingsHolder> lazyPaymentRepository;
    // lazyProductRepository and analyticsSender are both lazyG4 (ServiceFactory2 kind 4), typed
    // AnalyticsSender.
    public final Lazy<AnalyticsSender> lazyProductRepository;
    public final Lazy<AnalyticsSender> analyticsSender;
    public final Lazy<PurchaseMapper> purchaseMapper;
    public final Lazy<ClientSettings> clientSettings;
    public final Lazy<PaymentStore2> lazyPaymentStore;
    public final Lazy<PaymentStub2> lazyPaymentStub;
    public final Lazy<StateHolder2> lazyStateHolder;
    public final Lazy<PaymentDataHolder> paymentDataHolder;
    // paymentMarker and lazySessionStore are both lazyUpperH, which is built from the shared
    // ObjectFactory.FACTORY_0 constant.
    public final Lazy<SessionStore> paymentMarker;
    public final Lazy<PaymentSessionHolder> paymentSessionHolder;
    public final Lazy<CardStore> paymentSheetState;
    public final Lazy<ReturnUrlProvider> returnUrlProvider;
    public final Lazy<ContextHolder> sdkOptions;
    public final Lazy<SessionHolder2> sessionHolder;
    public final Lazy<AppContextHolder> stateHolder;
    public final Lazy<TaskHolder> taskHolder;
    public final Lazy<ThemeSource> themeSource;
    public final Lazy<UserEmailHolder> userEmailHolder;
    public final Lazy<ViewModelRouter> viewModelRouter;
    public final Lazy<app.pay.di.ServiceModule> lazyServices;
    public final Lazy<ErrorReporterHolder> lazyErrorReporter;
    // Typed like purchaseStateHolder but a different holder: this one is lazyT3 (ServiceFactory2
    // kind 28). purchaseStateHolder is a new holder over the process-wide product purchase store.
    // A value read through one name is not the value read through the other.
    public final Lazy<PurchaseStateHolder> lazyLoyaltySource;
    // Typed PaymentConfig and aliased to lazyM (ProviderFactory kind 10). paymentConfig, despite
    // its name, holds an AuthLauncher.
    public final Lazy<PaymentConfig> lazyReceiptRepository;
    public final Lazy<PaymentScreenNavigator> lazyScreenNavigator;
    public final Lazy<BonusesLockReasonMapper> lazyWalletFormatter;
    public final Lazy<PurchaseSession> requestParams;
    public final Lazy<ServiceHolder2> lazyServiceHolder;
    public final Lazy<ConfigHolder> configHolder;
    public final Lazy<CouponMapper> couponMapper;
    public final Lazy<DeviceIdProvider> deviceIdProvider;
    public final Lazy<ErrorReporterHolder> errorReporterHolder;
    public final Lazy<EventBusHolder> eventBusHolder;
    public final Lazy<AcknowledgementStateMapper> lazyAcknowledgementStateMapper;
    public final Lazy<ApiComponent> lazyApiComponent;
    public final Lazy<app.pay.di.ApiConfigHolder> lazyApiConfigHolder;
    public final Lazy<AuthHolder> lazyAuthHolder;
    public final Lazy<BalanceParser> lazyBalanceParser;
    public final Lazy<ClientHolder> lazyClientHolder;
    public final Lazy<ConfigHolder3> lazyConfigHolder3;
    public final Lazy<ConfigHolder4> lazyConfigHolder4;
    public final Lazy<ConfigHolder5> lazyConfigHolder5;
    public final Lazy<ConfigHolder6> lazyConfigHolder6;
    public final Lazy<ConfigParser> lazyConfigParser;
    public final Lazy<ConfirmationPolicy> lazyConfirmationPolicy;
    public final Lazy<ContentDependencies> lazyContentDependencies;
    public final Lazy<DeviceIdProvider> lazyDeviceIdProvider;
    public final Lazy<ErrorReporterHolder> lazyErrorReporterHolder;
    public final Lazy<EventBusHolder> lazyEventBusHolder;
    public final Lazy<NetworkComponent> lazyNetworkComponent;
    public final Lazy<NewCardPaymentFlow> lazyNewCardPaymentFlow;
    public final Lazy<PayStateHolder> lazyPayStateHolder;
    public final Lazy<PaymentComponents> lazyPaymentComponents;
    public final Lazy<PaymentConnection> lazyPaymentConnection;
    public final Lazy<PaymentCoordinator> lazyPaymentCoordinator;
    public final Lazy<PaymentDataHolder> lazyPaymentDataHolder;
    public final Lazy<PaymentFlowFactory> lazyPaymentFlowFactory;
    public final Lazy<PaymentInfoHolder> lazyPaymentInfoHolder;
    public final Lazy<PaymentRequestPair> lazyPaymentRequestPair;
    public final Lazy<PaymentScreenFactory> lazyPaymentScreenFactory;
    public final Lazy<PaymentScreenNavigator> lazyPaymentScreenNavigator;
    public final Lazy<PaymentSettingsHolder> lazyPaymentSettingsHolder;
    public final Lazy<PendingRef> lazyPendingRef;
    public final Lazy<PlatformResolver> lazyPlatformResolver;
    // The SharedPreferences holder is lazyM4 (ModuleFactory kind 29); nothing else in this class
    // aliases it.
    public final Lazy<android.content.SharedPreferences> lazyPreferences;
    public final Lazy<ProductsHolder> lazyProductsHolder;
    public final Lazy<ProviderHolder> lazyProviderHolder;
    public final Lazy<ProviderHolder3> lazyProviderHolder3;
    public final Lazy<PurchaseCache> lazyPurchaseCache;
    public final Lazy<PurchaseController> lazyPurchaseController;
    public final Lazy<PurchaseRepository> lazyPurchaseRepository;
    public final Lazy<PurchaseStore> lazyPurchaseStore;
    public final Lazy<PurchaseTypeParser> lazyPurchaseTypeParser;
    public final Lazy<RepositoryHolder> lazyRepositoryHolder;
    public final Lazy<RequestExecutor> lazyRequestExecutor;
    public final Lazy<ReturnUrlProvider> lazyReturnUrlProvider;
    public final Lazy<SdkClientHolder> lazySdkClientHolder;
    public final Lazy<SelectionHolder> lazySelectionHolder;
    public final Lazy<app.pay.di.ServiceModule> lazyServiceModule;
    // ProviderFactory kind 16 reads the executor and service pair (ServicePair2, kind 23) under
    // this name.
    public final Lazy<ServicePair2> lazyServicePair;
    public final Lazy<app.pay.di.SessionHolder> lazySessionHolder;
    public final Lazy<SessionPair> lazySessionPair;
    public final Lazy<SessionStore> lazySessionStore;
    public final Lazy<SettingsHolder> lazySettingsHolder;
    public final Lazy<SourceHolder> lazySourceHolder;
    // lazySslSocketFactory and sslSocketFactory are both lazyW (ServiceFactory kind 19), so one
    // socket factory object is shared by both names.
    public final Lazy<javax.net.ssl.SSLSocketFactory> lazySslSocketFactory;
    public final Lazy<StorageComponent> lazyStorageComponent;
    public final Lazy<ThemeHolder> lazyThemeHolder;
    public final Lazy<ThemeSource> lazyThemeSource;
    public final Lazy<app.pay.di.TokenHolder> lazyTokenHolder;
    // A raw List, so elements come out as Object and each reader casts them.
    public final Lazy<java.util.List> lazyTrustedCertificates;
    public final Lazy<app.pay.di.UiHolder> lazyUiHolder;
    public final Lazy<ValueHolder> lazyValueHolder;
    public final Lazy<ViewModelHolder> lazyViewModelHolder;
    public final Lazy<WalletMapper> lazyWalletMapper;
    public final Lazy<NavigationEvents> navigationEvents;
    public final Lazy<ParamsHolder> paramsHolder;
    public final Lazy<PaymentApiClient> paymentApiClient;
    // DependencyFactory's name for the store-link launcher (the (interactor, launcher) pair of kinds 3
    // and 12, like PaymentSessionHolder2 and ServicePair); PaymentConfig itself is lazyM.
    public final Lazy<AuthLauncher> paymentConfig;
    public final Lazy<PaymentDependencies> paymentDependencies;
    public final Lazy<PaymentEventPublisher> paymentEventPublisher;
    public final Lazy<PaymentParamsProvider> paymentInteractor;
    public final Lazy<PaymentLauncher> paymentLauncher;
    public final Lazy<PaymentMethodMapper> paymentMethodMapper;
    public final Lazy<PaymentRequestPair> paymentRequestPair;
    public final Lazy<PaymentScreenNavigator> paymentScreenNavigator;
    public final Lazy<PlatformResolver> platformResolver;
    public final Lazy<ProductsHolder> productsHolder;
    public final Lazy<ProviderHolder> providerHolder;
    public final Lazy<ProviderHolder3> providerHolder3;
    public final Lazy<PurchaseInfoReader> purchaseInfoReader;
    public final Lazy<PurchaseRepository> purchaseRepository;
    public final Lazy<PurchaseStateStore> purchaseStateStore;
    public final Lazy<PurchaseStore> purchaseStore;
    public final Lazy<ResultHolder> resultHolder;
    public final Lazy<ResultRepository> resultRepository;
    public final Lazy<ScreenHolder> screenHolder;
    public final Lazy<javax.net.ssl.SSLSocketFactory> sslSocketFactory;
    public final Lazy<StorageHolder> storageHolder;
    public final Lazy<SubscriptionMapper> subscriptionMapper;
    // The same holder as lazyT4 (ModuleFactory kind 4).
    public final Lazy<javax.net.ssl.X509TrustManager> trustManager;
    public final Lazy<SecurityChecker> securityChecker;
    public final Lazy<WebViewErrorHandler> webViewErrorHandler;
    // The purchase the sheet works on; the web payment screens act on redirects only while it is set.
    public final Lazy<ActivePurchaseHolder> activePurchaseHolder;
    // The store of the started purchase's info (id and type), shared by the payment screens.
    public final Lazy<PurchaseTypeUpdater> purchaseTypeUpdater;
    // What the card payment screens build their PaymentRedirectHandler from.
    public final Lazy<RedirectDependencies> redirectDependencies;
    // The payment event queue and the purchase-type holder under the names the saved-card
    // presenter reads them by, and the purchase status poller.
    public final Lazy<EventBusHolder> eventSender;
    public final Lazy<PurchaseController> purchaseTypeHolder;
    public final Lazy<PurchasePoller> purchasePoller;
    // The pay sheet's analytics (common params and tracker) and the selected payment method, as
    // the method list reads them.
    public final Lazy<ProviderPair> paySheetAnalytics;
    public final Lazy<NetworkComponent> methodSelection;
    // The purchase use case (lazyUpperA3) under the name the sheet adapter reads it by.
    public final Lazy purchaseUseCase;
    // The poller under the name the external payment result screen reads it by.
    public final Lazy<PurchasePoller> paySheetLoader;
    // The payment flow handler under the name the purchase sheet's click handlers read it by.
    public final SchedulerHolder lazyPaymentFlowHandler;
    // The saved-card payment wiring (PaymentStarter), built on first use from the same holders as
    // NewCardPaymentFlow; its success redirect settings are the fail redirect's settings.
    public final Lazy<PaymentStarter> lazyPaymentWiring = kotlin.LazyKt.lazy(this::buildPaymentWiring);

    // Reads lazyPaymentSettingsHolder (lazyB2) once and uses that object twice: as
    // PaymentStarter's settings part, and through its settings field for a new UrlSettingsHolder.
    // The other parts come from lazyR3, lazyUpperS0, lazyF2, lazyD and lazyD2 through their
    // aliases. It is private and runs only from lazyPaymentWiring's kotlin lazy, so it runs again
    // only if an earlier call threw.
    private PaymentStarter buildPaymentWiring() {
        PaymentSettingsHolder settingsHolder = (PaymentSettingsHolder) this.lazyPaymentSettingsHolder.getValue();
        return new PaymentStarter((ProviderHolder3) this.lazyProviderHolder3.getValue(), settingsHolder,
                (ErrorReporterHolder) this.lazyErrorReporterHolder.getValue(), (PaymentRequestPair) this.lazyPaymentRequestPair.getValue(),
                (EventBusHolder) this.lazyEventBusHolder.getValue(), (ThemeSource) this.lazyThemeSource.getValue(),
                new UrlSettingsHolder(settingsHolder.settings));
    }

    // The holders the purchase sheet (PurchaseCreationViewModel, PurchaseCreationAction) reads, under
    // its names. The aliases delegate to the holder that builds the object, so both names share one
    // instance; the others are built on first use.
    public final Lazy<ResultHolder> activePurchase = kotlin.LazyKt.lazy(() -> (ResultHolder) PaymentComponent.this.resultHolder.getValue());
    // Keeps the first value lazyU3 (ProviderFactory kind 15) yields and casts it to
    // LoyaltyChecker. A ClassCastException at that cast leaves this lazy empty, so the cast is
    // retried on the next read.
    public final Lazy<LoyaltyChecker> loyaltyChecker = kotlin.LazyKt.lazy(() -> (LoyaltyChecker) PaymentComponent.this.lazyU3.getValue());
    // urlResolver and profileHolder each wrap lazyPurchaseStore (lazyV4), so they are two objects
    // over one purchase store. webSessionSource reads the same store by its letter name.
    public final Lazy<UrlResolver2> urlResolver = kotlin.LazyKt.lazy(() -> new UrlResolver2((PurchaseStore) PaymentComponent.this.lazyPurchaseStore.getValue()));
    public final Lazy<MethodListBuilder> methodListBuilder = kotlin.LazyKt.lazy(() -> new MethodListBuilder());
    // Uses couponMapper, which is lazyUpperN1 (DependencyFactory kind 24), as its only input.
    public final Lazy<PaymentStateMapper> stateMapper = kotlin.LazyKt.lazy(() -> new PaymentStateMapper((CouponMapper) PaymentComponent.this.couponMapper.getValue()));
    // Both PriceFormatter objects are made here, fresh for this PriceCalc. They are not the
    // couponApi/priceFormatter holder's formatter, which PaymentPartsFactory kind 14 builds.
    public final Lazy<PriceCalc> priceCalc = kotlin.LazyKt.lazy(() -> new PriceCalc(new PriceFormatter(), new PriceFormatter()));
    public final Lazy<ProfileHolder> profileHolder = kotlin.LazyKt.lazy(() -> new ProfileHolder((PurchaseStore) PaymentComponent.this.lazyPurchaseStore.getValue()));
    // Reading this builds, if not done yet, the PaymentStarter behind lazyPaymentWiring and the
    // PaymentAnalytics behind analytics. It also needs NewCardPaymentFlow from lazyUpperI2, the
    // navigator holder from lazyP4 and the error reporter from lazyUpperS0. If any of them throws,
    // paymentFlows stays empty and the next read retries the whole chain.
    public final Lazy<PaymentFlows> paymentFlows = kotlin.LazyKt.lazy(() -> new PaymentFlows((PaymentAnalytics) PaymentComponent.this.analytics.getValue(),
            (NewCardPaymentFlow) PaymentComponent.this.lazyNewCardPaymentFlow.getValue(), (PaymentStarter) PaymentComponent.this.lazyPaymentWiring.getValue(),
            (NavigatorHolder) PaymentComponent.this.navigatorHolder.getValue(), (ErrorReporterHolder) PaymentComponent.this.lazyErrorReporterHolder.getValue()));
    // lazyPaymentParamsProvider and paymentParamsProvider are both set to paymentInteractor in the
    // constructor. So all three names share the holder that PaymentPartsFactory kind 20 feeds.
    public final Lazy<PaymentParamsProvider> lazyPaymentParamsProvider;
    public final Lazy<PaymentParamsProvider> paymentParamsProvider;
    // This field and the seven after it are built by ComponentFactory kinds 32 to 39, in
    // declaration order. lazyRequestFactory and lazyHttpSettings hold a RetryCallPolicy and a
    // ConnectionPool. Their types, not their names, are what readers get.
    public final Lazy<HttpLogger> lazyResponseHandler;
    public final Lazy<SignatureVerifierFactory> lazySignatureVerifierFactory;
    public final Lazy<RetryCallPolicy> lazyRequestFactory;
    public final Lazy<ResponseReader> lazyRequestInterceptor;
    public final Lazy<ConnectionPool> lazyHttpSettings;
    public final Lazy<HostFallbackInvoker> lazyHostFallbackInvoker;
    // The same holder as lazyHostFallbackInvoker; both names reach one invoker.
    public final Lazy<HostFallbackInvoker> hostFallbackInvoker;
    public final Lazy<AuthLauncher> lazyAuthLauncher;
    // The same holder as lazyUpperJ3 (DependencyFactory kind 0), typed as metrics.EventQueue.
    public final Lazy<metrics.EventQueue> lazyAnalyticsReporter;
    public final Lazy<PurchaseFlowFactory> lazyPurchaseFlowFactory;
    // lazyBonusSource and lazyDiscountSource are made from no-argument constructors and read
    // nothing from the component. lazyBalanceSource builds its own CouponSource over the shared
    // error reporter. That CouponSource is separate from the one lazyWalletSource's factory
    // builds.
    public final Lazy<BonusSource> lazyBonusSource;
    public final Lazy<DiscountSource> lazyDiscountSource;
    public final Lazy<BalanceSource> lazyBalanceSource;
    // Typed PurchaseParser and aliased to lazyUpperW0 (ServiceFactory2 kind 1).
    public final Lazy<PurchaseParser> requestFactory;
    // The same holder as walletStatus, lazyG3 (ServiceFactory2 kind 16).
    public final Lazy<WalletStatusProvider> walletStatusProvider;

    // The pay sheet's holders that the screen view models read (PaySheetViewModel,
    // PaymentViewModel4, EripPaymentViewModel, PaymentViewModel2). Each is made on first use from
    // the lambda; the lambdas read this component's fields only then, after the constructor (the
    // PaymentComponent.this form keeps javac's definite-assignment check off these reads).
    public final Lazy<ProductPurchaseStore> productPurchaseStore = new SchedulerHolder(() -> ProductPurchaseStore.SHARED);
    // purchaseHolder, productPurchaseInteractor, lazyBillingClient, paySheetRepository and
    // purchaseStateHolder each wrap the store from productPurchaseStore. State they keep in it is
    // shared across components.
    public final Lazy<PurchaseHolder> purchaseHolder = new SchedulerHolder(() -> new PurchaseHolder(PaymentComponent.this.productPurchaseStore.getValue()));
    public final Lazy<ProductPurchaseInteractor> productPurchaseInteractor = new SchedulerHolder(() -> new ProductPurchaseInteractor(PaymentComponent.this.productPurchaseStore.getValue()));
    public final Lazy<BillingClient> lazyBillingClient = new SchedulerHolder(() -> new BillingClient(PaymentComponent.this.productPurchaseStore.getValue()));
    // Follows a chain of three holders: resultHolder, then activePurchaseHolder (ComponentFactory
    // kind 60), then its repository. Reading this first builds the active purchase holder, if
    // nothing has yet.
    public final Lazy<ActivePurchaseInteractor> activePurchaseInteractor = new SchedulerHolder(() -> new ActivePurchaseInteractor(PaymentComponent.this.resultHolder.getValue().result));
    // invoiceInteractor, screenInteractor and paymentStateStore come from no-argument
    // constructors, so building them reads nothing from the component.
    public final Lazy<InvoiceInteractor> invoiceInteractor = new SchedulerHolder(InvoiceInteractor::new);
    public final Lazy<ScreenInteractor> screenInteractor = new SchedulerHolder(ScreenInteractor::new);
    public final Lazy<PaymentStateStore> paymentStateStore = new SchedulerHolder(PaymentStateStore::new);
    // StateSetter wraps paymentStateStore. lazyStateSetter, declared further down, returns this
    // holder's value, so both names lead to it.
    public final Lazy<StateSetter> stateSetter = new SchedulerHolder(() -> new StateSetter(PaymentComponent.this.paymentStateStore.getValue()));
    // Reads lazyV4 by its letter name and casts it to PurchaseStore. It is the same holder as
    // lazyPurchaseStore and purchaseStore.
    public final Lazy<WebSessionSource> webSessionSource = new SchedulerHolder(() -> new WebSessionSource((PurchaseStore) PaymentComponent.this.lazyV4.getValue()));
    // Feature flags are read from the web session source, so building them also builds that source
    // and the purchase store under it.
    public final Lazy<FeatureFlagsProvider> featureFlags = new SchedulerHolder(() -> new FeatureFlagsProvider(PaymentComponent.this.webSessionSource.getValue()));
    // Not kept: each read copies the session's current user.
    public final Lazy<PaymentContextHolder> contextHolder = new UnscopedProvider(() -> new PaymentContextHolder(PaymentComponent.this.webSessionSource.getValue().user()));
    // Each ScreenState gets its own new PaymentViewState plus the shared event bus holder (lazyD).
    // savedCardHolder reads its results and stateSource reads its viewState.channel. Both
    // therefore depend on this one holder's value.
    public final Lazy<ScreenState> screenState = new SchedulerHolder(() -> new ScreenState(new PaymentViewState(), (EventBusHolder) PaymentComponent.this.eventBusHolder.getValue()));
    // The payment in progress: the store that the payment config holds (ObjectFactory kind 14).
    public final Lazy<PurchaseMarker> purchaseMarker = new SchedulerHolder(() -> PaymentComponent.this.lazyReceiptStore.getValue());
    public final Lazy<EnvironmentHolder> environmentHolder = new SchedulerHolder(EnvironmentHolder::new);
    // Its parts are the selected payment method (lazyS2), the event bus (lazyD), the payment
    // request pair (lazyF2) and the error reporter (lazyUpperS0). All of them are read through
    // their named aliases.
    public final Lazy<EripPaymentLoader> eripPaymentLoader = new SchedulerHolder(() -> new EripPaymentLoader((NetworkComponent) PaymentComponent.this.selectedMethod.getValue(), (EventBusHolder) PaymentComponent.this.eventBusHolder.getValue(), (PaymentRequestPair) PaymentComponent.this.paymentRequestPair.getValue(), (ErrorReporterHolder) PaymentComponent.this.errorReporterHolder.getValue()));
    public final Lazy<PaymentScreenDependencies> screenDependencies = new SchedulerHolder(PaymentScreenDependencies::new);
    public final Lazy<PaymentOptionsHolder> paymentOptionsHolder = new SchedulerHolder(PaymentOptionsHolder::new);
    // Given this component's context, wrapped in a new StoreEnvironment.StateProvider each time
    // the lambda runs.
    public final Lazy<StoreEnvironment> storeEnvironment = new SchedulerHolder(() -> new StoreEnvironment(new StoreEnvironment.StateProvider(PaymentComponent.this.context)));
    // Takes the navigator field from lazyP4's NavigatorHolder. payloadHolder reads that same
    // navigator, so the result screen and this resource holder share it.
    public final Lazy<ResourceHolder> resourceHolder = new SchedulerHolder(() -> new ResourceHolder(((NavigatorHolder) PaymentComponent.this.navigatorHolder.getValue()).navigator));
    public final Lazy<PaySheetRepository> paySheetRepository = new SchedulerHolder(() -> new PaySheetRepository(PaymentComponent.this.productPurchaseStore.getValue()));
    public final Lazy<TokenMapper> tokenMapper = new SchedulerHolder(TokenMapper::new);
    // The same two parts as profileBundle (lazyUpperZ2): the common params and the event tracker.
    public final Lazy<RequestDependencies> requestDependencies = new SchedulerHolder(() -> {
        // Unlike analytics, no explicit cast is needed here. The generic type of profileBundle
        // makes javac insert the ProfileBundle check on this read.
        ProfileBundle parts = PaymentComponent.this.profileBundle.getValue();
        return new RequestDependencies(parts.profile, parts.settings);
    });
    // The holders the captcha screen reads by these names (ComponentFactory 6, ComponentFactory2 0).
    public final Lazy<PaymentScreenHolderA> paymentScreenHolder = new SchedulerHolder(() -> PaymentComponent.this.lazyC2.getValue());
    public final Lazy<StateHolder2> themeStateHolder = new SchedulerHolder(() -> PaymentComponent.this.lazyJ3.getValue());
    // userRepository is assigned only in the constructor, from PaymentPartsFactory kind 3, so this
    // lambda relies on running after that assignment.
    public final Lazy<UserRepository> lazyUserRepository = new SchedulerHolder(() -> PaymentComponent.this.userRepository.getValue());
    // The PSP consent screen's parts: the consent request and its mapping, the payment extras it
    // reloads after an answer, and its analytics under the name it reads them by.
    public final Lazy<ConsentUseCase> consentUseCase = new SchedulerHolder(() -> new ConsentUseCase(new PaymentDependencies2(new ConsentApi((RequestExecutor) PaymentComponent.this.lazyRequestExecutor.getValue()), new PspConsentMapper()), new ConsentStatusMapper()));
    public final Lazy<SettingsComponent> settingsComponent = new SchedulerHolder(SettingsComponent::new);
    // Needs six holders: the API component (lazyQ2), the storage component (lazyO2),
    // settingsComponent, the network component (lazyS2), lazyL3 cast to Dispatcher, and the theme
    // source (lazyD2).
    public final Lazy<PaymentExtrasProvider> paymentExtras = new SchedulerHolder(() -> new PaymentExtrasProvider((ApiComponent) PaymentComponent.this.lazyApiComponent.getValue(), (StorageComponent) PaymentComponent.this.lazyStorageComponent.getValue(), PaymentComponent.this.settingsComponent.getValue(), (NetworkComponent) PaymentComponent.this.lazyNetworkComponent.getValue(), (Dispatcher) PaymentComponent.this.lazyL3.getValue(), (ThemeSource) PaymentComponent.this.lazyThemeSource.getValue()));
    // The same provider under the name the purchase-creation chain reads it by.
    public final Lazy<PaymentExtrasProvider> paymentExtrasLazy = this.paymentExtras;
    // Forwards to lazyUpperF3, built by ModuleFactory kind 21.
    public final Lazy<ConsentResultTracker> consentTracker = new SchedulerHolder(() -> PaymentComponent.this.lazyUpperF3.getValue());

    // Names ProviderFactory and DependencyFactory read their parts under. Pn marks a part built by
    // PaymentPartsFactory kind n, for the parts no numbered binding here is known to build.
    public final Lazy<PayService> paymentDataSource;
    public final Lazy<PurchaseDtoMapper> statusRequestHandler;
    public final Lazy<ErrorMapper> paymentErrorMapper;
    public final Lazy<StateHolder> paymentErrorState;
    public final Lazy<PaymentApiClient> purchaseApi;
    public final Lazy<ActivePurchaseRepository> resultStorage;
    public final Lazy<AccountHolder> requestSender;
    public final Lazy<InvoiceRepository> invoiceRepository;
    public final Lazy<PaymentMethodRepository> paymentMethodRepository;
    public final Lazy<SubscriptionRepository> subscriptionRepository;
    public final Lazy<UserRepository> userRepository;
    public final Lazy<DeviceInfoProvider> deviceInfoProvider;
    public final Lazy<PaymentSettings> paymentSettings;
    public final Lazy<AnalyticsTracker> analyticsTracker;
    public final Lazy<AppInfoProvider> appInfoProvider;
    public final Lazy<SdkInfoProvider> sdkInfoProvider;
    // Typed Lazy<Object>, so nothing is checked at assignment or read. Each reader must cast the
    // value itself and fails only at that cast.
    public final Lazy<Object> validationSource;
    public final Lazy<Object> subscriptionValidator;
    public final Lazy<PurchaseStarter> purchaseCreator;
    public final Lazy<AcknowledgementHandler> purchaseConfirmer;
    public final Lazy<CardsCache> cardRepository;
    public final Lazy<PaymentStatusInteractor> paymentStatusRepository;
    public final Lazy<PaymentTimer> paymentTimer;
    public final Lazy<LoyaltyConfigSource> lazyLoyaltyConfig;
    public final Lazy<Object> orderRepository;
    public final Lazy<Object> productRepository;
    public final Lazy<Object> currencyFormatter;
    // couponApi and priceFormatter are one holder, from PaymentPartsFactory kind 14.
    public final Lazy<PriceFormatter> couponApi;
    public final Lazy<PriceFormatter> priceFormatter;
    public final Lazy<Object> logger;
    public final Lazy<SubscriptionRequests> applicationIdProvider;
    public final Lazy<ApiClient> statusApi;
    public final Lazy<DateParser> dateSource;
    public final Lazy<Object> lazyPoolSource;
    public final Lazy<CacheHolder> lazyStorageReader;
    public final Lazy<WalletStore> lazyStorageWriter;
    public final Lazy<ContextHolder> lazyReceiptConfig;
    public final Lazy<ApiRequestData> lazyConnectionState;
    public final Lazy<EventBusHolder> lazyConnectionListener;
    public final Lazy<NetworkComponent> lazyConnectionMonitor;
    public final Lazy<CouponSource> lazyWalletSource;
    public final Lazy<ReturnUrlProvider> lazyReceiptSource;
    // Aliased to lazyUpperS3, which is built from the shared ObjectFactory.FACTORY_14.
    // purchaseMarker returns this holder's value.
    public final Lazy<PaymentSettingsStore> lazyReceiptStore;
    public final Lazy<PaymentMethodMapper> lazyExtrasSource;
    public final Lazy<TokenStore> lazyAuthSource;
    public final Lazy<UserSessionHolder> lazyAuthState;
    public final Lazy<HttpAuthClient> lazyAuthClient;
    public final Lazy<AuthStateStore> lazyAuthStorage;
    public final Lazy<CredentialsHolder> lazyAuthConfig;
    public final Lazy<PaymentRequestMapper> lazyFacadeSource;
    public final Lazy<ApiClient> lazyFacadeClient;
    public final Lazy<ConfigHolder2> lazyFacadeConfig;
    public final Lazy<PaymentScreenNavigator> lazyRouterSource;
    public final Lazy<ConfigHolder> lazyRouterConfig;
    public final Lazy<StateHolder2> lazyRouterState;
    public final Lazy<NavigatorHolder> lazyRouterTarget;
    public final Lazy<ScreenRouter> lazyRouterHandler;
    public final Lazy<PaymentStore2> lazyPayStateSource;
    public final Lazy<ConfigHolder6> lazyPayStateConfig;
    public final Lazy<PaymentNetwork> lazyApiSource;
    public final Lazy<PaymentExtrasDto> lazyApiConfig;
    public final Lazy<StateHolder> lazyPaymentExtras;
    public final Lazy<Object> lazyEmptyStateSource;
    // Delegating with this(...) means the field initializers run once, in the constructor it
    // calls, and not again here.
    public PaymentComponent(Context context, ConsoleApplicationId consoleApplicationId, Map map) {
        // The caller's map is wrapped, not copied ("scheme" holds the deep-link scheme).
        this(context, consoleApplicationId, new AnalyticsParams(map));
    }

    // The body stores the three arguments first, then assigns the letter holders, the aliases and
    // the late parts. None of its own statements calls getValue(). No argument is checked for
    // null.
    public PaymentComponent(Context context, ConsoleApplicationId consoleApplicationId, AnalyticsParams map) {
        this.context = context;
        this.consoleApplicationId = consoleApplicationId;
        this.options = map;
        // Some holders are built without keeping a reference to them.
        new SchedulerHolder(new ProviderFactory(this, 0));
        // Each factory object is handed this component before it is fully built, plus a kind
        // number. A factory that read the component's fields now would find null in every field
        // assigned further down. So the holders are meant to be read only after the constructor
        // returns.
        this.lazyD = new SchedulerHolder(new ComponentFactory(this, 1));
        new SchedulerHolder(new ComponentFactory2(this, 5));
        this.lazyE = new SchedulerHolder(new ServiceFactory2(this, 2));
        // ProviderFactory, ServiceFactory2 and ComponentFactory each get every kind from 0 to 29
        // exactly once in this constructor. ProviderFactory kind 0 goes to the holder that is not
        // kept. ComponentFactory also takes kinds 30 to 39 and 60 to 64 further down.
        this.lazyF = new SchedulerHolder(new ProviderFactory(this, 19));
        this.lazyG = new SchedulerHolder(new DependencyFactory(this, 22));
        this.lazyH = new SchedulerHolder(new ServiceFactory2(this, 22));
        this.lazyI = new SchedulerHolder(new ServiceFactory(this, 17));
        this.lazyJ = new SchedulerHolder(new DependencyFactory(this, 21));
        this.lazyK = new SchedulerHolder(new ServiceFactory(this, 0));
        this.lazyL = new SchedulerHolder(new DependencyFactory(this, 15));
        this.lazyM = new SchedulerHolder(new ProviderFactory(this, 10));
        this.lazyN = new SchedulerHolder(new ServiceFactory(this, 24));
        this.lazyO = new SchedulerHolder(new ServiceFactory(this, 2));
        this.lazyP = new SchedulerHolder(new ProviderFactory(this, 6));
        this.lazyQ = new SchedulerHolder(new ServiceFactory(this, 20));
        this.lazyR = new SchedulerHolder(new DependencyFactory(this, 14));
        // ServiceFactory3, ObjectFactory and ProviderFactory2 constants are static. One factory
        // object is shared by every PaymentComponent in the process, and none is handed this
        // component here.
        this.lazyS = new SchedulerHolder(ServiceFactory3.DEFAULT_SERVICE);
        this.lazyT = new SchedulerHolder(ObjectFactory.FACTORY_21);
        this.lazyU = new SchedulerHolder(ProviderFactory2.PROVIDER_L);
        this.lazyV = new SchedulerHolder(new ComponentFactory2(this, 12));
        this.lazyW = new SchedulerHolder(new ServiceFactory(this, 19));
        this.lazyX = new SchedulerHolder(ProviderFactory2.PROVIDER_T);
        this.lazyY = new SchedulerHolder(new ComponentFactory(this, 21));
        this.lazyZ = new SchedulerHolder(new DependencyFactory(this, 4));
        this.lazyUpperA = new SchedulerHolder(new ServiceFactory2(this, 8));
        this.lazyUpperB = new SchedulerHolder(new ServiceFactory2(this, 14));
        this.lazyUpperC = new SchedulerHolder(new ComponentFactory2(this, 14));
        // Here ProviderFactory2 is also made per component, given only this component and no kind
        // number, unlike the ProviderFactory2.PROVIDER_ constants used elsewhere.
        this.lazyUpperD = new SchedulerHolder(new ProviderFactory2(this));
        this.lazyUpperE = new SchedulerHolder(new ComponentFactory(this, 11));
        this.lazyUpperF = new SchedulerHolder(new ProviderFactory(this, 3));
        this.lazyUpperG = new SchedulerHolder(new ServiceFactory(this, 12));
        this.lazyUpperH = new SchedulerHolder(ObjectFactory.FACTORY_0);
        this.lazyUpperI = new SchedulerHolder(ObjectFactory.FACTORY_15);
        this.lazyUpperJ = new SchedulerHolder(ServiceFactory3.B5_SERVICE);
        this.lazyUpperK = new SchedulerHolder(ProviderFactory2.PROVIDER_S);
        this.lazyUpperL = new SchedulerHolder(new ComponentFactory(this, 16));
        this.lazyUpperM = new SchedulerHolder(ServiceFactory3.R1_SERVICE);
        this.lazyUpperN = new SchedulerHolder(new ComponentFactory(this, 24));
        this.lazyUpperO = new SchedulerHolder(new ModuleFactory(this, 9));
        this.lazyUpperP = new SchedulerHolder(new ServiceFactory(this, 16));
        this.lazyUpperQ = new SchedulerHolder(ServiceFactory3.I8_SERVICE);
        this.lazyUpperR = new SchedulerHolder(new ServiceFactory2(this, 29));
        this.lazyUpperS = new SchedulerHolder(ServiceFactory3.RL_SERVICE);
        this.lazyUpperT = new SchedulerHolder(new ComponentFactory(this, 15));
        this.lazyUpperU = new SchedulerHolder(new ComponentFactory(this, 17));
        this.lazyUpperV = new SchedulerHolder(new ProviderFactory(this, 4));
        this.lazyUpperW = new SchedulerHolder(new ComponentFactory2(this, 15));
        // From here on each factory is passed to android.support.v4.media.session.a_2.G. Its
        // result is stored in the same SchedulerHolder-typed fields as the holders above.
        this.lazyUpperX = android.support.v4.media.session.a_2.G(new ModuleFactory(this, 13));
        this.lazyUpperY = android.support.v4.media.session.a_2.G(new ComponentFactory(this, 5));
        this.lazyUpperZ = android.support.v4.media.session.a_2.G(new ComponentFactory(this, 9));
        this.lazyA0 = android.support.v4.media.session.a_2.G(new ComponentFactory2(this, 7));
        this.lazyB0 = android.support.v4.media.session.a_2.G(new ProviderFactory(this, 17));
        this.lazyC0 = android.support.v4.media.session.a_2.G(new ProviderFactory(this, 5));
        this.lazyD0 = android.support.v4.media.session.a_2.G(new DependencyProvider(this, 2));
        this.lazyE0 = android.support.v4.media.session.a_2.G(new ProviderFactory(this, 23));
        this.lazyF0 = android.support.v4.media.session.a_2.G(new ServiceFactory(this, 25));
        this.lazyG0 = android.support.v4.media.session.a_2.G(new DependencyFactory(this, 26));
        this.lazyH0 = android.support.v4.media.session.a_2.G(new ComponentFactory2(this, 2));
        this.lazyI0 = android.support.v4.media.session.a_2.G(new ComponentFactory(this, 29));
        this.lazyJ0 = android.support.v4.media.session.a_2.G(new ComponentFactory(this, 10));
        this.lazyK0 = android.support.v4.media.session.a_2.G(ProviderFactory2.PROVIDER_R);
        this.lazyL0 = android.support.v4.media.session.a_2.G(ServiceFactory3.Q6_SERVICE);
        this.lazyM0 = android.support.v4.media.session.a_2.G(ProviderFactory2.PROVIDER_J);
        this.lazyN0 = android.support.v4.media.session.a_2.G(ObjectFactory.FACTORY_24);
        this.lazyO0 = android.support.v4.media.session.a_2.G(ServiceFactory3.PH_SERVICE);
        this.lazyP0 = android.support.v4.media.session.a_2.G(ProviderFactory2.PROVIDER_M);
        this.lazyQ0 = android.support.v4.media.session.a_2.G(ServiceFactory3.EO_SERVICE);
        this.lazyR0 = android.support.v4.media.session.a_2.G(ServiceFactory3.J8_SERVICE);
        this.lazyS0 = android.support.v4.media.session.a_2.G(ServiceFactory3.NG_SERVICE);
        this.lazyT0 = android.support.v4.media.session.a_2.G(ObjectFactory.FACTORY_4);
        this.lazyU0 = android.support.v4.media.session.a_2.G(ServiceFactory3.VF_SERVICE);
        this.lazyV0 = android.support.v4.media.session.a_2.G(new ComponentFactory2(this, 8));
        this.lazyW0 = android.support.v4.media.session.a_2.G(ObjectFactory.FACTORY_12);
        this.lazyX0 = android.support.v4.media.session.a_2.G(ObjectFactory.FACTORY_29);
        this.lazyY0 = android.support.v4.media.session.a_2.G(new ServiceFactory2(this, 15));
        this.lazyZ0 = android.support.v4.media.session.a_2.G(new ComponentFactory(this, 18));
        this.lazyUpperA0 = android.support.v4.media.session.a_2.G(new ServiceFactory2(this, 24));
        this.lazyUpperB0 = android.support.v4.media.session.a_2.G(ObjectFactory.FACTORY_16);
        this.lazyUpperC0 = android.support.v4.media.session.a_2.G(ObjectFactory.FACTORY_27);
        this.lazyUpperD0 = android.support.v4.media.session.a_2.G(ServiceFactory3.JM_SERVICE);
        this.lazyUpperE0 = android.support.v4.media.session.a_2.G(ServiceFactory3.FQ_SERVICE);
        this.lazyUpperF0 = android.support.v4.media.session.a_2.G(ServiceFactory3.U6_SERVICE);
        this.lazyUpperG0 = android.support.v4.media.session.a_2.G(new ModuleFactory(this, 27));
        this.lazyUpperH0 = android.support.v4.media.session.a_2.G(new ModuleFactory(this, 18));
        this.lazyUpperI0 = android.support.v4.media.session.a_2.G(new ServiceFactory(this, 21));
        this.lazyUpperJ0 = android.support.v4.media.session.a_2.G(ServiceFactory3.V9_SERVICE);
        this.lazyUpperK0 = android.support.v4.media.session.a_2.G(ProviderFactory2.PROVIDER_N);
        this.lazyUpperL0 = android.support.v4.media.session.a_2.G(ObjectFactory.FACTORY_25);
        this.lazyUpperM0 = android.support.v4.media.session.a_2.G(ServiceFactory3.G_SERVICE);
        this.lazyUpperN0 = android.support.v4.media.session.a_2.G(new ModuleFactory(this, 26));
        this.lazyUpperO0 = android.support.v4.media.session.a_2.G(new DependencyFactory(this, 10));
        this.lazyUpperP0 = android.support.v4.media.session.a_2.G(ObjectFactory.FACTORY_23);
        this.lazyUpperQ0 = android.support.v4.media.session.a_2.G(new ProviderFactory(this, 13));
        this.lazyUpperR0 = android.support.v4.media.session.a_2.G(new ModuleFactory(this, 25));
        this.lazyUpperS0 = android.support.v4.media.session.a_2.G(new ComponentFactory(this, 0));
        this.lazyUpperT0 = android.support.v4.media.session.a_2.G(new DependencyFactory(this, 23));
        this.lazyUpperU0 = android.support.v4.media.session.a_2.G(new ServiceFactory(this, 8));
        this.lazyUpperV0 = android.support.v4.media.session.a_2.G(new ComponentFactory2(this, 10));
        this.lazyUpperW0 = android.support.v4.media.session.a_2.G(new ServiceFactory2(this, 1));
        this.lazyUpperX0 = android.support.v4.media.session.a_2.G(new ProviderFactory(this, 16));
        this.lazyUpperY0 = android.support.v4.media.session.a_2.G(ProviderFactory2.PROVIDER_K);
        this.lazyUpperZ0 = android.support.v4.media.session.a_2.G(new ProviderFactory(this, 1));
        this.lazyA1 = android.support.v4.media.session.a_2.G(new ComponentFactory2(this, 1));
        this.lazyB1 = android.support.v4.media.session.a_2.G(new ServiceFactory2(this, 17));
        this.lazyC1 = android.support.v4.media.session.a_2.G(new ProviderFactory(this, 24));
        this.lazyD1 = android.support.v4.media.session.a_2.G(ServiceFactory3.VL_SERVICE);
        this.lazyE1 = android.support.v4.media.session.a_2.G(new ComponentFactory(this, 13));
        this.lazyF1 = android.support.v4.media.session.a_2.G(ServiceFactory3.ND_SERVICE);
        this.lazyG1 = android.support.v4.media.session.a_2.G(new ComponentFactory(this, 19));
        this.lazyH1 = android.support.v4.media.session.a_2.G(new ComponentFactory2(this, 16));
        this.lazyI1 = android.support.v4.media.session.a_2.G(new ServiceFactory(this, 1));
        this.lazyJ1 = android.support.v4.media.session.a_2.G(ProviderFactory2.PROVIDER_V);
        this.lazyK1 = android.support.v4.media.session.a_2.G(ProviderFactory2.PROVIDER_Q);
        this.lazyL1 = android.support.v4.media.session.a_2.G(new ComponentFactory2(this, 13));
        this.lazyM1 = android.support.v4.media.session.a_2.G(ServiceFactory3.C3_SERVICE);
        this.lazyN1 = android.support.v4.media.session.a_2.G(ProviderFactory2.PROVIDER_P);
        this.lazyO1 = android.support.v4.media.session.a_2.G(ObjectFactory.FACTORY_2);
        this.lazyP1 = android.support.v4.media.session.a_2.G(new ServiceFactory2(this, 10));
        this.lazyQ1 = android.support.v4.media.session.a_2.G(new ProviderFactory(this, 12));
        this.lazyR1 = android.support.v4.media.session.a_2.G(new ServiceFactory2(this, 25));
        this.lazyS1 = android.support.v4.media.session.a_2.G(new ComponentFactory2(this, 22));
        this.lazyT1 = android.support.v4.media.session.a_2.G(ObjectFactory.FACTORY_10);
        this.lazyU1 = android.support.v4.media.session.a_2.G(new ComponentFactory(this, 27));
        this.lazyV1 = android.support.v4.media.session.a_2.G(new ModuleFactory(this, 12));
        this.lazyW1 = android.support.v4.media.session.a_2.G(ObjectFactory.FACTORY_9);
        this.lazyX1 = android.support.v4.media.session.a_2.G(ObjectFactory.FACTORY_22);
        this.lazyY1 = android.support.v4.media.session.a_2.G(new DependencyFactory(this, 17));
        this.lazyZ1 = android.support.v4.media.session.a_2.G(ServiceFactory3.EK_SERVICE);
        this.lazyUpperA1 = android.support.v4.media.session.a_2.G(ObjectFactory.FACTORY_5);
        this.lazyUpperB1 = android.support.v4.media.session.a_2.G(new ServiceFactory(this, 13));
        this.lazyUpperC1 = android.support.v4.media.session.a_2.G(new ComponentFactory2(this, 17));
        this.lazyUpperD1 = android.support.v4.media.session.a_2.G(new ProviderFactory(this, 9));
        this.lazyUpperE1 = android.support.v4.media.session.a_2.G(new ProviderFactory(this, 11));
        this.lazyUpperF1 = android.support.v4.media.session.a_2.G(ObjectFactory.FACTORY_19);
        this.lazyUpperG1 = android.support.v4.media.session.a_2.G(new ServiceFactory2(this, 6));
        this.lazyUpperH1 = android.support.v4.media.session.a_2.G(ObjectFactory.FACTORY_3);
        this.lazyUpperI1 = android.support.v4.media.session.a_2.G(ObjectFactory.FACTORY_13);
        this.lazyUpperJ1 = android.support.v4.media.session.a_2.G(new DependencyFactory(this, 8));
        this.lazyUpperK1 = android.support.v4.media.session.a_2.G(ObjectFactory.FACTORY_17);
        this.lazyUpperL1 = android.support.v4.media.session.a_2.G(new ComponentFactory2(this, 20));
        this.lazyUpperM1 = android.support.v4.media.session.a_2.G(new ServiceFactory(this, 3));
        this.lazyUpperN1 = android.support.v4.media.session.a_2.G(new DependencyFactory(this, 24));
        this.lazyUpperO1 = android.support.v4.media.session.a_2.G(new DependencyFactory(this, 6));
        this.lazyUpperP1 = android.support.v4.media.session.a_2.G(new DependencyFactory(this, 29));
        this.lazyUpperQ1 = android.support.v4.media.session.a_2.G(new DependencyFactory(this, 5));
        this.lazyUpperR1 = android.support.v4.media.session.a_2.G(ServiceFactory3.TE_SERVICE);
        this.lazyUpperS1 = android.support.v4.media.session.a_2.G(new DependencyProvider(this, 0));
        this.lazyUpperT1 = android.support.v4.media.session.a_2.G(new DependencyFactory(this, 2));
        this.lazyUpperU1 = android.support.v4.media.session.a_2.G(new ModuleFactory(this, 17));
        this.lazyUpperV1 = android.support.v4.media.session.a_2.G(new ComponentFactory(this, 26));
        this.lazyUpperW1 = android.support.v4.media.session.a_2.G(new ComponentFactory2(this, 26));
        this.lazyUpperX1 = android.support.v4.media.session.a_2.G(new ComponentFactory2(this, 11));
        this.lazyUpperY1 = android.support.v4.media.session.a_2.G(new DependencyProvider(this, 4));
        this.lazyUpperZ1 = android.support.v4.media.session.a_2.G(new DependencyFactory(this, 27));
        this.lazyA2 = android.support.v4.media.session.a_2.G(new ServiceFactory2(this, 21));
        this.lazyB2 = android.support.v4.media.session.a_2.G(new ModuleFactory(this, 28));
        this.lazyC2 = android.support.v4.media.session.a_2.G(new ComponentFactory(this, 6));
        this.lazyD2 = android.support.v4.media.session.a_2.G(new ProviderFactory(this, 28));
        this.lazyE2 = android.support.v4.media.session.a_2.G(new DependencyProvider(this, 3));
        this.lazyF2 = android.support.v4.media.session.a_2.G(new DependencyFactory(this, 19));
        this.lazyG2 = android.support.v4.media.session.a_2.G(new ProviderFactory(this, 21));
        this.lazyH2 = android.support.v4.media.session.a_2.G(ObjectFactory.FACTORY_11);
        this.lazyI2 = android.support.v4.media.session.a_2.G(new ServiceFactory(this, 9));
        this.lazyJ2 = android.support.v4.media.session.a_2.G(new ProviderFactory(this, 29));
        this.lazyK2 = android.support.v4.media.session.a_2.G(new ComponentFactory2(this, 21));
        this.lazyL2 = android.support.v4.media.session.a_2.G(ObjectFactory.FACTORY_26);
        this.lazyM2 = android.support.v4.media.session.a_2.G(new ProviderFactory(this, 18));
        this.lazyN2 = android.support.v4.media.session.a_2.G(new ComponentFactory2(this, 23));
        this.lazyO2 = android.support.v4.media.session.a_2.G(new ProviderFactory(this, 2));
        this.lazyP2 = android.support.v4.media.session.a_2.G(ObjectFactory.FACTORY_28);
        this.lazyQ2 = android.support.v4.media.session.a_2.G(new ProviderFactory(this, 20));
        this.lazyR2 = android.support.v4.media.session.a_2.G(ServiceFactory3.CONFIG_SERVICE);
        this.lazyS2 = android.support.v4.media.session.a_2.G(ServiceFactory3.NJ_SERVICE);
        android.support.v4.media.session.a_2.G(new ComponentFactory2(this, 27));
        this.lazyT2 = android.support.v4.media.session.a_2.G(new DependencyFactory(this, 18));
        this.lazyU2 = android.support.v4.media.session.a_2.G(new ServiceFactory2(this, 0));
        this.lazyV2 = android.support.v4.media.session.a_2.G(new ServiceFactory(this, 7));
        this.lazyW2 = android.support.v4.media.session.a_2.G(new DependencyProvider(this, 1));
        this.lazyX2 = android.support.v4.media.session.a_2.G(new ServiceFactory2(this, 9));
        this.lazyY2 = android.support.v4.media.session.a_2.G(new ComponentFactory2(this, 29));
        this.lazyZ2 = android.support.v4.media.session.a_2.G(new ModuleFactory(this, 23));
        this.lazyUpperA2 = android.support.v4.media.session.a_2.G(new DependencyFactory(this, 20));
        this.lazyUpperB2 = android.support.v4.media.session.a_2.G(new ProviderFactory(this, 7));
        this.lazyUpperC2 = android.support.v4.media.session.a_2.G(new ModuleFactory(this, 24));
        this.lazyUpperD2 = android.support.v4.media.session.a_2.G(new ComponentFactory(this, 22));
        this.lazyUpperE2 = android.support.v4.media.session.a_2.G(new ModuleFactory(this, 16));
        this.lazyUpperF2 = android.support.v4.media.session.a_2.G(new ComponentFactory(this, 12));
        this.lazyUpperG2 = android.support.v4.media.session.a_2.G(new ComponentFactory2(this, 3));
        this.lazyUpperH2 = android.support.v4.media.session.a_2.G(new ServiceFactory(this, 15));
        this.lazyUpperI2 = android.support.v4.media.session.a_2.G(new ServiceFactory2(this, 27));
        this.lazyUpperJ2 = android.support.v4.media.session.a_2.G(new ProviderFactory(this, 14));
        this.lazyUpperK2 = android.support.v4.media.session.a_2.G(new ServiceFactory(this, 6));
        this.lazyUpperL2 = android.support.v4.media.session.a_2.G(new ServiceFactory(this, 23));
        this.lazyUpperM2 = android.support.v4.media.session.a_2.G(new ProviderFactory(this, 26));
        this.lazyUpperN2 = android.support.v4.media.session.a_2.G(new ComponentFactory(this, 7));
        this.lazyUpperO2 = android.support.v4.media.session.a_2.G(new ProviderFactory(this, 25));
        this.lazyUpperP2 = android.support.v4.media.session.a_2.G(new DependencyFactory(this, 28));
        this.lazyUpperQ2 = android.support.v4.media.session.a_2.G(new ComponentFactory2(this, 28));
        this.lazyUpperR2 = android.support.v4.media.session.a_2.G(new ComponentFactory(this, 4));
        this.lazyUpperS2 = android.support.v4.media.session.a_2.G(new ServiceFactory2(this, 7));
        this.lazyUpperT2 = android.support.v4.media.session.a_2.G(new ServiceFactory2(this, 20));
        this.lazyUpperU2 = android.support.v4.media.session.a_2.G(new ComponentFactory(this, 8));
        this.lazyUpperV2 = android.support.v4.media.session.a_2.G(new DependencyFactory(this, 3));
        this.lazyUpperW2 = android.support.v4.media.session.a_2.G(new ServiceFactory2(this, 3));
        this.lazyUpperX2 = android.support.v4.media.session.a_2.G(new ServiceFactory(this, 11));
        this.lazyUpperY2 = android.support.v4.media.session.a_2.G(new DependencyFactory(this, 12));
        this.lazyUpperZ2 = android.support.v4.media.session.a_2.G(new ServiceFactory2(this, 23));
        // Assigned in the body because it reads lazyUpperZ2, which javac accepts only after that
        // field's assignment just above. The cast to ProfileBundle runs when the holder is read,
        // not here.
        this.analytics = new SchedulerHolder(() -> { ProfileBundle parts = (ProfileBundle) this.lazyUpperZ2.getValue(); return new PaymentAnalytics(parts.profile, parts.settings); });
        this.lazyA3 = android.support.v4.media.session.a_2.G(new ServiceFactory(this, 26));
        this.lazyB3 = android.support.v4.media.session.a_2.G(ObjectFactory.FACTORY_8);
        this.lazyC3 = android.support.v4.media.session.a_2.G(ObjectFactory.FACTORY_6);
        this.lazyD3 = android.support.v4.media.session.a_2.G(ServiceFactory3.LC_SERVICE);
        this.lazyE3 = android.support.v4.media.session.a_2.G(new ModuleFactory(this, 10));
        this.lazyF3 = android.support.v4.media.session.a_2.G(new ServiceFactory(this, 28));
        this.lazyG3 = android.support.v4.media.session.a_2.G(new ServiceFactory2(this, 16));
        this.lazyH3 = android.support.v4.media.session.a_2.G(new ComponentFactory(this, 23));
        this.lazyI3 = android.support.v4.media.session.a_2.G(new DependencyFactory(this, 7));
        this.lazyJ3 = android.support.v4.media.session.a_2.G(new ComponentFactory2(this, 0));
        this.lazyK3 = android.support.v4.media.session.a_2.G(new DependencyFactory(this, 16));
        this.lazyL3 = android.support.v4.media.session.a_2.G(new ServiceFactory(this, 5));
        this.lazyM3 = android.support.v4.media.session.a_2.G(new DependencyFactory(this, 25));
        this.lazyN3 = android.support.v4.media.session.a_2.G(new ModuleFactory(this, 22));
        this.lazyO3 = android.support.v4.media.session.a_2.G(ObjectFactory.FACTORY_18);
        this.lazyP3 = android.support.v4.media.session.a_2.G(new ModuleFactory(this, 11));
        this.lazyQ3 = android.support.v4.media.session.a_2.G(ObjectFactory.FACTORY_1);
        this.lazyR3 = android.support.v4.media.session.a_2.G(ServiceFactory3.MD_SERVICE);
        this.lazyS3 = android.support.v4.media.session.a_2.G(ProviderFactory2.PROVIDER_I);
        this.lazyT3 = android.support.v4.media.session.a_2.G(new ServiceFactory2(this, 28));
        this.lazyU3 = android.support.v4.media.session.a_2.G(new ProviderFactory(this, 15));
        this.lazyV3 = android.support.v4.media.session.a_2.G(new ComponentFactory(this, 3));
        this.lazyW3 = android.support.v4.media.session.a_2.G(new ModuleFactory(this, 19));
        this.lazyX3 = android.support.v4.media.session.a_2.G(new ComponentFactory(this, 25));
        this.lazyY3 = android.support.v4.media.session.a_2.G(ProviderFactory2.PROVIDER_U);
        this.lazyZ3 = android.support.v4.media.session.a_2.G(ProviderFactory2.PROVIDER_O);
        this.lazyUpperA3 = android.support.v4.media.session.a_2.G(new ServiceFactory2(this, 11));
        this.lazyUpperB3 = android.support.v4.media.session.a_2.G(new ServiceFactory2(this, 18));
        this.lazyUpperC3 = android.support.v4.media.session.a_2.G(new ServiceFactory2(this, 26));
        this.lazyUpperD3 = android.support.v4.media.session.a_2.G(new ComponentFactory(this, 14));
        this.lazyUpperE3 = android.support.v4.media.session.a_2.G(new DependencyProvider(this, 6));
        this.lazyUpperF3 = android.support.v4.media.session.a_2.G(new ModuleFactory(this, 21));
        this.lazyUpperG3 = android.support.v4.media.session.a_2.G(new DependencyFactory(this, 1));
        this.lazyUpperH3 = android.support.v4.media.session.a_2.G(new ComponentFactory2(this, 6));
        this.lazyUpperI3 = android.support.v4.media.session.a_2.G(new ServiceFactory2(this, 13));
        this.lazyUpperJ3 = android.support.v4.media.session.a_2.G(new DependencyFactory(this, 0));
        this.lazyUpperK3 = android.support.v4.media.session.a_2.G(new DependencyFactory(this, 13));
        this.lazyUpperL3 = android.support.v4.media.session.a_2.G(ObjectFactory.FACTORY_20);
        this.lazyUpperM3 = android.support.v4.media.session.a_2.G(new ComponentFactory(this, 28));
        this.lazyUpperN3 = android.support.v4.media.session.a_2.G(new DependencyFactory(this, 11));
        this.lazyUpperO3 = android.support.v4.media.session.a_2.G(new ComponentFactory(this, 2));
        this.lazyUpperP3 = android.support.v4.media.session.a_2.G(new ServiceFactory2(this, 5));
        this.lazyUpperQ3 = android.support.v4.media.session.a_2.G(new ServiceFactory(this, 29));
        this.lazyUpperR3 = android.support.v4.media.session.a_2.G(new ComponentFactory(this, 20));
        this.lazyUpperS3 = android.support.v4.media.session.a_2.G(ObjectFactory.FACTORY_14);
        this.lazyUpperT3 = android.support.v4.media.session.a_2.G(new ProviderFactory(this, 22));
        this.lazyUpperU3 = android.support.v4.media.session.a_2.G(new ProviderFactory(this, 27));
        this.lazyUpperV3 = android.support.v4.media.session.a_2.G(new ProviderFactory(this, 8));
        this.lazyUpperW3 = android.support.v4.media.session.a_2.G(new ComponentFactory2(this, 19));
        this.lazyUpperX3 = android.support.v4.media.session.a_2.G(new ServiceFactory(this, 4));
        this.lazyUpperY3 = android.support.v4.media.session.a_2.G(new ComponentFactory2(this, 24));
        this.lazyUpperZ3 = android.support.v4.media.session.a_2.G(new ServiceFactory(this, 14));
        this.lazyA4 = android.support.v4.media.session.a_2.G(new ServiceFactory(this, 22));
        this.lazyB4 = android.support.v4.media.session.a_2.G(new ComponentFactory2(this, 18));
        this.lazyC4 = android.support.v4.media.session.a_2.G(new ComponentFactory2(this, 9));
        this.lazyD4 = android.support.v4.media.session.a_2.G(new DependencyFactory(this, 9));
        this.lazyE4 = android.support.v4.media.session.a_2.G(new ServiceFactory2(this, 12));
        this.lazyF4 = android.support.v4.media.session.a_2.G(new ServiceFactory2(this, 19));
        this.lazyG4 = android.support.v4.media.session.a_2.G(new ServiceFactory2(this, 4));
        this.lazyH4 = android.support.v4.media.session.a_2.G(ObjectFactory.FACTORY_7);
        this.lazyI4 = android.support.v4.media.session.a_2.G(new DependencyProvider(this, 5));
        this.lazyJ4 = android.support.v4.media.session.a_2.G(new ModuleFactory(this, 14));
        this.lazyK4 = android.support.v4.media.session.a_2.G(new ModuleFactory(this, 15));
        this.lazyL4 = android.support.v4.media.session.a_2.G(new ComponentFactory2(this, 4));
        this.lazyM4 = android.support.v4.media.session.a_2.G(new ModuleFactory(this, 29));
        this.lazyN4 = android.support.v4.media.session.a_2.G(new ModuleFactory(this, 20));
        this.lazyO4 = android.support.v4.media.session.a_2.G(new ComponentFactory2(this, 25));
        this.lazyP4 = android.support.v4.media.session.a_2.G(new ServiceFactory(this, 18));
        this.lazyQ4 = android.support.v4.media.session.a_2.G(new ServiceFactory(this, 27));
        this.lazyR4 = android.support.v4.media.session.a_2.G(new ServiceFactory(this, 10));
        this.lazyS4 = android.support.v4.media.session.a_2.G(new ModuleFactory(this, 1));
        this.lazyT4 = android.support.v4.media.session.a_2.G(new ModuleFactory(this, 4));
        this.lazyU4 = android.support.v4.media.session.a_2.G(ServiceFactory3.S1_SERVICE);
        this.lazyV4 = android.support.v4.media.session.a_2.G(new ModuleFactory(this, 2));
        this.lazyW4 = android.support.v4.media.session.a_2.G(ServiceFactory3.W5_SERVICE);
        this.lazyX4 = android.support.v4.media.session.a_2.G(new ModuleFactory(this, 3));
        // Uses the constructor's context parameter, the same object this.context holds.
        this.lazyY4 = android.support.v4.media.session.a_2.G(new app.core.ServiceFactory(context, 2));
        // From here on most named fields are plain aliases. Each must stay below the line that
        // assigns its source, because javac's definite-assignment check rejects reading a blank
        // final, by simple name or this.name, before it is set.
        this.eventBusLazy = lazyD;
        this.providerHolder2 = lazyU2;
        this.configHolder6 = lazyUpperC2;
        this.navigatorHolder = lazyP4;
        this.userSessionHolder = lazyI2;
        this.servicePair = lazyR4;
        this.purchaseController = lazyUpperN2;
        this.subscriptionDeps = lazyG2;
        this.productDeps = lazyJ2;
        this.confirmationPolicy = lazyUpperK1;
        this.walletStatus = lazyG3;
        this.tariffMapper = lazyUpperM1;
        this.selectedMethod = lazyS2;
        this.profileLazy = lazyUpperZ2;
        this.profileBundle = lazyUpperZ2;
        // With the product purchase store, which the pay sheet reads as store.snapshot.purchase.
        this.purchaseStateHolder = new SchedulerHolder(() -> new PurchaseStateHolder(PaymentComponent.this.productPurchaseStore.getValue()));
        this.lazyCardRepository = lazyT2;
        this.lazyOrderRepository = lazyUpperP2;
        this.lazyPaymentRepository = lazyB2;
        this.lazyProductRepository = lazyG4;
        this.analyticsSender = lazyG4;
        this.purchaseMapper = lazyUpperS;
        this.clientSettings = lazyF0;
        this.lazyPaymentStore = lazyUpperA0;
        this.lazyPaymentStub = lazyN0;
        this.lazyStateHolder = lazyJ3;
        this.paymentDataHolder = lazyZ2;
        this.paymentMarker = lazyUpperH;
        this.paymentSessionHolder = lazyUpperO2;
        this.paymentSheetState = lazyA3;
        this.returnUrlProvider = lazyUpperU2;
        this.sdkOptions = lazyN;
        this.sessionHolder = lazyX2;
        this.stateHolder = lazyV2;
        this.taskHolder = lazyUpperM2;
        this.themeSource = lazyD2;
        this.userEmailHolder = lazyUpperL3;
        this.viewModelRouter = lazyH0;
        this.lazyServices = lazyS4;
        this.lazyErrorReporter = lazyUpperS0;
        this.lazyLoyaltySource = lazyT3;
        this.lazyReceiptRepository = lazyM;
        this.lazyScreenNavigator = lazyO;
        this.lazyWalletFormatter = lazyUpperB1;
        this.requestParams = lazyV1;
        this.lazyServiceHolder = lazyUpperF;
        this.configHolder = lazyUpperH2;
        this.couponMapper = lazyUpperN1;
        this.deviceIdProvider = lazyUpperA;
        this.errorReporterHolder = lazyUpperS0;
        this.eventBusHolder = lazyD;
        this.lazyAcknowledgementStateMapper = lazyUpperO3;
        this.lazyApiComponent = lazyQ2;
        this.lazyApiConfigHolder = lazyF;
        this.lazyAuthHolder = lazyQ1;
        this.lazyBalanceParser = lazyY0;
        this.lazyClientHolder = lazyK;
        this.lazyConfigHolder3 = lazyV3;
        this.lazyConfigHolder4 = lazyUpperR2;
        this.lazyConfigHolder5 = lazyUpperJ0;
        this.lazyConfigHolder6 = lazyUpperC2;
        this.lazyConfigParser = lazyUpperG0;
        this.lazyConfirmationPolicy = lazyUpperK1;
        this.lazyContentDependencies = lazyJ2;
        this.lazyDeviceIdProvider = lazyUpperA;
        this.lazyErrorReporterHolder = lazyUpperS0;
        this.lazyEventBusHolder = lazyD;
        this.lazyNetworkComponent = lazyS2;
        this.lazyNewCardPaymentFlow = lazyUpperI2;
        this.lazyPayStateHolder = lazyUpperX0;
        this.lazyPaymentComponents = lazyUpperI3;
        this.lazyPaymentConnection = lazyUpperV;
        this.lazyPaymentCoordinator = lazyUpperW2;
        this.lazyPaymentDataHolder = lazyZ2;
        this.lazyPaymentFlowFactory = lazyUpperY;
        this.lazyPaymentInfoHolder = lazyA2;
        this.lazyPaymentRequestPair = lazyF2;
        this.lazyPaymentScreenFactory = lazyF4;
        this.lazyPaymentScreenNavigator = lazyO;
        this.lazyPaymentSettingsHolder = lazyB2;
        this.lazyPendingRef = lazyT;
        this.lazyPlatformResolver = lazyUpperT2;
        this.lazyPreferences = lazyM4;
        this.lazyProductsHolder = lazyH2;
        this.lazyProviderHolder = lazyUpperT1;
        this.lazyProviderHolder3 = lazyR3;
        this.lazyPurchaseCache = lazyH4;
        this.lazyPurchaseController = lazyUpperN2;
        this.lazyPurchaseRepository = lazyUpperQ1;
        this.lazyPurchaseStore = lazyV4;
        this.lazyPurchaseTypeParser = lazyI1;
        this.lazyRepositoryHolder = lazyUpperX3;
        this.lazyRequestExecutor = lazyUpperO;
        this.lazyReturnUrlProvider = lazyUpperU2;
        this.lazySdkClientHolder = lazyD3;
        this.lazySelectionHolder = lazyS;
        this.lazyServiceModule = lazyS4;
        this.lazyServicePair = lazyE0;
        this.lazySessionHolder = lazyUpperG2;
        this.lazySessionPair = lazyUpperR0;
        this.lazySessionStore = lazyUpperH;
        this.lazySettingsHolder = lazyP;
        this.lazySourceHolder = lazyUpperS2;
        this.lazySslSocketFactory = lazyW;
        this.lazyStorageComponent = lazyO2;
        this.lazyThemeHolder = lazyUpperK0;
        this.lazyThemeSource = lazyD2;
        this.lazyTokenHolder = lazyE;
        this.lazyTrustedCertificates = lazyR;
        this.lazyUiHolder = lazyG;
        this.lazyValueHolder = lazyF3;
        this.lazyViewModelHolder = lazyA1;
        this.lazyWalletMapper = lazyUpperD1;
        this.navigationEvents = lazyUpperA2;
        this.paramsHolder = lazyUpperG;
        this.paymentApiClient = lazyUpperP;
        this.paymentDependencies = lazyG2;
        this.paymentEventPublisher = lazyUpperY1;
        // The readers of this holder cast it to PaymentParamsProvider, which PaymentPartsFactory kind
        // 20 builds. DependencyFactory kind 9 (lazyD4) builds a PaymentInteractor from parts whose
        // types do not fit PaymentParamsProvider's constructor, so it is not used here.
        this.paymentInteractor = android.support.v4.media.session.a_2.G(new PaymentPartsFactory(this, 20));
        this.paymentLauncher = lazyUpperV2;
        this.paymentMethodMapper = lazyD1;
        this.paymentRequestPair = lazyF2;
        this.paymentScreenNavigator = lazyO;
        this.platformResolver = lazyUpperT2;
        this.productsHolder = lazyH2;
        this.providerHolder = lazyUpperT1;
        this.providerHolder3 = lazyR3;
        this.purchaseInfoReader = lazyUpperP1;
        this.purchaseRepository = lazyUpperQ1;
        this.purchaseStateStore = lazyL;
        this.purchaseStore = lazyV4;
        // The active purchase as ResultHolder: the same repository as activePurchaseHolder's.
        this.resultHolder = new SchedulerHolder(() -> new ResultHolder(((ActivePurchaseHolder) PaymentComponent.this.activePurchaseHolder.getValue()).repository));
        this.resultRepository = lazyUpperO1;
        this.screenHolder = lazyUpperZ;
        this.sslSocketFactory = lazyW;
        this.storageHolder = lazyUpperP2;
        this.subscriptionMapper = lazyU0;
        this.trustManager = lazyT4;
        // Both aliases point at the holder assigned to paymentInteractor above, so all three names
        // read one holder.
        this.lazyPaymentParamsProvider = paymentInteractor;
        this.paymentParamsProvider = paymentInteractor;
        // Each of these eight holders gets its own ComponentFactory kind, from 32 to 39. Their
        // readers find them through the lazy-prefixed fields and, for the fallback invoker,
        // through hostFallbackInvoker too.
        this.lazyResponseHandler = android.support.v4.media.session.a_2.G(new ComponentFactory(this, 32));
        this.lazySignatureVerifierFactory = android.support.v4.media.session.a_2.G(new ComponentFactory(this, 33));
        this.lazyRequestFactory = android.support.v4.media.session.a_2.G(new ComponentFactory(this, 34));
        this.lazyRequestInterceptor = android.support.v4.media.session.a_2.G(new ComponentFactory(this, 35));
        this.lazyHttpSettings = android.support.v4.media.session.a_2.G(new ComponentFactory(this, 36));
        this.lazyHostFallbackInvoker = android.support.v4.media.session.a_2.G(new ComponentFactory(this, 37));
        this.hostFallbackInvoker = lazyHostFallbackInvoker;
        this.lazyAuthLauncher = android.support.v4.media.session.a_2.G(new ComponentFactory(this, 38));
        this.lazyAnalyticsReporter = lazyUpperJ3;
        this.lazyPurchaseFlowFactory = android.support.v4.media.session.a_2.G(new ComponentFactory(this, 39));
        // The three parts of BalanceParser, under the names ServiceFactory2 kind 15 reads them by.
        this.lazyBonusSource = new SchedulerHolder(BonusSource::new);
        this.lazyDiscountSource = new SchedulerHolder(DiscountSource::new);
        // The error reporter reaches BalanceSource through CouponStatusMapper and a CouponSource
        // made only for it.
        this.lazyBalanceSource = new SchedulerHolder(() -> new BalanceSource(new CouponSource(new CouponStatusMapper((ErrorReporterHolder) PaymentComponent.this.lazyUpperS0.getValue()))));
        this.requestFactory = lazyUpperW0;
        // securityChecker and webViewErrorHandler get ComponentFactory kinds 30 and 31. Nothing
        // else in this class aliases them.
        this.securityChecker = android.support.v4.media.session.a_2.G(new ComponentFactory(this, 30));
        this.webViewErrorHandler = android.support.v4.media.session.a_2.G(new ComponentFactory(this, 31));
        // resultHolder's lambda, created above, reads this field. It compiles because it uses
        // PaymentComponent.this, and it finds a holder only if resultHolder is first read after
        // this line. Kinds 60 to 64 follow here.
        this.activePurchaseHolder = android.support.v4.media.session.a_2.G(new ComponentFactory(this, 60));
        this.purchaseTypeUpdater = android.support.v4.media.session.a_2.G(new ComponentFactory(this, 61));
        this.redirectDependencies = android.support.v4.media.session.a_2.G(new ComponentFactory(this, 62));
        // Each of these copies an alias assigned earlier: eventBusLazy, purchaseController,
        // selectedMethod, lazyUpperA3, purchasePoller or lazyUpperB3. So every one of them points
        // at the same holder object as its source.
        this.eventSender = this.eventBusLazy;
        this.purchaseTypeHolder = this.purchaseController;
        this.purchasePoller = android.support.v4.media.session.a_2.G(new ComponentFactory(this, 63));
        this.paySheetAnalytics = android.support.v4.media.session.a_2.G(new ComponentFactory(this, 64));
        this.methodSelection = this.selectedMethod;
        this.purchaseUseCase = this.lazyUpperA3;
        this.paySheetLoader = this.purchasePoller;
        this.lazyPaymentFlowHandler = this.lazyUpperB3;
        this.walletStatusProvider = lazyG3;
        // The parts of ProviderFactory and DependencyFactory (see PaymentPartsFactory). Where the
        // constructor a part goes to names a type that one holder here builds, that holder is used.
        // Lines marked "by role" had no such type to go by: the holder is picked by the name alone.
        this.paymentDataSource = android.support.v4.media.session.a_2.G(new PaymentPartsFactory(this, 9));
        this.statusRequestHandler = android.support.v4.media.session.a_2.G(new PaymentPartsFactory(this, 10));
        // paymentErrorMapper is lazyUpperF0, built from the shared ServiceFactory3.U6_SERVICE
        // constant.
        this.paymentErrorMapper = lazyUpperF0;
        this.paymentErrorState = lazyV2; // by role
        this.purchaseApi = lazyUpperP; // by role
        this.resultStorage = android.support.v4.media.session.a_2.G(new PaymentPartsFactory(this, 11));
        this.requestSender = android.support.v4.media.session.a_2.G(new PaymentPartsFactory(this, 12));
        this.invoiceRepository = android.support.v4.media.session.a_2.G(new PaymentPartsFactory(this, 0));
        this.paymentMethodRepository = android.support.v4.media.session.a_2.G(new PaymentPartsFactory(this, 1));
        this.subscriptionRepository = android.support.v4.media.session.a_2.G(new PaymentPartsFactory(this, 2));
        this.userRepository = android.support.v4.media.session.a_2.G(new PaymentPartsFactory(this, 3));
        this.deviceInfoProvider = android.support.v4.media.session.a_2.G(new PaymentPartsFactory(this, 4));
        this.paymentSettings = android.support.v4.media.session.a_2.G(new PaymentPartsFactory(this, 15));
        this.analyticsTracker = android.support.v4.media.session.a_2.G(new PaymentPartsFactory(this, 5));
        this.appInfoProvider = android.support.v4.media.session.a_2.G(new PaymentPartsFactory(this, 6));
        this.sdkInfoProvider = android.support.v4.media.session.a_2.G(new PaymentPartsFactory(this, 7));
        this.validationSource = lazyUpperK1; // by role
        this.subscriptionValidator = lazyUpperI; // by role
        this.purchaseCreator = lazyI; // by role
        this.purchaseConfirmer = lazyUpperU1; // by role
        this.cardRepository = lazyT0; // by role
        this.paymentStatusRepository = lazyUpperS1; // by role
        this.paymentTimer = android.support.v4.media.session.a_2.G(new PaymentPartsFactory(this, 8));
        this.orderRepository = lazyUpperI1; // by role
        this.productRepository = lazyH2; // by role
        this.currencyFormatter = lazyU; // by role
        this.couponApi = android.support.v4.media.session.a_2.G(new PaymentPartsFactory(this, 14));
        // Copies couponApi, assigned on the line above, so both names share one holder.
        this.priceFormatter = couponApi;
        this.logger = lazyY1; // by role
        this.applicationIdProvider = android.support.v4.media.session.a_2.G(new PaymentPartsFactory(this, 13));
        this.statusApi = lazyUpperX; // by role
        this.dateSource = lazyX1; // by role
        this.lazyPoolSource = lazyUpperD; // by role
        this.lazyStorageReader = lazyL2;
        this.lazyStorageWriter = lazyUpperP0; // by role
        this.lazyReceiptConfig = lazyN;
        this.lazyConnectionState = android.support.v4.media.session.a_2.G(new PaymentPartsFactory(this, 17));
        this.lazyConnectionListener = lazyD; // by role
        this.lazyConnectionMonitor = lazyS2; // by role
        this.lazyWalletSource = android.support.v4.media.session.a_2.G(new PaymentPartsFactory(this, 18));
        this.lazyReceiptSource = lazyUpperU2;
        this.lazyReceiptStore = lazyUpperS3; // by role
        this.lazyExtrasSource = lazyD1;
        this.lazyAuthSource = lazyW1; // by role
        this.lazyAuthState = lazyI2; // by role
        this.lazyAuthClient = lazyU4; // by role
        this.lazyAuthStorage = lazyT1; // by role
        this.lazyAuthConfig = lazyUpperE2; // by role
        this.lazyFacadeSource = lazyW4; // by role
        this.lazyFacadeClient = lazyUpperX; // by role
        this.lazyFacadeConfig = lazyP3; // by role
        this.lazyRouterSource = lazyO; // by role
        this.lazyRouterConfig = lazyUpperH2; // by role
        this.lazyRouterState = lazyJ3; // by role
        this.lazyRouterTarget = lazyP4; // by role
        this.lazyRouterHandler = lazyK3; // by role
        this.lazyPayStateSource = lazyUpperA0; // by role
        this.lazyPayStateConfig = lazyUpperC2; // by role
        this.lazyApiSource = lazyB1;
        this.lazyApiConfig = lazyUpperE1;
        this.lazyPaymentExtras = lazyP2;
        this.lazyEmptyStateSource = lazyUpperL0; // by role
        // Must stay below the assignment of lazyAuthLauncher (ComponentFactory kind 38). Otherwise
        // javac's definite-assignment check rejects reading it.
        this.paymentConfig = lazyAuthLauncher;
        // The last assignment of the body. When the constructor returns, javac guarantees that
        // every final field is set, so every holder is ready to be read.
        this.lazyLoyaltyConfig = android.support.v4.media.session.a_2.G(new PaymentPartsFactory(this, 19));
    }

    // The pay sheet's analytics under the name the result screen's click listener reads
    // (PurchaseResultClickListener). It is read through a method, because a lambda here may not
    // read a field the constructor assigns.
    public final Lazy paymentAnalytics = new SchedulerHolder(this::paymentAnalyticsValue);

    // Runs only when paymentAnalytics is read. It returns whatever the analytics holder gives, so
    // both names yield the same PaymentAnalytics object if that holder keeps it.
    private Object paymentAnalyticsValue() {
        return this.analytics.getValue();
    }

    // Where a saved-card payment delivers its result (SavedCardResultHandler): the pay sheet's
    // result bus in screenState.
    public final Lazy savedCardHolder = new SchedulerHolder(this::newSavedCardHolder);

    // Reading this builds screenState if nothing has yet. It then hands SavedCardHolder that
    // screen state's results, the same results the pay sheet's screens use.
    private Object newSavedCardHolder() {
        return new SavedCardHolder(((ScreenState) this.screenState.getValue()).results);
    }

    // Holders that ServiceFactory, ServiceFactory2 and DependencyProvider read and that no letter
    // field builds. Each is made on first use from its lambda, which reads this component's
    // fields only then.
    public final Lazy<PaymentResultMapper> paymentResultMapper = new SchedulerHolder(PaymentResultMapper::new);
    // Wraps lazyUpperZ0 (ProviderFactory kind 1), read as a PreferencesHolder.
    public final Lazy<DataSourceConfig> dataSourceConfig = new SchedulerHolder(() -> new DataSourceConfig((PreferencesHolder) PaymentComponent.this.lazyUpperZ0.getValue()));
    // Forwards to lazyUpperU1 (ModuleFactory kind 17), the same holder aliased as
    // purchaseConfirmer. Both names reach one AcknowledgementHandler.
    public final Lazy<AcknowledgementHandler> authState = new SchedulerHolder(() -> PaymentComponent.this.lazyUpperU1.getValue());
    // Combines the subscription interactor from lazyUpperT0 (DependencyFactory kind 23) with a new
    // SubscriptionConfig. That config is built over the date parser (lazyX1), the purchase-type
    // parser (lazyI1) and a new SubscriptionStatusParser.
    public final Lazy<SubscriptionDependencies> subscriptionDependencies = new SchedulerHolder(() -> new SubscriptionDependencies((SubscriptionInteractor) PaymentComponent.this.lazyUpperT0.getValue(),
            new SubscriptionConfig((DateParser) PaymentComponent.this.lazyX1.getValue(), (PurchaseTypeParser) PaymentComponent.this.lazyI1.getValue(), new SubscriptionStatusParser())));
    // The pay sheet's result channel, which PurchaseStarter follows (see StateSource).
    public final Lazy<StateSource> stateSource = new SchedulerHolder(() -> new StateSource(PaymentComponent.this.screenState.getValue().viewState.channel));
    // Built from a no-argument constructor, so reading it touches no other holder.
    public final Lazy<PaymentProvider> lazyConfigSource = new SchedulerHolder(PaymentProvider::new);
    // The loyalty state of the checkout (the session's requests and the balance parser).
    public final Lazy<LoyaltyStateHolder> loyaltyStateHolder = new SchedulerHolder(() -> new LoyaltyStateHolder(new CheckoutHolder(
            new CheckoutSession((RequestExecutor) PaymentComponent.this.lazyUpperO.getValue()), (BalanceParser) PaymentComponent.this.lazyY0.getValue())));
    // Pairs the loyalty state holder with lazyL2, read as a CacheHolder and also reached as
    // lazyStorageReader.
    public final Lazy<ClientHolder3> lazyClientHolder3 = new SchedulerHolder(() -> new ClientHolder3(PaymentComponent.this.loyaltyStateHolder.getValue(), (CacheHolder) PaymentComponent.this.lazyL2.getValue()));
    public final Lazy<ScreenSource> lazyScreenSource = new SchedulerHolder(ScreenSource::new);
    public final Lazy<DiscountHolder> lazyDiscountHolder = new SchedulerHolder(DiscountHolder::new);
    // Forwards to stateSetter, so both names give the StateSetter over paymentStateStore.
    public final Lazy<StateSetter> lazyStateSetter = new SchedulerHolder(() -> PaymentComponent.this.stateSetter.getValue());
    public final Lazy<PaymentBridge> lazyPaymentBridge = new SchedulerHolder(PaymentBridge::new);
    public final Lazy<StatusMapper> statusMapper = new SchedulerHolder(StatusMapper::new);
    public final Lazy<StatusCache> statusCache = new SchedulerHolder(StatusCache::new);
    public final Lazy<EventLogger> eventLogger = new SchedulerHolder(EventLogger::new);
    public final Lazy<NetworkClient> networkClient = new SchedulerHolder(NetworkClient::new);
    public final Lazy<RequestHeadersProvider> requestHeadersProvider = new SchedulerHolder(RequestHeadersProvider::new);
    // The payment event queue (the holder ProviderFactory2 kind 9 builds) as the event publisher
    // writes to it.
    public final Lazy<EventChannel> eventChannel = new SchedulerHolder(() -> new EventChannel((app.payment.SchedulerHolder) PaymentComponent.this.lazyK0.getValue()));
    // Built from a no-argument constructor, like the status mapper, cache, logger, network client
    // and headers provider above it.
    public final Lazy<ConnectionProvider> connectionProvider = new SchedulerHolder(ConnectionProvider::new);

    // The authorization URL for the result screen's click listener (PurchaseResultClickListener).
    public final Lazy authUrlProvider = new SchedulerHolder(this::newAuthUrlProvider);

    // Runs only when authUrlProvider is read. It builds AuthUrlProvider over the kotlin-lazy
    // urlResolver, whose UrlResolver2 wraps the purchase store.
    private Object newAuthUrlProvider() {
        return new AuthUrlProvider((UrlResolver2) this.urlResolver.getValue());
    }

    // The result screen's way to the navigator (PurchaseResultClickListener): the navigator that
    // lazyP4's NavigatorHolder holds.
    public final Lazy payloadHolder = new SchedulerHolder(this::newPayloadHolder);

    // Reads lazyP4 by its letter name; navigatorHolder and lazyRouterTarget alias the same holder.
    private Object newPayloadHolder() {
        return new PayloadHolder(((NavigatorHolder) this.lazyP4.getValue()).navigator);
    }
    // The parts of ModuleFactory's bindings under the names it reads them by (kinds 2, 3, 10, 16,
    // 19, 23, 24, 25 and 28). Each is made on first use; the lambdas read this component's fields
    // only then.
    // The purchase store's parts (ModuleFactory kind 2). The store app's user-profile binder goes
    // through StoreGateway; the anonymous-session parts through UserIdStorage, whose pending
    // reference is the one the store reads the stored settings from (lazyT).
    public final Lazy<PaymentSdkDependencies> lazyPaymentSdkDependencies = new SchedulerHolder(() -> new PaymentSdkDependencies(PaymentComponent.this.context,
            new SdkSettings(((PlatformResolver) PaymentComponent.this.lazyUpperT2.getValue()).getSdkInfo()), (ConfigValidator) PaymentComponent.this.lazyUpperH0.getValue()));
    // Both StoreGateway and the d2.a_2 object it receives are given this component's context.
    public final Lazy<StoreGateway> lazyStoreGateway = new SchedulerHolder(() -> new StoreGateway(PaymentComponent.this.context, new d2.a_2(PaymentComponent.this.context)));
    public final Lazy<PendingResultRef> lazyPendingResultRef = new SchedulerHolder(PendingResultRef::new);
    // The primary part gets the context and the payment API client (lazyUpperP, also
    // paymentApiClient and purchaseApi). The optional part gets the error reporter. The
    // preferences storage comes from lazyN4 (ModuleFactory kind 20), and a new SecretKeyProvider
    // is made for each build.
    public final Lazy<UserIdStorage> lazyUserIdStorage = new SchedulerHolder(() -> new UserIdStorage(
            new PairHolder(new PrimaryDependency(PaymentComponent.this.context, (PaymentApiClient) PaymentComponent.this.lazyUpperP.getValue()),
                    new OptionalDependency((ErrorReporterHolder) PaymentComponent.this.lazyUpperS0.getValue())),
            (PendingRef) PaymentComponent.this.lazyT.getValue(), new SecretKeyProvider(), (PreferencesStorage) PaymentComponent.this.lazyN4.getValue()));
    // Its only input is the error reporter shared through lazyUpperS0.
    public final Lazy<ServiceConfig> lazyServiceConfig = new SchedulerHolder(() -> new ServiceConfig((ErrorReporterHolder) PaymentComponent.this.lazyUpperS0.getValue()));
    // Forwards to settingsComponent, so ModuleFactory and paymentExtras see the same
    // SettingsComponent value.
    public final Lazy<SettingsComponent> lazySettingsComponent = new SchedulerHolder(() -> PaymentComponent.this.settingsComponent.getValue());
    public final Lazy<Credentials> lazyCredentials = new SchedulerHolder(Credentials::new);
    public final Lazy<ActionSource> lazyActionSource = new SchedulerHolder(ActionSource::new);
    // One PaymentData for the component: the purchase starter stores the request in it and the pay
    // sheet reads it from there (both through lazyZ2).
    public final Lazy<PaymentData> lazyPaymentData = new SchedulerHolder(PaymentData::new);
    public final Lazy<SessionState> lazySessionState = new SchedulerHolder(SessionState::new);
    // Forwards to paymentSettings, built by PaymentPartsFactory kind 15.
    public final Lazy<PaymentSettings> lazyPaymentSettings = new SchedulerHolder(() -> PaymentComponent.this.paymentSettings.getValue());
    // PurchaseStarter's SDK components (ModuleFactory kind 10, lazyE3) and its last part, under the
    // names ServiceFactory kind 17 reads them by.
    public final Lazy<AuthComponent> cardStore = new SchedulerHolder(() -> (AuthComponent) PaymentComponent.this.lazyE3.getValue());
    // A new CardRepository from its no-argument constructor; the field's name is what
    // ServiceFactory kind 17 reads.
    public final Lazy<CardRepository> appContext = new SchedulerHolder(CardRepository::new);
    // The parts of the purchase creation's two dependency sets (ProviderFactory kind 21 and its
    // default case): the clock, the record keepers and the error mapper, one each for the component.
    public final Lazy<PaymentClock> lazyDependencySource = new SchedulerHolder(PaymentClock::new);
    public final Lazy<PaymentLogger> lazyDependencyConfig = new SchedulerHolder(PaymentLogger::new);
    public final Lazy<PaymentRepository> lazySubscriptionRepository = new SchedulerHolder(PaymentRepository::new);
    // Typed SettingsStore even though the field is named lazyErrorMapper. Readers get a
    // SettingsStore.
    public final Lazy<SettingsStore> lazyErrorMapper = new SchedulerHolder(SettingsStore::new);
}
