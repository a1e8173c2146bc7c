package app.payment;

import ru.rustore.sdk.pay.model.Url;

public final class UnauthorizedException extends Exception {
    public final Url url;

    /**
     * The url is stored as given, so it may be null.
     */
    public UnauthorizedException(Url url) {
        super("Unauthorized user must pass security check.");
        this.url = url;
    }
}
