package y4;

/** Stand-in for the Flutter engine's task-queue options. */
public final class j_2 {
    public final boolean isSerial;

    public j_2(boolean isSerial) {
        this.isSerial = isSerial;
    }
}
