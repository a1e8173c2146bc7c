/*
 * Shared result markers for an empty batch and a failed send.
 */
package app.core;

import shared.TextUtils2;

public final class EventResult extends TextUtils2 {
    public static final EventResult FAILURE = new EventResult();
    public static final EventResult EMPTY = new EventResult();
}
