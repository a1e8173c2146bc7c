package shared;

/**
 * The base of the results of one metrics upload round (EventResult, SentResult, RejectedResult).
 */
public abstract class TextUtils2 {
}
