/*
 * Runs one of several unrelated jobs chosen by taskKind, each casting its inputs from the three
 * untyped slots: ending a view transition, copying an archive document between a content Uri and
 * local files, delivering that copy result, decoding or applying a bitmap, and requesting the
 * emoji font. Cases 1 and 2 work as a pair: case 1 does the file and stream work, then posts a new
 * kind 2 task carrying the activity, the same request object and the copy result onto the UI
 * thread. The cast types of primary, secondary and tertiary depend entirely on taskKind, so a task
 * built with a mismatched kind fails with a ClassCastException inside run.
 */
package app.ui.archive;

import kotlin.Unit;
import diagnostics.Diagnostics;
import kotlin.collections.MapsKt;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.concurrent.ThreadPoolExecutor;

import app.archive.ArchiveCopyResult;
import app.archive.ArchiveImportException;
import app.archive.ArchiveMessageException;
import app.archive.PendingArchiveImport;
import app.archive.PendingArchivePublish;
import app.archive.ResultCodeMap;
import enums.EnumOrdinals;
import app.font.FontRequest;
import app.image.BitmapApplier;
import app.image.BitmapLoader;
import app.image.CloseableUtils;
import app.image.LoadOptions;
import app.layout.DigestResult;
import app.layout.FontResult;
import requests.ArchiveRequest;
import kotlin.Result.Failure;
import app.result.ResultUtils;
import app.text.emoji.EmojiFontProvider;
import app.text.emoji.EmojiInitializer;
import app.text.emoji.FontCallbackHolder;
import app.text.emoji.FontRequestWorker;
import app.text.emoji.ResultCallback;

import ru.solrolix.app.MainActivity;

public final class ArchivePublishTask implements Runnable {
  /**
   * Selects the branch in run; any value other than 0 to 4 falls through the switch to the emoji
   * font request at the end.
   */
  public final int taskKind;
  public final Object primary;
  public final Object secondary;
  public final Object tertiary;

  public ArchivePublishTask(Object primary, Object secondary, Object tertiary, int taskKind) {
    this.taskKind = taskKind;
    this.primary = primary;
    this.secondary = secondary;
    this.tertiary = tertiary;
  }

  @Override
  public final void run() {
    switch (this.taskKind) {
      case 0: {
        ViewGroup parent = (ViewGroup) primary;
        View child = (View) secondary;
        TransitionRecord record = (TransitionRecord) tertiary;
        // Releases the child from the parent's pending view transition before the record's host is
        // told that the transition finished.
        parent.endViewTransition(child);
        ((TransitionHost) record.holder.host).finish(record);
        return;
      }
      case 1: {
        ArchiveRequest request = (ArchiveRequest) primary;
        MainActivity activity = (MainActivity) secondary;
        Uri uri = (Uri) tertiary;
        int defaultCode = MainActivity.DEFAULT_CODE;
        ArchiveCopyResult copy;
        // Import: streams the picked document into a temporary file, then renames that file into
        // its destination.
        if (request instanceof PendingArchiveImport) {
          PendingArchiveImport requestImport = (PendingArchiveImport) request;
          long maxBytes = requestImport.maxBytes;
          // Clears leftovers from an earlier attempt before writing; each failure handler below
          // calls it again.
          MainActivity.deleteTempFiles(requestImport);
          File destination = requestImport.destination;
          File temporary = requestImport.temporary;
          try {
            Long size = activity.queryPickedSize(uri);
            // The queried size is only a hint: when it is null the copy still proceeds, and
            // copyWithLimit also receives maxBytes. For example, with a 10 MB limit and a reported
            // 12 MB, the request is rejected before any stream is opened.
            if (size != null && size > maxBytes) {
              throw new ArchiveMessageException("archive_too_large");
            }
            InputStream stream = activity.openPickedStream(uri);
            long bytes;
            try {
              try {
                FileOutputStream output = new FileOutputStream(temporary, false);
                try {
                  bytes = MainActivity.copyWithLimit(stream, output, maxBytes);
                  try {
                    // The sync pushes the written bytes to storage before the rename exposes the
                    // file; a sync failure is reported as write_failed.
                    output.getFD().sync();
                  } catch (IOException exception) {
                    throw new ArchiveMessageException("write_failed");
                  }
                } catch (Throwable throwable) {
                  CloseableUtils.closeFinally(output, throwable);
                  throw throwable;
                }
                output.close();
              } catch (ArchiveMessageException exception) {
                throw exception;
              } catch (IOException exception) {
                throw new ArchiveMessageException("write_failed");
              }
            } catch (Throwable throwable) {
              CloseableUtils.closeFinally(stream, throwable);
              throw throwable;
            }
            stream.close();
            // An existing destination is never overwritten: either that case or a failed rename
            // aborts with write_failed, and the handler below then deletes the temporary files.
            if (destination.exists() || !temporary.renameTo(destination)) {
              throw new ArchiveMessageException("write_failed");
            }
            copy = new ArchiveCopyResult(bytes, null, false, 6);
          } catch (ArchiveMessageException exception) {
            String code = exception.code;
            MainActivity.deleteTempFiles(requestImport);
            Log.w("AppArchive", "pick_copy_" + code);
            copy = new ArchiveCopyResult(null, code, false, 5);
          } catch (Exception exception) {
            MainActivity.deleteTempFiles(requestImport);
            Log.w("AppArchive", "pick_copy_read_failed");
            copy = new ArchiveCopyResult(null, "read_failed", false, 5);
          }
        } else {
          // Publish: writes a file from the cache outbox out to the target Uri, then reads it back
          // to verify it.
          if (!(request instanceof PendingArchivePublish)) {
            Diagnostics.unreachable();
            return;
          }
          PendingArchivePublish requestPublish = (PendingArchivePublish) request;
          File root = activity.cacheSubdir("solrolix-archive-outbox");
          File source = root != null ? MainActivity.resolveChildFile(root, requestPublish.source.getPath()) : null;
          // The source must still match the size and modification time recorded in the request;
          // otherwise the target is cleaned up with source_changed and nothing is written.
          if (source == null || !source.isFile() || source.length() != requestPublish.expectedBytes || source.lastModified() != requestPublish.sourceModifiedAt) {
            Log.w("AppArchive", "publish_source_precheck_failed");
            copy = activity.cleanupPublishedUri(uri, "source_changed");
          } else {
            // stage records the last step reached and is used only in failure logs; it becomes
            // close_streams as soon as flush succeeds, before the streams are actually closed.
            String stage = "open_target";
            try {
              Log.w("AppArchive", new StringBuilder("publish_copy_begin expected=").append(requestPublish.expectedBytes).toString());
              // Mode rwt opens the target for writing with truncation, so a longer old document
              // leaves no trailing bytes behind.
              ParcelFileDescriptor descriptor = activity.getContentResolver().openFileDescriptor(uri, "rwt");
              if (descriptor == null) {
                throw new ArchiveMessageException("write_failed");
              }
              ParcelFileDescriptor.AutoCloseOutputStream stream = new ParcelFileDescriptor.AutoCloseOutputStream(descriptor);
              long expected = requestPublish.expectedBytes;
              DigestResult sourceDigest;
              long copied;
              try {
                FileInputStream input = new FileInputStream(source);
                stage = "copy";
                try {
                  // A zero or negative expected size is rejected here. The
                  // IllegalArgumentException passes through both closeFinally wrappers and reaches
                  // the generic handler, which reports write_failed at stage copy.
                  if (expected <= 0) {
                    throw new IllegalArgumentException("positive_byte_bound_required");
                  }
                  // Copies at most expected bytes while digesting what was read; any byte count
                  // other than expected raises ArchiveImportException(1).
                  sourceDigest = CloseableUtils.copyWithDigest(input, stream, expected, 1);
                  copied = sourceDigest.byteCount;
                  if (copied != expected) {
                    throw new ArchiveImportException(1);
                  }
                  stage = "flush";
                  try {
                    stream.flush();
                    stage = "close_streams";
                  } catch (IOException exception) {
                    throw new ArchiveMessageException("write_failed");
                  }
                } catch (Throwable throwable) {
                  CloseableUtils.closeFinally(input, throwable);
                  throw throwable;
                }
                input.close();
              } catch (Throwable throwable) {
                CloseableUtils.closeFinally(stream, throwable);
                throw throwable;
              }
              stream.close();
              stage = "verify_readback";
              // Reads the target back with a null output and a bound of the copied count, then
              // compares the digests with MessageDigest.isEqual; a length or digest mismatch
              // raises ArchiveImportException(4).
              InputStream stream2 = activity.openPickedStream(uri);
              long readback;
              try {
                DigestResult readbackDigest = CloseableUtils.copyWithDigest(stream2, null, copied, 4);
                readback = readbackDigest.byteCount;
                if (readback != copied
                    || !MessageDigest.isEqual((byte[]) readbackDigest.digest, (byte[]) sourceDigest.digest)) {
                  throw new ArchiveImportException(4);
                }
              } catch (Throwable throwable) {
                CloseableUtils.closeFinally(stream2, throwable);
                throw throwable;
              }
              stream2.close();
              // The provider's size is only logged and plays no part in the decision.
              Long hint = activity.queryPublishSize(uri);
              // The source is checked a second time after copying, which catches changes made
              // while the copy ran. For example, a source touched mid-copy may keep its length but
              // no longer match its modification time, so source_changed is reported even though
              // the digests agreed.
              boolean sizeMatches = source.length() == requestPublish.expectedBytes;
              boolean stableMatches = source.lastModified() == requestPublish.sourceModifiedAt;
              Log.w("AppArchive", "publish_verify copied=" + copied + " readback=" + readback + " digest_matches=true expected=" + requestPublish.expectedBytes + " queried_hint=" + hint + " source_size_matches=" + sizeMatches + " source_modified_matches=" + stableMatches);
              if (copied != requestPublish.expectedBytes
                  || readback != requestPublish.expectedBytes
                  || !sizeMatches
                  || !stableMatches) {
                throw new ArchiveMessageException("source_changed");
              }
              Log.w("AppArchive", "publish_copy_success bytes=" + readback);
              copy = new ArchiveCopyResult(readback, null, false, 6);
            } catch (ArchiveImportException exception) {
              // Maps the exception kind through ResultCodeMap to an error code: kind 0 and a
              // mapped value of -1 both give write_failed, and an unlisted mapped value ends the
              // task without posting any result.
              int kind = exception.kind;
              int mapped;
              if (kind == 0) {
                mapped = -1;
              } else {
                mapped = ResultCodeMap.codes[EnumOrdinals.ordinal(kind)];
              }
              String code;
              if (mapped == -1) {
                code = "write_failed";
              } else if (mapped == 1) {
                code = "source_changed";
              } else if (mapped == 2) {
                code = "read_failed";
              } else if (mapped == 3 || mapped == 4) {
                code = "write_failed";
              } else {
                Diagnostics.unreachable();
                return;
              }
              Log.w("AppArchive", "publish_copy_failed stage=" + stage + " code=" + code);
              copy = activity.cleanupPublishedUri(uri, code);
            } catch (ArchiveMessageException exception) {
              String code = exception.code;
              Log.w("AppArchive", "publish_copy_failed stage=" + stage + " code=" + code);
              copy = activity.cleanupPublishedUri(uri, code);
            } catch (Exception exception) {
              Log.w("AppArchive", "publish_copy_failed stage=" + stage + " type=" + exception.getClass().getSimpleName());
              copy = activity.cleanupPublishedUri(uri, "write_failed");
            }
          }
        }
        // Runs on the UI thread as a kind 2 task. The early returns above skip this step, so no
        // result is delivered on those paths.
        activity.runOnUiThread(new ArchivePublishTask(activity, request, copy, 2));
        return;
      }
      case 2: {
        MainActivity activity = (MainActivity) primary;
        ArchiveRequest request = (ArchiveRequest) secondary;
        ArchiveCopyResult result = (ArchiveCopyResult) tertiary;
        Long result2 = result.sizeBytes;
        boolean external = result.externalCleanupFailed;
        String code = result.errorCode;
        // A result is delivered only while its request is still the activity's pending operation,
        // compared by identity, so a result for a replaced or cleared request is dropped. Clearing
        // the field before dispatching also makes any second delivery for the same request a
        // no-op.
        if (activity.pendingArchiveOperation != request) {
          return;
        }
        activity.pendingArchiveOperation = null;
        if (request instanceof PendingArchivePublish) {
          Log.w("AppArchive", "publish_dispatch code=" + ((code == null) ? "success" : code) + " cleanup_failed=" + external + " bytes=" + result2);
        }
        // A failed cleanup of a partial external file takes precedence over the copy's own error
        // code; success returns a map with status and sizeBytes.
        if (external) {
          request.getResult().error("external_cleanup_failed", "Could not remove a partial external archive", null);
        } else if (code != null) {
          request.getResult().error(code, "Archive document copy failed", null);
        } else {
          request.getResult().success(MapsKt.mapOf(new Pair("status", "success"), new Pair("sizeBytes", result2)));
          Log.i("AppArchive", "pick_copy_success");
        }
        return;
      }
      case 3: {
        BitmapLoader loader = (BitmapLoader) primary;
        androidx.lifecycle.v0_2 target = (androidx.lifecycle.v0_2) secondary;
        LoadOptions options = (LoadOptions) tertiary;
        Object result = null;
        try {
          // A null bitmap leaves result null and nothing is applied; only a thrown error is
          // wrapped in a Failure, and that failure cancels the pending entry for target.
          Bitmap bitmap = loader.decoder.decode((String) target.i, options);
          if (bitmap != null) {
            loader.apply(bitmap, target);
            result = Unit.INSTANCE;
          }
        } catch (Throwable throwable) {
          result = new Failure(throwable);
        }
        if (ResultUtils.failureOf(result) != null) {
          loader.pending.cancel(target);
        }
        return;
      }
      case 4: {
        androidx.lifecycle.v0_2 target = (androidx.lifecycle.v0_2) primary;
        BitmapApplier applier = (BitmapApplier) secondary;
        Bitmap bitmap = (Bitmap) tertiary;
        ImageView imageView = target.g();
        if (imageView != null) {
          Object objTag = imageView.getTag(-10002);
          String currentUrl = objTag instanceof String ? (String) objTag : null;
          // The bitmap is applied only while the view's -10002 tag still equals target's i value,
          // so a view whose tag has since changed is left untouched.
          if (Intrinsics.areEqual(currentUrl, (String) target.i)) {
            Object objTag2 = imageView.getTag(-10001);
            Boolean crossFade = objTag2 instanceof Boolean ? (Boolean) objTag2 : null;
            boolean shouldFade = Intrinsics.areEqual(crossFade, Boolean.TRUE);
            // The -10001 cross-fade flag is consumed here, so it affects this single load only.
            imageView.setTag(-10001, null);
            imageView.setImageDrawable(null);
            BitmapDrawable newDrawable = new BitmapDrawable(applier.context.getResources(), bitmap);
            if (shouldFade) {
              Drawable oldDrawable = imageView.getDrawable();
              if (oldDrawable != null) {
                TransitionDrawable transition = new TransitionDrawable(new Drawable[]{oldDrawable, newDrawable});
                imageView.setImageDrawable(transition);
                transition.startTransition(300);
              } else {
                imageView.setImageDrawable(newDrawable);
              }
            } else {
              imageView.setImageDrawable(newDrawable);
            }
          }
        }
        return;
      }
    }
    // Fallback for every other kind: queries the emoji font provider and treats a null result as
    // an error. The worker's executor is assigned under its lock before the callback is
    // registered, and any throwable marks the initializer as failed and shuts the executor down.
    FontRequest request = (FontRequest) primary;
    EmojiInitializer initializer = (EmojiInitializer) secondary;
    ThreadPoolExecutor executor = (ThreadPoolExecutor) tertiary;
    try {
      FontResult result = EmojiFontProvider.query(request.request);
      if (result == null) {
        throw new RuntimeException("EmojiCompat font provider not available on this device.");
      }
      FontRequestWorker worker = (FontRequestWorker) (FontCallbackHolder) result.holder;
      synchronized (worker.lock) {
        worker.executor = executor;
      }
      ((FontCallbackHolder) result.holder).addCallback(new ResultCallback(initializer, executor));
    } catch (Throwable throwable) {
      initializer.fail(throwable);
      executor.shutdown();
    }
  }

}
