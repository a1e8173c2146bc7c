package streams;

/**
 * An observable source (base.TextUtils2 is the one kind).
 */
public abstract class TextUtils2 {
}
