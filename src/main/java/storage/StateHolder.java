package storage;

import kotlin.UNINITIALIZED_VALUE;
import kotlin.jvm.functions.Function0;
import subject.Subject;

/**
 * A state stream with the resource behind it, which is created on first use only; storedValue
 * stays UNINITIALIZED_VALUE until then.
 */
public final class StateHolder {
    public final Subject subject;
    public final ResourceRef resourceRef;

    public StateHolder(Subject subject, Function0 resourceFactory) {
        this.subject = subject;
        this.resourceRef = new ResourceRef(resourceFactory);
    }

    public static final class ResourceRef {
        public final Function0 factory;
        public volatile Object storedValue = UNINITIALIZED_VALUE.INSTANCE;

        public ResourceRef(Function0 factory) {
            this.factory = factory;
        }

        public final synchronized Object getValue() {
            if (this.storedValue == UNINITIALIZED_VALUE.INSTANCE) {
                this.storedValue = this.factory.invoke();
            }
            return this.storedValue;
        }
    }
}
