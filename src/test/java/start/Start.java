package start;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import channel.JsonMethodCodec;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import ru.solrolix.app.MainActivity;

/**
 * The program's start: launches MainActivity through Robolectric on the engine stand-in and runs
 * the lines of the file named by -Dstart=FILE, doing the Dart side's part (see README, "Start").
 * Each line is one of:
 *   call CHANNEL METHOD [JSON-ARGUMENTS]
 *   intent ACTION|- [DATA-URI|-] [JSON-EXTRAS]
 *   result REQUEST-CODE OK|CANCELED|CODE [DATA-URI|-]
 *   write PATH TEXT        (a file that the Dart side writes, e.g. into its archive outbox)
 *   pay API.METHOD [JSON-LIST]   a call to a pay host API, e.g. pay ThemeHostApi.setTheme ["LocalSdkTheme.DARK"]
 * $CACHE and $FILES in a line stand for the app's cache and files directories. It prints each
 * reply, each call that the app makes to Dart and each activity that the app starts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HostLinux.class)
public class Start {
    private DartSide dart;
    private final List<DartSide.Reply> waiting = new ArrayList<>();

    @Test
    public void run() throws IOException {
        String name = System.getProperty("start");
        if (name == null) {
            throw new IllegalArgumentException("Name the lines-file with -Dstart=FILE");
        }
        List<String> lines = Files.readAllLines(new File(name).toPath(), StandardCharsets.UTF_8);
        if (Boolean.getBoolean("start.log")) {
            org.robolectric.shadows.ShadowLog.stream = System.out;
        }
        startStandIns();
        dart = DartSide.launch(new Intent(Intent.ACTION_MAIN).setComponent(new ComponentName("ru.solrolix.app", MainActivity.class.getName())));
        System.out.println("started ru.solrolix.app.MainActivity");
        report();
        for (String raw : lines) {
            String line = raw.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            line = line.replace("$CACHE", dart.activity.getCacheDir().getCanonicalPath()).replace("$FILES", dart.activity.getFilesDir().getCanonicalPath());
            System.out.println("> " + line);
            try {
                runLine(line);
            } catch (RuntimeException e) {
                System.out.println("! " + e);
            }
            report();
        }
        dart.controller.pause().stop().destroy();
    }

    private void runLine(String line) throws IOException {
        String[] words = line.split("\\s+", 4);
        switch (words[0]) {
            case "call": {
                Object arguments = words.length > 3 ? JsonMethodCodec.parse(words[3]) : null;
                waiting.add(dart.call(words[1], words[2], arguments));
                break;
            }
            case "pay": {
                // pay API.METHOD [JSON-LIST]: a call to a pay host API; "LocalSdkTheme.DARK" names
                // a value of a local enum (app.pay.actions).
                List<Object> arguments = new ArrayList<>();
                if (words.length > 2) {
                    for (Object argument : (List<?>) JsonMethodCodec.parse(line.split("\\s+", 3)[2])) {
                        arguments.add(local(argument));
                    }
                }
                DartSide.Reply reply = dart.callHost(words[1], arguments.toArray());
                // A call that goes to the billing stand-in answers from another thread.
                for (int i = 0; i < 1500 && !reply.answered; i++) {
                    sleep(20);
                    dart.settle();
                }
                waiting.add(reply);
                break;
            }
            case "intent": {
                String[] parts = line.split("\\s+", 4);
                Intent intent = new Intent();
                if (parts.length > 1 && !parts[1].equals("-")) {
                    intent.setAction(parts[1]);
                }
                if (parts.length > 2 && !parts[2].equals("-")) {
                    intent.setData(Uri.parse(parts[2]));
                }
                if (parts.length > 3) {
                    for (Map.Entry<?, ?> extra : ((Map<?, ?>) JsonMethodCodec.parse(parts[3])).entrySet()) {
                        putExtra(intent, (String) extra.getKey(), extra.getValue());
                    }
                }
                dart.newIntent(intent);
                break;
            }
            case "result": {
                int resultCode = words[2].equals("OK") ? -1 : words[2].equals("CANCELED") ? 0 : Integer.parseInt(words[2]);
                Intent data = words.length > 3 && !words[3].equals("-") ? new Intent().setData(Uri.parse(words[3])) : null;
                dart.result(Integer.parseInt(words[1]), resultCode, data);
                break;
            }
            case "write": {
                String[] parts = line.split("\\s+", 3);
                File file = new File(parts[1]);
                file.getParentFile().mkdirs();
                Files.write(file.toPath(), (parts.length > 2 ? parts[2] : "").getBytes(StandardCharsets.UTF_8));
                System.out.println("  wrote " + file.length() + " bytes");
                break;
            }
            default:
                throw new IllegalArgumentException("Unknown line: " + line);
        }
    }

    /**
     * The outside parts the pay client reaches: the billing stand-in where the app's setting for the
     * fixed host (pay_api_url) points, trusted through the run's trust store, and the platform's
     * AndroidKeyStore, which the JVM lacks. The store app is not installed.
     */
    private static void startStandIns() {
        try {
            android.content.Context context = org.robolectric.RuntimeEnvironment.getApplication();
            standin.BillingServer billing = new standin.BillingServer(java.net.URI.create(context.getString(ru.solrolix.app.R.string.pay_api_url)).getPort());
            System.setProperty("javax.net.ssl.trustStore", billing.trustStorePath());
            System.setProperty("javax.net.ssl.trustStorePassword", "changeit");
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
            System.setProperty("standin.billing.url", billing.url());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        standin.AndroidKeyStoreProvider.install();
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object local(Object argument) {
        if (argument instanceof Integer) {
            return ((Integer) argument).longValue();
        }
        if (argument instanceof String && ((String) argument).matches("Local\\w+\\.\\w+")) {
            String[] name = ((String) argument).split("\\.");
            try {
                return Enum.valueOf((Class) Class.forName("app.pay.actions." + name[0]), name[1]);
            } catch (ClassNotFoundException e) {
                throw new IllegalArgumentException(e);
            }
        }
        return argument;
    }

    private static void putExtra(Intent intent, String key, Object value) {
        if (value instanceof Integer) {
            intent.putExtra(key, (Integer) value);
        } else if (value instanceof Long) {
            intent.putExtra(key, (Long) value);
        } else if (value instanceof Boolean) {
            intent.putExtra(key, (Boolean) value);
        } else {
            intent.putExtra(key, value == null ? null : value.toString());
        }
    }

    private void report() {
        for (DartSide.Reply reply : waiting) {
            if (reply.answered && !reply.printed) {
                reply.printed = true;
                System.out.println("< " + reply.channel + " " + reply.method + ": " + reply);
            }
        }
        waiting.removeIf(reply -> reply.printed);
        for (String call : dart.takeCallsToDart()) {
            System.out.println("<- to Dart: " + call);
        }
        // Activity.startActivity starts for result -1, so every start is on this list.
        ShadowActivity.IntentForResult started;
        while ((started = dart.takeStartedForResult()) != null) {
            System.out.println("  started" + (started.requestCode >= 0 ? " for result " + started.requestCode : "") + ": " + describe(started.intent));
        }
        while (shadowOf(dart.activity).getNextStartedActivity() != null) {
            // the same starts, already printed
        }
        for (DartSide.Reply reply : waiting) {
            System.out.println("  waiting: " + reply.channel + " " + reply.method);
        }
    }

    private static String describe(Intent intent) {
        StringBuilder text = new StringBuilder(intent.toString());
        Bundle extras = intent.getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                text.append(' ').append(key).append('=').append(value instanceof String[] ? String.join(",", (String[]) value) : String.valueOf(value));
            }
        }
        return text.toString();
    }
}
