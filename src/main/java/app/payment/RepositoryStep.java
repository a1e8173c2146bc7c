package app.payment;

/**
 * The repository's step after a confirmation (kind 1) or cancellation (kind 0) was accepted: the
 * reply carries nothing that is read, so the result passes on to the mapper.
 */
public final class RepositoryStep extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ContentRepository repository;
    public final int kind;

    public RepositoryStep(ContentRepository repository, int kind) {
        super(1);
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        NetworkRequestResult result = (NetworkRequestResult) obj;
        result.getClass();
        return result;
    }
}
