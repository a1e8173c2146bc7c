/*
 * Packs many small zero-argument lazy values and cleanup actions into one Function0 class, with
 * the branch chosen by the kind code given at construction. In invoke, some kinds return the
 * source unchanged and others resolve a fragment held by a nested provider, read the app version
 * or build a tracing client. Several kinds run a release, cancel or dispose on the source and
 * return Unit. The source's real type depends on the kind, so a mismatched pair fails with
 * ClassCastException when invoke runs.
 */
package app.payment;

import androidx.core.content.pm.PackageInfoCompat;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.widget.ImageView;

import java.io.File;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.math.BigInteger;

import appcore.AppInfo;
import app.core.ConfigTask;
import cancellation.Holder;
import checks.CheckUtils;
import disposables.Disposer;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import app.layout.TypedDelegate;
import resource.ResourceHolder;
import dispatch.Subscription;
import tracer.TracerClient;

import ru.solrolix.app.R;

public final class LazyProvider extends Lambda implements Function0 {
    /**
     * Selects the switch branch in invoke, and any value above 25 falls to the default
     * preferences-file branch.
     */
    public final int kind;
    /**
     * The object that the chosen branch casts and works on; its type must match kind.
     */
    public final Object source;

    // The request of the Sber subscriptions list (GET v1/monetization/api/sber-subscriptions),
    // under the name the subscriptions action builds it from.
    public static final Function0 INSTANCE = ServiceFactory3.MONETIZATION_API;

    public LazyProvider(int i, Object obj) {
        super(0);
        this.kind = i;
        this.source = obj;
    }

    /**
     * The Throwable argument is not stored, so only kind and source are kept, as in the other
     * constructor.
     */
    public LazyProvider(Object obj, Throwable th, int i) {
        super(0);
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Object invoke() {
        try {
            boolean z;
            Object versionResult;
            // Stays null, and case 3 returns it when reading the version fails.
            Object obj = null;
            File preferencesFile;
            String extension;
            switch (this.kind) {
                // Kinds 0, 4, 5, 8, 10, 12, 13 and 16 return an existing object as an
                // already-computed lazy value.
                case 0:
                    return (PaymentWithSavedCardFragment) this.source;
                case 1:
                    // Kinds 1, 6, 9, 11, 14 and 17 take another LazyProvider whose source is a
                    // fragment and return that fragment's resolve() result. For example, a kind-1
                    // provider wrapping a kind-0 provider yields the resolved value of
                    // PaymentWithSavedCardFragment.
                    return ((PaymentWithSavedCardFragment) ((LazyProvider) this.source).source).resolve();
                case 2:
                    ((TypedDelegate) this.source).setException(new IllegalStateException("onComplete() called before value was received"));
                    return Unit.INSTANCE;
                case 3: {
                    Context context = ((VersionProvider) this.source).context;
                    try {
                        String packageName = context.getPackageName();
                        PackageManager packageManager = context.getPackageManager();
                        PackageInfo packageInfo = VersionProvider.getPackageInfo(packageManager, packageName);
                        // From API 28 the long version code is read through PackageInfoCompat;
                        // older devices only have the int versionCode, which is widened to Long.
                        if (Build.VERSION.SDK_INT >= 28) {
                            versionResult = Long.valueOf(PackageInfoCompat.getLongVersionCode(packageInfo));
                        } else {
                            versionResult = Long.valueOf(packageInfo.versionCode);
                        }
                    } catch (Throwable th) {
                        versionResult = new Result.Failure(th);
                    }
                    // A Failure turns into null, so a failed lookup yields null and not an
                    // exception.
                    return (Long) (!(versionResult instanceof Result.Failure) ? versionResult : obj);
                }
                case 4:
                    return (PaymentPublicKey) this.source;
                case 5:
                    return (ExternalPaymentResultFragment) this.source;
                case 6:
                    return ((ExternalPaymentResultFragment) ((LazyProvider) this.source).source).resolve();
                case 7:
                    // Looks the icon up in the holder's item view each time invoke runs, and
                    // findViewById returns null if the view has no such id.
                    return (ImageView) ((SberPayViewHolder2) this.source).view.findViewById(R.id.sdk_pay_sber_pay_icon);
                case 8:
                    return (SecurityCheckFragment) this.source;
                case 9:
                    return ((SecurityCheckFragment) ((LazyProvider) this.source).source).resolve();
                case 10:
                    return (ReceiptSendingFragment) this.source;
                case 11:
                    return ((ReceiptSendingFragment) ((LazyProvider) this.source).source).resolve();
                case 12:
                    return (PaymentSettings) this.source;
                case 13:
                    return (EripPurchaseFragment) this.source;
                case 14:
                    return ((EripPurchaseFragment) ((LazyProvider) this.source).source).resolve();
                case 15:
                    return ((EmailValueProvider) this.source).source.resolve();
                case 16:
                    return (SberPayPurchaseFragment) this.source;
                case 17:
                    return ((SberPayPurchaseFragment) ((LazyProvider) this.source).source).resolve();
                case 18: {
                    Context context2 = ((AppInfo) this.source).context;
                    String packageName2 = context2.getPackageName();
                    // Builds a user-agent string of the form TracerSDK/… Lib/ru.rustore.sdk.pay
                    // App/<package name>, followed by the system http.agent value.
                    StringBuilder sb = new StringBuilder("TracerSDK/");
                    sb.append("1.4.0 Lib/ru.rustore.sdk.pay App/");
                    sb.append(packageName2);
                    sb.append(" ");
                    String property = System.getProperty("http.agent");
                    // http.agent can be unset, so a fixed placeholder keeps the agent string
                    // complete.
                    if (property == null) {
                        property = "Dalvik/Unknown (Linux; U; Android Unknown; Device Unknown Build/Unknown)";
                    }
                    sb.append(property);
                    return new TracerClient(context2, sb.toString());
                }
                case 19:
                    ((ResourceHolder) this.source).release();
                    return Unit.INSTANCE;
                case 20: {
                    // element is read only when invoke runs, so a subscription stored into the ref
                    // after this provider was built is still cancelled; a null element means there
                    // is nothing to cancel.
                    Subscription cancellable = (Subscription) ((Ref.ObjectRef) this.source).element;
                    if (cancellable != null) {
                        cancellable.cancel();
                    }
                    return Unit.INSTANCE;
                }
                case 21:
                    ((Disposer) this.source).dispose();
                    return Unit.INSTANCE;
                case 22:
                    ((Holder) this.source).job.cancel();
                    return Unit.INSTANCE;
                case 23: {
                    Object lock = r0.g0_2.d;
                    File file = (File) this.source;
                    // The removal is keyed by the file's absolute path and runs inside
                    // synchronized on the object read just before the block.
                    synchronized (lock) {
                        r0.g0_2.c.remove(file.getAbsolutePath());
                    }
                    return Unit.INSTANCE;
                }
                case 24: {
                    s1.a_2 extensionsProvider = (s1.a_2) this.source;
                    Class<?> loadClass = extensionsProvider.a.loadClass("androidx.window.extensions.WindowExtensionsProvider");
                    Method method = loadClass.getDeclaredMethod("getWindowExtensions", (Class<?>[]) null);
                    Class<?> loadClass2 = extensionsProvider.a.loadClass("androidx.window.extensions.WindowExtensions");
                    Class<?> returnType = method.getReturnType();
                    // True only when getWindowExtensions is public and declared to return exactly
                    // the WindowExtensions class. A missing class or method throws from loadClass
                    // or getDeclaredMethod, and the exception leaves invoke through the outer
                    // catch.
                    if (returnType.equals(loadClass2) && Modifier.isPublic(method.getModifiers())) {
                        z = true;
                    } else {
                        z = false;
                    }
                    return Boolean.valueOf(z);
                }
                case 25: {
                    t1.h_2 version = (t1.h_2) this.source;
                    // Packs three values into one BigInteger as (g << 64) | (h << 32) | i. For
                    // g=1, h=2, i=3 this gives 18446744073709551616 + 8589934592 + 3 =
                    // 18446744082299486211.
                    BigInteger valueOf = BigInteger.valueOf(version.g);
                    BigInteger shiftLeft = valueOf.shiftLeft(32);
                    BigInteger or = shiftLeft.or(BigInteger.valueOf(version.h));
                    BigInteger shiftLeft2 = or.shiftLeft(32);
                    BigInteger or2 = shiftLeft2.or(BigInteger.valueOf(version.i));
                    return or2;
                }
                default: {
                    // The task's file must have the extension preferences_pb. For
                    // settings.preferences_pb the text after the last dot is preferences_pb, so
                    // the absolute file is returned; a name with no dot yields an empty extension.
                    File file2 = (File) ((ConfigTask) this.source).invoke();
                    String name = file2.getName();
                    // The search runs back from the final character, so only the text after the
                    // last dot counts, and archive.tar.preferences_pb still matches.
                    int lastIndexOf = name.lastIndexOf('.', name.length() - 1);
                    if (lastIndexOf != -1) {
                        extension = name.substring(lastIndexOf + 1, name.length());
                    } else {
                        extension = "";
                    }
                    if (extension.equals("preferences_pb")) {
                        preferencesFile = file2.getAbsoluteFile();
                    } else {
                        preferencesFile = null;
                        // A mismatched extension is reported through failWithPrefix with the file
                        // in the message, and if that call returns, null is the result.
                        CheckUtils.failWithPrefix(file2, " does not match required extension for Preferences file: preferences_pb", "File extension for file: ");
                    }
                    return preferencesFile;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw statement is never reached; it only lets
            // the catch block end the method.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the reflection calls without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
