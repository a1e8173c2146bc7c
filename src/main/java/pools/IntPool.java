package pools;

/**
 * A pool sized at construction; ProviderFactory kind 0 makes one of capacity 16. No caller reads
 * a member of it yet.
 */
public final class IntPool {
    public final int capacity;

    public IntPool(int capacity) {
        this.capacity = capacity;
    }
}
