package app.payment;

/**
 * What the acknowledgement action needs: the session pair whose executor sends the request, and
 * the mapper that reads the state back.
 */
public final class AcknowledgementHandler implements SettingsProvider {
    public final SessionPair sessionPair;
    public final AcknowledgementStateMapper mapper;

    public AcknowledgementHandler(SessionPair sessionPair, AcknowledgementStateMapper mapper) {
        sessionPair.getClass();
        mapper.getClass();
        this.sessionPair = sessionPair;
        this.mapper = mapper;
    }
}
