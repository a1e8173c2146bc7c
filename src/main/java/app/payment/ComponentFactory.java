package app.payment;

import app.logging.ErrorLogger;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Builds one holder per call to invoke(), picked by id, pulling its dependencies from the component.
 */
public final class ComponentFactory
extends Lambda
implements Function0 {
    /**
     * Fixed at construction; it picks the switch branch in invoke().
     */
    public final int id;
    public final PaymentComponent component;

    public ComponentFactory(PaymentComponent component, int n) {
        super(0);
        this.component = component;
        this.id = n;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0: {
                // The holder keeps the error logger given to the SDK from outside, and this app gives
                // none, so it is null (ErrorReporterHolder allows that). It must not be built from
                // lazyY1: DependencyFactory kind 17 builds that ErrorLogger from this holder.
                return new ErrorReporterHolder(null);
            }
            case 1: {
                return new EventBusHolder((SchedulerHolder)this.component.lazyK0.getValue());
            }
            case 2: {
                return new AcknowledgementStateMapper((ErrorReporterHolder)this.component.lazyUpperS0.getValue());
            }
            case 3: {
                return new ConfigHolder3((Dispatcher)this.component.lazyL3.getValue());
            }
            case 4: {
                return new ConfigHolder4((PaymentScreenNavigator)this.component.lazyO.getValue());
            }
            case 5: {
                return new PaymentFlowFactory((RequestExecutor)this.component.lazyUpperO.getValue(), (DeviceIdProvider)this.component.lazyUpperA.getValue());
            }
            case 6: {
                return new PaymentScreenHolderA((PaymentScreenNavigator)this.component.lazyO.getValue());
            }
            case 7: {
                return new PurchaseController((PaymentDependencies)this.component.lazyG2.getValue());
            }
            case 8: {
                // The options map given to the component carries the deep-link scheme.
                return new ReturnUrlProvider((ParamsHolder)this.component.lazyUpperN0.getValue());
            }
            case 9: {
                return new ScreenHolder((SdkSession)this.component.lazyUpperU0.getValue(), (PaymentDependencies3)this.component.lazyP1.getValue());
            }
            case 30: {
                // SSL errors of payment pages are decided by the payment trust manager.
                return new SecurityChecker((javax.net.ssl.X509TrustManager)this.component.lazyT4.getValue());
            }
            case 31: {
                return new WebViewErrorHandler();
            }
            case 32: {
                return new ResponseHandler(this.component.context);
            }
            case 33: {
                return new SignatureVerifierFactory((DataSourceHolder)this.component.lazyUpperL2.getValue(), (PublicKeyParser)this.component.lazyX.getValue());
            }
            case 34: {
                return new RequestFactory((SignatureVerifierFactory)this.component.lazySignatureVerifierFactory.getValue());
            }
            case 35: {
                return new RequestInterceptor();
            }
            case 36: {
                return new HttpSettings();
            }
            case 37: {
                // The code carries no host mappings: a failed host is retried as itself, normalized.
                BaseUrlConfig baseUrlConfig = new BaseUrlConfig(java.util.Collections.emptyMap());
                return new HostFallbackInvoker(baseUrlConfig, new UrlResolver(baseUrlConfig), new FallbackState());
            }
            case 38: {
                // The store-link launcher checks packages with the payment service's context holder
                // and reports to the metrics queue.
                return new AuthLauncher(((PaymentService)this.component.lazyY4.getValue()).fontRequest, (metrics.EventQueue)this.component.lazyUpperJ3.getValue(), this.component.context);
            }
            case 39: {
                return new PurchaseFlowFactory();
            }
            case 40: {
                return new BonusesMapper();
            }
            case 41: {
                return new SummaryMapper();
            }
            case 42: {
                return new CouponsMapper(new CouponSource(new CouponStatusMapper((ErrorReporterHolder)this.component.lazyUpperS0.getValue())));
            }
            case 60: {
                return new ActivePurchaseHolder(new ActivePurchaseRepository());
            }
            case 61: {
                return new PurchaseTypeUpdater(new PurchaseInfoRepository());
            }
            case 62: {
                // The card flows' success and fail redirect holders, the payment event queue, the
                // active purchase and purchase info, status requests, the result screen navigator
                // and the error reporter.
                return new RedirectDependencies((PaymentSettingsHolder)this.component.lazyPaymentRepository.getValue(),
                        (PaymentInfoHolder)this.component.lazyPaymentInfoHolder.getValue(),
                        (EventBusHolder)this.component.eventBusLazy.getValue(),
                        (ActivePurchaseHolder)this.component.activePurchaseHolder.getValue(),
                        (AnalyticsSender)this.component.lazyProductRepository.getValue(),
                        (PurchaseTypeUpdater)this.component.purchaseTypeUpdater.getValue(),
                        (StorageHolder)this.component.lazyOrderRepository.getValue(),
                        (NavigatorHolder)this.component.navigatorHolder.getValue(),
                        (NavigatorHolder)this.component.navigatorHolder.getValue(),
                        (ErrorReporterHolder)this.component.lazyErrorReporter.getValue(),
                        (ErrorReporterHolder)this.component.lazyErrorReporter.getValue());
            }
            case 63: {
                // Polls with the device clock through the status API (the component's request
                // executor) and its parsers; its context store starts empty.
                return new PurchasePoller(new Placeholder2(), new PurchaseRepository(new ApplicationParser(), new ConsumableParser(), new SubscriptionStatusParser(),
                        (ErrorReporterHolder)this.component.lazyErrorReporter.getValue(), new RequestExecutorHolder((RequestExecutor)this.component.lazyUpperO.getValue())), new PurchaseContextStore());
            }
            case 64: {
                // The same params provider and tracker the payment analytics sender uses.
                AnalyticsSender analyticsSender = (AnalyticsSender)this.component.lazyProductRepository.getValue();
                return new ProviderPair(analyticsSender.paramsProvider, analyticsSender.tracker);
            }
            default: {
                throw new IllegalStateException("No ComponentFactory binding " + this.id);
            }
        }
    }
}
