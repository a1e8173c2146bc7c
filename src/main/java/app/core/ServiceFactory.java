/*
 * Creates one of several services on demand, chosen by the variant fixed at construction: two
 * certificate loaders, two Android system services, a PaymentService, a drops storage file, and
 * two helpers built from the context. Each invoke call builds a new object, and nothing is cached
 * here. Any exception, checked or not, leaves invoke unchanged through sneakyThrow, so callers see
 * resource and I/O errors as they were thrown.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import android.content.Context;
import android.net.ConnectivityManager;
import android.telephony.TelephonyManager;

import app.payment.PaymentService;

import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

import kotlin.io.FilesKt;
import fonts.FontRequest;
import ru.solrolix.app.R;
import ru.rustore.sdk.metrics.internal.network.ssl.CompositeX509TrustManagerApi24;
import kotlin.io.TextStreamsKt;
import support.BitmapApplier;
import support.ContextService;
import tracer.DropsStorage;

public final class ServiceFactory extends Lambda implements Function0 {
    /**
     * Picks the switch branch in invoke; values 0 to 6 have their own branch, and any other value
     * falls to the default certificate list.
     */
    public final int variant;
    public final Context context;

    public ServiceFactory(Context context, int i) {
        // The 0 passed to Lambda is the arity of this zero-argument function.
        super(0);
        this.variant = i;
        this.context = context;
    }

    // Each variant creates a different service for the lazy holders.
    @Override
    public final Object invoke() {
        try {
            // Shared loop counter for the filtering pass; each branch that uses it does so once,
            // starting from zero.
            int index = 0;
            switch (this.variant) {
                case 0: {
                    // Variant 0 reads a short fixed list of raw certificate resources as UTF-8
                    // text.
                    Iterable resourceIds = CollectionsKt.listOf(new Integer[]{R.raw.ministry_of_digital_root,
                            R.raw.ministry_of_digital_sub, R.raw.ministry_of_digital_sub_2024});
                    // collectionSizeOrDefault returns the list's own size here, so the buffer is
                    // sized exactly.
                    ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(resourceIds, 10));
                    for (Number number : (Iterable<Number>) resourceIds) {
                        int intValue = number.intValue();
                        InputStream stream = this.context.getResources().openRawResource(intValue);
                        String certificate;
                        try {
                            certificate = TextStreamsKt.readText(new InputStreamReader(stream, kotlin.text.Charsets.UTF_8));
                        } catch (Throwable th) {
                            try {
                                throw th;
                            } finally {
                                CloseableKt.closeFinally(stream, th);
                            }
                        }
                        stream.close();
                        arrayList.add(certificate);
                    }
                    ArrayList arrayList2 = new ArrayList<>();
                    int size = arrayList.size();
                    while (index < size) {
                        Object next = arrayList.get(index);
                        index++;
                        // Empty resource texts are dropped, so a blank file adds nothing; from
                        // texts "A", "" and "B" only two remain.
                        if (((String) next).length() > 0) {
                            arrayList2.add(next);
                        }
                    }
                    // The non-empty texts go to a composite trust manager, which is returned as
                    // the service.
                    return new CompositeX509TrustManagerApi24(arrayList2);
                }
                case 1:
                    // getSystemService returns null when the platform lacks that service, so this
                    // branch and variant 3 can yield null.
                    return (ConnectivityManager) this.context.getSystemService(ConnectivityManager.class);
                case 2: {
                    FontRequest fontRequest = new FontRequest(this.context, false);
                    return new PaymentService(this.context, fontRequest);
                }
                case 3:
                    return (TelephonyManager) this.context.getSystemService(TelephonyManager.class);
                case 4: {
                    File cacheDir = this.context.getCacheDir();
                    // Only builds the path of drops.json inside a fixed subdirectory of the app
                    // cache directory; no file is created in this branch.
                    File file = FilesKt.resolve(FilesKt.resolve(cacheDir, "tracer-lite-".concat("ru.rustore.sdk.pay")),
                            "drops.json");
                    return new DropsStorage(file);
                }
                case 5:
                    return new ContextService(this.context);
                case 6:
                    return new BitmapApplier(this.context);
                default: {
                    // Any variant outside 0 to 6 reads a longer fixed certificate list the same
                    // way.
                    Iterable resourceIds = CollectionsKt.listOf(new Integer[]{R.raw.sdk_imaging_ministry_of_digital_root,
                            R.raw.sdk_imaging_ministry_of_digital_sub,
                            R.raw.sdk_imaging_ministry_of_digital_sub_2024, R.raw.sdk_imaging_ca_globalsign_root,
                            R.raw.sdk_imaging_ca_globalsign_intermediate, R.raw.sdk_imaging_harica_dv_tls_rsa,
                            R.raw.sdk_imaging_harica_tls_rsa_root, R.raw.sdk_imaging_le_isrg_root_x1,
                            R.raw.sdk_imaging_le_isrg_root_x2, R.raw.sdk_imaging_le_r10, R.raw.sdk_imaging_le_r11,
                            R.raw.sdk_imaging_le_e5, R.raw.sdk_imaging_le_e6, R.raw.sdk_imaging_le_root_yr,
                            R.raw.sdk_imaging_le_yr1, R.raw.sdk_imaging_le_yr2, R.raw.sdk_imaging_le_yr3,
                            R.raw.sdk_imaging_le_root_ye, R.raw.sdk_imaging_le_ye1, R.raw.sdk_imaging_le_ye2,
                            R.raw.sdk_imaging_le_ye3, R.raw.sdk_imaging_gts_root_r1, R.raw.sdk_imaging_gts_root_r4,
                            R.raw.sdk_imaging_gts_wr1, R.raw.sdk_imaging_gts_wr2, R.raw.sdk_imaging_gts_wr3,
                            R.raw.sdk_imaging_gts_wr4, R.raw.sdk_imaging_gts_we2,
                            R.raw.sdk_imaging_mail_ru_infrastructure_root, R.raw.sdk_imaging_vk_ca,
                            R.raw.sdk_imaging_vk_mail_ca});
                    ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(resourceIds, 10));
                    for (Number number : (Iterable<Number>) resourceIds) {
                        int intValue2 = number.intValue();
                        InputStream stream = this.context.getResources().openRawResource(intValue2);
                        String certificate;
                        try {
                            certificate = TextStreamsKt.readText(new InputStreamReader(stream, kotlin.text.Charsets.UTF_8));
                        } catch (Throwable th) {
                            try {
                                throw th;
                            } finally {
                                CloseableKt.closeFinally(stream, th);
                            }
                        }
                        stream.close();
                        arrayList.add(certificate);
                    }
                    ArrayList arrayList2 = new ArrayList<>();
                    int size = arrayList.size();
                    while (index < size) {
                        Object next = arrayList.get(index);
                        index++;
                        if (((String) next).length() > 0) {
                            arrayList2.add(next);
                        }
                    }
                    // Unlike variant 0, this returns the filtered list of certificate texts
                    // itself, not a trust manager.
                    return arrayList2;
                }
            }
        } catch (Throwable throwable) {
            // Nothing is wrapped: the caller receives the very throwable caught, for example a
            // Resources.NotFoundException for a missing raw resource.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
