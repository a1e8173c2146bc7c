package epicenter;

/** Gives a transition the point its motion spreads from. */
public abstract class EpicenterSource {
}
