package app.savedstate;

/** The state with nothing saved: SavedState.EMPTY_STATE. */
public final class EmptySavedState extends SavedState {
}
