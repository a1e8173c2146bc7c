/*
 * Answers platform-channel method calls for one activity. The selector, fixed at construction,
 * picks which group of methods this instance serves: widget record sync and pinning, backup file
 * import and sharing, bounded archive import, publish and atomic finalize, Yandex sign-in, pending
 * identity callbacks, or pending treatment-plan links. Each branch reads named arguments from the
 * call, checks them, and completes the result with success, error or notImplemented, unless it
 * parks the result on the activity before launching a picker or sign-in. The activity's pending
 * result slots and pending archive operation act as single-flight guards: while one is set, a
 * second launch fails with already_active, and a failed launch clears the slot again.
 */
package app.archive;

import kotlin.jvm.internal.Intrinsics;
import kotlin.io.CloseableKt;
import android.appwidget.AppWidgetManager;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Parcelable;
import android.os.StatFs;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;
import android.util.Log;

import androidx.core.content.FileProvider;

import a0.PrefKeys;
import widget.WidgetStore;

import text.TextSearchKt;

import f.ActivityResultLauncher;

import auth.YandexAuthLoginOptions;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import login.AuthMode;



import x4.j_2;

import y4.MethodCall;
import y4.MethodCallHandler;
import y4.Result;

import kotlin.ranges.IntRange;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import ru.solrolix.app.MainActivity;
import ru.solrolix.app.PersonalToolWidgetProvider;

/**
 * One instance serves one channel. Construct it with the activity whose fields it reads and
 * writes, and with the selector matching that channel's method set.
 */
public final class MainActivityChannelHandler implements MethodCallHandler {
    /**
     * Chooses the branch in onMethodCall: 0 widgets, 1 backup files, 2 archive documents, 3 Yandex
     * sign-in, 4 identity callbacks, and any other value treatment-plan links.
     */
    public final int selector;
    /**
     * Every branch uses this activity as the Android context and as the holder of pending results
     * and queued values.
     */
    public final MainActivity activity;

    public MainActivityChannelHandler(MainActivity mainActivity, int selector) {
        this.selector = selector;
        this.activity = mainActivity;
    }

    @Override // y4.MethodCallHandler
    public final void onMethodCall(MethodCall methodCall, Result methodResult) {
        MainActivity mainActivity = this.activity;
        switch (this.selector) {
            case 0: {
                String method = methodCall.method;
                // The hashCode switch only narrows the choice; each case still compares the name
                // with equals, so a different name with the same hash falls through to
                // notImplemented.
                switch (method.hashCode()) {
                    case -2125519536:
                        if (method.equals("synchronize")) {
                            Object recordsArgument = methodCall.argument("records");
                            if (recordsArgument == null) {
                                // A missing records argument acts like an empty list, which drops
                                // every valid_ entry, every pending_ entry and every widget target
                                // below.
                                recordsArgument = EmptyList.INSTANCE;
                            }
                            Iterable<Object> records = (List) recordsArgument;
                            SharedPreferences sharedPreferences = mainActivity.getSharedPreferences("personal_widgets", 0);
                            ArrayList validRecords = new ArrayList();
                            for (Object record : records) {
                                // Each element must be a map; any other element type throws
                                // ClassCastException out of the call before anything is written.
                                Map recordMap = (Map) record;
                                Object uuidValue = recordMap.get("uuid");
                                String uuid = uuidValue instanceof String ? (String) uuidValue : null;
                                // A record is kept only if its uuid is a string matching the
                                // provider's uuid pattern and its kind is exactly form or session;
                                // any other record is skipped silently rather than reported.
                                if (uuid != null && PersonalToolWidgetProvider.UUID_VALIDATOR.toPattern().matcher(uuid).matches() && (Intrinsics.areEqual(recordMap.get("kind"), "form") || Intrinsics.areEqual(recordMap.get("kind"), "session"))) {
                                    IntRange titleRange = new IntRange(1, 160);
                                    Object titleValue = recordMap.get("title");
                                    String title = titleValue instanceof String ? (String) titleValue : null;
                                    Integer titleLength = title != null ? Integer.valueOf(title.length()) : null;
                                    // The title must be a string of length 1..160. For example,
                                    // 'Notes' (5 characters) passes, while an empty title or a
                                    // 161-character title drops the whole record.
                                    if (titleLength != null && 1 <= titleLength.intValue() && titleLength.intValue() <= titleRange.getLast()) {
                                        validRecords.add(record);
                                    }
                                }
                            }
                            // Presizes the map from the kept count, never below 16.
                            int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(validRecords, 10));
                            if (capacity < 16) {
                                capacity = 16;
                            }
                            // Keyed by uuid in input order; when two kept records share a uuid,
                            // the later record replaces the earlier value.
                            LinkedHashMap recordsByUuid = new LinkedHashMap(capacity);
                            Iterator recordIterator = validRecords.iterator();
                            while (recordIterator.hasNext()) {
                                Object record = recordIterator.next();
                                Object uuidValue = ((Map) record).get("uuid");
                                recordsByUuid.put((String) uuidValue, record);
                            }
                            // All changes go through one editor and are applied together at the
                            // end, so the valid_ keys are never seen removed without their
                            // replacements.
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            // Collects every existing valid_ key first. The removals below clear
                            // entries for records that are no longer sent, and the puts later in
                            // this same editor rewrite the ones still present.
                            Iterable keys = sharedPreferences.getAll().keySet();
                            ArrayList validKeys = new ArrayList();
                            for (Object key : keys) {
                                if (((String) key).startsWith("valid_")) {
                                    validKeys.add(key);
                                }
                            }
                            Iterator validKeyIterator = validKeys.iterator();
                            while (validKeyIterator.hasNext()) {
                                editor.remove((String) validKeyIterator.next());
                            }
                            // Reads the stored entries, not the editor's pending changes; a
                            // pending_ entry survives only if its stored value is the uuid of a
                            // kept record.
                            Map<String, ?> all = sharedPreferences.getAll();
                            LinkedHashMap stalePending = new LinkedHashMap();
                            for (Map.Entry<String, ?> entry : all.entrySet()) {
                                if (entry.getKey().startsWith("pending_") && !recordsByUuid.containsKey(entry.getValue())) {
                                    stalePending.put(entry.getKey(), entry.getValue());
                                }
                            }
                            Iterator staleIterator = stalePending.keySet().iterator();
                            while (staleIterator.hasNext()) {
                                editor.remove((String) staleIterator.next());
                            }
                            // Writes title and kind for each kept uuid. For example, uuid u with
                            // title 'Notes' and kind form gets the valid_title_ and valid_kind_
                            // keys that PrefKeys.keyFor builds for u.
                            Iterator recordEntryIterator = recordsByUuid.entrySet().iterator();
                            while (recordEntryIterator.hasNext()) {
                                Map.Entry recordEntry = (Map.Entry) recordEntryIterator.next();
                                String uuid = (String) recordEntry.getKey();
                                Map record = (Map) recordEntry.getValue();
                                editor.putString(PrefKeys.keyFor("valid_title_", uuid), (String) record.get("title")).putString(PrefKeys.keyFor("valid_kind_", uuid), (String) record.get("kind"));
                            }
                            // Every placed widget of this provider is revisited so that its cached
                            // title and kind follow the new records.
                            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(mainActivity);
                            ComponentName componentName = new ComponentName(mainActivity, (Class<?>) PersonalToolWidgetProvider.class);
                            int[] appWidgetIds = appWidgetManager.getAppWidgetIds(componentName);
                            int length = appWidgetIds.length;
                            int index = 0;
                            while (index < length) {
                                int appWidgetId = appWidgetIds[index];
                                // A widget whose target_ uuid is missing, or no longer among the
                                // kept records, loses its target, title and kind entries; a widget
                                // still targeting a kept record gets its title and kind refreshed.
                                Map target = (Map) recordsByUuid.get(sharedPreferences.getString("target_" + appWidgetId, null));
                                if (target == null) {
                                    editor.remove("target_" + appWidgetId).remove("title_" + appWidgetId).remove("kind_" + appWidgetId);
                                } else {
                                    editor.putString(PrefKeys.keyFor("title_", appWidgetId), (String) target.get("title")).putString(PrefKeys.keyFor("kind_", appWidgetId), (String) target.get("kind"));
                                }
                                index++;
                            }
                            // apply updates the in-memory preferences before returning, so the
                            // widget updates below read the new values while the disk write
                            // finishes in the background.
                            editor.apply();
                            // Redraws after the write so each widget shows the synchronized state,
                            // including widgets whose target was just removed.
                            for (int appWidgetId : appWidgetIds) {
                                WidgetStore.updateWidget(mainActivity, appWidgetManager, appWidgetId);
                            }
                            ((j_2) methodResult).success(null);
                        } else {
                            ((j_2) methodResult).notImplemented();
                        }
                        break;
                    case 110997:
                        if (method.equals("pin")) {
                            // The three arguments are passed as they arrive, possibly null, and
                            // the Boolean from WidgetStore.pin is the call's result.
                            Boolean pinned = WidgetStore.pin(mainActivity, (String) methodCall.argument("uuid"), (String) methodCall.argument("title"), (String) methodCall.argument("kind"));
                            ((j_2) methodResult).success(pinned);
                        } else {
                            ((j_2) methodResult).notImplemented();
                        }
                        break;
                    case 913250064:
                        if (method.equals("takePending")) {
                            // Read-and-clear: the uuid held by the activity is handed out once,
                            // and a second call returns null until the uuid is set again.
                            String pendingUuid = mainActivity.selectedRecordUuid;
                            mainActivity.selectedRecordUuid = null;
                            ((j_2) methodResult).success(pendingUuid);
                        } else {
                            ((j_2) methodResult).notImplemented();
                        }
                        break;
                    default:
                        ((j_2) methodResult).notImplemented();
                        break;
                }
                break;
            }
            case 1: {
                if (methodCall.method.equals("importBackupFile")) {
                    // Only one import may be in flight. The result is parked on the activity
                    // before launching and cleared again if the launch throws, so a failed launch
                    // does not block the next import.
                    if (mainActivity.pendingBackupResult == null) {
                        mainActivity.pendingBackupResult = (j_2) methodResult;
                        // Requests openable documents of type application/json, with text/plain
                        // also accepted through the extra MIME list.
                        Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
                        intent.addCategory("android.intent.category.OPENABLE");
                        intent.setType("application/json");
                        intent.putExtra("android.intent.extra.MIME_TYPES", new String[]{"application/json", "text/plain"});
                        try {
                            mainActivity.startActivityForResult(intent, mainActivity.backupRequestCode);
                        } catch (Exception e) {
                            mainActivity.pendingBackupResult = null;
                            ((j_2) methodResult).error("launch_failed", "Could not open the backup file picker", null);
                        }
                    } else {
                        ((j_2) methodResult).error("already_active", "File import is already open", null);
                    }
                } else if (methodCall.method.equals("shareBackupFiles")) {
                    String packageName = (String) methodCall.argument("packageName");
                    List paths = (List) methodCall.argument("paths");
                    List mimeTypes = (List) methodCall.argument("mimeTypes");
                    EmptyList emptyList = EmptyList.INSTANCE;
                    // Rejects a null or blank package and a null or empty path list before
                    // touching any file.
                    if (packageName == null || TextSearchKt.isBlankText(packageName) || paths == null || paths.isEmpty()) {
                        ((j_2) methodResult).error("invalid_arguments", "Target package and paths are required", null);
                    } else {
                        // Turns each path into a File and keeps only those that exist as regular
                        // files; paths to missing files or to directories are dropped without
                        // error.
                        ArrayList files = new ArrayList(CollectionsKt.collectionSizeOrDefault(paths, 10));
                        Iterator pathIterator = paths.iterator();
                        while (pathIterator.hasNext()) {
                            files.add(new File((String) pathIterator.next()));
                        }
                        ArrayList existingFiles = new ArrayList();
                        for (Object candidate : files) {
                            File file = (File) candidate;
                            if (file.exists() && file.isFile()) {
                                existingFiles.add(candidate);
                            }
                        }
                        // The call fails with missing_files only when no file remains; a partial
                        // list is shared with the files that do exist.
                        if (existingFiles.isEmpty()) {
                            ((j_2) methodResult).error("missing_files", "No readable backup files", null);
                        } else {
                            // Content URIs come from the FileProvider registered under the package
                            // name plus '.fileprovider', so each file must lie in a path that this
                            // provider exposes.
                            String authority = mainActivity.getApplicationContext().getPackageName().concat(".fileprovider");
                            ArrayList contentUris = new ArrayList(CollectionsKt.collectionSizeOrDefault(existingFiles, 10));
                            Iterator fileIterator = existingFiles.iterator();
                            while (fileIterator.hasNext()) {
                                contentUris.add(FileProvider.getUriForFile(mainActivity, authority, (File) fileIterator.next()));
                            }
                            ArrayList uris = new ArrayList(contentUris);
                            // One file goes out with SEND and a single stream extra, several with
                            // SEND_MULTIPLE and a list; setPackage limits delivery to the
                            // requested app.
                            Intent intent = new Intent(uris.size() == 1 ? "android.intent.action.SEND" : "android.intent.action.SEND_MULTIPLE");
                            intent.setPackage(packageName);
                            if (mimeTypes == null) {
                                mimeTypes = emptyList;
                            }
                            intent.setType(CollectionsKt.toList(new LinkedHashSet(mimeTypes)).size() == 1 ? (String) CollectionsKt.first(mimeTypes) : "*/*");
                            // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving
                            // app read the content URIs.
                            intent.addFlags(1);
                            if (uris.size() == 1) {
                                intent.putExtra("android.intent.extra.STREAM", (Parcelable) CollectionsKt.first(uris));
                            } else {
                                intent.putParcelableArrayListExtra("android.intent.extra.STREAM", uris);
                            }
                            // Every URI is also placed in the clip data, because the read grant
                            // applies to the URIs carried in the intent's clip data.
                            ClipData clipData = ClipData.newUri(mainActivity.getContentResolver(), "Solrolix backup", (Uri) CollectionsKt.first(uris));
                            // The first uri already opens the clip; the rest are appended as items.
                            int uriCount = uris.size();
                            for (int index = 1; index < uriCount; index++) {
                                clipData.addItem(new ClipData.Item((Uri) uris.get(index)));
                            }
                            intent.setClipData(clipData);
                            // On success the call reports the package the share went to; an
                            // ActivityNotFoundException is reported as not_installed.
                            try {
                                mainActivity.startActivity(intent);
                                ((j_2) methodResult).success(packageName);
                            } catch (ActivityNotFoundException e) {
                                ((j_2) methodResult).error("not_installed", "Target app is not installed", null);
                            }
                        }
                    }
                } else {
                    ((j_2) methodResult).notImplemented();
                }
                break;
            }
            case 2: {
                String method = methodCall.method;
                switch (method.hashCode()) {
                    case -2080531678:
                        if (method.equals("availableBytes")) {
                            String path = (String) methodCall.argument("path");
                            // A null or blank path is rejected before any file access.
                            if (path != null && !TextSearchKt.isBlankText(path)) {
                                try {
                                    // Canonicalizing resolves links and relative segments before
                                    // the directory check; StatFs then reports the bytes available
                                    // to the app on that filesystem.
                                    File canonicalFile = new File(path).getCanonicalFile();
                                    if (canonicalFile.isDirectory()) {
                                        ((j_2) methodResult).success(new StatFs(canonicalFile.getPath()).getAvailableBytes());
                                    } else {
                                        Log.w("SolrolixArchive", "space_invalid_directory");
                                        ((j_2) methodResult).error("space_failed", "Archive directory is unavailable", null);
                                    }
                                } catch (Exception e) {
                                    // Logs carry only a fixed tag or the exception's simple class
                                    // name, never the path.
                                    Log.w("SolrolixArchive", "space_failed_".concat(e.getClass().getSimpleName()));
                                    ((j_2) methodResult).error("space_failed", "Could not query available archive space", null);
                                }
                            } else {
                                ((j_2) methodResult).error("invalid_arguments", "Archive directory path is required", null);
                            }
                        } else {
                            ((j_2) methodResult).notImplemented();
                        }
                        break;
                    case -1345016082:
                        if (method.equals("publishArchiveDocument")) {
                            String sourcePath = (String) methodCall.argument("sourcePath");
                            String suggestedFilename = (String) methodCall.argument("suggestedFilename");
                            // Accepts any numeric argument and converts it with longValue, so
                            // fractional values are truncated before the range check.
                            Number number = (Number) methodCall.argument("expectedBytes");
                            Long expectedBytes = number != null ? Long.valueOf(number.longValue()) : null;
                            // Only one archive operation, publish or pick, may be pending at a
                            // time; this slot is shared with pickArchiveDocument.
                            if (mainActivity.pendingArchiveOperation != null) {
                                ((j_2) methodResult).error("already_active", "An archive document operation is already active", null);
                            } else if (sourcePath == null || TextSearchKt.isBlankText(sourcePath) || suggestedFilename == null || TextSearchKt.isBlankText(suggestedFilename) || !suggestedFilename.equals(TextSearchKt.trimText(suggestedFilename).toString()) || suggestedFilename.length() > 160 || suggestedFilename.equals(".") || suggestedFilename.equals("..") || TextSearchKt.indexOfCharOptional(suggestedFilename, '/', 0, 2) >= 0 || TextSearchKt.indexOfCharOptional(suggestedFilename, '\\', 0, 2) >= 0) {
                                ((j_2) methodResult).error("invalid_arguments", "A finalized bounded archive is required", null);
                            } else {
                                // The earlier checks already require a nonblank name with no
                                // leading or trailing whitespace, at most 160 characters, not '.'
                                // or '..', and without '/' or '\'. This scan also rejects any
                                // character below space and DEL, for example a tab or a newline.
                                boolean hasControlCharacter = false;
                                for (int index = 0; index < suggestedFilename.length(); index++) {
                                    char character = suggestedFilename.charAt(index);
                                    if (character < ' ' || character == '\u007f') {
                                        hasControlCharacter = true;
                                        break;
                                    }
                                }
                                // The name must also end in ".solrolix" ignoring case, e.g.
                                // "Backup.SOLROLIX". A name shorter than the suffix gives a
                                // negative offset, which regionMatches rejects. expectedBytes must
                                // lie in 1..4294967295, the largest unsigned 32-bit value.
                                if (hasControlCharacter) {
                                    ((j_2) methodResult).error("invalid_arguments", "A finalized bounded archive is required", null);
                                } else if (suggestedFilename.regionMatches(true, suggestedFilename.length() - ".solrolix".length(), ".solrolix", 0, ".solrolix".length()) && expectedBytes != null && expectedBytes.longValue() > 0 && expectedBytes.longValue() <= 4294967295L) {
                                    // The source must resolve under the outbox cache directory; a
                                    // missing directory and a path that resolveChildFile rejects
                                    // both end as source_missing.
                                    File outboxDirectory = mainActivity.cacheSubdir("solrolix-archive-outbox");
                                    File sourceFile = outboxDirectory != null ? MainActivity.resolveChildFile(outboxDirectory, sourcePath) : null;
                                    // The size on disk must match expectedBytes exactly. For
                                    // example, 1024 bytes on disk against 1000 expected gives
                                    // source_changed.
                                    if (sourceFile == null || !sourceFile.isFile() || !sourceFile.canRead()) {
                                        ((j_2) methodResult).error("source_missing", "Finalized archive source is unavailable", null);
                                    } else if (sourceFile.length() != expectedBytes.longValue()) {
                                        ((j_2) methodResult).error("source_changed", "Finalized archive source changed", null);
                                    } else {
                                        j_2 result = (j_2) methodResult;
                                        // Captures the source together with the size and
                                        // last-modified time seen now, and marks the operation
                                        // pending before the picker opens.
                                        mainActivity.pendingArchiveOperation = new PendingArchivePublish(result, sourceFile, expectedBytes.longValue(), sourceFile.lastModified());
                                        Intent intent = new Intent("android.intent.action.CREATE_DOCUMENT");
                                        intent.addCategory("android.intent.category.OPENABLE");
                                        // Asks the user to create a new document of the archive
                                        // MIME type, with the validated name prefilled.
                                        intent.setType("application/vnd.solrolix.archive");
                                        intent.putExtra("android.intent.extra.TITLE", suggestedFilename);
                                        try {
                                            mainActivity.startActivityForResult(intent, mainActivity.publishRequestCode);
                                        } catch (Exception e) {
                                            // Clearing the pending operation after a failed launch
                                            // lets the next publish or pick start.
                                            mainActivity.pendingArchiveOperation = null;
                                            result.error("launch_failed", "Could not open the archive destination picker", null);
                                        }
                                    }
                                } else {
                                    ((j_2) methodResult).error("invalid_arguments", "A finalized bounded archive is required", null);
                                }
                            }
                        } else {
                            ((j_2) methodResult).notImplemented();
                        }
                        break;
                    case -945505431:
                        if (method.equals("atomicFinalize")) {
                            String temporaryPath = (String) methodCall.argument("temporaryPath");
                            String destinationPath = (String) methodCall.argument("destinationPath");
                            // Locking the activity serializes finalizations against each other and
                            // against any other code synchronized on it; each break leaves the
                            // block and releases the lock.
                            synchronized (mainActivity) {
                                if (temporaryPath == null || TextSearchKt.isBlankText(temporaryPath) || destinationPath == null || TextSearchKt.isBlankText(destinationPath)) {
                                    ((j_2) methodResult).error("invalid_arguments", "Temporary and destination paths are required", null);
                                    break;
                                }
                                File temporary = new File(temporaryPath);
                                File destination = new File(destinationPath);
                                // Both parents are canonicalized and must be equal, so the link or
                                // rename stays inside one directory; two bare names with no parent
                                // also compare equal, as null.
                                File temporaryParent = temporary.getParentFile();
                                File temporaryDirectory;
                                File destinationDirectory;
                                try {
                                    temporaryDirectory = temporaryParent != null ? temporaryParent.getCanonicalFile() : null;
                                    File destinationParent = destination.getParentFile();
                                    destinationDirectory = destinationParent != null ? destinationParent.getCanonicalFile() : null;
                                } catch (IOException e) {
                                    // An IOException from canonicalization is rethrown unchecked,
                                    // so it leaves onMethodCall without completing the result.
                                    throw rethrowUnchecked(e);
                                }
                                if (!Intrinsics.areEqual(temporaryDirectory, destinationDirectory)) {
                                    ((j_2) methodResult).error("invalid_arguments", "Archive finalize must remain in one directory", null);
                                    break;
                                }
                                // Preflight checks: the temporary must be a regular file, and the
                                // destination must not exist yet.
                                if (!temporary.isFile()) {
                                    ((j_2) methodResult).error("finalize_failed", "Temporary archive does not exist", MainActivity.finalizeFailureDetails("preflight", null));
                                    break;
                                }
                                if (destination.exists()) {
                                    ((j_2) methodResult).error("target_exists", "Archive destination already exists", MainActivity.finalizeFailureDetails("preflight", null));
                                    break;
                                }
                                try {
                                    // Opening in append mode leaves the data untruncated. The
                                    // fsync on its descriptor forces the contents to storage
                                    // before the destination name appears, so the published name
                                    // never refers to unwritten data.
                                    FileOutputStream stream = new FileOutputStream(temporary, true);
                                    try {
                                        stream.getFD().sync();
                                    } catch (Throwable t) {
                                        // closeFinally closes the stream while keeping the
                                        // original exception, which is then rethrown to the outer
                                        // handler.
                                        CloseableKt.closeFinally(stream, t);
                                        throw t;
                                    }
                                    stream.close();
                                    try {
                                        // A hard link publishes atomically and fails if the destination already exists.
                                        Os.link(temporary.getPath(), destination.getPath());
                                        // After a successful link both names point at the same
                                        // data, and deleting the temporary leaves only the
                                        // destination.
                                        temporary.delete();
                                    } catch (ErrnoException e) {
                                        // When linking fails, a rename is tried, but only if the
                                        // destination still does not exist. The errno is kept in
                                        // the stage name for the error details; for example, errno
                                        // 1 gives rename_after_link_errno_1.
                                        String stage = "rename_after_link_errno_" + e.errno;
                                        if (destination.exists() || !temporary.renameTo(destination)) {
                                            ((j_2) methodResult).error("finalize_failed", "Could not publish archive atomically", MainActivity.finalizeFailureDetails(stage, e));
                                            break;
                                        }
                                    }
                                    // A null parent throws here, and the outer catch reports it as
                                    // finalize_failed with stage sync_or_publish.
                                    String parent = destination.getParent();
                                    if (parent == null) {
                                        throw new NullPointerException();
                                    }
                                    // The parent directory is opened read-only and fsynced so that
                                    // the new directory entry reaches storage; failures here are
                                    // ignored and the call still succeeds.
                                    try {
                                        FileDescriptor directory = Os.open(parent, OsConstants.O_RDONLY, 0);
                                        try {
                                            Os.fsync(directory);
                                        } finally {
                                            Os.close(directory);
                                        }
                                    } catch (Exception e) {
                                        // Syncing the directory entry is best effort.
                                    }
                                    ((j_2) methodResult).success(null);
                                } catch (Exception e) {
                                    ((j_2) methodResult).error("finalize_failed", "Could not atomically publish archive", MainActivity.finalizeFailureDetails("sync_or_publish", e));
                                }
                            }
                        } else {
                            ((j_2) methodResult).notImplemented();
                        }
                        break;
                    case 943195548:
                        if (method.equals("pickArchiveDocument")) {
                            String destinationPath = (String) methodCall.argument("destinationPath");
                            Number number = (Number) methodCall.argument("maxBytes");
                            Long maxBytes = number != null ? Long.valueOf(number.longValue()) : null;
                            // Shares the single pending-operation slot with publishArchiveDocument
                            // and logs each rejection under a fixed tag. maxBytes must be in
                            // 1..4294967295, the same bound as expectedBytes.
                            if (mainActivity.pendingArchiveOperation != null) {
                                Log.w("SolrolixArchive", "pick_preflight_already_active");
                                ((j_2) methodResult).error("already_active", "An archive document operation is already active", null);
                            } else if (destinationPath == null || TextSearchKt.isBlankText(destinationPath) || maxBytes == null || maxBytes.longValue() <= 0 || maxBytes.longValue() > 4294967295L) {
                                Log.w("SolrolixArchive", "pick_preflight_invalid_contract");
                                ((j_2) methodResult).error("invalid_arguments", "A bounded archive destination is required", null);
                            } else {
                                // The destination must resolve under the import cache directory; a
                                // null from either step means it lies outside that directory, and
                                // the call is rejected.
                                File importDirectory = mainActivity.cacheSubdir("solrolix-archive-import");
                                File destinationFile = importDirectory != null ? MainActivity.resolveChildFile(importDirectory, destinationPath) : null;
                                if (destinationFile == null) {
                                    Log.w("SolrolixArchive", "pick_preflight_invalid_cache_root");
                                    ((j_2) methodResult).error("invalid_arguments", "Archive destination is outside the import cache", null);
                                } else {
                                    // The download is staged beside the destination, e.g.
                                    // "a.solrolix" stages as "a.solrolix.part".
                                    File temporaryFile = new File(destinationFile.getPath() + ".part");
                                    // An existing destination is never overwritten. A leftover
                                    // .part file from an earlier import is deleted first, and
                                    // failing to delete it ends the call with write_failed.
                                    if (destinationFile.exists()) {
                                        Log.w("SolrolixArchive", "pick_preflight_target_exists");
                                        ((j_2) methodResult).error("target_exists", "Archive import destination already exists", null);
                                    } else if (temporaryFile.exists() && !temporaryFile.delete()) {
                                        Log.w("SolrolixArchive", "pick_preflight_stale_temporary");
                                        ((j_2) methodResult).error("write_failed", "Could not clean a stale import temporary", null);
                                    } else {
                                        j_2 result = (j_2) methodResult;
                                        // Holds the result together with the final file, the
                                        // staging file and the byte cap; it is stored on the
                                        // activity before the picker opens.
                                        PendingArchiveImport pendingArchiveImport = new PendingArchiveImport(result, destinationFile, temporaryFile, maxBytes.longValue());
                                        mainActivity.pendingArchiveOperation = pendingArchiveImport;
                                        Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
                                        intent.addCategory("android.intent.category.OPENABLE");
                                        intent.addFlags(1);
                                        intent.setType("*/*");
                                        intent.putExtra("android.intent.extra.MIME_TYPES", new String[]{"application/vnd.solrolix.archive", "application/octet-stream", "application/zip", "application/x-zip-compressed"});
                                        try {
                                            mainActivity.startActivityForResult(intent, mainActivity.archiveRequestCode);
                                        } catch (Exception e) {
                                            Log.w("SolrolixArchive", "pick_launch_failed");
                                            mainActivity.pendingArchiveOperation = null;
                                            // On launch failure the slot is cleared and
                                            // deleteTempFiles is called with the pending import
                                            // before the error is reported.
                                            MainActivity.deleteTempFiles(pendingArchiveImport);
                                            result.error("launch_failed", "Could not open the archive picker", null);
                                        }
                                    }
                                }
                            }
                        } else {
                            ((j_2) methodResult).notImplemented();
                        }
                        break;
                    case 1919415769:
                        // Returns a fixed build string compiled into this handler.
                        if (method.equals("archiveAppVersion")) {
                            ((j_2) methodResult).success("1.1.18+27");
                        } else {
                            ((j_2) methodResult).notImplemented();
                        }
                        break;
                    default:
                        ((j_2) methodResult).notImplemented();
                        break;
                }
                break;
            }
            case 3: {
                String method = methodCall.method;
                // isConfigured always answers true, and connect starts Yandex OAuth in native
                // mode.
                if (method.equals("isConfigured")) {
                    ((j_2) methodResult).success(Boolean.TRUE);
                } else if (method.equals("connect")) {
                    // Single-flight like the other launches: the result is parked on the activity
                    // and cleared, with launch_failed, if launching throws.
                    if (mainActivity.pendingExportResult == null) {
                        j_2 result = (j_2) methodResult;
                        mainActivity.pendingExportResult = result;
                        try {
                            ActivityResultLauncher launcher = mainActivity.yandexAuthLauncher;
                            // An unset launcher throws UninitializedPropertyAccessException, a
                            // RuntimeException, so the catch below turns it into launch_failed.
                            if (launcher == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("yandexAuthLauncher");
                                throw null;
                            }
                            launcher.launch(new YandexAuthLoginOptions(AuthMode.NATIVE));
                        } catch (Exception e) {
                            mainActivity.pendingExportResult = null;
                            result.error("launch_failed", "Could not start Yandex OAuth", null);
                        }
                    } else {
                        ((j_2) methodResult).error("already_active", "Yandex OAuth is already active", null);
                    }
                } else {
                    ((j_2) methodResult).notImplemented();
                }
                break;
            }
            case 4: {
                // Provider names map to callback strings held on the activity, and remove makes
                // each callback take-once.
                Map callbacks = mainActivity.oauthResults;
                String method = methodCall.method;
                if (method.equals("takePendingIdentityCallback")) {
                    String provider = (String) methodCall.argument("provider");
                    // Only yandex and vk are looked up; any other provider, including null, gets
                    // null and leaves the map untouched.
                    String callback = (Intrinsics.areEqual(provider, "yandex") || Intrinsics.areEqual(provider, "vk")) ? (String) callbacks.remove(provider) : null;
                    ((j_2) methodResult).success(callback);
                } else if (method.equals("takePendingYandexIdentityCallback")) {
                    ((j_2) methodResult).success(callbacks.remove("yandex"));
                } else {
                    ((j_2) methodResult).notImplemented();
                }
                break;
            }
            default: {
                // pollFirst removes the link it returns, so each pending link is delivered to only
                // one call.
                if (methodCall.method.equals("takePendingTreatmentPlanLink")) {
                    ((j_2) methodResult).success(mainActivity.recentPlanLinks.pollFirst());
                } else {
                    ((j_2) methodResult).notImplemented();
                }
                break;
            }
        }
    }

    // Propagates a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Erasure makes the cast unchecked, so the original checked exception is thrown unchanged;
        // the declared RuntimeException return type only lets callers write throw
        // rethrowUnchecked(e).
        throw (T) thrown;
    }
}
