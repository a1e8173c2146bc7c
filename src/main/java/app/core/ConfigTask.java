/*
 * Runs one of several unrelated jobs picked by caseId, casting the untyped state and input to
 * whatever that branch needs. The jobs are: building the metrics event store, saving a metrics
 * event and making sure the periodic upload job exists, finishing that job, decrypting a
 * keystore-protected string, checking discount selections, clearing cached tokens, building
 * signed-response, purchase and token requests, and small subscription, unbinding and file-path
 * steps. Each caseId must come with the state and input types its branch casts to, or invoke fails
 * with ClassCastException.
 */
package app.core;

import kotlin.collections.builders.MapBuilder;
import app.util.SchedulerHolder;
import app.result.ResultUtils;
import kotlin.Unit;
import kotlin.Pair;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.ServiceConnection;
import android.database.sqlite.SQLiteDatabase;
import android.os.PersistableBundle;
import android.util.Base64;

import androidx.lifecycle.o0_2;

import app.payment.AccrualBalance;
import app.payment.AvailableSelection;
import app.payment.BalanceModel;
import app.payment.CancellationAvailable;
import app.payment.ClientHolder3;
import app.payment.CouponsState;
import app.payment.DataSourceHolder;
import app.payment.Discount;
import app.payment.DiscountSelectionParams;
import app.payment.NetworkRequestResult;
import app.payment.PostPurchaseRequest;
import app.payment.PreferencesAccess;
import app.payment.CachedValue;
import app.payment.PreferencesHolder;
import app.payment.ProductsHolder;
import app.payment.RequestExecutor;
import app.payment.ScreenState2;
import app.payment.SignedBody;
import app.payment.TokenRequestParams;
import app.payment.TokenStore;
import app.payment.WithdrawalBalance;

import java.io.File;
import java.security.KeyStore;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import org.json.JSONObject;

import ru.rustore.sdk.metrics.internal.presentation.SendMetricsEventJobService;
import ru.rustore.sdk.pay.model.DeveloperPayload;
import ru.rustore.sdk.pay.model.PurchaseId;
import ru.rustore.sdk.pay.model.RuStorePaymentException;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import bridge.Bridge;
import common.CloseableUtils;
import config.Policy;
import kotlin.jvm.functions.Function0;
import dispatch.Scheduler;
import dispatch.Schedulers;
import dispatch.Subscription;
import fonts.FontRequest;
import listeners.MessageListener;
import metrics.Event;
import metrics.StorageException;
import rx.operators.ComposedObservable;
import rx.operators.GuardedObserver;
import rx.operators.Observer;
import rx.operators.SwitchingObserver;
import kotlin.collections.MapsKt;
import kotlin.Result.Failure;
import base.TextUtils2;
import kotlin.jvm.internal.Intrinsics;
import requests.ArchiveRequest;
import kotlin.text.Charsets;
import single.GeocodePresenter;
import single.ResponseMapper;
import single.SingleTransform;
import single.SingleObserver;
import single.SingleTimeout;
import storage.DatabaseHolder;
import support.Message;
import text.TextSearchKt;
import time.DurationConstants;
import time.DurationUnit;
import time.Durations;

public final class ConfigTask extends Lambda implements Function0 {
   /**
    * Ids outside 0 to 16 reach the default branch, which treats state as a Bridge and input as a
    * Message.
    */
   public final int caseId;

   public final Object state;

   public final Object input;

   public ConfigTask(int caseId, Object state, Object input) {
      super(0);
      this.caseId = caseId;
      this.state = state;
      this.input = input;
   }

   /**
    * Stores the same values as the other constructor but takes input first; the boolean is never
    * read and only makes the signature distinct.
    */
   public ConfigTask(Object input, Object state, int caseId, boolean marker) {
      super(0);
      this.caseId = caseId;
      this.state = state;
      this.input = input;
   }

   @Override
   public final Object invoke() {
      try {
         // Used as the target unit of the upload period in case 1, and printed in the case 14
         // timeout message.
         TimeUnit unit = TimeUnit.MILLISECONDS;
         switch(this.caseId) {
         case 0: {
            ServiceContainer container = (ServiceContainer)this.state;
            EventDatabase cacheDatabase = container.cacheDatabase;
            // Builds a new EventDatabase over the container's cache database with Policy(9), then
            // combines it with a drop store, the telephony provider and the trust manager into one
            // EventStore.
            EventDatabase database = new EventDatabase(cacheDatabase, new Policy(9));
            Context context = (Context)this.input;
            DropStore dropStore = new DropStore(context);
            DefaultProviderContract provider = (DefaultProviderContract)container.telephonyMonitor.getValue();
            EventStore store = new EventStore(database, dropStore, provider, container.trustManager);
            return store;
         }
         case 1: {
            DurationUnit milliseconds = DurationUnit.MILLISECONDS;
            DiffRange range = (DiffRange)this.state;
            EventDatabase rangeDatabase = range.database;
            Event event = (Event)this.input;
            EventDatabase database = (EventDatabase)rangeDatabase.holder;
            // Each saved event gets a new random UUID, stored next to the event serialized as
            // UTF-8 bytes.
            String uuid = UUID.randomUUID().toString();
            byte[] bytes = CloseableUtils.serialize(event).getBytes(Charsets.UTF_8);
            SchedulerHolder sqlite = (SchedulerHolder)((DatabaseHolder)database.holder).database;
            ContentValues values = new ContentValues();
            values.put("uuid", uuid);
            values.put("metrics_event", bytes);
            long insert;
            boolean began = false;
            try {
               ((SQLiteDatabase)sqlite.getValue()).beginTransactionNonExclusive();
               began = true;
               insert = ((SQLiteDatabase)sqlite.getValue()).insert("metrics_event_table", null, values);
               // Keeps only the newest 1000 events
               ((SQLiteDatabase)sqlite.getValue())
                       .execSQL("DELETE FROM metrics_event_table\nWHERE _id NOT IN (\n    SELECT _id FROM metrics_event_table\n    ORDER BY _id DESC LIMIT 1000\n)");
               ((SQLiteDatabase)sqlite.getValue()).setTransactionSuccessful();
            } catch (Throwable e) {
               throw new StorageException("Interaction with database failed", e);
            } finally {
               // endTransaction is skipped when beginning the transaction itself threw; otherwise
               // it commits or rolls back, depending on whether the transaction was marked
               // successful.
               if(began) {
                  ((SQLiteDatabase)sqlite.getValue()).endTransaction();
               }
            }

            // SQLiteDatabase.insert reports failure by returning -1 rather than throwing, so that
            // result is turned into a StorageException naming the encoded uuid.
            if(insert == -1L) {
               String message = "Saving error " + ArchiveRequest.encode(uuid);
               throw new StorageException(message, null);
            }

            // This step runs only while range.sent is false, and it sets the flag at the end, so
            // later saves through the same DiffRange skip it.
            if(!range.sent) {
               // Subscribes a single built from o0_2 over the range on the direct scheduler;
               // DiffResult kind 0 receives success and kind 1 receives errors.
               ResponseMapper mapper = new ResponseMapper(new o0_2(3, range));
               SchedulerHolder scheduledHolder = Schedulers.scheduled;
               Scheduler scheduler = Schedulers.direct();
               SingleTransform single = reactive.CloseableUtils.subscribeOn(scheduler, mapper, scheduler);
               DiffResult onSuccess = new DiffResult(range, 0);
               DiffResult onError = new DiffResult(range, 1);
               single.subscribe(new GuardedObserver(onSuccess, onError));
               Context context = range.dropStore.context;
               JobScheduler jobScheduler = (JobScheduler)context.getSystemService(JobScheduler.class);
               JobInfo existing = null;
               // Looks for a pending job with the same fixed id used to build the job below;
               // JobScheduler.schedule replaces a job with an equal id, so at most one exists.
               for(JobInfo job : jobScheduler.getAllPendingJobs()) {
                  if(job.getId() == 88123556) {
                     existing = job;
                     break;
                  }
               }

               // Reschedules when no job is pending or the pending job's job_config_version is
               // below 1; a job whose extras lack the key reads as 0.
               if(existing == null || existing.getExtras().getInt("job_config_version", 0) < 1) {
                  ComponentName name = new ComponentName(context, SendMetricsEventJobService.class);
                  List<JobInfo> pendingJobs = jobScheduler.getAllPendingJobs();
                  // Counts the pending jobs bound to SendMetricsEventJobService, only to record
                  // the count in the extras; the ++ check throws ArithmeticException if the int
                  // wraps negative.
                  int pendingCount = 0;
                  if(!pendingJobs.isEmpty()) {
                     for(JobInfo job : pendingJobs) {
                        if(Intrinsics.areEqual(job.getService(), name) && ++pendingCount < 0) {
                           throw new ArithmeticException("Count overflow has happened.");
                        }
                     }
                  }

                  JobInfo.Builder builder = new JobInfo.Builder(88123556, name);
                  Policy companion = Durations.companion;
                  // Example: 1440 lies inside ±76861433, so on either branch it becomes
                  // 86,400,000,000,000 nanoseconds, shifted left once with the low bit clear.
                  int periodMinutes = Integer.parseInt("1440");
                  DurationUnit minutesUnit = DurationUnit.MINUTES;
                  int compareTo = minutesUnit.compareTo(DurationUnit.SECONDS);
                  TimeUnit minutes = TimeUnit.MINUTES;
                  TimeUnit nanoseconds = TimeUnit.NANOSECONDS;
                  // Packed duration: value shifted left by one, low bit set when the value is in milliseconds
                  long duration;
                  if(compareTo <= 0) {
                     duration = nanoseconds.convert(periodMinutes, minutes) << 1;
                     int mode = DurationConstants.mode;
                  } else {
                     long value = periodMinutes;
                     // 76861433 minutes is just under 2^62 nanoseconds, the most that fits once
                     // shifted beside the flag bit; larger values are kept in milliseconds
                     // instead.
                     if(-76861433L <= value && value <= 76861433L) {
                        duration = nanoseconds.convert(value, minutes) << 1;
                        int mode = DurationConstants.mode;
                     } else {
                        int compareToMillis = minutesUnit.compareTo(milliseconds);
                        long millis = 4611686018427387903L;
                        if(compareToMillis >= 0) {
                           // The sign is split off and reapplied after scaling; Long.MIN_VALUE is
                           // raised by one so Math.abs stays positive.
                           long sign = Long.signum(value);
                           long abs = Math.abs(value < -9223372036854775807L ? -9223372036854775807L : value);
                           if(abs == 0L) {
                              millis = 0L;
                           } else if(abs == 1L) {
                              millis = 60000L;
                           } else {
                              // bits estimates the bit length of abs × 60000: below 63 the product
                              // is used, at 63 it is kept only if within the cap, and above that
                              // millis stays at 2^62 − 1. Example: abs 100,000,000 has 27 bits and
                              // 60000 has 16, so bits is 43 and 6,000,000,000,000 is used.
                              int bits = 128 - Long.numberOfLeadingZeros(abs)
                                      - Long.numberOfLeadingZeros(60000L);
                              if(bits < 63) {
                                 millis = abs * 60000L;
                              } else if(bits <= 63) {
                                 long product = abs * 60000L;
                                 if(product <= 4611686018427387903L) {
                                    millis = product;
                                 }
                              }
                           }

                           duration = android.support.v4.media.session.a_2.u(sign * millis);
                        } else {
                           // TimeUnit.convert saturates at the Long limits; the result is then
                           // clamped to ±(2^62 − 1).
                           long converted = unit.convert(value, minutes);
                           if(converted < -4611686018427387903L) {
                              millis = -4611686018427387903L;
                           } else if(converted <= 4611686018427387903L) {
                              millis = converted;
                           }

                           duration = android.support.v4.media.session.a_2.u(millis);
                        }
                     }
                  }

                  long negativeInfinite = Durations.NEG_INFINITE;
                  long infinite = Durations.INFINITE;
                  // A set low bit means milliseconds, passed through after the shift; a clear bit
                  // means nanoseconds, converted to milliseconds. The infinite values map to the
                  // Long limits. For 1440 minutes, setPeriodic gets 86,400,000.
                  int inMillis = (int)duration & 1;
                  // Network type 1 asks for any connection, and persisting keeps the job across
                  // reboots.
                  JobInfo.Builder periodic = builder.setPeriodic(inMillis == 1 && duration != infinite && duration != negativeInfinite ? duration >> 1
                          : duration == infinite ? Long.MAX_VALUE
                          : duration == negativeInfinite ? Long.MIN_VALUE
                          : unit.convert(duration >> 1, (inMillis == 0 ? DurationUnit.NANOSECONDS : milliseconds).timeUnit))
                          .setRequiredNetworkType(1).setPersisted(true);
                  PersistableBundle bundle = new PersistableBundle();
                  // Writing version 1 makes the check above find this job on later saves and leave
                  // it alone.
                  bundle.putInt("pending_jobs_count", pendingCount);
                  bundle.putInt("job_config_version", 1);
                  jobScheduler.schedule(periodic.setExtras(bundle).build());
               }

               range.sent = true;
            }

            return Unit.INSTANCE;
         }
         case 2: {
            SendMetricsEventJobService service = (SendMetricsEventJobService)this.state;
            JobParameters parameters = (JobParameters)this.input;
            // jobFinished is called here, without asking for a reschedule, only when service.i is
            // false.
            if(!service.i) {
               service.jobFinished(parameters, false);
            }

            return Unit.INSTANCE;
         }
         case 3: {
            String encrypted = (String)this.state;
            String result = null;
            // A null string returns null without touching the keystore.
            if(encrypted != null) {
               Object decrypted;
               try {
                  // After Base64 decoding with flag 2 (NO_WRAP), the layout is one length byte n,
                  // n IV bytes, then ciphertext carrying a 128-bit GCM tag. Example: a first byte
                  // of 12 gives ivEnd 13, an IV from bytes 1 to 12 and ciphertext from byte 13
                  // onwards.
                  byte[] data = Base64.decode(encrypted, 2);
                  int ivEnd = (data[0] & 0xff) + 1;
                  ArchiveRequest.checkIndex(ivEnd, data.length);
                  byte[] iv = Arrays.copyOfRange(data, 1, ivEnd);
                  int length = data.length;
                  ArchiveRequest.checkIndex(length, data.length);
                  byte[] cipherText = Arrays.copyOfRange(data, ivEnd, length);
                  Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                  KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                  keyStore.load(null);
                  KeyStore.Entry entry = keyStore.getEntry("SecretKeyMarker", null);
                  SecretKey secretKey = ((KeyStore.SecretKeyEntry)entry).getSecretKey();
                  // Mode 2 is Cipher.DECRYPT_MODE, using the AES key stored in the Android
                  // keystore, which must be loaded before getEntry.
                  cipher.init(2, secretKey, new GCMParameterSpec(128, iv));
                  byte[] plain = cipher.doFinal(cipherText);
                  decrypted = new String(plain, Charsets.UTF_8);
               } catch (Throwable e) {
                  // Any decoding, keystore or tag-check failure becomes a Failure, and then a
                  // RuStorePaymentCommonException below.
                  decrypted = new Failure(e);
               }

               if(ResultUtils.exceptionOrNull(decrypted) != null) {
                  throw new RuStorePaymentException.RuStorePaymentCommonException("Error occurred during decryption.", null, 2, null);
               }

               result = (String)decrypted;
            }

            return result;
         }
         case 4: {
            ClientHolder3 holder = (ClientHolder3)this.state;
            DiscountSelectionParams params = (DiscountSelectionParams)this.input;
            // Throws when no discount is loaded, when coupons are chosen without a coupon state of
            // AvailableSelection or CancellationAvailable, or when a non-zero bonus selection
            // state meets a balance that is neither WithdrawalBalance nor AccrualBalance. Passing
            // all checks returns Unit.
            Discount discount = (Discount)holder.client.session.data.discount;
            if(discount == null) {
               throw new RuStorePaymentException.RuStorePaymentCommonException("Discount not available", null, 2, null);
            }

            if(params.selectedCoupons != null) {
               CouponsState coupons = discount.coupons;
               if(!(coupons instanceof AvailableSelection) && !(coupons instanceof CancellationAvailable)) {
                  throw new RuStorePaymentException.RuStorePaymentCommonException("Coupons selection is unavailable", null, 2, null);
               }
            }

            if(params.bonusesSelectionState != 0) {
               BalanceModel bonuses = discount.bonuses;
               if(!(bonuses instanceof WithdrawalBalance) && !(bonuses instanceof AccrualBalance)) {
                  throw new RuStorePaymentException.RuStorePaymentCommonException("Bonuses selection is unavailable", null, 2, null);
               }
            }

            return Unit.INSTANCE;
         }
         case 5: {
            TokenStore tokenStore = ((RequestExecutor)this.state).tokenStore;
            // Empties the token, user and session caches and resets the products, then returns the
            // input result unchanged.
            tokenStore.tokenCache.value.set(null);
            tokenStore.userCache.value.set(null);
            tokenStore.sessionCache.value.set(null);
            ProductsHolder productsHolder = tokenStore.productsHolder;
            productsHolder.products = new ScreenState2(false);
            return (NetworkRequestResult)this.input;
         }
         case 6: {
            String responseBody = ((NetworkRequestResult)this.input).responseBody;
            // getString throws JSONException when signatureKeyId or signature is missing. The body
            // is re-serialized, and every \/ is turned back into /.
            JSONObject object = new JSONObject(responseBody);
            String signatureKeyId = object.getString("signatureKeyId");
            String signature = object.getString("signature");
            String body = TextSearchKt.replaceText(object.get("body").toString(), "\\/", "/");
            return new SignedBody(signatureKeyId, signature, body);
         }
         case 7: {
            PreferencesAccess source = ((DataSourceHolder)this.state).source;
            String key = (String)this.input;
            PreferencesHolder preferences = source.preferences;
            // A missing key yields null rather than a CachedValue.
            String value = preferences.sharedPreferences.getString(key, null);
            return value != null ? new CachedValue(key, value) : null;
         }
         case 8: {
            DeveloperPayload payload = (DeveloperPayload)this.state;
            // The body holds only developerPayload, null when there is no payload. It is sent to
            // the purchase's confirmation path with an empty map as the third argument.
            Map map = Collections.singletonMap("developerPayload", payload != null ? payload.getValue() : null);
            String json = new JSONObject(Objects.requireNonNull(map)).toString();
            String body = TextSearchKt.replaceText(json, "\\/", "/");
            String path = "api/v1/purchases/" + ((PurchaseId)this.input).getValue() + "/confirmation";
            return new PostPurchaseRequest(path, body, MapsKt.emptyMap());
         }
         case 9: {
            TokenRequestParams params = (TokenRequestParams)this.state;
            String localUserId = (String)this.input;
            MapBuilder builder = new MapBuilder();
            builder.put("packageName", params.context.getPackageName());
            builder.put("signature", params.signature.value());
            // localUserId is added only when present, so the JSON has two or three fields; the
            // request is returned paired with the API base URL.
            if(localUserId != null) {
               builder.put("localUserId", localUserId);
            }

            MapBuilder built = (MapBuilder) builder.build();
            String json = new JSONObject(built).toString();
            String body = TextSearchKt.replaceText(json, "\\/", "/");
            PostPurchaseRequest request = new PostPurchaseRequest("v2/monetization/api/token/anonymous", body, MapsKt.emptyMap());
            return new Pair("https://api-m.rustore.ru/", request);
         }
         // Cases 10, 11 and 13 only forward, either subscribing the given observer to the wrapped
         // source or presenting the input.
         case 10:
            ((TextUtils2)((ComposedObservable)this.state).source).subscribeActual((Observer)this.input);
            return Unit.INSTANCE;
         case 11:
            ((GeocodePresenter)this.state).present(this.input);
            return Unit.INSTANCE;
         case 12: {
            GuardedObserver observer = (GuardedObserver)this.state;
            // onSubscribe is delivered only while the GuardedObserver has not been marked done.
            if(!observer.done.get()) {
               ((SingleObserver)this.input).onSubscribe(observer);
            }

            return Unit.INSTANCE;
         }
         case 13:
            ((SingleTransform)this.state).source.subscribe((SingleObserver)this.input);
            return Unit.INSTANCE;
         case 14: {
            SingleTimeout info = (SingleTimeout)this.input;
            SwitchingObserver observer = (SwitchingObserver)this.state;
            // getAndSet(null) lets only one caller cancel the upstream. The observer then fails
            // with, for a timeout of 5000, "No value after timeout 5000 MILLISECONDS".
            Subscription upstream = (Subscription)observer.upstream.getAndSet(null);
            if(upstream != null) {
               upstream.cancel();
            }

            String message = "No value after timeout " + info.timeout + " " + unit;
            observer.onError(new TimeoutException(message));
            return Unit.INSTANCE;
         }
         case 15:
            // Unbinds the service connection held in the ObjectRef, using the font request's
            // context.
            CloseableUtils.unbind(((FontRequest)this.state).context, (ServiceConnection)((Ref.ObjectRef)this.input).element);
            return Unit.INSTANCE;
         case 16: {
            Context context = (Context)this.input;
            // Returns filesDir/datastore/FlutterSharedPreferences.preferences_pb under the
            // application context; only the File object is built, and nothing on disk is touched.
            String fileName = "FlutterSharedPreferences".concat(".preferences_pb");
            File filesDir = context.getApplicationContext().getFilesDir();
            String relativePath = "datastore/".concat(fileName);
            return new File(filesDir, relativePath);
         }
         default:
            ((MessageListener)((Bridge)this.state).listener).onMessage((Message)this.input);
            return Unit.INSTANCE;
         }
      } catch (Throwable thrown) {
         // Any throwable, including checked ones such as JSONException or
         // GeneralSecurityException, leaves invoke as is, without being wrapped.
         throw rethrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased, so the original throwable is thrown unchanged; the return type
      // only lets callers write throw rethrow(...).
      throw (T) thrown;
   }
}
