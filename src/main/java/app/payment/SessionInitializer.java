/*
 * Holds the steps of the purchase session setup, chosen by kind, all working on one PurchaseStore.
 * Kinds 0 and 2 take a Boolean. For true they bind the payment service with a timeout of 30000 and
 * map its reply. For false, kind 0 emits the cached web config or loads settings through a new
 * kind 4 step, and kind 2 loads the stored local user id. Kinds 1 and 3 store a loaded
 * PaymentWebConfig and update the products screen state. Any other kind turns optional
 * PaymentSettings into a single.
 */
package app.payment;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import android.content.Context;

import androidx.lifecycle.o0_2;
import single.ErrorSingle;
import single.SingleMapper;
import single.ResponseMapper;
import single.AbstractSingle;
import single.SingleSource;
import single.SingleTransform;
import single.SingleTimeout;
import dispatch.Scheduler;
import dispatch.Schedulers;
import app.core.ConfigTask;
import app.util.SchedulerHolder;
import reactive.CloseableUtils;

public final class SessionInitializer extends Lambda implements Function1 {
  public final PurchaseStore session;

  public final int kind;

  public SessionInitializer(PurchaseStore store, int i) {
    super(1);
    this.kind = i;
    this.session = store;
  }

  @Override
  public final Object invoke(Object obj) {
    int i = this.kind;
    PurchaseStore store = this.session;
    switch (i) {
      case 0:
        boolean booleanValue = (Boolean) obj;
        // Read before the flag is checked, though only the false path uses it.
        WebPaymentConfig paymentConfig = (WebPaymentConfig) store.paymentConfigHolder.value.get();
        if (booleanValue) {
          PaymentSdkDependencies dependencies = store.config;
          Context context = dependencies.context;
          SingleTimeout timedSingle = reactive.CloseableUtils.withTimeout(new ResponseMapper(
            new PaymentServiceBinder(context, false)), 30000L);
          PurchaseMapper timeoutMapper = PurchaseMapper.TIMEOUT_ERROR_MAPPER;
          // A timeout error is mapped by TIMEOUT_ERROR_MAPPER, and the reply then goes through
          // PaymentActionAdapter kind 22 with the stored preferences.
          SingleSource mapped = CloseableUtils.combine(new ErrorSingle(timedSingle, timeoutMapper, 2),
            new PaymentActionAdapter(22, dependencies.preferences));
          SchedulerHolder schedulerHolder = Schedulers.lazyScheduler;
          // Schedulers.direct() supplies the scheduler for the transform and is null-checked
          // before use.
          Scheduler scheduler = Schedulers.direct();
          scheduler.getClass();
          return CloseableUtils.combine(
            new SingleTransform(mapped, scheduler, 1), PurchaseMapper.COUNTRY_MAPPER);
        }
        // A cached config skips any network step and is emitted as is.
        if (paymentConfig != null) {
          return new ResponseMapper(new o0_2(25, paymentConfig));
        }
        // With no cached config, the kind 1 billing provider single runs first, and its result
        // goes to a new kind 4 step on the same store.
        ResponseMapper billingSingle = new ResponseMapper(new LazyBillingProvider(store, 1));
        SessionInitializer settingsLoader = new SessionInitializer(store, 4);
        return new SingleSource(billingSingle, settingsLoader, 1);
      case 1:
        PaymentWebConfig webConfig = (PaymentWebConfig) obj;
        webConfig.getClass();
        // The products screen state is set only while configHolder is still empty, so an existing
        // state is kept. The config itself is always stored in selection.
        if (store.configHolder.value.get() == null) {
          ProductsHolder productsHolder = store.products;
          // For example, a config with white label enabled gives ScreenState2(true).
          ScreenState2 screenState = new ScreenState2(webConfig.isWhiteLabelEnabled());
          productsHolder.getClass();
          productsHolder.products = screenState;
        }
        SelectionHolder configHolder = store.selection;
        configHolder.getClass();
        configHolder.value.set(webConfig);
        return webConfig;
      case 2:
        AbstractSingle result;
        if (((Boolean) obj).booleanValue()) {
          PaymentSdkDependencies dependencies2 = store.config;
          Context context2 = dependencies2.context;
          SingleTimeout timedSingle2 = reactive.CloseableUtils.withTimeout(new ResponseMapper(
            new PaymentServiceBinder(context2, true)),
            30000L);
          PurchaseMapper timeoutMapper2 = PurchaseMapper.TIMEOUT_ERROR_MAPPER;
          SingleSource mapped2 = CloseableUtils.combine(
            new ErrorSingle(timedSingle2, timeoutMapper2, 2),
            new PaymentActionAdapter(22, dependencies2.preferences));
          SchedulerHolder schedulerHolder2 = Schedulers.lazyScheduler;
          Scheduler scheduler2 = Schedulers.direct();
          scheduler2.getClass();
          result = new SingleTransform(mapped2, scheduler2, 1);
        } else {
          UserIdStorage storage = store.settings;
          // Gets null when no id was ever stored, and ConfigTask kind 3 receives that null as is.
          String userId = storage.preferencesHolder.preferences.getString("localUserId", null);
          ConfigTask configTask = new ConfigTask(3, userId, storage);
          ResponseMapper userIdSingle = new ResponseMapper(configTask);
          // UserIdEncryptionFunction kind 0 is applied to the id single and kind 1 to the result.
          // LOCAL_USER_MAPPER and then LOCAL_USER_RESULT_MAPPER shape the final value.
          UserIdEncryptionFunction encryptFunction = new UserIdEncryptionFunction(storage, 0);
          SingleSource encrypted = new SingleSource(userIdSingle, encryptFunction, 1);
          UserIdEncryptionFunction fallbackFunction = new UserIdEncryptionFunction(storage, 1);
          result = CloseableUtils.combine(CloseableUtils.combine(new SingleMapper(encrypted, fallbackFunction, 1),
            PurchaseMapper.LOCAL_USER_MAPPER), PurchaseMapper.LOCAL_USER_RESULT_MAPPER);
        }
        return result;
      case 3:
        // Unlike kind 1, this kind always replaces the products screen state, whatever
        // configHolder holds.
        PaymentWebConfig loadedConfig = (PaymentWebConfig) obj;
        loadedConfig.getClass();
        SelectionHolder loadedHolder = store.selection;
        loadedHolder.getClass();
        loadedHolder.value.set(loadedConfig);
        ProductsHolder loadedProducts = store.products;
        ScreenState2 loadedState = new ScreenState2(loadedConfig.isWhiteLabelEnabled());
        loadedProducts.getClass();
        loadedProducts.products = loadedState;
        return loadedConfig;
      default:
        // Reached for any kind outside 0 to 3. The argument may be null, unlike the other kinds'
        // arguments.
        PaymentSettings payment = (PaymentSettings) obj;
        if (payment != null) {
          // Non-null settings are emitted through LazyProvider kind 12 without touching
          // preferences.
          return new ResponseMapper(new LazyProvider(12, payment));
        }
        UserIdStorage localStorage = store.settings;
        // Builds the same local user id chain as the false branch of kind 2.
        String localUserId = localStorage.preferencesHolder.preferences.getString("localUserId", null);
        ConfigTask localConfigTask = new ConfigTask(3, localUserId, localStorage);
        ResponseMapper localUserIdSingle = new ResponseMapper(localConfigTask);
        UserIdEncryptionFunction localEncryptFunction = new UserIdEncryptionFunction(localStorage, 0);
        SingleSource localEncrypted = new SingleSource(localUserIdSingle, localEncryptFunction, 1);
        UserIdEncryptionFunction localFallbackFunction = new UserIdEncryptionFunction(localStorage, 1);
        return CloseableUtils.combine(CloseableUtils.combine(
          new SingleMapper(localEncrypted, localFallbackFunction, 1), PurchaseMapper.LOCAL_USER_MAPPER),
          PurchaseMapper.LOCAL_USER_RESULT_MAPPER);
    }
  }
}
