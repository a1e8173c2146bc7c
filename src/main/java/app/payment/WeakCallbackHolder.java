package app.payment;

import java.io.Serializable;
import java.lang.ref.WeakReference;

import callbacks.CallbackState;

public final class WeakCallbackHolder {
    public final int kind;
    public final CallbackState calValue;
    /**
     * The callback is held weakly, so this holder does not keep it alive and get() may return null
     * once it is collected.
     */
    public final WeakReference weakCallback;
    public final Serializable args;

    public WeakCallbackHolder(CallbackState calValue, WeakReference weakCallback, Serializable args, int kind) {
        this.kind = kind;
        this.calValue = calValue;
        this.weakCallback = weakCallback;
        this.args = args;
    }
}
