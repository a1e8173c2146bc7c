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
                return "error " + errorCode + " \"" + errorMessage + "\"" + (errorDetails != null ? " " + JsonMethodCodec.toJson(errorDetails).split("\\\\n")[0] : "");
            }
            return "success".equals(kind) ? "success " + JsonMethodCodec.toJson(plain(value)) : kind;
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
        freshProcess();
        ActivityController<MainActivity> controller = org.robolectric.Robolectric.buildActivity(MainActivity.class, intent).setup();
        return new DartSide(controller);
    }

    private static Object process;

    /**
     * Each test runs as a new process, but the sandbox keeps static fields from one test to the
     * next: the first launch of a test drops the payment client, the install-id client (which
     * refuses a second one) and the payment theme that an earlier test's process left.
     */
    private static void freshProcess() {
        Object application = org.robolectric.RuntimeEnvironment.getApplication();
        if (process != application) {
            process = application;
            app.payment.PaymentComponent.instance = null;
            archive.ArchiveStore.instance = null;
            pay.flutter.PayPlugin.currentTheme.set(ru.rustore.sdk.pay.model.SdkTheme.LIGHT);
        }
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

    /**
     * Sends one call to a pay host API ("ThemeHostApi.setTheme", on the channel
     * dev.flutter.pigeon.pay.ThemeHostApi.setTheme) with its arguments in the host APIs' codec;
     * the reply is [value] or [code, message, details].
     */
    public Reply callHost(String method, Object... arguments) {
        int dot = method.lastIndexOf('.');
        Reply reply = new Reply("dev.flutter.pigeon.pay." + method.substring(0, dot), method.substring(dot + 1));
        api.HostApiCodec codec = api.HostApiCodec.INSTANCE;
        Object message = arguments.length == 0 ? null : java.util.Arrays.asList(arguments);
        messenger.handleMessageFromDart(reply.channel + "." + reply.method, codec.encodeMessage(message), answer -> {
            reply.answered = true;
            if (answer == null) {
                reply.kind = "notImplemented";
                return;
            }
            List<?> envelope = (List<?>) codec.decodeMessage(answer);
            reply.kind = envelope.size() == 1 ? "success" : "error";
            reply.value = envelope.size() == 1 ? envelope.get(0) : null;
            if (envelope.size() > 1) {
                reply.errorCode = (String) envelope.get(0);
                reply.errorMessage = (String) envelope.get(1);
                reply.errorDetails = envelope.get(2);
            }
        });
        settle();
        return reply;
    }

    /** A host API value as JSON can print it: an enum by its name, a local record by its fields. */
    static Object plain(Object value) {
        if (value instanceof Enum) {
            return ((Enum<?>) value).name();
        } else if (value instanceof List) {
            List<Object> list = new ArrayList<>();
            for (Object item : (List<?>) value) {
                list.add(plain(item));
            }
            return list;
        } else if (value != null && value.getClass().getName().startsWith("app.pay.actions.Local")) {
            try {
                return plain(value.getClass().getMethod("toList").invoke(value));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return value;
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

    /** Lets the app's background work and what it posts to the main thread run until done() holds (10 s at most). */
    public void await(java.util.function.BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            settle();
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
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
