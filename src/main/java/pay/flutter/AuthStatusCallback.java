/*
 * Turns the outcome of an authorization-status request into a reply on the host messaging channel
 * held by the Continuation. onSuccess maps AUTHORIZED to true and UNAUTHORIZED to false and sends
 * that through the same failure check that onError uses. onError wraps the throwable in a Kotlin
 * Result.Failure before the check, so it is sent as an error. PayPlugin registers one instance as
 * both the success and the failure listener.
 */
package pay.flutter;

import diagnostics.Diagnostics;
import app.result.ResultUtils;

import callbacks.Continuation;

import kotlin.Result.Failure;

import ru.rustore.sdk.pay.model.UserAuthorizationStatus;

import api.HostApiReplies;


import listeners.FailureListener;
import listeners.SuccessListener;

import messaging.MessageReply;

public final class AuthStatusCallback implements SuccessListener, FailureListener {
    public final Continuation result;

    public AuthStatusCallback(Continuation result) {
        this.result = result;
    }

    @Override
    public void onSuccess(Object response) {
        UserAuthorizationStatus status = (UserAuthorizationStatus) response;
        status.getClass();
        boolean authorized;
        switch (status) {
            case AUTHORIZED:
                authorized = true;
                break;
            case UNAUTHORIZED:
                authorized = false;
                break;
            default:
                // Any other status sends no reply at all, so the waiting host call is never
                // answered from here.
                Diagnostics.unreachable();
                return;
        }

        Object value = authorized;
        MessageReply sink = result.reply;
        Throwable error = ResultUtils.errorOf(value);
        if (error != null) {
            sink.send(HostApiReplies.wrapError(error));
        } else {
            sink.send(HostApiReplies.wrapValue(value));
        }
    }

    @Override
    public void onError(Throwable error) {
        error.getClass();
        Failure fail = new Failure(error);
        MessageReply sink = result.reply;
        Throwable result1 = ResultUtils.errorOf(fail);
        if (result1 != null) {
            sink.send(HostApiReplies.wrapError(result1));
        } else {
            sink.send(HostApiReplies.wrapValue(null));
        }
    }
}
