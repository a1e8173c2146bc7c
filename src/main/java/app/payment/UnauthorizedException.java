package app.payment;

import ru.rustore.sdk.pay.model.Url;

public final class UnauthorizedException extends Exception {
    public final Url url;
    // The URL under the name the purchase sheet opens the security check by.
    public final Url securityCheckUrl;

    /**
     * The url is stored as given, so it may be null.
     */
    public UnauthorizedException(Url url) {
        super("Unauthorized user must pass security check.");
        this.url = url;
        this.securityCheckUrl = url;
    }
}
