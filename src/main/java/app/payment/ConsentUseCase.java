package app.payment;

/** Puts the user's PSP consent: the repository sends it, mapper reads the answer. */
public final class ConsentUseCase {
    public final PaymentDependencies2 repository;
    public final ConsentStatusMapper mapper;

    public ConsentUseCase(PaymentDependencies2 repository, ConsentStatusMapper mapper) {
        repository.getClass();
        mapper.getClass();
        this.repository = repository;
        this.mapper = mapper;
    }
}
