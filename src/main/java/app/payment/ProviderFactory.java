/*
 * Lazily builds the payment component's dependencies. Each instance pairs the PaymentComponent
 * with an index, and invoke builds the object for that index from the component's other Lazy
 * values. getValue initialises a Lazy on its first read, so one invoke can first build further
 * dependencies. Index 3 also creates the shared ArchiveStore, and any index outside 0 to 28 falls
 * to the default branch, which builds ContentDependencies.
 */
package app.payment;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import android.content.Context;
import android.content.SharedPreferences;

import app.install.ClientAlreadyExistException;
import app.pay.config.PayComponent;
import app.pay.di.ApiConfigHolder;
import archive.ArchiveRequest;
import archive.ArchiveStore;
import client.ArchiveClient;
import pools.IntPool;

public final class ProviderFactory extends Lambda implements Function0 {
  public final PaymentComponent container;

  /**
   * Fixed at construction, so a given factory instance always builds the same kind of object.
   */
  public final int index;

  public ProviderFactory(PaymentComponent component, int i) {
    super(0);
    this.index = i;
    this.container = component;
  }

  @Override
  public final Object invoke() {
    switch (this.index) {
      case 0:
        // The pool source is forced and null-checked first. The pool is then created with 16 as
        // its argument.
        this.container.lazyPoolSource.getValue().getClass();
        return new IntPool(16);
      case 1:
        // The value is cast to SharedPreferences after the null check, so a value of any other
        // type throws ClassCastException.
        Object preferences = this.container.lazyPreferences.getValue();
        preferences.getClass();
        return new PreferencesHolder((SharedPreferences) preferences);
      case 2:
        // Java evaluates arguments left to right, so the reader, writer and wallet mapper Lazies
        // initialise in that order.
        return new StorageComponent(this.container.lazyStorageReader.getValue(),
          this.container.lazyStorageWriter.getValue(), this.container.lazyWalletMapper.getValue());
      case 3:
        Context archiveContext = this.container.context;
        ArchiveStore archiveStore;
        // Only one archive store may be created
        synchronized (ArchiveRequest.class) {
          // Once ArchiveStore.instance is set, a later call throws ClientAlreadyExistException,
          // unchecked through sneakyThrow. This index may therefore succeed only once while that
          // field stays set.
          if (ArchiveStore.instance != null) {
            throw sneakyThrow(new ClientAlreadyExistException());
          }
          // The check and the assignment share the lock on ArchiveRequest.class, so two concurrent
          // invokes of this index cannot both create a store.
          archiveStore = ArchiveStore.instance = new ArchiveStore(archiveContext);
        }
        // Runs outside the lock: it reads the store's scheduler field as a Lazy and wraps its
        // ArchiveClient value in ServiceHolder2.
        return new ServiceHolder2((ArchiveClient) ((Lazy) archiveStore.scheduler).getValue());
      case 4:
        // Indexes 4, 5, 17, 18 and 23 all read the same request executor Lazy, so they share one
        // executor whenever that Lazy keeps its value.
        return new PaymentConnection(this.container.lazyRequestExecutor.getValue(),
          this.container.lazyConnectionState.getValue(), this.container.lazyConnectionListener.getValue(),
          this.container.lazyConnectionMonitor.getValue());
      case 5:
        return new SessionHolder(this.container.lazyRequestExecutor.getValue(),
          this.container.lazyServiceHolder.getValue());
      case 6:
        // Indexes 6, 7 and 22 wrap the same screen navigator, in SettingsHolder, SourceWrapper and
        // SettingsHolder2 respectively.
        PaymentScreenNavigator navigator = this.container.lazyScreenNavigator.getValue();
        return new SettingsHolder(navigator);
      case 7:
        PaymentScreenNavigator navigator2 = this.container.lazyScreenNavigator.getValue();
        return new SourceWrapper(navigator2);
      case 8:
        Context context = this.container.context;
        // Built directly from the component's context, with no Lazy read.
        return new PayComponent(context);
      case 9:
        return new WalletMapper(this.container.lazyWalletSource.getValue(),
          this.container.lazyWalletFormatter.getValue());
      case 10:
        return new ReceiptRepository(this.container.lazyReceiptSource.getValue(),
          this.container.lazyReceiptStore.getValue(), this.container.lazyThemeSource.getValue(),
          this.container.lazyReceiptConfig.getValue());
      case 11:
        return new PaymentExtrasDto(this.container.lazyExtrasSource.getValue(),
          this.container.lazyWalletMapper.getValue(), this.container.lazyErrorReporter.getValue());
      case 12:
        // Reading into locals first fixes the initialisation order as source, state, client,
        // storage, then config. This differs from the constructor's argument order, where state
        // comes fourth.
        var authSource = this.container.lazyAuthSource.getValue();
        var authState = this.container.lazyAuthState.getValue();
        var authClient = this.container.lazyAuthClient.getValue();
        var authStorage = this.container.lazyAuthStorage.getValue();
        var authConfig = this.container.lazyAuthConfig.getValue();
        return new AuthHolder(authSource, authClient, authStorage, authState, authConfig);
      case 13:
        return new PaymentFacade(this.container.lazyFacadeSource.getValue(),
          this.container.lazyFacadeClient.getValue(), this.container.lazyFacadeConfig.getValue());
      case 14:
        // The router values are resolved in this local order before the constructor call, whose
        // argument order is different. Reordering these reads changes which Lazy initialises
        // first.
        var routerSource = this.container.lazyRouterSource.getValue();
        var routerConfig = this.container.lazyRouterConfig.getValue();
        var routerState = this.container.lazyRouterState.getValue();
        var routerTarget = this.container.lazyRouterTarget.getValue();
        var themeSource = this.container.lazyThemeSource.getValue();
        var routerHandler = this.container.lazyRouterHandler.getValue();
        var errorReporter = this.container.lazyErrorReporter.getValue();
        return new PaymentRouter(routerTarget, routerState, errorReporter, routerSource,
          routerHandler, themeSource, routerConfig);
      case 15:
        return new LoyaltyChecker(this.container.lazyLoyaltySource.getValue(), this.container.lazyLoyaltyConfig.getValue());
      case 16:
        return new PayStateHolder(this.container.lazyServicePair.getValue(), this.container.lazyPayStateSource.getValue(),
          this.container.lazyPayStateConfig.getValue());
      case 17:
        // The executor is created and null-checked here, so a null executor fails before the
        // argument-free holder is returned.
        RequestExecutor executor = this.container.lazyRequestExecutor.getValue();
        executor.getClass();
        return new EmptyPaymentHolder();
      case 18:
        return new OrderHolder(this.container.lazyRequestExecutor.getValue());
      case 19:
        return new ApiConfigHolder(this.container.lazyReceiptRepository.getValue());
      case 20:
        return new ApiComponent(this.container.lazyApiSource.getValue(),
          this.container.lazyApiConfig.getValue(), this.container.lazyPaymentExtras.getValue());
      case 21:
        return new PaymentDependencies(this.container.lazyDependencySource.getValue(),
          this.container.lazySubscriptionRepository.getValue(), this.container.lazyProductsHolder.getValue(),
          this.container.lazyReceiptRepository.getValue(), this.container.lazyDependencyConfig.getValue());
      case 22:
        PaymentScreenNavigator navigator3 = this.container.lazyScreenNavigator.getValue();
        return new SettingsHolder2(navigator3);
      case 23:
        return new ServicePair2(this.container.lazyRequestExecutor.getValue(),
          this.container.lazyServiceHolder.getValue());
      case 24:
        Object emptyStateSource = this.container.lazyEmptyStateSource.getValue();
        Object authStateValue = this.container.lazyAuthState.getValue();
        // Both values are created and null-checked first, so a null from either Lazy throws before
        // EmptyStateHolder, which takes no arguments, is returned.
        emptyStateSource.getClass();
        authStateValue.getClass();
        return new EmptyStateHolder();
      case 25:
        return new PaymentSessionHolder(this.container.lazyContentDependencies.getValue(),
          this.container.lazyErrorReporter.getValue());
      case 26:
        PurchaseStore purchaseStore = this.container.lazyPurchaseStore.getValue();
        return new TaskHolder(purchaseStore);
      case 27:
        return new PaymentSource(this.container.lazyRouterSource.getValue(), this.container.lazyReceiptStore.getValue(),
          this.container.lazyRouterTarget.getValue(), this.container.lazyRouterHandler.getValue(),
          this.container.lazyErrorReporter.getValue());
      case 28:
        ThemeHolder themeHolder = this.container.lazyThemeHolder.getValue();
        return new ThemeSource(themeHolder);
      default:
        // Reached for any index outside 0 to 28, negative ones included. The analytics tracker
        // here is the only value read from a field not prefixed lazy.
        return new ContentDependencies(this.container.lazyPayStateHolder.getValue(),
          this.container.lazyDependencyConfig.getValue(), this.container.lazyProductsHolder.getValue(),
          this.container.analyticsTracker.getValue(), this.container.lazyErrorMapper.getValue());
    }
  }

  // Throws the given exception without it being declared
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased, so a checked exception leaves without a throws clause. The
    // RuntimeException return type only lets callers write throw sneakyThrow(...).
    throw (T) thrown;
  }
}
