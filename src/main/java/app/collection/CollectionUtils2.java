package app.collection;

import kotlin.collections.CollectionsKt;

/**
 * Collection helpers of the payment code.
 */
public final class CollectionUtils2 {
    private CollectionUtils2() {
    }

    /**
     * The size to pre-size a list for when copying the elements: the collection's size, or 10 for
     * an iterable that is not a collection.
     */
    public static int collectionSizeOf(Iterable iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
