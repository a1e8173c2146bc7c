/*
 * Supplies zero-argument factories whose invoke() runs c(), which switches on the instance's kind
 * number. Kinds 0 and 3 build GetPurchaseRequest objects for fixed API paths with an empty
 * parameter map, and kinds 17 and 25 set a field on their new holder before returning it. Kind 4
 * returns the shared Unit, every other kind constructs a new object on each call, and kind 29 and
 * any number outside 0 to 28 fall to the default SelectionHolder.
 */
package app.payment;

/**
 * Zero-argument factory: each shared instance creates the object that belongs to its kind.
 */
public final class ServiceFactory3 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    /**
     * All instances pass arity 0, matching Function0; the n-th constant holds kind n, so
     * CONFIG_SERVICE is 17 and yields a PricingHolder with empty entries.
     */
    public static final ServiceFactory3 PUBLIC_KEYS_API = new ServiceFactory3(0, 0);
    public static final ServiceFactory3 W5_SERVICE = new ServiceFactory3(0, 1);
    public static final ServiceFactory3 S1_SERVICE = new ServiceFactory3(0, 2);
    public static final ServiceFactory3 MONETIZATION_API = new ServiceFactory3(0, 3);
    public static final ServiceFactory3 SSL_HELPER = new ServiceFactory3(0, 4);
    public static final ServiceFactory3 NJ_SERVICE = new ServiceFactory3(0, 5);
    public static final ServiceFactory3 C3_SERVICE = new ServiceFactory3(0, 6);
    public static final ServiceFactory3 G_SERVICE = new ServiceFactory3(0, 7);
    public static final ServiceFactory3 PH_SERVICE = new ServiceFactory3(0, 8);
    public static final ServiceFactory3 JM_SERVICE = new ServiceFactory3(0, 9);
    public static final ServiceFactory3 VL_SERVICE = new ServiceFactory3(0, 10);
    public static final ServiceFactory3 R1_SERVICE = new ServiceFactory3(0, 11);
    public static final ServiceFactory3 RL_SERVICE = new ServiceFactory3(0, 12);
    public static final ServiceFactory3 EO_SERVICE = new ServiceFactory3(0, 13);
    public static final ServiceFactory3 ND_SERVICE = new ServiceFactory3(0, 14);
    public static final ServiceFactory3 J8_SERVICE = new ServiceFactory3(0, 15);
    public static final ServiceFactory3 VF_SERVICE = new ServiceFactory3(0, 16);
    public static final ServiceFactory3 CONFIG_SERVICE = new ServiceFactory3(0, 17);
    public static final ServiceFactory3 U6_SERVICE = new ServiceFactory3(0, 18);
    public static final ServiceFactory3 TE_SERVICE = new ServiceFactory3(0, 19);
    public static final ServiceFactory3 V9_SERVICE = new ServiceFactory3(0, 20);
    public static final ServiceFactory3 EK_SERVICE = new ServiceFactory3(0, 21);
    public static final ServiceFactory3 B5_SERVICE = new ServiceFactory3(0, 22);
    public static final ServiceFactory3 NG_SERVICE = new ServiceFactory3(0, 23);
    public static final ServiceFactory3 LC_SERVICE = new ServiceFactory3(0, 24);
    public static final ServiceFactory3 MD_SERVICE = new ServiceFactory3(0, 25);
    public static final ServiceFactory3 I8_SERVICE = new ServiceFactory3(0, 26);
    public static final ServiceFactory3 FQ_SERVICE = new ServiceFactory3(0, 27);
    public static final ServiceFactory3 Q6_SERVICE = new ServiceFactory3(0, 28);
    public static final ServiceFactory3 DEFAULT_SERVICE = new ServiceFactory3(0, 29);
    /**
     * Chooses the branch of c(); the constants above use 0 to 29.
     */
    public final int kind;

    public ServiceFactory3(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    /**
     * invoke() delegates to c(), so every call builds a fresh object except for kind 4.
     */
    @Override
    public final Object invoke() {
        return c();
    }

    public final Object c() {
        // Unlike ProviderFactory2 there is no try here; an exception from a constructor leaves c()
        // as it is.
        switch (this.kind) {
            case 0: {
                // The path and an empty parameter map go to GetPurchaseRequest; kind 3 does the
                // same with a monetization path.
                return new GetPurchaseRequest("api/v1/keys/public", kotlin.collections.MapsKt.emptyMap());
            }
            case 1: {
                // Kinds 1, 2 and 5 to 28, except 17, 24 and 25, each construct their object with
                // no arguments and no further setup.
                return new PaymentRequestMapper();
            }
            case 2: {
                return new HttpAuthClient();
            }
            case 3: {
                return new GetPurchaseRequest("v1/monetization/api/sber-subscriptions", kotlin.collections.MapsKt.emptyMap());
            }
            case 4: {
                // Kind 4 returns the shared Unit instance rather than an object of its own.
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                return new NetworkComponent();
            }
            case 6: {
                return new CouponRequestMapper();
            }
            case 7: {
                return new PendingArchiveExport();
            }
            case 8: {
                return new BindingJsonParser();
            }
            case 9: {
                return new InvoiceMapper();
            }
            case 10: {
                return new PaymentMethodMapper();
            }
            case 11: {
                return new ProductMapper();
            }
            case 12: {
                return new PurchaseMapper();
            }
            case 13: {
                return new PaymentPlaceholder();
            }
            case 14: {
                return new OrderMapper();
            }
            case 15: {
                return new CardMapper();
            }
            case 16: {
                return new SubscriptionMapper();
            }
            case 17: {
                PricingHolder pricingHolder = new PricingHolder();
                // The holder leaves c() with the shared empty list already in place as its
                // entries.
                pricingHolder.entries = kotlin.collections.EmptyList.INSTANCE;
                return pricingHolder;
            }
            case 18: {
                return new ErrorMapper();
            }
            case 19: {
                return new EmptyHolder();
            }
            case 20: {
                return new ConfigHolder5();
            }
            case 21: {
                return new PlaceholderObject();
            }
            case 22: {
                return new BankMapper();
            }
            case 23: {
                return new ReceiptMapper();
            }
            case 24: {
                // Each SdkClientHolder gets its own new BracketedValue.
                return new SdkClientHolder(new BracketedValue());
            }
            case 25: {
                ProviderHolder3 providerHolder = new ProviderHolder3();
                // The holder is wired to the shared DefaultCatalogService before it leaves c().
                providerHolder.catalogService = DefaultCatalogService.INSTANCE;
                return providerHolder;
            }
            case 26: {
                return new CouponReplyMapper();
            }
            case 27: {
                return new Placeholder();
            }
            case 28: {
                return new RequestLimiterHolder();
            }
            default: {
                // Kind 29 and any number outside 0 to 28 end here.
                return new SelectionHolder();
            }
        }
    }
}
