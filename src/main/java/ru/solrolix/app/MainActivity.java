/*
 * Hosts the Flutter UI and connects it to Android features over method channels: backup file
 * reading, archive import and publish pickers, sign-in redirects, account links, treatment-plan
 * links and home-screen widget taps. configureFlutterEngine binds a handler to each channel.
 * Intents arriving through onCreate and onNewIntent are checked by the handle methods, which store
 * accepted values in fields and, once a channel field is set, signal the Dart side. Picker results
 * reach onActivityResult and are matched by request code against the pending result fields.
 * Archive work runs on a single worker thread and uses the static copy and path helpers.
 */
package ru.solrolix.app;

import kotlin.io.TextStreamsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.Charsets;
import kotlin.Pair;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.system.ErrnoException;
import android.util.Log;

import app.archive.ArchiveCopyResult;
import app.archive.ArchiveMessageException;
import app.archive.MainActivityChannelHandler;
import app.archive.OAuthResultHandler;
import app.archive.PendingArchiveImport;
import app.archive.PendingArchivePublish;

import auth.ActivityDelegate;
import auth.LaunchContract;

import channel.ChannelBridge;


import dart.EngineExecutor;

import embedding.FlutterHostActivity;
import embedding.FlutterHostFragment;

import engine.FlutterEngineHolder;


import f.ActivityResultLauncher;

import app.layout.TypedDelegate;


import plugins.FlutterPluginRegistrar;

import profile.ProfileInstallerCallback;


import y4.Result;

import app.ui.archive.ArchivePublishTask;

import kotlin.text.Regex;

import requests.ArchiveRequest;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

public final class MainActivity extends FlutterHostActivity {
    public static final int DEFAULT_CODE = 0;
    /**
     * Kept in a field so handlePlanLink can notify Dart; null until configureFlutterEngine runs.
     */
    public ChannelBridge treatmentPlanChannel;
    public final String backupChannelName = "ru.solrolix.app/backup_files";
    public final String archiveChannelName = "ru.solrolix.app/archive_files";
    public final String oauthChannelName = "ru.solrolix.app/yandex_oauth";
    public final String accountChannelName = "ru.solrolix.app/account_links";
    public final String treatmentPlanChannelName = "ru.solrolix.app/treatment_plan_links";

    /**
     * onActivityResult routes each picker result by these request codes, so the three must stay
     * distinct.
     */
    public final int backupRequestCode = 4001;
    public final int archiveRequestCode = 4002;
    public final int publishRequestCode = 4003;

    /**
     * Holds the latest redirect URI for each provider name, filled by handleOAuthIntent. A second
     * redirect for the same provider replaces the earlier entry.
     */
    public final LinkedHashMap<String, String> oauthResults = new LinkedHashMap<>();
    /**
     * Set by handleOpenPersonalTool. An empty string means the widget intent had no UUID, or one
     * that failed validation.
     */
    public String selectedRecordUuid;
    /**
     * One-shot slot for the backup picker. onActivityResult clears it before replying, so each
     * request is answered at most once.
     */
    public Result pendingBackupResult;
    public Result pendingExportResult;
    /**
     * The archive import or publish in flight. onActivityResult checks its type against the
     * request code.
     */
    public ArchiveRequest pendingArchiveOperation;
    /**
     * handlePlanLink keeps this at 8 entries or fewer by dropping the oldest first.
     */
    public final ArrayDeque<String> recentPlanLinks = new ArrayDeque<>();
    /**
     * A single thread, so archive tasks run one at a time in submission order. It is shut down in
     * onDestroy.
     */
    public final ExecutorService worker = Executors.newSingleThreadExecutor();
    public ChannelBridge personalWidgetChannel;

    public ActivityResultLauncher yandexAuthLauncher;

    @Override
    public final void configureFlutterEngine(FlutterEngineHolder holder) {
        EngineExecutor executor = holder.executor;
        FlutterHostFragment fragment = this.hostFragment;
        // Falls back to the fragment found by tag when the field is unset, so the injection check
        // below still sees an existing host fragment.
        if (fragment == null) {
            fragment = (FlutterHostFragment) supportFragments().findByTag("flutter_fragment");
        }
        // Plugins are registered only when there is no host fragment, or when its delegate reports
        // that the engine was not injected; otherwise registration is skipped.
        if (fragment == null || !fragment.delegate.engineInjected) {
            FlutterPluginRegistrar.register(holder);
        }

        // Kept so that widget taps can notify the Dart side later
        personalWidgetChannel = new ChannelBridge((TypedDelegate) executor.messenger, "ru.solrolix.app/personal_widgets");
        personalWidgetChannel.setHandler(new MainActivityChannelHandler(this, 0));

        // Each channel gets its own handler instance with a distinct integer tag. These four
        // bridges are not stored, because nothing in this class calls into them.
        new ChannelBridge((TypedDelegate) executor.messenger, backupChannelName).setHandler(new MainActivityChannelHandler(this, 1));
        new ChannelBridge((TypedDelegate) executor.messenger, archiveChannelName).setHandler(new MainActivityChannelHandler(this, 2));
        new ChannelBridge((TypedDelegate) executor.messenger, oauthChannelName).setHandler(new MainActivityChannelHandler(this, 3));
        new ChannelBridge((TypedDelegate) executor.messenger, accountChannelName).setHandler(new MainActivityChannelHandler(this, 4));
        // Stored like the widget channel so that handlePlanLink can call into Dart.
        treatmentPlanChannel = new ChannelBridge((TypedDelegate) executor.messenger, treatmentPlanChannelName);
        treatmentPlanChannel.setHandler(new MainActivityChannelHandler(this, 5));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Uri uri = null;
        // Backup branch. When no pending result exists, the picker result is dropped and nothing
        // is answered.
        if (requestCode == this.backupRequestCode) {
            Result pendingResult = this.pendingBackupResult;
            if (pendingResult != null) {
                this.pendingBackupResult = null;
                // -1 is Activity.RESULT_OK. Cancellation, or any other code, answers null rather
                // than an error.
                if (resultCode != -1) {
                    pendingResult.success(null);
                    return;
                }
                if (data != null) {
                    uri = data.getData();
                }
                if (uri == null) {
                    pendingResult.success(null);
                    return;
                }
                // A failure to open the file reports read_failed. A provider that returns no
                // stream is treated like no selection and answers null.
                InputStream inputStream;
                try {
                    inputStream = getContentResolver().openInputStream(uri);
                } catch (Exception e) {
                    pendingResult.error("read_failed", "Could not read backup file", null);
                    return;
                }
                try {
                    if (inputStream == null) {
                        pendingResult.success(null);
                        CloseableKt.closeFinally(inputStream, null);
                        return;
                    }
                    // Reads the whole file as one UTF-8 string. A failure while reading closes the
                    // stream and falls through to the outer catch, which reports read_failed.
                    try {
                        Charset charset = Charsets.UTF_8;
                        InputStreamReader inputStreamReader = new InputStreamReader(inputStream, charset);
                        BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);
                        pendingResult.success(TextStreamsKt.readText(bufferedReader));
                    } catch (Throwable t) {
                        CloseableKt.closeFinally(inputStream, t);
                        throw t;
                    }
                    inputStream.close();
                } catch (Exception e) {
                    pendingResult.error("read_failed", "Could not read backup file", null);
                }
            }
            return;
        }
        // Archive branch, shared by import (4002) and publish (4003).
        if (requestCode == this.archiveRequestCode || requestCode == this.publishRequestCode) {
            ArchiveRequest request = this.pendingArchiveOperation;
            if (request == null) {
                return;
            }
            // A result whose request code does not fit the pending request's type is ignored, and
            // the pending request stays in place. For example, a publish result arriving while an
            // import is pending is dropped.
            if ((requestCode == this.archiveRequestCode && !(request instanceof PendingArchiveImport)) || (requestCode == this.publishRequestCode && !(request instanceof PendingArchivePublish))) {
                return;
            }
            if (resultCode == -1) {
                if (data != null) {
                    uri = data.getData();
                }
                if (uri != null) {
                    if (request instanceof PendingArchivePublish) {
                        // For publish picks only, logs whether the returned intent granted read
                        // (flag 1) and write (flag 2) access to the URI.
                        String message = "publish_picker_result read_grant=" + ((data.getFlags() & 1) != 0) + " write_grant=" + ((data.getFlags() & 2) != 0);
                        Log.w("RecordArchive", message);
                    }
                    // The copy or publish runs on the worker thread with the request, this
                    // activity and the URI. The pending request is left set at this point.
                    this.worker.execute(new ArchivePublishTask(request, this, uri, 1));
                    return;
                }
            }
            // Reached on a non-OK result or a missing URI. The pending request is cleared, an
            // import's staged file is removed, and Dart receives the map status=cancelled instead
            // of an error.
            Log.w("RecordArchive", "pick_result_cancelled");
            this.pendingArchiveOperation = null;
            if (request instanceof PendingArchiveImport) {
                PendingArchiveImport pendingArchiveImport = (PendingArchiveImport) request;
                deleteTempFiles(pendingArchiveImport);
            }
            Result methodResult = request.getResult();
            Map singletonMap = Collections.singletonMap("status", "cancelled");
            methodResult.success(singletonMap);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The launch intent passes through all three handlers, and each one ignores intents that
        // are not its kind.
        handleOAuthIntent(getIntent());
        handlePlanLink(getIntent());

        handleOpenPersonalTool(getIntent());

        ActivityDelegate delegate = new ActivityDelegate(this);
        new ProfileInstallerCallback(1, delegate);
        // The sign-in launcher is registered during creation, and its results go to
        // OAuthResultHandler.
        this.yandexAuthLauncher = registerLauncher(new LaunchContract(delegate), new OAuthResultHandler(this));
    }

    @Override
    public final void onDestroy() {
        // shutdown refuses new tasks but lets an archive task that is already queued run to
        // completion.
        this.worker.shutdown();
        super.onDestroy();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this intent, which the handlers then strip
        // of the data they consumed.
        setIntent(intent);
        handleOAuthIntent(intent);
        handlePlanLink(intent);
        handleOpenPersonalTool(intent);
    }

    public final void handleOAuthIntent(Intent intent) {
        Uri data;
        // Accepts only URIs with scheme solrolix, host oauth, a query, and exactly one path
        // segment equal to one of the two accepted provider names. That segment becomes the map
        // key.
        if (intent != null && (data = intent.getData()) != null) {
            String encodedQuery = data.getEncodedQuery();
            if (encodedQuery != null) {
                List<String> pathSegments = data.getPathSegments();
                String provider = pathSegments.size() == 1 ? pathSegments.get(0) : null;
                if (Intrinsics.areEqual(data.getScheme(), "solrolix") && Intrinsics.areEqual(data.getHost(), "oauth") && (Intrinsics.areEqual(provider, "yandex") || Intrinsics.areEqual(provider, "vk"))) {
                    // Queries over 4096 characters are dropped silently. After the full URI is
                    // stored, the query is cleared from the intent, so handling the same intent
                    // again finds no query and stores nothing.
                    if (encodedQuery.length() <= 4096) {
                        this.oauthResults.put(provider, data.toString());
                        intent.setData(data.buildUpon().clearQuery().build());
                    }
                }
            }
        }
    }

    public final void handlePlanLink(Intent intent) {
        Uri data;
        if (intent == null || (data = intent.getData()) == null) {
            return;
        }
        String urlString = data.toString();
        List<String> pathSegments = data.getPathSegments();
        // planId is read before any checks, but it is used only after the path is confirmed to
        // have exactly two segments.
        String planId = 1 < pathSegments.size() ? pathSegments.get(1) : null;
        String encodedFragment = data.getEncodedFragment();
        String encodedQuery;
        // Rejects links longer than 8192 characters, links not over https or on another host,
        // links with user info, links with a port other than the default or 443, and links with a
        // non-empty query.
        if (urlString.length() > 8192 || !Intrinsics.areEqual(data.getScheme(), "https") || !Intrinsics.areEqual(data.getHost(), "links.example") || data.getUserInfo() != null || ((data.getPort() != -1 && data.getPort() != 443) || ((encodedQuery = data.getEncodedQuery()) != null && encodedQuery.length() != 0))) {
            return;
        }
        if (data.getPathSegments().size() != 2) {
            return;
        }
        List<String> pathSegments2 = data.getPathSegments();
        // The path must have the form plan/<id>.
        if (!Intrinsics.areEqual(CollectionsKt.first(pathSegments2), "plan")) {
            return;
        }
        if (planId == null) {
            return;
        }
        // planId must be a lowercase hex UUID whose version digit is 1 to 8 and whose variant
        // digit is 8, 9, a or b. Uppercase hex fails.
        Pattern planIdPattern = Pattern.compile("^[0-9a-f]{8}-[0-9a-f]{4}-[1-8][0-9a-f]{3}-[89ab][0-9a-f]{3}-[0-9a-f]{12}$");
        if (!planIdPattern.matcher(planId).matches() || encodedFragment == null) {
            return;
        }
        // The fragment must be exactly token= followed by 43 URL-safe base64 characters, the
        // unpadded length for 32 bytes.
        Pattern tokenPattern = Pattern.compile("^token=[A-Za-z0-9_-]{43}$");
        if (tokenPattern.matcher(encodedFragment).matches()) {
            ArrayDeque<String> arrayDeque = this.recentPlanLinks;
            // At most 8 links are kept: with 8 already queued, the oldest is dropped before the
            // new one is added. The whole URL, token included, is queued.
            if (arrayDeque.size() >= 8) {
                arrayDeque.removeFirst();
            }
            arrayDeque.addLast(urlString);
            // Clearing the fragment means a second pass over the same intent fails the fragment
            // check and queues nothing.
            intent.setData(data.buildUpon().encodedFragment(null).build());
            ChannelBridge channel = this.treatmentPlanChannel;
            if (channel != null) {
                // Sends only a signal with no arguments; the link stays in recentPlanLinks. If the
                // channel does not exist yet, the link is still queued but no call is made.
                channel.invoke("treatmentPlanLinkAvailable", null, null);
            }
        }
    }

    /**
     * Returns the named directory under the canonical cache directory, creating it if needed. It
     * returns null on an I/O error or when the result is not a direct child of the cache
     * directory. For example, "a/b" resolves to a parent of cache/a, and a symlink resolves to a
     * canonical path that differs from its absolute path, so both are rejected.
     */
    public final File cacheSubdir(String subdirectory) {
        try {
            File canonicalFile = getCacheDir().getCanonicalFile();
            File file = new File(canonicalFile, subdirectory);
            if (file.exists() || file.mkdirs()) {
                File canonicalSubdir = file.getCanonicalFile();
                if (canonicalSubdir.isDirectory() && Intrinsics.areEqual(canonicalSubdir.getParentFile(), canonicalFile) && Intrinsics.areEqual(canonicalSubdir.getAbsolutePath(), file.getAbsolutePath())) {
                    return canonicalSubdir;
                }
            }
        } catch (IOException e) {
            return null;
        }
        return null;
    }

    /**
     * Reads the provider's _size column for a picked URI. It returns null when the query throws,
     * there is no cursor, the cursor is empty, or the value is null. The cursor is closed on each
     * path, including a throw while reading.
     */
    public final Long queryPickedSize(Uri uri) {
        Cursor query;
        try {
            query = getContentResolver().query(uri, new String[]{"_size"}, null, null, null);
            if (query == null) {
                return null;
            }
        } catch (Exception e) {
            Log.w("RecordArchive", "pick_size_unavailable");
            return null;
        }
        try {
            Long size;
            try {
                size = query.moveToFirst() && !query.isNull(0) ? Long.valueOf(query.getLong(0)) : null;
            } catch (Throwable t) {
                CloseableKt.closeFinally(query, t);
                throw t;
            }
            query.close();
            return size;
        } catch (Exception e) {
            Log.w("RecordArchive", "pick_size_unavailable");
            return null;
        }
    }

    /**
     * Performs the same size lookup for a publish target, but the logged warning names the
     * exception class.
     */
    public final Long queryPublishSize(Uri uri) {
        Cursor query;
        try {
            query = getContentResolver().query(uri, new String[]{"_size"}, null, null, null);
            if (query == null) {
                return null;
            }
        } catch (Exception e) {
            Log.w("RecordArchive", "publish_size_unavailable type=" + e.getClass().getSimpleName());
            return null;
        }
        try {
            Long size;
            try {
                size = query.moveToFirst() && !query.isNull(0) ? Long.valueOf(query.getLong(0)) : null;
            } catch (Throwable t) {
                CloseableKt.closeFinally(query, t);
                throw t;
            }
            query.close();
            return size;
        } catch (Exception e) {
            Log.w("RecordArchive", "publish_size_unavailable type=" + e.getClass().getSimpleName());
            return null;
        }
    }

    /**
     * A throw from the delete is counted as zero rows removed. The code is passed to both the log
     * and the result, whose third argument is true when nothing was removed.
     */
    public final ArchiveCopyResult cleanupPublishedUri(Uri uri, String code) {
        int delete;
        try {
            delete = getContentResolver().delete(uri, null, null);
        } catch (Exception e) {
            Log.w("RecordArchive", "publish_cleanup_exception type=" + e.getClass().getSimpleName());
            delete = 0;
        }
        boolean removed = delete > 0;
        Log.w("RecordArchive", "publish_cleanup code=" + code + " removed=" + removed);
        return new ArchiveCopyResult(null, code, !removed, 1);
    }

    /**
     * Uses the resolver's input stream first. If that call throws or returns null, it opens a
     * read-only descriptor instead, and it throws read_failed only when both attempts fail.
     */
    public final InputStream openPickedStream(Uri uri) {
        try {
            try {
                InputStream inputStream = getContentResolver().openInputStream(uri);
                if (inputStream != null) {
                    return inputStream;
                }
            } catch (Exception e) {
                Log.w("RecordArchive", "pick_stream_unavailable");
            }
            // Fall back to a raw descriptor when no stream is offered
            ParcelFileDescriptor parcelFileDescriptor = null;
            try {
                parcelFileDescriptor = getContentResolver().openFileDescriptor(uri, "r");
            } catch (Exception e) {
            }
            if (parcelFileDescriptor == null) {
                throw new ArchiveMessageException("read_failed");
            }
            // Closing the returned stream also closes the descriptor.
            return new ParcelFileDescriptor.AutoCloseInputStream(parcelFileDescriptor);
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    // Returns the canonical file only if it lies directly inside the given directory
    public static File resolveChildFile(File parent, String name) {
        try {
            File file = new File(name);
            // Relative names are rejected outright.
            if (!file.isAbsolute()) {
                return null;
            }
            File canonicalChild = file.getCanonicalFile();
            File canonicalParent = parent.getCanonicalFile();
            // Both checks are needed. With parent /cache/in, the name /cache/in/x.zip passes,
            // /cache/in/sub/x.zip fails the parent check, and a link at /cache/in/x.zip pointing
            // to /cache/in/y.zip fails the name check.
            if (Intrinsics.areEqual(canonicalChild.getParentFile(), canonicalParent) && Intrinsics.areEqual(canonicalChild.getName(), file.getName())) {
                return canonicalChild;
            }
            return null;
        } catch (IOException e) {
            return null;
        }
    }

    // Copies until end of stream, failing once more than maxBytes would be written
    public static long copyWithLimit(InputStream inputStream, FileOutputStream fileOutputStream, long maxBytes) {
        try {
            byte[] buffer = new byte[65536];
            long copied = 0L;
            // An interrupted thread leaves the loop and ends in write_failed, so a partial count
            // is never returned.
            while (!Thread.currentThread().isInterrupted()) {
                int read;
                try {
                    read = inputStream.read(buffer);
                } catch (IOException e) {
                    // Read, size and write failures each map to their own ArchiveMessageException
                    // code.
                    throw new ArchiveMessageException("read_failed");
                }
                if (read < 0) {
                    return copied;
                }
                if (read != 0) {
                    long chunk = read;
                    // The check is written as copied > maxBytes - chunk so the sum is never formed
                    // and cannot overflow. For example, with maxBytes 100 and copied 90, a chunk
                    // of 20 gives 90 > 80 and fails before writing, while a chunk of 10 fits
                    // exactly.
                    if (copied > maxBytes - chunk) {
                        throw new ArchiveMessageException("archive_too_large");
                    }
                    try {
                        fileOutputStream.write(buffer, 0, read);
                        copied += chunk;
                    } catch (IOException e) {
                        throw new ArchiveMessageException("write_failed");
                    }
                }
            }
            throw new ArchiveMessageException("write_failed");
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    /**
     * Builds a four-entry map of operation, exception class name, message and errno. With a null
     * exception the last three values are null, and errno is filled in only for an ErrnoException.
     */
    public static Map finalizeFailureDetails(String operation, Exception exc) {
        Pair[] fields = new Pair[4];
        fields[0] = new Pair("operation", operation);
        Integer errno = null;
        String name = exc != null ? exc.getClass().getName() : null;
        fields[1] = new Pair("exception", name);
        fields[2] = new Pair("message", exc != null ? exc.getMessage() : null);
        ErrnoException errnoException = exc instanceof ErrnoException ? (ErrnoException) exc : null;
        if (errnoException != null) {
            errno = Integer.valueOf(errnoException.errno);
        }
        fields[3] = new Pair("errno", errno);
        return MapsKt.mapOf(fields);
    }

    /**
     * Deletion of the staged .part file is attempted; the destination is never deleted here, as it
     * is never overwritten. A failed delete or a SecurityException leaves the file in place without
     * an error.
     */
    public static void deleteTempFiles(PendingArchiveImport request) {
        // The list holds only the request's temporary file.
        for (File file : (List<File>) CollectionsKt.listOf(new File[]{request.temporary})) {
            try {
                if (file.exists()) {
                    file.delete();
                }
            } catch (SecurityException e) {
                // best effort cleanup
            }
        }
    }

    public final void handleOpenPersonalTool(Intent intent) {
        // Handles only intents with the open-personal-tool action; a null intent counts as having
        // no action.
        if (!Intrinsics.areEqual(intent != null ? intent.getAction() : null, "ru.solrolix.app.OPEN_PERSONAL_TOOL")) {
            return;
        }
        String recordUuid = intent.getStringExtra("recordUuid");
        Regex validator = PersonalToolWidgetProvider.UUID_VALIDATOR;
        // A missing UUID, or one that does not match the widget provider's lowercase-hex UUID
        // shape, becomes the empty string instead of being rejected. Dart is still notified in
        // that case.
        if (recordUuid != null) {
            Regex validator2 = PersonalToolWidgetProvider.UUID_VALIDATOR;
            if (!validator2.toPattern().matcher(recordUuid).matches()) {
                recordUuid = "";
            }
        } else {
            recordUuid = "";
        }
        this.selectedRecordUuid = recordUuid;
        // Removing the extra and clearing the action make a second pass over the same intent
        // return at the first check.
        intent.removeExtra("recordUuid");
        intent.setAction(null);
        ChannelBridge channel = this.personalWidgetChannel;
        if (channel != null) {
            // The UUID is not sent with this call; it stays in selectedRecordUuid. If the channel
            // does not exist yet, the value is recorded but no call is made.
            channel.invoke("targetReady", null, null);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Callers write throw rethrowUnchecked(t), so the statement ends control flow there. The
        // method never returns, and the original throwable propagates unchanged.
        throw (T) thrown;
    }
}
