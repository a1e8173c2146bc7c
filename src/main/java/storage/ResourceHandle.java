package storage;

/** A resource that the state holder creates on first use and closes when it ends. */
public interface ResourceHandle {
    void close();
}
