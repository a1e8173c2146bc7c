package snapshot;

/** The values a transition captured for a scene, start or end. */
public final class ValuesSnapshot {
}
