package app.payment;

import java.util.Map;

import ru.rustore.sdk.pay.model.RuStorePaymentException;
import ru.rustore.sdk.pay.model.Url;

public final class ReturnUrlProvider {
    public final ParamsHolder params;

    public ReturnUrlProvider(ParamsHolder paramsHolder) {
        paramsHolder.getClass();
        this.params = paramsHolder;
    }

    public final Url getReturnUrl() {
        Map map = this.params.params;
        Object scheme = map != null ? map.get("scheme") : null;
        if (scheme != null) {
            return new Url(scheme + "://rustore/sdkPay/back");
        }
        throw new RuStorePaymentException.ApplicationSchemeWasNotProvided();
    }

    // The name PayPlugin reads the return URL by, to match the deep link it is given.
    public final Url scheme() {
        return getReturnUrl();
    }

    // The name the SBP payment start reads the return URL by.
    public final Url getUrl() {
        return getReturnUrl();
    }
}
