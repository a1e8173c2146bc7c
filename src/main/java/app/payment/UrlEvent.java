package app.payment;

import ru.rustore.sdk.pay.model.Url;

/** The sign-in page's state: the page to load (PaySheetLambda kind 0 loads it in the web view). */
public final class UrlEvent {
    public final Url url;

    public UrlEvent(Url url) {
        url.getClass();
        this.url = url;
    }
}
