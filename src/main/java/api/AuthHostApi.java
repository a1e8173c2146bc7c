package api;

import callbacks.Continuation;

/**
 * The sign-in host API: the user's authorization status and the store's sign-in flow.
 */
public interface AuthHostApi {
    HostApiCodec companion = HostApiCodec.INSTANCE;

    void getUserAuthorizationStatus(Continuation callback);

    void openAuthFlow();
}
