package config;

/**
 * A constant policy object of the metrics code, picked by kind.
 */
public final class Policy {
    public final int kind;

    public Policy(int kind) {
        this.kind = kind;
    }
}
