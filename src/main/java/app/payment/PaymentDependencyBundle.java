/*
 * Groups a context source, payment gateway, payment repository, session storage and error reporter
 * holder into one immutable object.
 */
package app.payment;

import app.context.ContextSource;

public final class PaymentDependencyBundle {
    public final ContextSource dependencyA;
    public final PaymentGateway dependencyB;
    public final PaymentRepository dependencyC;
    public final SessionStorage dependencyD;
    public final ErrorReporterHolder errorReporterHolder;

    public PaymentDependencyBundle(ContextSource contextSource, PaymentGateway paymentGateway, PaymentRepository paymentRepository, SessionStorage sessionStorage, ErrorReporterHolder errorReporterHolder) {
        // Every dependency except the context source is null-checked through getClass();
        // contextSource may be null and is stored as given.
        paymentGateway.getClass();
        paymentRepository.getClass();
        sessionStorage.getClass();
        errorReporterHolder.getClass();
        this.dependencyA = contextSource;
        this.dependencyB = paymentGateway;
        this.dependencyC = paymentRepository;
        this.dependencyD = sessionStorage;
        this.errorReporterHolder = errorReporterHolder;
    }
}
