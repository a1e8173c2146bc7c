package identity;

import java.util.UUID;

public abstract class UniqueId {
    // Random identifier created once per process.
    public static final String INSTANCE_ID;

    static {
        // Class initialization runs only once, so every caller in this process reads the same
        // value.
        String uuid = UUID.randomUUID().toString();
        INSTANCE_ID = uuid;
    }
}
