package app.payment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Builds one holder per call to invoke(), picked by id, pulling its dependencies from the component.
 */
public final class ComponentFactory2
extends Lambda
implements Function0 {
    /**
     * Fixed at construction; it picks the switch branch in invoke().
     */
    public final int id;
    public final PaymentComponent component;

    public ComponentFactory2(PaymentComponent component, int n) {
        super(0);
        this.component = component;
        this.id = n;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0: {
                return new StateHolder2((ThemeSource)this.component.lazyD2.getValue());
            }
            case 1: {
                return new ViewModelHolder((RequestExecutor)this.component.lazyUpperO.getValue());
            }
            case 2: {
                return new ViewModelRouter((ContentDependencies)this.component.lazyJ2.getValue(), (ErrorReporterHolder)this.component.lazyUpperS0.getValue());
            }
            case 3: {
                return new app.pay.di.SessionHolder((PurchaseStarter)this.component.lazyI.getValue());
            }
            default: {
                throw new IllegalStateException("No ComponentFactory2 binding " + this.id);
            }
        }
    }
}
