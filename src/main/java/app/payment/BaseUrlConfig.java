package app.payment;

import java.util.Map;

/**
 * The host mappings UrlResolver applies: each key found in a base URL is replaced by its value.
 */
public final class BaseUrlConfig {
    public final Map<String, String> hostMappings;

    public BaseUrlConfig(Map<String, String> hostMappings) {
        this.hostMappings = hostMappings;
    }
}
