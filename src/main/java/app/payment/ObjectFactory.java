/*
 * Thirty no-argument Kotlin Function0 factories; each constant's factoryId selects which store,
 * cache or holder c() builds when the function is invoked. FACTORY_0 through FACTORY_29 carry ids
 * 0 to 29, and every one passes an arity of 0 to Lambda. Every branch constructs a new object, so
 * the factory itself keeps no state between calls, and any sharing of results is up to whoever
 * invokes it. Only the products holder is configured before it is returned; every other branch
 * returns a freshly constructed object as is.
 */
package app.payment;

public final class ObjectFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final ObjectFactory FACTORY_0 = new ObjectFactory(0, 0);
    public static final ObjectFactory FACTORY_1 = new ObjectFactory(0, 1);
    public static final ObjectFactory FACTORY_2 = new ObjectFactory(0, 2);
    public static final ObjectFactory FACTORY_3 = new ObjectFactory(0, 3);
    public static final ObjectFactory FACTORY_4 = new ObjectFactory(0, 4);
    public static final ObjectFactory FACTORY_5 = new ObjectFactory(0, 5);
    public static final ObjectFactory FACTORY_6 = new ObjectFactory(0, 6);
    public static final ObjectFactory FACTORY_7 = new ObjectFactory(0, 7);
    public static final ObjectFactory FACTORY_8 = new ObjectFactory(0, 8);
    public static final ObjectFactory FACTORY_9 = new ObjectFactory(0, 9);
    public static final ObjectFactory FACTORY_10 = new ObjectFactory(0, 10);
    public static final ObjectFactory FACTORY_11 = new ObjectFactory(0, 11);
    public static final ObjectFactory FACTORY_12 = new ObjectFactory(0, 12);
    public static final ObjectFactory FACTORY_13 = new ObjectFactory(0, 13);
    public static final ObjectFactory FACTORY_14 = new ObjectFactory(0, 14);
    public static final ObjectFactory FACTORY_15 = new ObjectFactory(0, 15);
    public static final ObjectFactory FACTORY_16 = new ObjectFactory(0, 16);
    public static final ObjectFactory FACTORY_17 = new ObjectFactory(0, 17);
    public static final ObjectFactory FACTORY_18 = new ObjectFactory(0, 18);
    public static final ObjectFactory FACTORY_19 = new ObjectFactory(0, 19);
    public static final ObjectFactory FACTORY_20 = new ObjectFactory(0, 20);
    public static final ObjectFactory FACTORY_21 = new ObjectFactory(0, 21);
    public static final ObjectFactory FACTORY_22 = new ObjectFactory(0, 22);
    public static final ObjectFactory FACTORY_23 = new ObjectFactory(0, 23);
    public static final ObjectFactory FACTORY_24 = new ObjectFactory(0, 24);
    public static final ObjectFactory FACTORY_25 = new ObjectFactory(0, 25);
    public static final ObjectFactory FACTORY_26 = new ObjectFactory(0, 26);
    public static final ObjectFactory FACTORY_27 = new ObjectFactory(0, 27);
    public static final ObjectFactory FACTORY_28 = new ObjectFactory(0, 28);
    public static final ObjectFactory FACTORY_29 = new ObjectFactory(0, 29);

    /**
     * Selects the branch of c(). Ids 0 to 28 each have their own case; any other value, including
     * 29 or a negative number, falls to the default branch.
     */
    public final int factoryId;

    /**
     * The first argument is the Lambda arity, 0 here for a no-argument function, and the second
     * becomes factoryId.
     */
    public ObjectFactory(int i, int i2) {
        super(i);
        this.factoryId = i2;
    }

    @Override
    public final Object invoke() {
        return c();
    }

    /**
     * Returns a new instance on every call, so two invokes of the same constant never yield the
     * same object.
     */
    public final Object c() {
        switch (this.factoryId) {
            case 0:
                return new SessionStore();
            case 1:
                // The event buffer's queue is bounded at ten elements and created without fair
                // ordering of waiting threads, so at most ten items can be pending at once.
                return new EventBuffer(new java.util.concurrent.ArrayBlockingQueue(10, false));
            case 2:
                return new PaymentMethodsCache();
            case 3:
                return new InvoiceCache();
            case 4:
                return new CardsCache();
            case 5:
                return new ApplicationInfoStore();
            case 6:
                return new ThemeStore();
            case 7:
                return new PurchaseCache();
            case 8:
                return new DeviceInfoStore();
            case 9:
                return new TokenStore();
            case 10:
                return new AuthStateStore();
            case 11: {
                // This is the only case that sets up its object: the products field is filled with
                // a ProductsState built from false before the holder leaves the factory.
                ProductsHolder productsHolder = new ProductsHolder();
                productsHolder.products = new ProductsState(false);
                return productsHolder;
            }
            case 12:
                return new SbpBanksCache();
            case 13:
                return new OrderStore();
            case 14:
                return new PaymentSettingsStore();
            case 15:
                return new SubscriptionStore();
            case 16:
                return new PaymentMarker2();
            case 17:
                return new ConfirmationPolicy();
            case 18:
                return new Placeholder2();
            case 19:
                return new LocaleStore();
            case 20:
                return new UserEmailHolder();
            case 21:
                return new PendingRef();
            case 22:
                return new DateParser();
            case 23:
                return new WalletStore();
            case 24:
                return new PaymentStub2();
            case 25:
                return new AnalyticsStore();
            case 26:
                return new CacheHolder();
            case 27:
                return new PromoStore();
            case 28:
                return new StateHolder();
            // Reached by id 29 (FACTORY_29) and by any id outside 0 to 28.
            default:
                return new FeatureFlagsStore();
        }
    }
}
