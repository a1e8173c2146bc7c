package app.font;

/** A downloadable-font request for the emoji font: request is the provider query. */
public final class FontRequest {
    public final Object request;

    public FontRequest(Object request) {
        this.request = request;
    }
}
