package text;

/**
 * Base of the text helper classes. It holds no members of its own: the helpers are static.
 */
public abstract class CharSequenceBase {
}
