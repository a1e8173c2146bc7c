/*
 * Runs one of several payment-related jobs as a zero-argument function, choosing the job by `kind`
 * and casting the three untyped slots to whatever that job needs. Kind 5 and every unlisted kind
 * deliver an error or a value to a single observer, at most once, through the guard's shared
 * `done` flag. Kind 2 binds an analytics service, kinds 1 and 3 build GET and POST request
 * objects, kind 0 parses a web session into a `WebPaymentConfig`, and kind 4 sends a request
 * through a client's retry policy. Slots holding the wrong types for their kind fail with
 * `ClassCastException` at the cast.
 */
package app.payment;

import kotlin.Unit;
import kotlin.collections.builders.MapBuilder;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.collections.MapsKt;
import kotlin.Pair;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.util.Log;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

import ru.rustore.sdk.pay.model.AcknowledgementState;
import ru.rustore.sdk.pay.model.AppUserEmail;
import ru.rustore.sdk.pay.model.ProductPurchaseStatus;
import ru.rustore.sdk.pay.model.ProductType;
import ru.rustore.sdk.pay.model.PurchaseId;
import ru.rustore.sdk.pay.model.PurchaseStatus;
import ru.rustore.sdk.pay.model.RuStorePaymentException;
import ru.rustore.sdk.pay.model.SubscriptionPurchaseStatus;
import ru.rustore.sdk.pay.model.Url;

import analytics.AnalyticsConnection;
import kotlin.collections.CollectionsKt;
import rx.operators.GuardedObserver;
import app.logging.ErrorLogger;
import kotlin.jvm.internal.Ref;
import single.SingleObserver;
import text.TextSearchKt;
import device.CloseableUtils;

public final class PaymentTask extends Lambda implements Function0 {

    /**
     * Selects the branch in `run`; the meaning of `source`, `input` and `extra` depends on this
     * value.
     */
    public final int kind;
    public final Object source;
    public final Object input;
    public final Object extra;

    public PaymentTask(Object source, Object input, Object extra, int kind) {
        // Arity 0 matches `Function0`, whose `invoke` takes no arguments.
        super(0);
        this.kind = kind;
        this.source = source;
        this.input = input;
        this.extra = extra;
    }

    @Override
    public final Object invoke() {
        // Delegates to `run`, so both entry points give the same result.
        return run();
    }

    // The task body under the name its callers run it by.
    public final Object run() {
        switch (kind) {
            case 5: {
                GuardedObserver guard = (GuardedObserver) source;
                SingleObserver sink = (SingleObserver) input;
                Throwable error = (Throwable) extra;
                // Only the first completion is delivered.
                if (guard.done.compareAndSet(false, true)) {
                    sink.onError(error);
                }
                return Unit.INSTANCE;
            }
            // Catches every kind except 0 through 5, even though it is written before most cases;
            // the labels are matched regardless of their order.
            default: {
                GuardedObserver guard = (GuardedObserver) source;
                SingleObserver sink = (SingleObserver) input;
                Object value = extra;
                if (guard.done.compareAndSet(false, true)) {
                    sink.onSuccess(value);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                AuthLauncher cfg = (AuthLauncher) source;
                String event = (String) input;
                MapBuilder params = (MapBuilder) extra;

                Context ctx = cfg.context;
                // Analytics events are only sent when a store app providing the service is installed.
                if (CloseableUtils.isInstalled(ctx, "ru.vk.store.qa")
                        || CloseableUtils.isInstalled(ctx, "ru.vk.store")) {
                    Intent intent = new Intent("ru.vk.store.provider.analytics.RemoteAnalyticsProvider");
                    List<ResolveInfo> candidates = ctx.getPackageManager().queryIntentServices(intent, 0);
                    // Picks one service from the resolved candidates; when none is chosen, no bind
                    // is attempted and the event is dropped.
                    ComponentName chosen = android.support.v4.media.session.a_2.v(candidates);
                    if (chosen != null) {
                        intent.setComponent(chosen);
                        // The holder is handed to both callbacks before the connection exists and
                        // is filled in afterwards, so the callbacks can reach the connection once
                        // the bind reports back.
                        Ref.ObjectRef holder = new Ref.ObjectRef();
                        String pkg = ctx.getPackageName();
                        ReadyCallback onReady = new ReadyCallback(ctx, holder, 1);
                        CallbackAdapter onGone = new CallbackAdapter(15, ctx, holder);
                        AnalyticsConnection conn = new AnalyticsConnection(pkg, event, params, onReady, onGone);
                        holder.element = conn;
                        try {
                            // Flag 1 is `Context.BIND_AUTO_CREATE`. A `SecurityException` is
                            // logged and swallowed, so the branch returns `Unit` whether or not
                            // the bind succeeds.
                            ctx.bindService(intent, conn, 1);
                        } catch (SecurityException e) {
                            Log.e("AnalyticsEventProvider", "postAnalyticsEvent", e);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                PurchaseStatus status = (PurchaseStatus) input;
                ProductType type = (ProductType) source;
                AcknowledgementState ack = (AcknowledgementState) extra;

                // Builds the purchases query from the optional filters.
                java.util.ArrayList<String> parts = new java.util.ArrayList<>();
                if (type != null) {
                    // A type outside these three constants adds no filter.
                    switch (type) {
                        case CONSUMABLE_PRODUCT:     parts.add("productType=CONSUMABLE");      break;
                        case NON_CONSUMABLE_PRODUCT: parts.add("productType=NON_CONSUMABLE");  break;
                        case SUBSCRIPTION:   parts.add("productType=SUBSCRIPTION");    break;
                    }
                }
                // A status of any other `PurchaseStatus` subtype, or null, adds no filter.
                if (status instanceof ProductPurchaseStatus) {
                    parts.add("purchaseStatus=" + ((ProductPurchaseStatus) status).name());
                } else if (status instanceof SubscriptionPurchaseStatus) {
                    parts.add("purchaseStatus=" + ((SubscriptionPurchaseStatus) status).name());
                }
                if (ack != null) {
                    parts.add("acknowledgementState=" + ack.name());
                }

                StringBuilder path = new StringBuilder("api/v1/purchases");
                // With no filters the bare path is used. For example, a consumable type plus an
                // acknowledgement state gives
                // `api/v1/purchases?productType=CONSUMABLE&acknowledgementState=<name>`, with the
                // parts in the order type, status, acknowledgement.
                if (!parts.isEmpty()) {
                    path.append("?").append(CollectionsKt.joinToString(parts, "&", "", "", -1, "...", null));
                }
                return new GetPurchaseRequest(path.toString(), MapsKt.emptyMap());
            }
            case 0: {
                PayDataSource parser = ((ServiceHolder) source).first;
                String raw = (String) input;
                Url returnUrl = (Url) extra;

                String url = null;
                String jwe = null;
                boolean sandbox = false;
                String userName = null;
                Url avatarUrl = null;
                boolean whitelabel = false;

                // Parses the web session JSON; parse failures are reported and rethrown.
                try {
                    // `url`, `jwe`, `userInfo` and `userName` are required, because `getString`
                    // and `getJSONObject` throw when they are missing. `sandboxEnabled`,
                    // `avatarUrl` and `whitelabel` fall back to false or null.
                    JSONObject obj = new JSONObject(raw);
                    url = obj.getString("url");
                    jwe = obj.getString("jwe");
                    sandbox = (!obj.has("sandboxEnabled") || obj.isNull("sandboxEnabled"))
                            ? false : obj.getBoolean("sandboxEnabled");
                    JSONObject userInfo = obj.getJSONObject("userInfo");
                    userName = userInfo.getString("userName");
                    if (userInfo.has("avatarUrl") && !userInfo.isNull("avatarUrl")) {
                        String a = userInfo.getString("avatarUrl");
                        avatarUrl = new Url(Objects.requireNonNull(a));
                    }
                    whitelabel = obj.optBoolean("whitelabel", false);
                    WebPaymentConfig cfgObj = new WebPaymentConfig(url, jwe, sandbox, whitelabel, new UserProfile(userName, avatarUrl), returnUrl);
                    return cfgObj;
                } catch (Throwable t) {
                    String issues = "Message: " + t.getMessage();
                    String msg = "Error deserialization of web session. " + issues;
                    RuStorePaymentException.RuStorePaymentCommonException ex =
                            new RuStorePaymentException.RuStorePaymentCommonException(msg, null, 2, null);
                    ErrorReporterHolder reporter = parser.errorReporter;
                    ErrorLogger.log(reporter.errorReporter, ex);
                    throw ex;
                }
            }
            case 3: {
                ReceiptSender sender = (ReceiptSender) source;
                PurchaseId purchaseId = (PurchaseId) input;
                AppUserEmail email = (AppUserEmail) extra;

                // The body has exactly two string fields, taken from the wrapped purchase id and
                // email.
                Map<String, String> bodyMap = MapsKt.mapOf(
                        new Pair("purchaseId", purchaseId.getValue()),
                        new Pair("email", email.getValue()));
                String bodyText = new JSONObject(bodyMap).toString();
                // Removes the escaping backslashes that JSONObject adds.
                String compact = TextSearchKt.replaceText(bodyText, "\\", "");
                return new PostPurchaseRequest("v1/monetization/api/receipt/send", compact, MapsKt.emptyMap());
            }
            case 4: {
                PaymentApiClient client = (PaymentApiClient) source;
                String path = (String) input;
                RequestParams params = (RequestParams) extra;
                // The request itself is wrapped in `PaySheetLambda`, so the retry policy can run
                // it again against another host with the same client and parameters.
                return client.retryPolicy.invokeWithHostFallback(path, new PaySheetLambda(14, client, params));
            }
        }
    }
}
