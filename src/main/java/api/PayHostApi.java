package api;

/**
 * The payment host API. Its calls are run by app.pay.actions.PayActionHandler, one action per
 * channel, on the implementation that PayHostApiSetup installs.
 */
public interface PayHostApi extends app.pay.actions.PayHost {
    HostApiCodec companion = HostApiCodec.INSTANCE;
}
