/*
 * One Function0 type serves as many dependency providers for the payment module, told apart by
 * kind. Most kinds read other dependencies from the PaymentComponent's lazy fields and pass them
 * to a new object. Kinds 5 to 8 return the component's own held values instead of building one.
 * Kind 0 only sends an analytics event. Kind 1 builds a ServiceModule from four more instances of
 * this factory, so one factory class supplies both that module and its parts.
 */
package app.pay.di;

import app.util.SchedulerHolder;
import kotlin.Unit;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import metrics.EventQueue;
import metrics.Event;

import kotlin.Pair;

import kotlin.collections.builders.MapBuilder;

import kotlin.collections.MapsKt;

import app.core.ConfigTask;
import app.core.DiffRange;

import app.payment.AcknowledgementHandler;
import app.payment.AcknowledgementStateMapper;
import app.payment.ActionHolder;
import app.payment.ActionSource;
import app.payment.ApiClient;
import app.payment.ApiComponent;
import app.payment.AuthLauncher;
import app.payment.ConfigHolder2;
import app.payment.ConfigHolder6;
import app.payment.ConfigParser;
import app.payment.ConfigValidator;
import app.payment.ConsentResultTracker;
import app.payment.Credentials;
import app.payment.CredentialsHolder;
import app.payment.DeviceIdProvider;
import app.payment.ErrorReporterHolder;
import app.payment.EventBusHolder;
import app.payment.HostFallbackInvoker;
import app.payment.HttpSettings;
import app.payment.NavigationHandler;
import app.payment.NetworkComponent;
import app.payment.ParamsHolder;
import app.payment.PaymentComponent;
import app.payment.PaymentComponents;
import app.payment.PaymentData;
import app.payment.PaymentDataHolder;
import app.payment.PaymentParamsProvider;
import app.payment.PaymentRequestPair;
import app.payment.PaymentScreenNavigator;
import app.payment.PaymentSdkDependencies;
import app.payment.PaymentSettings;
import app.payment.PaymentSettingsHolder;
import app.payment.PaymentSheetPresenter;
import app.payment.PendingRef;
import app.payment.PlatformResolver;
import app.payment.PreferencesStorage;
import app.payment.ProductsHolder;
import app.payment.ProviderHolder3;
import app.payment.PurchaseCache;
import app.payment.PurchaseMapper;
import app.payment.PurchaseRepository;
import app.payment.PurchaseSession;
import app.payment.PurchaseStore;
import app.payment.PurchaseTypeParser;
import app.payment.PurchaseValidator;
import app.payment.RequestExecutor;
import app.payment.RequestFactory;
import app.payment.RequestInterceptor;
import app.payment.ResponseHandler;
import app.payment.ReturnUrlProvider;
import app.payment.SbpSheetPresenter;
import app.payment.SdkClientHolder;
import app.payment.SdkComponents;
import app.payment.SdkInfo;
import app.payment.SelectionHolder;
import app.payment.ServiceConfig;
import app.payment.ServiceHolder;
import app.payment.SessionPair;
import app.payment.SessionState;
import app.payment.SettingsComponent;
import app.payment.StorageComponent;
import app.payment.ViewModelHolder;






import kotlin.jvm.functions.Function0;

import dispatch.Scheduler;
import dispatch.Schedulers;

import single.ErrorSingle;
import single.ResponseMapper;
import single.SingleTransform;

import archive.ArchiveRequest;

import java.util.List;

import javax.net.ssl.SSLSocketFactory;

import ru.rustore.sdk.pay.internal.network.ssl.CompositeX509TrustManagerApi24;

import kotlin.jvm.internal.Lambda;

/**
 * Creates the payment module's dependencies; {@code kind} selects which one.
 */
public final class ModuleFactory extends Lambda implements Function0 {
    /**
     * Cases 0 to 28 each pick one dependency. Any other value, such as 29 or -1, falls to the
     * default case and returns SharedPreferences.
     */
    public final int kind;
    public final PaymentComponent component;

    public ModuleFactory(PaymentComponent component, int kind) {
        super(0);
        this.kind = kind;
        this.component = component;
    }

    /**
     * Each call builds a new object for the constructing kinds. Any caching happens only in the
     * component's lazy fields and in whatever holds this factory.
     */
    @Override
    @NonNull
    public final Object invoke() {
        int kind = this.kind;
        PaymentComponent component = this.component;
        switch (kind) {
            case 0:
                // Sends the SDK info as an analytics event.
                Pair[] pairs = new Pair[3];
                // Reading this lazy value builds the payment components on first use. The getClass
                // call then turns a null result into a NullPointerException.
                PaymentComponents paymentComponents = (PaymentComponents) component.lazyPaymentComponents.getValue();
                paymentComponents.getClass();
                MapBuilder params = new MapBuilder();
                SdkInfo sdkInfo = paymentComponents.configuration.sdkInfoHolder.getSdkInfo();
                // The name and version are fixed strings. Only the type comes from the configured
                // SdkInfo.
                pairs[0] = new Pair("sdkName", "ru.rustore.sdk:pay");
                String sdkType = sdkInfo.type;
                pairs[1] = new Pair("sdkType", sdkType);
                pairs[2] = new Pair("sdkVersion", "11.1.0");
                params.putAll(MapsKt.mapOf(pairs));
                // appVersion is added only when settings hold a value, so the event lacks that key
                // when the version is unknown.
                Object appVersion = (String) paymentComponents.repository.settings.appVersion.getValue();
                Object versionOrNull = appVersion != null ? appVersion : null;
                if (versionOrNull != null) {
                    String previous = (String) params.put("appVersion", versionOrNull);
                }
                params.put("package_name", paymentComponents.context.getPackageName());
                MapBuilder analyticsParams = (MapBuilder) params.build();
                PurchaseMapper mapper = new PurchaseMapper(1, 22);
                // The event is stamped with the wall-clock time in milliseconds at the moment this
                // case runs.
                Event eventInfo = new Event("sdkInfo", analyticsParams, System.currentTimeMillis());
                EventQueue analytics = paymentComponents.analytics;
                DiffRange manager = analytics.diffRange;
                // ConfigTask kind 1 carries the event for the analytics DiffRange. ResponseMapper
                // and SingleTransform then bind it to that range's scheduler. ErrorSingle adds the
                // PurchaseMapper built above with mode 3.
                ErrorSingle errorSingle = new ErrorSingle(new SingleTransform(new ResponseMapper(new ConfigTask(1, manager, eventInfo)), manager.scheduler, 1), mapper, 3);
                SchedulerHolder schedulerHolder = Schedulers.scheduled;
                Scheduler direct = Schedulers.direct();
                direct.getClass();
                // The chain is wrapped again with the direct scheduler and subscribed at once with
                // MAPPER_3. Only the subscription runs here, and the case returns Unit without
                // waiting for a result.
                ArchiveRequest.subscribe(new SingleTransform(errorSingle, direct, 1), PurchaseMapper.MAPPER_3);
                return Unit.INSTANCE;
            case 1:
                // Field order matters: networkModule wraps kind 5 (SessionHolder), storageModule
                // kind 6 (TokenHolder), sessionModule kind 7 (ApiConfigHolder) and serviceModule
                // kind 8 (UiHolder). ServiceModule.getSessionHolder casts networkModule's value to
                // SessionHolder, so reordering these arguments breaks that cast.
                return new ServiceModule(new SchedulerHolder(new ModuleFactory(component, 5)), new SchedulerHolder(new ModuleFactory(component, 6)), new SchedulerHolder(new ModuleFactory(component, 7)), new SchedulerHolder(new ModuleFactory(component, 8)));
            case 2:
                // The store's gateway, result reference and user-id storage are StoreGateway,
                // PendingResultRef and UserIdStorage (see PurchaseStore's constructor).
                return new PurchaseStore((PaymentSdkDependencies) component.lazyPaymentSdkDependencies.getValue(), (app.payment.StoreGateway) component.lazyStoreGateway.getValue(), (SelectionHolder) component.lazySelectionHolder.getValue(), (PendingRef) component.lazyPendingRef.getValue(), (app.payment.PendingResultRef) component.lazyPendingResultRef.getValue(), (app.payment.UserIdStorage) component.lazyUserIdStorage.getValue(), (ProductsHolder) component.lazyProductsHolder.getValue());
            case 3:
                // This ServiceHolder is the app.payment type imported above, not the config
                // package's lifecycle holder.
                return new ServiceHolder((ServiceConfig) component.lazyServiceConfig.getValue(), (PurchaseStore) component.lazyPurchaseStore.getValue());
            case 4:
                List trustedCertificates = (List) component.lazyTrustedCertificates.getValue();
                // A null certificate list fails here with NullPointerException before the trust
                // manager is built.
                trustedCertificates.getClass();
                return new CompositeX509TrustManagerApi24(trustedCertificates);
            case 5:
                // Kinds 5 to 8 hand back values the component already holds. They feed the four
                // holders that kind 1 creates.
                return (SessionHolder) component.lazySessionHolder.getValue();
            case 6:
                return (TokenHolder) component.lazyTokenHolder.getValue();
            case 7:
                return (ApiConfigHolder) component.lazyApiConfigHolder.getValue();
            case 8:
                return (UiHolder) component.lazyUiHolder.getValue();
            case 9:
                // The executor takes nine collaborators. Kind 13 reads it back through
                // lazyRequestExecutor to build ApiClient.
                return new RequestExecutor((PlatformResolver) component.lazyPlatformResolver.getValue(), (PurchaseStore) component.lazyPurchaseStore.getValue(), (SSLSocketFactory) component.lazySslSocketFactory.getValue(), (DeviceIdProvider) component.lazyDeviceIdProvider.getValue(), (ResponseHandler) component.lazyResponseHandler.getValue(), (RequestFactory) component.lazyRequestFactory.getValue(), (RequestInterceptor) component.lazyRequestInterceptor.getValue(), (HttpSettings) component.lazyHttpSettings.getValue(), (HostFallbackInvoker) component.lazyHostFallbackInvoker.getValue());
            case 10:
                return new SdkComponents((SdkClientHolder) component.lazySdkClientHolder.getValue(), (StorageComponent) component.lazyStorageComponent.getValue(), (SettingsComponent) component.lazySettingsComponent.getValue(), (NetworkComponent) component.lazyNetworkComponent.getValue(), (ApiComponent) component.lazyApiComponent.getValue());
            case 11:
                return new ConfigHolder2((PaymentScreenNavigator) component.lazyPaymentScreenNavigator.getValue());
            case 12:
                // Kinds 12, 14, 18, 22 and 27 all read the component's lazyErrorReporterHolder, so
                // they share whatever value it holds.
                return new PurchaseSession((PurchaseTypeParser) component.lazyPurchaseTypeParser.getValue(), (ErrorReporterHolder) component.lazyErrorReporterHolder.getValue());
            case 13:
                return new ApiClient((RequestExecutor) component.lazyRequestExecutor.getValue());
            case 14:
                return new PaymentSheetPresenter((PaymentRequestPair) component.lazyPaymentRequestPair.getValue(), (ProviderHolder3) component.lazyProviderHolder3.getValue(), (EventBusHolder) component.lazyEventBusHolder.getValue(), (ErrorReporterHolder) component.lazyErrorReporterHolder.getValue());
            case 15:
                return new NavigationHandler((PaymentScreenNavigator) component.lazyPaymentScreenNavigator.getValue());
            case 16:
                return new CredentialsHolder((Credentials) component.lazyCredentials.getValue());
            case 17:
                return new AcknowledgementHandler((SessionPair) component.lazySessionPair.getValue(), (AcknowledgementStateMapper) component.lazyAcknowledgementStateMapper.getValue());
            case 18:
                return new ConfigValidator((ConfigParser) component.lazyConfigParser.getValue(), (ErrorReporterHolder) component.lazyErrorReporterHolder.getValue());
            case 19:
                return new ActionHolder((ActionSource) component.lazyActionSource.getValue());
            case 20:
                Object value = component.lazyPreferences.getValue();
                // A null preferences value throws NullPointerException here instead of inside
                // PreferencesStorage.
                value.getClass();
                return new PreferencesStorage((SharedPreferences) value);
            case 21:
                return new ConsentResultTracker((PaymentParamsProvider) component.lazyPaymentParamsProvider.getValue(), (AuthLauncher) component.lazyAuthLauncher.getValue());
            case 22:
                return new SbpSheetPresenter((PaymentRequestPair) component.lazyPaymentRequestPair.getValue(), (ReturnUrlProvider) component.lazyReturnUrlProvider.getValue(), (ProviderHolder3) component.lazyProviderHolder3.getValue(), (EventBusHolder) component.lazyEventBusHolder.getValue(), (ErrorReporterHolder) component.lazyErrorReporterHolder.getValue());
            case 23:
                return new PaymentDataHolder((PaymentData) component.lazyPaymentData.getValue());
            case 24:
                return new ConfigHolder6((Credentials) component.lazyCredentials.getValue());
            case 25:
                return new SessionPair((ViewModelHolder) component.lazyViewModelHolder.getValue(), (SessionState) component.lazySessionState.getValue());
            case 26:
                // Options come straight from the component field, not through a lazy value.
                return new ParamsHolder(component.options);
            case 27:
                return new ConfigParser((ErrorReporterHolder) component.lazyErrorReporterHolder.getValue());
            case 28:
                return new PaymentSettingsHolder((PaymentSettings) component.lazyPaymentSettings.getValue());
            default:
                // Mode 0 is Context.MODE_PRIVATE, so only this app can open the
                // "SecureLocalUserId" preferences file.
                return component.context.getSharedPreferences("SecureLocalUserId", 0);
        }
    }
}
