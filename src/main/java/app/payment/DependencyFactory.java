/*
 * Builds one object of the payment module on demand, as a Kotlin no-argument function whose result
 * depends on the index given at construction. invoke() delegates to c(), which switches on that
 * index and builds the object from values held by the PaymentComponent. Each of those values is
 * read through getValue(), so building one object may first resolve others. Index 14 differs from
 * the rest: it reads bundled raw resources into a list of strings instead of calling a
 * constructor. Any index without a case builds a PurchaseInfoReader.
 */
package app.payment;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

import app.core.ServiceContainer;
import app.pay.di.UiHolder;
import ru.solrolix.app.R;

public final class DependencyFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    /**
     * Chooses which case of c() runs. It is fixed at construction, so each factory instance always
     * builds the same kind of object.
     */
    public final int index;
    /**
     * Source of the Android context and of every lazily held dependency that c() reads through
     * getValue().
     */
    public final PaymentComponent container;

    public DependencyFactory(PaymentComponent container, int index) {
        // Arity 0 tells the Kotlin Lambda base that this function takes no arguments, matching
        // Function0.
        super(0);
        this.index = index;
        this.container = container;
    }

    @Override
    public final Object invoke() {
        return c();
    }

    // The body under its first name; invoke() is the kotlin Function0 entry that calls it.
    public final Object c() {
        // Cases 0 to 28 are handled. Any other value, including a negative one, skips the switch
        // and reaches the PurchaseInfoReader return at the end.
        int switching_field = this.index;
        final PaymentComponent paymentComponent = this.container;
        switch (switching_field) {
            case 0:
                // Case 0 asks ServiceContainer.lock for the instance tied to this context and
                // returns that instance's component value, not a new object.
                return ServiceContainer.lock.getInstance(paymentComponent.context).
                        component.getValue();
            case 1:
                return new NavigationInteractor(paymentComponent.paymentScreenNavigator.getValue());
            case 2:
                return new ProviderHolder(paymentComponent.paymentDataSource.getValue(), paymentComponent.statusRequestHandler.getValue());
            case 3:
                return new PaymentLauncher(paymentComponent.paymentInteractor.getValue(), paymentComponent.paymentConfig.getValue());
            case 4:
                return new PaymentErrorDispatcher(paymentComponent.paymentErrorMapper.getValue(), paymentComponent.paymentErrorState.getValue(), paymentComponent.errorReporterHolder.getValue());
            case 5:
                return new PurchaseRepository(paymentComponent.purchaseStore.getValue(), paymentComponent.purchaseApi.getValue());
            case 6:
                return new ResultRepository(paymentComponent.resultStorage.getValue());
            case 7:
                // Each call creates a new StateMarker for the RequestHolder, so the marker is
                // never shared between holders built here.
                return new RequestHolder(paymentComponent.requestSender.getValue(), new StateMarker());
            case 8:
                return new CouponRepository(paymentComponent.couponMapper.getValue());
            case 9: {
                // Eleven values are resolved into locals before construction. The constructor
                // takes sdkInfoProvider ahead of appInfoProvider, which is the reverse of the
                // order they are read here, so follow the constructor's parameter order when
                // editing this call.
                InvoiceRepository invoiceRepository = paymentComponent.invoiceRepository.getValue();
                PaymentMethodRepository paymentMethodRepository = paymentComponent.paymentMethodRepository.getValue();
                PurchaseInfoReader purchaseInfoReader = paymentComponent.purchaseInfoReader.getValue();
                SubscriptionRepository subscriptionRepository = paymentComponent.subscriptionRepository.getValue();
                ResultHolder resultHolder = paymentComponent.resultHolder.getValue();
                UserRepository userRepository = paymentComponent.userRepository.getValue();
                DeviceInfoProvider deviceInfoProvider = paymentComponent.deviceInfoProvider.getValue();
                PaymentSettings paymentSettings = paymentComponent.paymentSettings.getValue();
                AnalyticsTracker analyticsTracker = paymentComponent.analyticsTracker.getValue();
                AppInfoProvider appInfoProvider = paymentComponent.appInfoProvider.getValue();
                SdkInfoProvider sdkInfoProvider = paymentComponent.sdkInfoProvider.getValue();
                return new PaymentInteractor(invoiceRepository,
                        paymentMethodRepository, purchaseInfoReader,
                        subscriptionRepository, resultHolder,
                        userRepository, deviceInfoProvider,
                        paymentSettings, analyticsTracker,
                        sdkInfoProvider,
                        appInfoProvider, paymentComponent.context);
            }
            case 10: {
                // The dependencies are resolved although the validator takes none of them
                paymentComponent.validationSource.getValue();
                paymentComponent.subscriptionValidator.getValue();
                return new PaymentStub();
            }
            case 11:
                return new SessionHolder(paymentComponent.paymentScreenNavigator.getValue());
            case 12:
                return new PaymentMethodLoader(paymentComponent.paymentInteractor.getValue(),
                        paymentComponent.paymentConfig.getValue(), paymentComponent.paymentMethodMapper.getValue());
            case 13:
                // PurchaseFlow needs eleven values, and paymentLauncher among them is itself built
                // by case 3 of this switch.
                return new PurchaseFlow(paymentComponent.purchaseCreator.getValue(), paymentComponent.purchaseConfirmer.getValue(),
                        paymentComponent.cardRepository.getValue(), paymentComponent.resultHolder.getValue(),
                        paymentComponent.paymentStatusRepository.getValue(), paymentComponent.analyticsTracker.getValue(),
                        paymentComponent.storageHolder.getValue(), paymentComponent.navigationEvents.getValue(),
                        paymentComponent.paymentLauncher.getValue(), paymentComponent.paymentTimer.getValue(),
                        paymentComponent.errorReporterHolder.getValue());
            case 14: {
                // Reads the bundled certificate resources as text and keeps the non-empty ones
                Context context = paymentComponent.context;
                // This list fixes the read order. It holds 31 resource ids, and the returned list
                // keeps that order minus any empty texts.
                Iterable<Integer> certificateIds = kotlin.collections.ArraysKt.asList(new Integer[]{R.raw.sdk_pay_ministry_of_digital_root, R.raw.sdk_pay_ministry_of_digital_sub, R.raw.sdk_pay_ministry_of_digital_sub_2024, R.raw.sdk_pay_ca_globalsign_root, R.raw.sdk_pay_ca_globalsign_intermediate, R.raw.sdk_pay_harica_dv_tls_rsa, R.raw.sdk_pay_harica_tls_rsa_root, R.raw.sdk_pay_le_isrg_root_x1, R.raw.sdk_pay_le_isrg_root_x2, R.raw.sdk_pay_le_r10, R.raw.sdk_pay_le_r11, R.raw.sdk_pay_le_e5, R.raw.sdk_pay_le_e6, R.raw.sdk_pay_le_root_yr, R.raw.sdk_pay_le_yr1, R.raw.sdk_pay_le_yr2, R.raw.sdk_pay_le_yr3, R.raw.sdk_pay_le_root_ye, R.raw.sdk_pay_le_ye1, R.raw.sdk_pay_le_ye2, R.raw.sdk_pay_le_ye3, R.raw.sdk_pay_gts_root_r1, R.raw.sdk_pay_gts_root_r4, R.raw.sdk_pay_gts_wr1, R.raw.sdk_pay_gts_wr2, R.raw.sdk_pay_gts_wr3, R.raw.sdk_pay_gts_wr4, R.raw.sdk_pay_gts_we2, R.raw.sdk_pay_mail_ru_infrastructure_root, R.raw.sdk_pay_vk_ca, R.raw.sdk_pay_vk_mail_ca});
                // collectionSizeOrDefault returns the real size for a Collection, which is 31
                // here. It would fall back to 10 only for an iterable that is not a Collection.
                ArrayList<String> certificates = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(certificateIds, 10));
                for (Integer certificateId : certificateIds) {
                    String certificate;
                    // try-with-resources closes each stream even when reading fails. A missing id
                    // makes openRawResource throw Resources.NotFoundException, which is not caught
                    // here and leaves c() unchanged.
                    try (InputStream stream = context.getResources().openRawResource(certificateId.intValue())) {
                        // The whole resource is read at once and decoded as UTF-8.
                        certificate = kotlin.io.TextStreamsKt.readText(new InputStreamReader(stream, kotlin.text.Charsets.UTF_8));
                    } catch (IOException e) {
                        // The IOException is rethrown unchanged through rethrow, so c() needs no
                        // throws clause. The strings read so far are dropped.
                        throw rethrow(e);
                    }
                    certificates.add(certificate);
                }
                ArrayList<String> nonEmptyCertificates = new ArrayList<>();
                for (String certificate : certificates) {
                    // Only zero-length texts are dropped, so whitespace-only content is kept. For
                    // example, if 2 of the 31 resources are empty, the list returned has 29
                    // entries.
                    if (certificate.length() > 0) {
                        nonEmptyCertificates.add(certificate);
                    }
                }
                return nonEmptyCertificates;
            }
            case 15:
                return new PurchaseStateStore(paymentComponent.purchaseRepository.getValue());
            case 16:
                return new ScreenRouter(paymentComponent.paymentScreenNavigator.getValue());
            case 17:
                return new ErrorLogger(paymentComponent.errorReporterHolder.getValue());
            case 18:
                return new ResultHolder(paymentComponent.resultRepository.getValue());
            case 19:
                return new PaymentRequestPair(paymentComponent.requestFactory.getValue(),
                        paymentComponent.requestParams.getValue());
            case 20:
                return new NavigationEvents(paymentComponent.paymentScreenNavigator.getValue());
            case 21: {
                // The dependencies are resolved although PayUtils takes none of them
                paymentComponent.orderRepository.getValue();
                paymentComponent.productRepository.getValue();
                paymentComponent.currencyFormatter.getValue();
                paymentComponent.priceFormatter.getValue();
                paymentComponent.logger.getValue();
                paymentComponent.errorReporterHolder.getValue();
                return new PayUtils();
            }
            case 22:
                return new UiHolder(paymentComponent.purchaseStateStore.getValue());
            case 23:
                return new SubscriptionInteractor(paymentComponent.applicationIdProvider.getValue(),
                        paymentComponent.subscriptionMapper.getValue());
            case 24:
                return new CouponMapper(paymentComponent.couponApi.getValue(),
                        paymentComponent.context);
            case 25:
                return new StatusPoller(paymentComponent.statusApi.getValue());
            case 26:
                return new ConfigWrapper(paymentComponent.purchaseStore.getValue());
            case 27:
                return new DateProvider(paymentComponent.dateSource.getValue());
            case 28:
                return new StorageHolder(paymentComponent.providerHolder.getValue());
        }
        // Reached for index 29 and for every other index that has no case above.
        return new PurchaseInfoReader(paymentComponent.purchaseStore.getValue());
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable leaves unchanged and the
        // method never returns. Its RuntimeException return type lets callers write throw
        // rethrow(e), so the compiler treats that branch as ending.
        throw (T) thrown;
    }
}
