/*
 * ViewModel behind a PSP consent prompt on the pay sheet. The constructor pulls its dependencies
 * from the initialized PaymentComponent, starts currentState at EmptyCardStore and logs a
 * PaySheetPaymentPSPConsentShowed analytics event. handleConsentStatus then sends the user's
 * agreement choice as a network request, maps the reply to a consent status and delivers the
 * outcome on the main scheduler; the subscription it stores in disposable is disposed in
 * onCleared.
 */
package app.payment;

import kotlin.collections.builders.MapBuilder;
import diagnostics.Diagnostics;
import reactive.CloseableUtils;
import kotlin.Lazy;
import androidx.lifecycle.ViewModel;

import app.layout.TypedDelegate;
import checks.CheckUtils;
import dispatch.Scheduler;
import dispatch.Schedulers;
import payment.sheet.PaySheetAdapter;
import ru.rustore.sdk.pay.model.InvoiceId;
import ru.rustore.sdk.pay.model.ProductType;
import ru.rustore.sdk.pay.model.PurchaseId;
import ru.rustore.sdk.pay.model.RuStorePaymentException;
import rx.operators.GuardedObserver;
import single.ResponseMapper;
import single.SingleSource;
import single.SingleTransform;
import observable.ObservableValue;

public final class PaySheetConsentViewModel extends ViewModel {
    public final PermissionState consentType;

    public final PurchaseId purchaseId;

    public final ConsentUseCase settings;

    public final PaymentExtrasProvider paymentRepo;

    public final PurchaseStore purchaseRepo;

    public final SessionHolder userRepo;

    public final ConsentResultTracker analytics;

    public final ObservableValue currentState;

    public final TypedDelegate stateStore;

    public GuardedObserver disposable;

    public PaySheetConsentViewModel(PermissionState consentType, PurchaseId purchaseId) {
        super();
        // PaymentComponent.instance must already be set; creating this ViewModel before the pay
        // client is initialized throws RuStorePayClientNotCreated.
        PaymentComponent component = PaymentComponent.instance;
        if (component == null) {
            throw new RuStorePaymentException.RuStorePayClientNotCreated(
                    "To get an instance of the RuStorePayClient, you must first initialize it",
                    null,
                    2,
                    null
            );
        }
        this.consentType = consentType;
        this.purchaseId = purchaseId;
        this.settings = (ConsentUseCase) component.consentUseCase.getValue();
        this.paymentRepo = (PaymentExtrasProvider) component.paymentExtras.getValue();
        this.purchaseRepo = (PurchaseStore) component.purchaseStore.getValue();
        this.userRepo = (SessionHolder) component.lazyC0.getValue();
        this.analytics = (ConsentResultTracker) component.consentTracker.getValue();
        this.currentState = new ObservableValue(EmptyCardStore.INSTANCE);
        this.stateStore = new TypedDelegate(15, this.currentState);
        // Analytics params start from the shared payment params; the method key is added only for
        // a non-zero code, invoiceId only when the current purchase record has one with a non-null
        // value, and purchaseId always.
        int paymentMethodCode = getPaymentMethodCode();
        InvoiceId invoiceId = null;
        PurchaseRecord record = this.purchaseRepo.session.purchase.record;
        if (record != null) {
            invoiceId = record.invoiceId;
        }
        ConsentResultTracker tracker = this.analytics;
        MapBuilder params = new MapBuilder();
        MapBuilder base = tracker.paymentParamsProvider.createPaymentParams();
        // Base params go in first, so the keys put below replace any entries of the same name.
        params.putAll(base);
        if (paymentMethodCode != 0) {
            String method = MethodTypeMapper.typeKey(paymentMethodCode);
            params.put("rustore_payment", method);
        }
        if (invoiceId != null) {
            String value = invoiceId.getValue();
            if (value != null) {
                params.put("invoiceId", value);
            }
        }
        params.put("purchaseId", purchaseId.getValue());
        params = (MapBuilder) params.build();
        tracker.analytics.logEvent("PaySheetPaymentPSPConsentShowed", params);
    }

    @Override
    public final void onCleared() {
        // disposable stays null until handleConsentStatus has subscribed.
        GuardedObserver disp = this.disposable;
        if (disp != null) {
            disp.dispose();
        }
    }

    /**
     * Maps the current purchase record's product type through PaymentCodes.productCode; returns 0
     * when there is no record or no product type, which the constructor reads as no method.
     */
    public final int getPaymentMethodCode() {
        PurchaseRecord r = this.purchaseRepo.session.purchase.record;
        ProductType productType;
        if (r != null) {
            productType = r.productType;
            if (productType != null) {
                return PaymentCodes.productCode(productType);
            }
        }
        return 0;
    }

    public final void handleConsentStatus(PermissionState status) {
        // The state switches to DefaultInstance2 before the status is checked, so it changes even
        // for statuses that send no request.
        this.currentState.update(DefaultInstance2.INSTANCE);
        ConsentUseCase settings = this.settings;
        settings.getClass();
        PaymentDependencies2 dependencies = settings.repository;
        dependencies.getClass();
        ConsentApi conn = dependencies.client;
        conn.getClass();
        // Ordinal 0 sends the agreement with disallowBank true and ordinal 1 with false; ordinals
        // 2 to 4 go to CheckUtils.failUnsupported and any other to Diagnostics.unreachable, and
        // these return without building a request.
        int ordinal = status.ordinal();
        boolean disallowBank;
        switch (ordinal) {
            case 0:
                disallowBank = true;
                break;
            case 1:
                disallowBank = false;
                break;
            case 2:
            case 3:
            case 4:
                CheckUtils.failUnsupported(status, "Unsupported PSP consent status for agreement: ");
                return;
            default:
                Diagnostics.unreachable();
                return;
        }
        AgreementRequest payload = new AgreementRequest(conn, disallowBank);
        ResponseMapper responseMapper = new ResponseMapper(payload);
        Lazy directLazy = Schedulers.scheduled;
        Scheduler direct = Schedulers.direct();
        // The request is subscribed on the direct scheduler; only the final delivery is moved to
        // the main scheduler below.
        SingleTransform smap = reactive.CloseableUtils.subscribeOn(direct, responseMapper, direct);

        // Steps run in order: the payload goes to RequestExecutor.createRequest, the raw response
        // passes through PaymentSheetLambda kind 8 with the repository, and
        // ConsentStatusMapper.mapToModel turns the response DTO into a consent status.
        SingleSource mapped = CloseableUtils.map(
                CloseableUtils.map(
                        new SingleSource(smap, new PaySheetAdapter(1, conn.requestExecutor, RequestExecutor.class, "createRequest", "createRequest(Lru/rustore/sdk/pay/internal/network/connection/RequestType;)Lru/rustore/sdk/reactive/single/Single;", 0, 0, 26), 1),
                        new PaymentSheetLambda(8, dependencies)
                ),
                new PaymentActionAdapter(
                        1,
                        settings.mapper,
                        ConsentStatusMapper.class,
                        "mapToModel",
                        "mapToModel(Lru/rustore/sdk/pay/internal/psp/consent/data/PspConsentResponseDto;)Lru/rustore/sdk/pay/internal/psp/consent/domain/PspConsentStatus;",
                        0,
                        0,
                        11
                )
        );
        FragmentCallback cb = new FragmentCallback(this, 0);
        // FragmentCallback kind 0 runs on the mapped status before it reaches the main scheduler.
        SingleSource step1 = new SingleSource(mapped, cb, 1);
        Scheduler main = Schedulers.main();
        main.getClass();
        SingleTransform onMain = new SingleTransform(step1, main, 0);

        PaymentErrorReporter reporter = new PaymentErrorReporter(this, status);

        FragmentCallback errorCallback = new FragmentCallback(this, 1);

        // The result is observed on the main thread by a GuardedObserver built from the reporter,
        // which also holds the requested status, and FragmentCallback kind 1.
        GuardedObserver guard = new GuardedObserver(reporter, errorCallback);
        onMain.subscribe(guard);

        // Kept so onCleared can dispose the request if the ViewModel goes away first.
        this.disposable = guard;
    }
}
