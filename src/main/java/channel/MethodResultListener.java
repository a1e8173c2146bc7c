package channel;

import api.HostApiReplies;
import app.result.ResultUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import messaging.MessageReply;

/**
 * Answers one host API call with its outcome (the value, or a kotlin.Result.Failure): [value], or
 * [code, message, details] for an error. The calls of kinds 7 and 8 (confirm and cancel a
 * purchase) answer no value.
 */
public final class MethodResultListener extends Lambda implements Function1 {
    public final MessageReply reply;
    public final int kind;

    // The purchase actions pass the reply as the ResultSubscriber they are given.
    public MethodResultListener(reactive.ResultSubscriber reply, int kind) {
        this(reply instanceof MessageReply ? (MessageReply) reply : (MessageReply) reply::send, kind);
    }

    public MethodResultListener(MessageReply reply, int kind) {
        super(1);
        this.reply = reply;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object result) {
        Throwable error = ResultUtils.exceptionOrNull(result);
        if (error != null) {
            this.reply.send(HostApiReplies.wrapError(error));
        } else {
            this.reply.send(HostApiReplies.wrapValue(this.kind == 7 || this.kind == 8 ? null : result));
        }
        return Unit.INSTANCE;
    }
}
