package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import channel.JsonMethodCodec;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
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
 * and, on the screens of an activity of the app's own that it starts (not for a result), e.g.
 * PayActivity, which the runner brings up and which is then the top activity:
 *   tap ID-NAME [N]        a click on the shown view with that id (row N of a list with that id)
 *   type ID-NAME TEXT      the text of that field
 *   back                   the back key, on the top window (a dialog's, if one shows)
 *   png PATH               a PNG of the top activity's windows (native graphics)
 * $CACHE and $FILES in a line stand for the app's cache and files directories. It prints each
 * reply, each call that the app makes to Dart and each activity that the app starts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HostLinux.class, qualifiers = "w360dp-h780dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    private static final String PACKAGE = "ru.solrolix.app";
    private DartSide dart;
    private final List<DartSide.Reply> waiting = new ArrayList<>();
    /** The activities that the runner brought up, the top one last. */
    private final List<ActivityController<? extends Activity>> shown = new ArrayList<>();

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
        printWaiting();
        for (String raw : lines) {
            String line = raw.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            line = line.replace("$CACHE", dart.activity.getCacheDir().getCanonicalPath()).replace("$FILES", dart.activity.getFilesDir().getCanonicalPath());
            System.out.println("> " + line);
            try {
                if (runLine(line) || !shown.isEmpty()) {
                    settleScreens();
                }
            } catch (RuntimeException e) {
                System.out.println("! " + e);
            }
            // A report that brings up an activity or ends one lets its work settle, then reports again.
            while (report()) {
                settleScreens();
            }
            printWaiting();
        }
        for (int i = shown.size() - 1; i >= 0; i--) {
            shown.get(i).pause().stop().destroy();
        }
        dart.controller.pause().stop().destroy();
    }

    /** Runs one line; true for the lines that act on the screens (their work settles after them). */
    private boolean runLine(String line) throws IOException {
        String[] words = line.split("\\s+", 4);
        switch (words[0]) {
            case "tap": {
                tap(words[1], words.length > 2 ? Integer.parseInt(words[2]) : -1);
                return true;
            }
            case "type": {
                // The field, or the one in the view with that id (as in a TextInputLayout).
                String[] parts = line.split("\\s+", 3);
                View view = find(parts[1]);
                EditText field = only(view, EditText.class);
                if (field == null) {
                    throw new IllegalArgumentException(parts[1] + " is no text field: " + describe(view));
                }
                field.setText(parts.length > 2 ? parts[2] : "");
                System.out.println("  typed into " + parts[1] + ": " + field.getText());
                return true;
            }
            case "back": {
                back();
                return true;
            }
            case "png": {
                png(new File(line.split("\\s+", 2)[1]));
                return true;
            }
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
                // A call that goes to the billing stand-in answers from another thread; a purchase
                // answers when its sheet closes, so the wait ends when the app starts an activity.
                for (int i = 0; i < 1500 && !reply.answered && shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() == null; i++) {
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
        return false;
    }

    /**
     * The outside parts the pay client reaches: the billing stand-in where the app's setting for the
     * fixed host (pay_api_url) points, trusted through the run's trust store, and the platform's
     * AndroidKeyStore, which the JVM lacks. The stand-in, the server's set-up for the run, sells a
     * product (coins_100) and a monthly subscription (sub_month), offers every payment method (the user's saved card and bound SBP account too), coupons and
     * bonuses, and puts its purchases in the PSP-binding flow, which asks the user's consent until
     * it is given. The phone has the Sber app, without which the sheet leaves SberPay out, and the
     * store app with a signed-in user, whose session turns the sheet's coupons and bonuses on.
     */
    private static void startStandIns() {
        android.app.Application context = RuntimeEnvironment.getApplication();
        try {
            standin.BillingServer billing = StandIns.startBilling(context);
            billing.addProduct("coins_100", "CONSUMABLE", "100 coins", 9900);
            billing.addProduct("sub_month", "SUBSCRIPTION", "Monthly", 29900);
            billing.offersMobilePhone = true;
            billing.offersSberPay = true;
            billing.offersErip = true;
            billing.offersSavedCard = true;
            billing.offersSbpBinding = true;
            billing.offersDiscounts = true;
            billing.paymentFlow = 1;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        standin.AndroidKeyStoreProvider.install();
        android.content.pm.PackageInfo sber = new android.content.pm.PackageInfo();
        sber.packageName = "ru.sberbankmobile";
        shadowOf(context.getPackageManager()).installPackage(sber);
        StandIns.installStoreApp(context);
        standin.store.UserProfileProviderService.signIn("user");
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

    /** Prints what came since the last look; true when it brought up an activity or ended one. */
    private boolean report() {
        for (DartSide.Reply reply : waiting) {
            if (reply.answered && !reply.printed) {
                reply.printed = true;
                System.out.println("< " + reply.channel + " " + reply.method + ": " + reply);
            }
        }
        waiting.removeIf(reply -> reply.printed);
        for (String call : callsToDart()) {
            System.out.println("<- to Dart: " + call);
        }
        boolean changed = false;
        // Activity.startActivity starts for result -1, so every start is on this list.
        ShadowActivity.IntentForResult started;
        while ((started = dart.takeStartedForResult()) != null) {
            System.out.println("  started" + (started.requestCode >= 0 ? " for result " + started.requestCode : "") + ": " + describe(started.intent));
            if (started.requestCode < 0) {
                changed |= bringUp(started.intent);
            }
        }
        while (shadowOf(dart.activity).getNextStartedActivity() != null) {
            // the same starts, already printed
        }
        for (int i = shown.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> controller = shown.get(i);
            if (controller.get().isFinishing()) {
                controller.pause().stop().destroy();
                shown.remove(i);
                System.out.println("  finished " + controller.get().getClass().getSimpleName());
                changed = true;
            }
        }
        return changed;
    }

    private void printWaiting() {
        for (DartSide.Reply reply : waiting) {
            System.out.println("  waiting: " + reply.channel + " " + reply.method);
        }
    }

    /**
     * The calls that the app has made to Dart since the last look: on the six channels a method
     * call ("channel method arguments"), on a pay API's pigeon channel its arguments in the host
     * APIs' codec ("channel [arguments]").
     */
    private List<String> callsToDart() {
        List<String> calls = new ArrayList<>();
        List<p4.h_2.ToDart> pigeon = new ArrayList<>();
        for (p4.h_2.ToDart message : dart.messenger.sentToDart) {
            if (message.channel.startsWith("dev.flutter.pigeon.")) {
                pigeon.add(message);
            }
        }
        dart.messenger.sentToDart.removeAll(pigeon);
        calls.addAll(dart.takeCallsToDart());
        for (p4.h_2.ToDart message : pigeon) {
            calls.add(message.channel + " " + JsonMethodCodec.toJson(DartSide.plain(api.HostApiCodec.INSTANCE.decodeMessage(message.message))));
        }
        return calls;
    }

    /**
     * Brings up an activity of the app's own that it started (not for a result: a result line
     * answers those), as the system would: it is then the top activity, on which tap, type, back
     * and png act. MainActivity's own starts go to it as new intents (see the intent lines).
     */
    @SuppressWarnings("unchecked")
    private boolean bringUp(Intent intent) {
        ComponentName component = intent.getComponent();
        if (component == null || !component.getPackageName().equals(PACKAGE) || component.getClassName().equals(MainActivity.class.getName())) {
            return false;
        }
        try {
            RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(component, 0);
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(component.getClassName());
            shown.add(Robolectric.buildActivity(type, intent).setup());
            System.out.println("  brought up " + type.getSimpleName());
            return true;
        } catch (android.content.pm.PackageManager.NameNotFoundException | ClassNotFoundException e) {
            return false;
        }
    }

    /** The activity that the screen lines act on: the last one brought up, or MainActivity. */
    private Activity top() {
        return shown.isEmpty() ? dart.activity : shown.get(shown.size() - 1).get();
    }

    /**
     * Lets the app's background work (the billing stand-in's replies, what it posts to the main
     * thread, the sheet's layout) run until the screens, the replies and the calls to Dart have
     * stayed the same for a second, for at most 15 seconds.
     */
    private void settleScreens() {
        long end = System.currentTimeMillis() + 15_000;
        long stableSince = System.currentTimeMillis();
        String last = null;
        while (System.currentTimeMillis() < end) {
            dart.settle();
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            sleep(20);
            String now = state();
            if (!now.equals(last)) {
                last = now;
                stableSince = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - stableSince >= 1000) {
                return;
            }
        }
        System.out.println("  (still changing after 15 s)");
    }

    /** What the settling watches: the activities, their windows' shown views and what reached Dart. */
    private String state() {
        StringBuilder text = new StringBuilder();
        for (ActivityController<? extends Activity> controller : shown) {
            text.append(controller.get().getClass().getSimpleName()).append(controller.get().isFinishing()).append(';');
        }
        for (DartSide.Reply reply : waiting) {
            text.append(reply.answered).append(';');
        }
        text.append(dart.messenger.sentToDart.size()).append(';');
        text.append(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null).append(';');
        for (View root : windows(top())) {
            state(root, text);
        }
        return text.toString();
    }

    private static void state(View view, StringBuilder text) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        text.append(view.getClass().getSimpleName()).append(view.getId()).append(' ').append(view.getWidth()).append('x').append(view.getHeight());
        if (view instanceof TextView) {
            text.append('"').append(((TextView) view).getText()).append('"');
        }
        text.append(';');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                state(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }

    /** The activity's windows (its own, then its dialogs' in the order they opened), bottom first. */
    private static List<View> windows(Activity activity) {
        List<View> roots = new ArrayList<>();
        // The activity's own decor view has a context of its own (not the activity); a dialog's
        // decor view has the dialog's, which wraps the activity.
        View decor = activity.getWindow().peekDecorView();
        for (View root : android.view.WindowManagerGlobal.getInstance().getWindowViews()) {
            if (root == decor) {
                roots.add(0, root);
            } else if (activityOf(root.getContext()) == activity) {
                roots.add(root);
            }
        }
        return roots;
    }

    private static Activity activityOf(android.content.Context context) {
        while (context instanceof android.content.ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** The shown view with that id name in the top activity's windows, the topmost window first. */
    private View find(String idName) {
        int id = RuntimeEnvironment.getApplication().getResources().getIdentifier(idName, "id", PACKAGE);
        if (id == 0) {
            throw new IllegalArgumentException("No id " + idName);
        }
        List<View> roots = windows(top());
        boolean hidden = false;
        for (int i = roots.size() - 1; i >= 0; i--) {
            List<View> found = new ArrayList<>();
            withId(roots.get(i), id, found);
            for (View view : found) {
                if (view.isShown()) {
                    return view;
                }
                hidden = true;
            }
        }
        throw new IllegalStateException("No " + (hidden ? "shown " : "") + "view " + idName + " on " + top().getClass().getSimpleName());
    }

    /** The views with the id, those drawn on top (later children) first. */
    private static void withId(View view, int id, List<View> found) {
        if (view instanceof ViewGroup) {
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                withId(((ViewGroup) view).getChildAt(i), id, found);
            }
        }
        if (view.getId() == id) {
            found.add(view);
        }
    }

    /** The view itself if it is of the type, else the first one of the type inside it, or null. */
    private static <T extends View> T only(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = only(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A click on the view with the id, or on row N of the list (RecyclerView or other group) with that id. */
    private void tap(String idName, int row) {
        View view = find(idName);
        if (row >= 0) {
            View item = null;
            if (view instanceof androidx.recyclerview.widget.RecyclerView) {
                androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) view;
                if (list.findViewHolderForAdapterPosition(row) == null && list.getAdapter() != null && row < list.getAdapter().getItemCount()) {
                    // As the user scrolls the list to it.
                    list.scrollToPosition(row);
                    shadowOf(Looper.getMainLooper()).idle();
                }
                androidx.recyclerview.widget.RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(row);
                item = holder == null ? null : holder.itemView;
            } else if (view instanceof ViewGroup && row < ((ViewGroup) view).getChildCount()) {
                item = ((ViewGroup) view).getChildAt(row);
            } else if (!(view instanceof ViewGroup)) {
                // A view that each row holds (e.g. a row's switch): the one of row N, in layout order.
                List<View> found = new ArrayList<>();
                withId(windows(top()).get(windows(top()).size() - 1), view.getId(), found);
                java.util.Collections.reverse(found);
                found.removeIf(shown -> !shown.isShown());
                item = row < found.size() ? found.get(row) : null;
            }
            if (item == null) {
                throw new IllegalStateException("No row " + row + " shown in " + idName);
            }
            view = item;
        }
        boolean handled = view.performClick();
        System.out.println("  tapped " + idName + (row >= 0 ? " row " + row : "") + ": " + describe(view) + (handled ? "" : " (nothing handles its click)"));
    }

    /** The back key on the top window of the top activity: a dialog's, when one shows over it. */
    private void back() {
        List<View> roots = windows(top());
        View root = roots.get(roots.size() - 1);
        boolean dialog = root != top().getWindow().getDecorView();
        root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        System.out.println("  back on " + top().getClass().getSimpleName() + (dialog ? "'s dialog" : ""));
    }

    /**
     * A PNG of what shows: the top activity's window with its dialogs' windows drawn over it (each
     * dimming what is behind it when its window asks so), in Robolectric's native graphics. What a
     * translucent window lets through (the activity below) is left black.
     */
    private void png(File file) throws IOException {
        List<View> roots = windows(top());
        View base = top().getWindow().getDecorView();
        android.util.DisplayMetrics screen = top().getResources().getDisplayMetrics();
        int width = base.getWidth() > 0 ? base.getWidth() : screen.widthPixels;
        int height = base.getHeight() > 0 ? base.getHeight() : screen.heightPixels;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(android.graphics.Color.BLACK);
        for (View root : roots) {
            if (root.getWidth() == 0 || root.getHeight() == 0) {
                root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
                root.layout(0, 0, width, height);
            }
            if (root.getLayoutParams() instanceof WindowManager.LayoutParams) {
                WindowManager.LayoutParams params = (WindowManager.LayoutParams) root.getLayoutParams();
                if ((params.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                    canvas.drawColor(android.graphics.Color.argb(Math.round(params.dimAmount * 255), 0, 0, 0));
                }
            }
            int[] at = new int[2];
            root.getLocationOnScreen(at);
            canvas.save();
            canvas.translate(at[0], at[1]);
            root.draw(canvas);
            canvas.restore();
        }
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  saved " + file + " (" + width + "x" + height + ", " + roots.size() + " window" + (roots.size() == 1 ? "" : "s") + " of " + top().getClass().getSimpleName() + ")");
    }

    /**
     * Robolectric's native runtime as it is, but with the fonts of its distribution: it finds them
     * as the class-path resource "fonts/", which the app's own package fonts (fonts.FontRequest)
     * shadows, so it would copy that package and load no system fonts at all. This copies the
     * distribution's fonts (once per machine, into the temporary directory) and points the font
     * directory there before the fonts load. Named in META-INF/services, above the default.
     */
    @javax.annotation.Priority(1)
    public static final class DistributionFonts extends org.robolectric.nativeruntime.DefaultNativeRuntimeLoader {
        @Override
        protected void maybeCopyExtraResources(org.robolectric.util.TempDirectory directory) {
            super.maybeCopyExtraResources(directory);
            java.net.URL xml = DistributionFonts.class.getClassLoader().getResource("fonts/fonts.xml");
            if (xml == null || !xml.getProtocol().equals("jar")) {
                return;
            }
            try {
                java.net.JarURLConnection connection = (java.net.JarURLConnection) xml.openConnection();
                connection.setUseCaches(false);
                File jar = new File(connection.getJarFileURL().toURI());
                java.nio.file.Path fonts = java.nio.file.Paths.get(System.getProperty("java.io.tmpdir"),
                        "start-native-fonts-" + Integer.toHexString((jar.getAbsolutePath() + jar.length() + jar.lastModified()).hashCode()));
                if (!Files.exists(fonts.resolve(".complete"))) {
                    java.nio.file.Path part = Files.createTempDirectory(fonts.getParent(), fonts.getFileName() + ".part");
                    try (java.util.jar.JarFile archive = new java.util.jar.JarFile(jar)) {
                        for (java.util.jar.JarEntry entry : java.util.Collections.list(archive.entries())) {
                            if (entry.getName().startsWith("fonts/") && !entry.isDirectory()) {
                                try (java.io.InputStream in = archive.getInputStream(entry)) {
                                    Files.copy(in, part.resolve(entry.getName().substring("fonts/".length())));
                                }
                            }
                        }
                    }
                    Files.createFile(part.resolve(".complete"));
                    try {
                        Files.move(part, fonts, java.nio.file.StandardCopyOption.ATOMIC_MOVE);
                    } catch (IOException another) {
                        // another run put them there first
                        for (File file : part.toFile().listFiles()) {
                            file.delete();
                        }
                        Files.delete(part);
                    }
                }
                System.setProperty("robolectric.nativeruntime.fontdir", fonts.toAbsolutePath() + File.separator);
            } catch (IOException | java.net.URISyntaxException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** A view as a line shows it: its class and the texts in it. */
    private static String describe(View view) {
        StringBuilder text = new StringBuilder();
        texts(view, text);
        String shown = text.toString().trim();
        return view.getClass().getSimpleName() + (shown.isEmpty() ? "" : " \"" + (shown.length() > 60 ? shown.substring(0, 57) + "..." : shown) + "\"");
    }

    private static void texts(View view, StringBuilder text) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            text.append(text.length() > 0 ? " " : "").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), text);
            }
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
