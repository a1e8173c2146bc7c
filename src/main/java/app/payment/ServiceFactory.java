/*
 * Builds one payment-component dependency on demand: the id fixed at construction selects which
 * object invoke creates, and its constructor arguments are read from the PaymentComponent's lazy
 * fields through getValue, so building one object may first build those it depends on. Each invoke
 * constructs a fresh object; any reuse is up to whoever holds this function. Id 0 builds a
 * ClientHolder, ids 1 to 28 each build their own object, and any other id builds a
 * PaymentSessionHolder2.
 */
package app.payment;

import kotlin.jvm.internal.Lambda;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import kotlin.jvm.functions.Function0;

public final class ServiceFactory
extends Lambda
implements Function0 {
    public final int id;
    public final PaymentComponent component;

    public ServiceFactory(PaymentComponent component, int n) {
        super(0);
        this.component = component;
        this.id = n;
    }

    @Override
    public final Object invoke() {
        // invoke only forwards to c, so both entry points give the same result for the same id.
        return c();
    }

    public final Object c() {
        switch (this.id) {
            // Any id above 28 or below 0, e.g. 29 or -1, lands here.
            default: {
                return new PaymentSessionHolder2(((PaymentParamsProvider)this.component.paymentInteractor.getValue()), ((AuthLauncher)this.component.lazyAuthLauncher.getValue()));
            }
            case 28: {
                return new ValueHolder((PurchaseStore)this.component.purchaseStore.getValue());
            }
            case 27: {
                return new PaymentEventCoordinator((PaymentRequestPair)this.component.paymentRequestPair.getValue(), (ProviderHolder3)this.component.providerHolder3.getValue(), (EventBusHolder)this.component.eventBusHolder.getValue(), (ErrorReporterHolder)this.component.errorReporterHolder.getValue());
            }
            case 26: {
                return new CardStore((PaymentParamsProvider)this.component.paymentInteractor.getValue(), (WalletStatusProvider)this.component.walletStatusProvider.getValue(), (AuthLauncher)this.component.lazyAuthLauncher.getValue(), (PaymentResultMapper)this.component.paymentResultMapper.getValue(), this.component.context);
            }
            case 25: {
                // ClientSettings and the ParamsHolder of id 12 each get their own new
                // ParamsBuilder, so they never share one builder instance.
                return new ClientSettings(this.component.consoleApplicationId, (PaymentApiClient)this.component.paymentApiClient.getValue(), new ParamsBuilder());
            }
            case 24: {
                return new ContextHolder(this.component.context);
            }
            case 23: {
                return new DataSourceHolder((DataSourceConfig)this.component.dataSourceConfig.getValue());
            }
            case 22: {
                return new CcHolder((ParamsHolder)this.component.paramsHolder.getValue());
            }
            case 21: {
                return new ErrorHandler((ErrorReporterHolder)this.component.errorReporterHolder.getValue());
            }
            case 20: {
                return new ClientHolder2((PaymentScreenNavigator)this.component.paymentScreenNavigator.getValue());
            }
            case 19: {
                X509TrustManager trustManager = (X509TrustManager)this.component.trustManager.getValue();
                SSLContext sslContext;
                try {
                    // Requests a TLSv1.2 context initialised with the component's single trust
                    // manager and the default key managers and random source, so server
                    // certificates are judged only by that trust manager.
                    sslContext = SSLContext.getInstance("TLSv1.2");
                    TrustManager[] trustManagerArray = new TrustManager[]{trustManager};
                    sslContext.init(null, trustManagerArray, null);
                } catch (Throwable error) {
                    // NoSuchAlgorithmException or KeyManagementException from setup leaves through
                    // rethrow unchanged rather than wrapped.
                    throw rethrow(error);
                }
                SSLSocketFactory socketFactory = sslContext.getSocketFactory();
                return socketFactory;
            }
            case 18: {
                return new NavigatorHolder((PaymentScreenNavigator)this.component.paymentScreenNavigator.getValue());
            }
            case 17: {
                // PurchaseStarter takes eighteen collaborators, and each cast must match what that
                // lazy actually holds or invoke throws ClassCastException; e.g. paymentSheetState
                // is read as a CardStore and appContext as a CardRepository.
                return new PurchaseStarter((SessionHolder2)this.component.sessionHolder.getValue(), (ProviderHolder)this.component.providerHolder.getValue(), (AcknowledgementHandler)this.component.authState.getValue(), (SubscriptionDependencies)this.component.subscriptionDependencies.getValue(), (TaskHolder)this.component.taskHolder.getValue(), (ViewModelRouter)this.component.viewModelRouter.getValue(), (PaymentSessionHolder)this.component.paymentSessionHolder.getValue(), (PaymentDataHolder)this.component.paymentDataHolder.getValue(), (AppContextHolder)this.component.stateHolder.getValue(), (AuthComponent)this.component.cardStore.getValue(), (UserEmailHolder)this.component.userEmailHolder.getValue(), (ThemeSource)this.component.themeSource.getValue(), (ContextHolder)this.component.sdkOptions.getValue(), (CardStore)this.component.paymentSheetState.getValue(), (EventBusHolder)this.component.eventBusHolder.getValue(), (ErrorReporterHolder)this.component.errorReporterHolder.getValue(), (ReturnUrlProvider)this.component.returnUrlProvider.getValue(), (CardRepository)this.component.appContext.getValue());
            }
            case 16: {
                PaymentApiClient apiClient = new PaymentApiClient((PlatformResolver)this.component.platformResolver.getValue(), (SSLSocketFactory)this.component.sslSocketFactory.getValue(), (DeviceIdProvider)this.component.deviceIdProvider.getValue(), (HttpLogger)this.component.lazyResponseHandler.getValue(), (ResponseReader)this.component.lazyRequestInterceptor.getValue(), (ConnectionPool)this.component.lazyHttpSettings.getValue(), (HostFallbackInvoker)this.component.hostFallbackInvoker.getValue());
                // The fixed host is reached at the address the app's settings give for it.
                apiClient.fixedHostUrl = this.component.context.getString(ru.solrolix.app.R.string.pay_api_url);
                return apiClient;
            }
            case 15: {
                return new ConfigHolder((ScreenHolder)this.component.screenHolder.getValue());
            }
            case 14: {
                return new LocaleProvider(this.component.context);
            }
            case 13: {
                return new BonusesLockReasonMapper((ErrorReporterHolder)this.component.errorReporterHolder.getValue());
            }
            case 12: {
                return new ParamsHolder(new ParamsBuilder(), this.component.context);
            }
            case 11: {
                return new PaymentDependencies4((PaymentParamsProvider)this.component.paymentInteractor.getValue(), (AuthLauncher)this.component.lazyAuthLauncher.getValue());
            }
            case 10: {
                return new ServicePair((PaymentParamsProvider)this.component.paymentInteractor.getValue(), (AuthLauncher)this.component.lazyAuthLauncher.getValue());
            }
            case 9: {
                return new UserSessionHolder((ProductsHolder)this.component.productsHolder.getValue());
            }
            case 8: {
                return new SdkSession((ClientSettings)this.component.clientSettings.getValue(), (SessionStore)this.component.paymentMarker.getValue());
            }
            case 7: {
                return new AppContextHolder((StateSource)this.component.stateSource.getValue());
            }
            case 6: {
                return new PaymentDependenciesHolder((PaymentDependencies)this.component.paymentDependencies.getValue());
            }
            case 5: {
                // Each Dispatcher gets a new PackageChecker over the component's context rather
                // than a shared one.
                return new Dispatcher(new PackageChecker(this.component.context));
            }
            case 4: {
                return new RepositoryHolder((PaymentScreenNavigator)this.component.paymentScreenNavigator.getValue());
            }
            case 3: {
                return new TariffMapper((PriceFormatter)this.component.priceFormatter.getValue(), (ErrorReporterHolder)this.component.errorReporterHolder.getValue());
            }
            case 2: {
                return new PaymentScreenNavigator(this.component.context);
            }
            case 1: {
                return new PurchaseTypeParser((ErrorReporterHolder)this.component.errorReporterHolder.getValue());
            }
            // Id 0 has no body of its own and drops out of the switch to the ClientHolder return
            // below.
            case 0: 
        }
        return new ClientHolder((ConfigHolder)this.component.configHolder.getValue());
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw rethrow(e) so the compiler
        // sees that branch end.
        throw (T) thrown;
    }
}
