package app.payment;

import android.content.Context;

import java.util.Collections;
import java.util.List;

/**
 * Resolves string resources by id for ServiceFactory2 kind 6, which maps every id in ids and in
 * labels through resolve.
 */
public final class ResourceMapper {
    // The code carries no resource ids for either list, so both are empty and kind 6 builds two
    // empty lists.
    public static final List<Integer> ids = Collections.emptyList();
    public static final List<Integer> labels = Collections.emptyList();

    public final Context context;

    public ResourceMapper(Context context) {
        context.getClass();
        this.context = context;
    }

    public final String resolve(int id) {
        return this.context.getString(id);
    }
}
