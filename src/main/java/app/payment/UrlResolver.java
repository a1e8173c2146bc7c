/*
 * Rewrites base URLs through a lazily built table of substring replacements and guarantees a
 * trailing slash. extractHost separately pulls the host out of a URL string. The mapping table is
 * computed by kotlin lazy on the first normalizeBaseUrl call and reused afterwards.
 */
package app.payment;

import java.net.URL;
import java.util.Iterator;
import java.util.Map;

public final class UrlResolver {
    public final BaseUrlConfig config;
    public final kotlin.Lazy urlMappings;

    public UrlResolver(BaseUrlConfig baseUrlConfig) {
        baseUrlConfig.getClass();
        this.config = baseUrlConfig;
        androidx.lifecycle.o0_2 mappingsInitializer = new androidx.lifecycle.o0_2(7, this);
        this.urlMappings = kotlin.LazyKt.lazy(mappingsInitializer);
    }

    public static final String extractHost(String str) {
        Object v;
        try {
            v = new URL(str).getHost();
        } catch (Throwable th) {
            v = new kotlin.Result.Failure(th);
        }
        String str2 = (String) (v instanceof kotlin.Result.Failure ? null : v);
        if (str2 == null || str2.length() <= 0) {
            return null;
        }
        return str2;
    }

    public final String normalizeBaseUrl(String str) {
        Object obj;
        str.getClass();
        Iterator it = ((Map) this.urlMappings.getValue()).entrySet().iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (text.TextSearchKt.containsText(str, (String) ((Map.Entry) obj).getKey(), false)) {
                break;
            }
        }
        Map.Entry entry = (Map.Entry) obj;
        String replaceText = entry != null ? text.TextSearchKt.replaceText(str, (String) entry.getKey(), (String) entry.getValue()) : null;
        if (replaceText != null) {
            str = replaceText;
        }
        // A slash is appended only when missing, so input that is already normalised comes back
        // unchanged.
        if (str.endsWith("/")) {
            return str;
        }
        return str.concat("/");
    }
}
