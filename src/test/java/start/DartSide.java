package start;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import channel.JsonMethodCodec;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import ru.solrolix.app.MainActivity;
import y4.MethodCall;

/**
 * The Dart side's part, and no more: sends method calls to MainActivity's channels on the engine
 * stand-in, gives it intents and the results of the activities it started, and reads what the app
 * sends back (replies and calls to Dart).
 */
public final class DartSide {
    /** One call and, once it has come, its reply. */
    public static final class Reply {
        public final String channel;
        public final String method;
        public boolean answered;
        public boolean printed;
        /** "success", "error" or "notImplemented". */
        public String kind;
        public Object value;
        public String errorCode;
        public String errorMessage;
        public Object errorDetails;

        Reply(String channel, String method) {
            this.channel = channel;
            this.method = method;
        }

        @Override
        public String toString() {
            if (!answered) {
                return "(no reply yet)";
            }
            if ("error".equals(kind)) {
                return "error " + errorCode + " \"" + errorMessage + "\"" + (errorDetails != null ? " " + JsonMethodCodec.toJson(errorDetails) : "");
            }
            return "success".equals(kind) ? "success " + JsonMethodCodec.toJson(value) : kind;
        }
    }

    public final ActivityController<MainActivity> controller;
    public final MainActivity activity;
    public final p4.h_2 messenger;

    public DartSide(ActivityController<MainActivity> controller) {
        this.controller = controller;
        this.activity = controller.get();
        this.messenger = activity.hostFragment.delegate.engine.executor.dartMessenger;
    }

    /** Starts MainActivity (with the given launch intent, or none) through its lifecycle. */
    public static DartSide launch(Intent intent) {
        ActivityController<MainActivity> controller = org.robolectric.Robolectric.buildActivity(MainActivity.class, intent).setup();
        return new DartSide(controller);
    }

    public static String channelName(String name) {
        return name.contains("/") ? name : "ru.solrolix.app/" + name;
    }

    /** Sends one method call; the reply may come at once or later (see settle). */
    public Reply call(String channel, String method, Object arguments) {
        Reply reply = new Reply(channelName(channel), method);
        messenger.handleMessageFromDart(reply.channel, JsonMethodCodec.encodeMethodCall(new MethodCall(method, arguments)), message -> {
            reply.answered = true;
            if (message == null) {
                reply.kind = "notImplemented";
                return;
            }
            List<?> envelope = (List<?>) JsonMethodCodec.decode(message);
            if (envelope.size() == 1) {
                reply.kind = "success";
                reply.value = envelope.get(0);
            } else {
                reply.kind = "error";
                reply.errorCode = (String) envelope.get(0);
                reply.errorMessage = (String) envelope.get(1);
                reply.errorDetails = envelope.get(2);
            }
        });
        settle();
        return reply;
    }

    /** Gives MainActivity a new intent, as the system does for a running single-top activity. */
    public void newIntent(Intent intent) {
        controller.newIntent(intent);
        settle();
    }

    /** The activity that MainActivity started last for a result, or null; it is taken off the list. */
    public ShadowActivity.IntentForResult takeStartedForResult() {
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    /** The result of an activity that MainActivity started, as the system hands it back. */
    public void result(int requestCode, int resultCode, Intent data) {
        activity.onActivityResult(requestCode, resultCode, data);
        settle();
    }

    /** The calls that the app has made to Dart since the last look, as "channel method arguments". */
    public List<String> takeCallsToDart() {
        List<String> calls = new ArrayList<>();
        for (p4.h_2.ToDart message : messenger.sentToDart) {
            MethodCall call = JsonMethodCodec.decodeMethodCall(message.message);
            calls.add(message.channel + " " + call.method + " " + JsonMethodCodec.toJson(call.arguments));
        }
        messenger.sentToDart.clear();
        return calls;
    }

    /** Lets the worker thread finish its copies and the main thread run what they posted. */
    public void settle() {
        try {
            activity.worker.submit(() -> { }).get(30, TimeUnit.SECONDS);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
