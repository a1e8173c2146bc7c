package app.payment;

import callbacks.ErrorListener;

/** Tells a completion listener how its task ended (kind 22): the error, or null after a result. */
public final class ErrorDispatch implements Runnable {
    public final ErrorListener listener;
    public final Throwable error;
    public final int kind;

    public ErrorDispatch(ErrorListener listener, Throwable error, int kind) {
        this.listener = listener;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public void run() {
        listener.onComplete(error);
    }
}
