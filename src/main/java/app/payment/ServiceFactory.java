package app.payment;

import kotlin.jvm.internal.Lambda;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import kotlin.jvm.functions.Function0;

/**
 * Builds one object per call to c(), picked by id, pulling its dependencies from the component.
 */
public final class ServiceFactory
extends Lambda
implements Function0 {
    /**
     * Fixed at construction; it picks the switch branch in c().
     */
    public final int id;
    public final PaymentComponent component;

    public ServiceFactory(PaymentComponent component, int n) {
        super(0);
        this.component = component;
        this.id = n;
    }

    @Override
    public final Object invoke() {
        // Each branch calls getValue on the component's holders at build time, not at
        // construction.
        switch (this.id) {
            // Ids above 28 and negative ids fall here and get a PaymentSessionHolder2.
            default: {
                return new PaymentSessionHolder2(((PaymentInteractor)this.component.lazyPaymentInteractor.getValue()), ((PaymentConfig)this.component.lazyPaymentConfig.getValue()));
            }
            case 28: {
                return new ValueHolder((PurchaseStore)this.component.lazyPurchaseStore.getValue());
            }
            case 27: {
                return new PaymentCoordinator((PaymentRequestPair)this.component.lazyPaymentRequestPair.getValue(), (ProviderHolder3)this.component.lazyProviderHolder3.getValue(), (EventBusHolder)this.component.lazyEventBusHolder.getValue(), (ErrorReporterHolder)this.component.lazyErrorReporterHolder.getValue());
            }
            case 26: {
                return new PaymentSheetState((PaymentInteractor)this.component.lazyPaymentInteractor.getValue(), (WalletStatusProvider)this.component.lazyWalletStatusProvider.getValue(), (PaymentConfig)this.component.lazyPaymentConfig.getValue(), (PaymentResultMapper)this.component.paymentResultMapper.getValue(), this.component.context);
            }
            case 25: {
                return new ClientSettings(this.component.consoleApplicationId, (PaymentApiClient)this.component.lazyPaymentApiClient.getValue(), new ParamsBuilder());
            }
            case 24: {
                return new SdkOptions(this.component.context);
            }
            case 23: {
                return new DataSourceHolder((DataSourceConfig)this.component.dataSourceConfig.getValue());
            }
            case 22: {
                return new CcHolder((ParamsHolder)this.component.lazyParamsHolder.getValue());
            }
            case 21: {
                return new ErrorHandler((ErrorReporterHolder)this.component.lazyErrorReporterHolder.getValue());
            }
            case 20: {
                return new ClientHolder2((PaymentScreenNavigator)this.component.lazyPaymentScreenNavigator.getValue());
            }
            case 19: {
                // The socket factory trusts only what this trust manager accepts.
                X509TrustManager trustManager = (X509TrustManager)this.component.lazyTrustManager.getValue();
                SSLContext sslContext;
                try {
                    // The protocol is fixed at TLSv1.2 rather than taken from the platform
                    // default.
                    sslContext = SSLContext.getInstance("TLSv1.2");
                    TrustManager[] trustManagerArray = new TrustManager[]{trustManager};
                    // Null key managers means no client certificate is offered; null randomness
                    // uses the default source.
                    sslContext.init(null, trustManagerArray, null);
                } catch (Throwable error) {
                    // getInstance and init throw checked exceptions; they leave c() unchanged and
                    // undeclared.
                    throw rethrow(error);
                }
                SSLSocketFactory socketFactory = sslContext.getSocketFactory();
                return socketFactory;
            }
            case 18: {
                return new NavigatorHolder((PaymentScreenNavigator)this.component.lazyPaymentScreenNavigator.getValue());
            }
            case 17: {
                // Eighteen arguments matched by position; reordering the constructor means
                // reordering this list.
                return new PurchaseStarter((SessionHolder2)this.component.lazySessionHolder2.getValue(), (ProviderHolder)this.component.lazyProviderHolder.getValue(), (AuthState)this.component.authState.getValue(), (SubscriptionDependencies)this.component.subscriptionDependencies.getValue(), (TaskHolder)this.component.lazyTaskHolder.getValue(), (ViewModelRouter)this.component.lazyViewModelRouter.getValue(), (PaymentSessionHolder)this.component.lazyPaymentSessionHolder.getValue(), (PaymentDataHolder)this.component.lazyPaymentDataHolder.getValue(), (StateHolder)this.component.lazyStateHolder3.getValue(), (CardStore)this.component.cardStore.getValue(), (UserEmailHolder)this.component.lazyUserEmailHolder.getValue(), (ThemeSource)this.component.lazyThemeSource.getValue(), (SdkOptions)this.component.lazySdkOptions.getValue(), (PaymentSheetState)this.component.lazyPaymentSheetState.getValue(), (EventBusHolder)this.component.lazyEventBusHolder.getValue(), (ErrorReporterHolder)this.component.lazyErrorReporterHolder.getValue(), (ReturnUrlProvider)this.component.lazyReturnUrlProvider.getValue(), (AppContext)this.component.appContext.getValue());
            }
            case 16: {
                // The API client uses the TLS socket factory from id 19 and the host fallback
                // invoker.
                return new PaymentApiClient((PlatformResolver)this.component.lazyPlatformResolver.getValue(), (SSLSocketFactory)this.component.lazySslSocketFactory.getValue(), (DeviceIdProvider)this.component.lazyDeviceIdProvider.getValue(), (PaymentSettings)this.component.paymentSettings.getValue(), (RequestSigner)this.component.requestSigner.getValue(), (RetryStrategy)this.component.retryStrategy.getValue(), (HostFallbackInvoker)this.component.hostFallbackInvoker.getValue());
            }
            case 15: {
                return new ConfigHolder((ScreenHolder)this.component.lazyScreenHolder.getValue());
            }
            case 14: {
                return new LocaleProvider(this.component.context);
            }
            case 13: {
                return new BonusesLockReasonMapper((ErrorReporterHolder)this.component.lazyErrorReporterHolder.getValue());
            }
            case 12: {
                return new ParamsHolder(new ParamsBuilder(), this.component.context);
            }
            case 11: {
                return new PaymentDependencies4((PaymentInteractor)this.component.lazyPaymentInteractor.getValue(), (PaymentConfig)this.component.lazyPaymentConfig.getValue());
            }
            case 10: {
                return new ServicePair((PaymentInteractor)this.component.lazyPaymentInteractor.getValue(), (PaymentConfig)this.component.lazyPaymentConfig.getValue());
            }
            case 9: {
                return new UserSessionHolder((ProductsHolder)this.component.lazyProductsHolder.getValue());
            }
            case 8: {
                return new SdkSession((ClientSettings)this.component.lazyClientSettings.getValue(), (PaymentMarker2)this.component.lazyPaymentMarker2.getValue());
            }
            case 7: {
                return new StateHolder((StateSource)this.component.stateSource.getValue());
            }
            case 6: {
                return new PaymentDependenciesHolder((PaymentDependencies)this.component.lazyPaymentDependencies.getValue());
            }
            case 5: {
                return new Dispatcher(new PackageChecker(this.component.context));
            }
            case 4: {
                return new RepositoryHolder((PaymentScreenNavigator)this.component.lazyPaymentScreenNavigator.getValue());
            }
            case 3: {
                return new TariffMapper((PriceFormatter)this.component.priceFormatter.getValue(), (ErrorReporterHolder)this.component.lazyErrorReporterHolder.getValue());
            }
            case 2: {
                return new PaymentScreenNavigator(this.component.context);
            }
            case 1: {
                return new PurchaseTypeParser((ErrorReporterHolder)this.component.lazyErrorReporterHolder.getValue());
            }
            // Id 0 leaves the switch and takes the return below, unlike unknown ids.
            case 0: 
        }
        return new ClientHolder((ConfigHolder)this.component.lazyConfigHolder.getValue());
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets the original exception type through; the return type only allows
        // callers to write throw.
        throw (T) thrown;
    }
}
