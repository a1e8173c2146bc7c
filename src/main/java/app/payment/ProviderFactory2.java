/*
 * Supplies zero-argument factories, each shared instance fixed to one kind number, whose invoke()
 * builds or returns the object for that kind. Kinds 0 to 13 construct a new object on each call,
 * kind 17 creates an X.509 CertificateFactory, and the rest return shared values, null or a new
 * DefaultProvider. Any Throwable from a kind, including the checked exception the certificate
 * factory declares, is rethrown unchanged through rethrow.
 */
package app.payment;

import java.security.cert.CertificateFactory;

/**
 * Zero-argument factory: each shared instance creates the object that belongs to its kind.
 */
public final class ProviderFactory2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    /**
     * All instances pass arity 0, matching Function0; KIND_n creates what case n of c() returns,
     * so KIND_17 yields a CertificateFactory.
     */
    public static final ProviderFactory2 KIND_0 = new ProviderFactory2(0, 0);
    public static final ProviderFactory2 KIND_1 = new ProviderFactory2(0, 1);
    public static final ProviderFactory2 KIND_2 = new ProviderFactory2(0, 2);
    public static final ProviderFactory2 KIND_3 = new ProviderFactory2(0, 3);
    public static final ProviderFactory2 KIND_4 = new ProviderFactory2(0, 4);
    public static final ProviderFactory2 KIND_5 = new ProviderFactory2(0, 5);
    public static final ProviderFactory2 KIND_6 = new ProviderFactory2(0, 6);
    public static final ProviderFactory2 KIND_7 = new ProviderFactory2(0, 7);
    public static final ProviderFactory2 KIND_8 = new ProviderFactory2(0, 8);
    public static final ProviderFactory2 KIND_9 = new ProviderFactory2(0, 9);
    public static final ProviderFactory2 KIND_10 = new ProviderFactory2(0, 10);
    public static final ProviderFactory2 KIND_11 = new ProviderFactory2(0, 11);
    public static final ProviderFactory2 KIND_12 = new ProviderFactory2(0, 12);
    public static final ProviderFactory2 KIND_13 = new ProviderFactory2(0, 13);
    public static final ProviderFactory2 KIND_14 = new ProviderFactory2(0, 14);
    public static final ProviderFactory2 KIND_15 = new ProviderFactory2(0, 15);
    public static final ProviderFactory2 KIND_16 = new ProviderFactory2(0, 16);
    public static final ProviderFactory2 KIND_17 = new ProviderFactory2(0, 17);
    public static final ProviderFactory2 KIND_18 = new ProviderFactory2(0, 18);
    public static final ProviderFactory2 KIND_19 = new ProviderFactory2(0, 19);
    public static final ProviderFactory2 KIND_20 = new ProviderFactory2(0, 20);
    // The names PaymentComponent reads these kinds under.
    public static final ProviderFactory2 PROVIDER_I = KIND_0;
    public static final ProviderFactory2 PROVIDER_J = KIND_1;
    public static final ProviderFactory2 PROVIDER_K = KIND_2;
    public static final ProviderFactory2 PROVIDER_L = KIND_3;
    public static final ProviderFactory2 PROVIDER_M = KIND_4;
    public static final ProviderFactory2 PROVIDER_N = KIND_5;
    public static final ProviderFactory2 PROVIDER_O = KIND_6;
    public static final ProviderFactory2 PROVIDER_P = KIND_7;
    public static final ProviderFactory2 PROVIDER_Q = KIND_8;
    public static final ProviderFactory2 PROVIDER_R = KIND_9;
    public static final ProviderFactory2 PROVIDER_S = KIND_10;
    public static final ProviderFactory2 PROVIDER_T = KIND_11;
    public static final ProviderFactory2 PROVIDER_U = KIND_12;
    public static final ProviderFactory2 PROVIDER_V = KIND_13;
    /**
     * Selects the branch in c(); the shared instances use 0 to 20, and the PaymentComponent
     * constructor uses 21.
     */
    public final int kind;

    public ProviderFactory2(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    /**
     * The PaymentComponent argument is not stored; kind 21 has no case in c(), so this instance
     * always builds a DefaultProvider.
     */
    public ProviderFactory2(PaymentComponent ignore) {
        super(0);
        this.kind = 21;
    }

    @Override
    public final Object invoke() {
        // Each invoke() runs c() again, so kinds that construct objects hand out a new one per
        // call.
        return c();
    }

    // The body under its first name; invoke() is the kotlin Function0 entry that calls it.
    public final Object c() {
        // The try exists for case 17, whose CertificateFactory.getInstance declares the checked
        // CertificateException; anything caught leaves through rethrow.
        try {
            switch (this.kind) {
                case 0: {
                    return new JsonConverter();
                }
                case 1: {
                    return new TokenParser();
                }
                case 2: {
                    return new DateFormatter();
                }
                case 3: {
                    return new AmountFormatter();
                }
                case 4: {
                    return new HeaderProvider();
                }
                case 5: {
                    return new ThemeHolder();
                }
                case 6: {
                    return new IdGenerator();
                }
                case 7: {
                    return new ErrorParser();
                }
                case 8: {
                    return new UrlBuilder();
                }
                case 9: {
                    return new SchedulerHolder();
                }
                case 10: {
                    return new CookieParser();
                }
                case 11: {
                    return new PublicKeyParser();
                }
                case 12: {
                    return new CertificateParser();
                }
                case 13: {
                    return new LocaleProvider();
                }
                case 14: {
                    // Kinds 14, 16, 18 and 20 return Unit, and kind 15 returns a shared dialog
                    // state instead of a new object.
                    return kotlin.Unit.INSTANCE;
                }
                case 15: {
                    return DefaultDialogState.INSTANCE;
                }
                case 16: {
                    return kotlin.Unit.INSTANCE;
                }
                case 17: {
                    // A new factory for the standard X.509 certificate type is requested on each
                    // call.
                    return CertificateFactory.getInstance("X.509");
                }
                case 18: {
                    return kotlin.Unit.INSTANCE;
                }
                case 19: {
                    // Kind 19 returns null, so whoever invokes KIND_19 must accept a null result.
                    return null;
                }
                case 20: {
                    return kotlin.Unit.INSTANCE;
                }
                default: {
                    return new DefaultProvider();
                }
            }
        } catch (Throwable thrown) {
            // rethrow never returns normally; the throw keyword only lets this catch block end
            // without a return value.
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable, checked or not,
        // propagates with its own type and stack trace.
        throw (T) thrown;
    }
}
