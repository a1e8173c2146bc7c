/*
 * Drives MainActivity's method channels the way the Dart side does, through a DartSide launched
 * fresh before each test. It checks each reply's printed form and the side effects on preferences,
 * files, started activities and calls back to Dart. A call that waits on another activity returns
 * a pending Reply. The test then feeds a result for its request code and only afterwards reads the
 * reply. Each test covers one channel's success, its refusals and its repeat cases, such as a
 * second call while one is still open or a pending value taken twice.
 */
package ru.solrolix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

import start.DartSide;
import start.HostLinux;

/** The jobs of MainActivity's six channels, driven as the Dart side drives them. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HostLinux.class)
public class MainActivityJobsTest {
    /**
     * A well-formed UUID used as a record id and as the path segment of the plan link; the tests
     * pair it with malformed or altered values to show what is rejected.
     */
    private static final String UUID = "0b9a7c1e-2f4d-4c8b-9e21-5a6b7c8d9e0f";
    /**
     * Replaced before every test, so each test talks to its own activity and engine.
     */
    private DartSide dart;

    /**
     * A new launch per test keeps open pickers and pending values from one test out of the next.
     */
    @Before
    public void launch() {
        dart = DartSide.launch(null);
    }

    /**
     * Builds an insertion-ordered map from alternating keys and values, e.g. map("a", 1, "b", 2)
     * gives {a=1, b=2}; keys must be Strings and an odd count fails on the last key.
     */
    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new java.util.LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    private File write(File file, String text) throws Exception {
        // Parent directories are created so nested paths under the cache directory can be written
        // directly.
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    /**
     * Wraps a file Uri as the data of a picker's result intent.
     */
    private static Intent data(File file) {
        return new Intent().setData(Uri.fromFile(file));
    }

    @Test
    public void personalWidgetsSynchronizePinUpdateTapAndDelete() {
        Context context = RuntimeEnvironment.getApplication();
        // The shadow lets the test install the widget provider and turn on pinning.
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(context));
        android.appwidget.AppWidgetProviderInfo info = new android.appwidget.AppWidgetProviderInfo();
        info.provider = new android.content.ComponentName(context, PersonalToolWidgetProvider.class);
        widgets.addInstalledProvider(info);
        // With pin support on, the pin call below can report true and the widget id appears in the
        // manager.
        widgets.setRequestPinAppWidgetSupported(true);
        // Three records: only the first has both a valid id and the form kind; the second has a
        // malformed id and the third is a note.
        List<Object> records = Arrays.asList(map("uuid", UUID, "kind", "form", "title", "Morning check"),
                map("uuid", "Not-A-Uuid", "kind", "form", "title", "x"), map("uuid", "1b9a7c1e-2f4d-4c8b-9e21-5a6b7c8d9e0f", "kind", "note", "title", "x"));
        assertEquals("success null", dart.call("personal_widgets", "synchronize", map("records", records)).toString());
        SharedPreferences preferences = context.getSharedPreferences("personal_widgets", 0);
        // Only the valid form record gets a title entry in the personal_widgets preferences.
        assertEquals(Collections.singleton("valid_title_" + UUID), filter(preferences, "valid_title_"));

        // The launcher pins the widget and calls back with its id; the widget then shows the record.
        assertEquals("success true", dart.call("personal_widgets", "pin", map("uuid", UUID, "title", "Morning check", "kind", "form")).toString());
        // The pinned widget's id is read back from the manager rather than assumed.
        int widgetId = AppWidgetManager.getInstance(context).getAppWidgetIds(info.provider)[0];
        assertEquals(UUID, preferences.getString("target_" + widgetId, null));
        // After the pin callback, the widget id maps to the record's uuid and no pending entry is
        // left.
        assertTrue(filter(preferences, "pending_").isEmpty());
        // onUpdate is called directly so the widget is rendered for the test to read.
        new PersonalToolWidgetProvider().onUpdate(context, AppWidgetManager.getInstance(context), new int[]{widgetId});
        View view = widgets.getViewFor(widgetId);
        assertEquals("Morning check", ((TextView) view.findViewById(R.id.personal_widget_title)).getText().toString());

        // Clicking the root fires the widget's pending intent, which Robolectric records as a
        // started activity.
        view.findViewById(R.id.personal_widget_root).performClick();
        Intent tap = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("ru.solrolix.app.OPEN_PERSONAL_TOOL", tap.getAction());
        // Handing that intent back as a new intent makes the activity tell Dart, once and with no
        // argument, that a target is ready.
        dart.newIntent(tap);
        assertEquals(Collections.singletonList("ru.solrolix.app/personal_widgets targetReady null"), dart.takeCallsToDart());
        // takePending hands the uuid over once; the next call answers null.
        assertEquals("success \"" + UUID + "\"", dart.call("personal_widgets", "takePending", null).toString());
        assertEquals("success null", dart.call("personal_widgets", "takePending", null).toString());

        // Deleting the widget removes its target entry.
        new PersonalToolWidgetProvider().onDeleted(context, new int[]{widgetId});
        assertNull(preferences.getString("target_" + widgetId, null));
    }

    /**
     * Collects matching keys into a sorted set, so comparing it with a singleton or an empty set
     * does not depend on map order.
     */
    private static java.util.Set<String> filter(SharedPreferences preferences, String prefix) {
        java.util.Set<String> keys = new java.util.TreeSet<>();
        for (String key : preferences.getAll().keySet()) {
            if (key.startsWith(prefix)) {
                keys.add(key);
            }
        }
        return keys;
    }

    @Test
    public void backupFilesImportAndShare() throws Exception {
        // Written under the cache directory so the share below can expose it through the file
        // provider's cache path.
        File backup = write(new File(dart.activity.getCacheDir(), "backup.json"), "{\"records\":[]}");
        // Left pending while the picker is open; it is read only after the result arrives.
        DartSide.Reply imported = dart.call("backup_files", "importBackupFile", null);
        // A second import while the first is open is refused at once.
        assertEquals("error already_active \"File import is already open\"", dart.call("backup_files", "importBackupFile", null).toString());
        // The backup picker is started for result with request code 4001.
        assertEquals(4001, dart.takeStartedForResult().requestCode);
        // An OK result with the file answers the pending call with the file's text.
        dart.result(4001, Activity.RESULT_OK, data(backup));
        assertEquals("success \"{\\\"records\\\":[]}\"", imported.toString());
        // A cancelled picker answers success with null rather than an error.
        DartSide.Reply cancelled = dart.call("backup_files", "importBackupFile", null);
        dart.result(4001, Activity.RESULT_CANCELED, null);
        assertEquals("success null", cancelled.toString());

        List<String> paths = Collections.singletonList(backup.getPath());
        // A share answers the target package name it was sent to.
        assertEquals("success \"org.example.files\"", dart.call("backup_files", "shareBackupFiles", map("packageName", "org.example.files", "paths", paths)).toString());
        Intent sent = shadowOf(dart.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("org.example.files", sent.getPackage());
        // The file is offered as a content Uri under the file provider's cache root, not as a file
        // path.
        assertEquals("content://ru.solrolix.app.fileprovider/cache/backup.json", sent.getParcelableExtra(Intent.EXTRA_STREAM).toString());
        // A blank package name is refused like a missing one.
        assertEquals("error invalid_arguments \"Target package and paths are required\"", dart.call("backup_files", "shareBackupFiles", map("packageName", " ", "paths", paths)).toString());
        // A path that does not exist leaves no readable file, so the share is refused.
        assertEquals("error missing_files \"No readable backup files\"", dart.call("backup_files", "shareBackupFiles", map("packageName", "org.example.files", "paths", Collections.singletonList(backup.getPath() + ".gone"))).toString());
        // From here startActivity throws when nothing resolves the intent, which the share reports
        // as the target not being installed.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertEquals("error not_installed \"Target app is not installed\"", dart.call("backup_files", "shareBackupFiles", map("packageName", "org.example.files", "paths", paths)).toString());
        // Without a document picker the import is refused, and the next one is not taken as open.
        for (int i = 0; i < 2; i++) {
            // The failed launch must not leave the import marked as open, so the second attempt
            // fails the same way instead of answering already_active.
            assertEquals("error launch_failed \"Could not open the backup file picker\"", dart.call("backup_files", "importBackupFile", null).toString());
        }
    }

    @Test
    public void archiveFilesImportExportAndFinalize() throws Exception {
        // The canonical cache directory is the base for every archive path in this test.
        File cache = dart.activity.getCacheDir().getCanonicalFile();
        // Only the reply kind is checked, since free space varies between machines.
        assertEquals("success", dart.call("archive_files", "availableBytes", map("path", cache.getPath())).kind);
        assertEquals("success \"1.1.18+27\"", dart.call("archive_files", "archiveAppVersion", null).toString());

        // Export: the outbox archive is copied to the picked document and read back.
        File source = write(new File(cache, "solrolix-archive-outbox/records.solrolix"), "archive-bytes");
        File picked = new File(dart.activity.getFilesDir(), "picked.solrolix");
        // A suggested name that does not end in the archive extension is refused before the source
        // is looked at.
        assertEquals("error invalid_arguments \"A finalized bounded archive is required\"", dart.call("archive_files", "publishArchiveDocument", map("sourcePath", source.getPath(), "suggestedFilename", "records.zip", "expectedBytes", 13)).toString());
        // The source holds 13 bytes, so an expected size of 12 is reported as a changed source.
        assertEquals("error source_changed \"Finalized archive source changed\"", dart.call("archive_files", "publishArchiveDocument", map("sourcePath", source.getPath(), "suggestedFilename", "records.solrolix", "expectedBytes", 12)).toString());
        // With 13 expected the document picker opens with request code 4003 and the copy happens
        // on its result.
        DartSide.Reply published = dart.call("archive_files", "publishArchiveDocument", map("sourcePath", source.getPath(), "suggestedFilename", "records.solrolix", "expectedBytes", 13));
        dart.result(4003, Activity.RESULT_OK, data(picked));
        assertEquals("success {\"status\":\"success\",\"sizeBytes\":13}", published.toString());
        assertEquals("archive-bytes", new String(Files.readAllBytes(picked.toPath()), StandardCharsets.UTF_8));

        // Import under a size limit: success, already_active, archive_too_large, cancelled.
        File destination = new File(cache, "solrolix-archive-import/records.solrolix");
        // A limit of 13 equals the 13-byte document, so the copy is accepted and the limit is
        // inclusive.
        DartSide.Reply imported = dart.call("archive_files", "pickArchiveDocument", map("destinationPath", destination.getPath(), "maxBytes", 13));
        // While one document operation is open, any second one is refused.
        assertEquals("error already_active \"An archive document operation is already active\"", dart.call("archive_files", "pickArchiveDocument", map("destinationPath", destination.getPath(), "maxBytes", 13)).toString());
        dart.result(4002, Activity.RESULT_OK, data(picked));
        assertEquals("success {\"status\":\"success\",\"sizeBytes\":13}", imported.toString());
        assertEquals("archive-bytes", new String(Files.readAllBytes(destination.toPath()), StandardCharsets.UTF_8));
        File small = new File(cache, "solrolix-archive-import/small.solrolix");
        // A limit of 12 is below 13 bytes, so the copy fails and neither the destination nor its
        // .part file is left behind.
        DartSide.Reply tooLarge = dart.call("archive_files", "pickArchiveDocument", map("destinationPath", small.getPath(), "maxBytes", 12));
        dart.result(4002, Activity.RESULT_OK, data(picked));
        assertEquals("error archive_too_large \"Archive document copy failed\"", tooLarge.toString());
        assertFalse(small.exists() || new File(small.getPath() + ".part").exists());
        // A cancelled pick answers success with a cancelled status rather than an error.
        DartSide.Reply cancelled = dart.call("archive_files", "pickArchiveDocument", map("destinationPath", small.getPath(), "maxBytes", 12));
        dart.result(4002, Activity.RESULT_CANCELED, null);
        assertEquals("success {\"status\":\"cancelled\"}", cancelled.toString());

        // Finalize: the temporary takes the destination's name once; an existing one is kept.
        File temporary = write(new File(cache, "solrolix-archive-import/next.tmp"), "finalized");
        File finalName = new File(cache, "solrolix-archive-import/next.solrolix");
        Map<String, Object> names = map("temporaryPath", temporary.getPath(), "destinationPath", finalName.getPath());
        // The first finalize moves the temporary file onto the destination name.
        assertEquals("success null", dart.call("archive_files", "atomicFinalize", names).toString());
        assertEquals("finalized", new String(Files.readAllBytes(finalName.toPath()), StandardCharsets.UTF_8));
        assertFalse(temporary.exists());
        write(temporary, "again");
        // With the destination already present, finalize refuses and the existing contents are
        // kept.
        assertEquals("target_exists", dart.call("archive_files", "atomicFinalize", names).errorCode);
        assertEquals("finalized", new String(Files.readAllBytes(finalName.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void signInConnectsCancelsAndRefusesASecondConnect() {
        // Reports that sign-in is configured before any connect is tried.
        assertEquals("success true", dart.call("yandex_oauth", "isConfigured", null).toString());
        DartSide.Reply connected = dart.call("yandex_oauth", "connect", null);
        // A second connect while the first is open is refused.
        assertEquals("error already_active \"Yandex OAuth is already active\"", dart.call("yandex_oauth", "connect", null).toString());
        // The request code is read from the started activity rather than assumed.
        int requestCode = dart.takeStartedForResult().requestCode;
        // The access_token and expires_in parameters of the result Uri become the reply's
        // accessToken and expiresIn, with 3600 kept as a number.
        dart.result(requestCode, Activity.RESULT_OK, new Intent().setData(Uri.parse("signin://result?access_token=t0k3n&expires_in=3600")));
        assertEquals("success {\"status\":\"success\",\"accessToken\":\"t0k3n\",\"expiresIn\":3600}", connected.toString());
        DartSide.Reply cancelled = dart.call("yandex_oauth", "connect", null);
        // The same request code is reused; a cancelled result answers a cancelled status.
        dart.result(requestCode, Activity.RESULT_CANCELED, null);
        assertEquals("success {\"status\":\"cancelled\"}", cancelled.toString());
    }

    @Test
    public void accountLinksHandOverARedirectOnce() {
        // Redirects for two providers are kept separately, so the second does not replace the
        // first.
        dart.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("solrolix://oauth/vk?code=1&state=s")));
        dart.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("solrolix://oauth/yandex?code=2")));
        assertEquals("success \"solrolix://oauth/vk?code=1&state=s\"", dart.call("account_links", "takePendingIdentityCallback", map("provider", "vk")).toString());
        // Each redirect is handed over once; asking again answers null.
        assertEquals("success null", dart.call("account_links", "takePendingIdentityCallback", map("provider", "vk")).toString());
        assertEquals("success \"solrolix://oauth/yandex?code=2\"", dart.call("account_links", "takePendingYandexIdentityCallback", null).toString());
    }

    @Test
    public void treatmentPlanLinksQueueValidLinksOnly() {
        // A plan link carries the record's uuid in its path and a token in its fragment.
        String link = "https://links.example/plan/" + UUID + "#token=AbCdEfGhIjKlMnOpQrStUvWxYz0123456789_-abcde";
        dart.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        // A valid link notifies Dart once, with no argument, and is queued for the take call.
        assertEquals(Collections.singletonList("ru.solrolix.app/treatment_plan_links treatmentPlanLinkAvailable null"), dart.takeCallsToDart());
        assertEquals("success \"" + link + "\"", dart.call("treatment_plan_links", "takePendingTreatmentPlanLink", null).toString());
        // Renaming the fragment key makes the link invalid, so nothing is announced or queued.
        dart.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(link.replace("#token=", "#t="))));
        assertTrue(dart.takeCallsToDart().isEmpty());
        assertEquals("success null", dart.call("treatment_plan_links", "takePendingTreatmentPlanLink", null).toString());
    }
}
