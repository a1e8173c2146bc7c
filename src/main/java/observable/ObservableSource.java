package observable;

import base.TextUtils2;
import policy.Strategy;

/**
 * Read-only view that hands out an observable of its values.
 */
public interface ObservableSource {
    TextUtils2 observe(Strategy strategy);
}
