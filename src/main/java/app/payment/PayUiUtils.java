package app.payment;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.os.Handler;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.SnackbarContentLayout;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONObject;

import ru.solrolix.app.R;
import ru.rustore.sdk.pay.model.InvoiceId;
import ru.rustore.sdk.pay.model.RuStorePaymentException;

/**
 * Stateless UI and network helpers for the payment screens; every member is static.
 */
public abstract class PayUiUtils {
   public static final int[] PERIOD_TYPES = new int[]{1, 2};

   /**
    * Adds the flag's Boolean.hashCode to the running hash and then multiplies by 31, so callers
    * can chain fields. For example, hash 0 and true give (1231 + 0) * 31 = 38161.
    */
   public static int combineHash(int hash, boolean flag) {
      return (Boolean.hashCode(flag) + hash) * 31;
   }

   /**
    * A resourceId of 0 means the attribute holds a literal color in data. Otherwise the color has
    * to be read through the referenced resource.
    */
   public static final int resolveColorAttr(Context context, int attr) {
      TypedValue value = new TypedValue();
      context.getTheme().resolveAttribute(attr, value, true);
      int resourceId = value.resourceId;
      int color;
      if (resourceId != 0) {
         color = context.getColor(resourceId);
      } else {
         color = value.data;
      }

      return color;
   }

   /**
    * Falls back to defaultResId when the attribute is not in the theme or resolves to a literal
    * with no resource id.
    */
   public static final int resolveResourceIdAttr(Context context, int attr, int defaultResId) {
      TypedValue value = new TypedValue();
      return context.getTheme().resolveAttribute(attr, value, true) && value.resourceId > 0 ? value.resourceId : defaultResId;
   }

   public static int hashStringWithSeed(String value, int seed) {
      return n4.v_2.f(value, seed, 31);
   }

   public static View inflateView(ViewGroup parent, int layoutRes) {
      return LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
   }

   /**
    * HttpURLConnection throws on getInputStream for error statuses, so any code of 400 or above
    * reads the error stream instead. Both paths return the URL, the status and the body text.
    */
   public static final NetworkRequestResult readResponse(HttpsURLConnection connection, ResponseReader responseReader) throws IOException {
      if (connection.getResponseCode() >= 400) {
         try (InputStream errorStream = connection.getErrorStream();
              InputStreamReader reader = new InputStreamReader(errorStream)) {
            String body = a.a_2.U(reader);
            return new NetworkRequestResult(Objects.requireNonNull(connection.getURL()), connection.getResponseCode(), body);
         }
      } else {
         try (InputStream inputStream = connection.getInputStream();
              InputStreamReader reader = new InputStreamReader(inputStream)) {
            String body = a.a_2.U(reader);
            return new NetworkRequestResult(Objects.requireNonNull(connection.getURL()), connection.getResponseCode(), body);
         }
      }
   }

   /**
    * Only English and Russian are served. A missing first locale or any other language is
    * formatted as ru-RU.
    */
   public static final String getLocalizedQuantityString(Context context, int pluralsRes, int quantity, Object... args) {
      Locale locale = context.getResources().getConfiguration().getLocales().get(0);
      if (locale == null) {
         locale = new Locale("ru", "RU");
      }

      String language = locale.getLanguage();
      if (!u5.i_2.a(language, "en") && !u5.i_2.a(language, "ru")) {
         locale = new Locale("ru", "RU");
      }

      // In Russian, a quantity of 1 for days, months or years returns the bare singular word with
      // no number. Every other case formats the plural through a context forced to the chosen
      // locale.
      if (u5.i_2.a(locale.getLanguage(), "ru") && quantity == 1) {
         if (pluralsRes == R.plurals.sdk_pay_days_count) {
            return context.getString(R.string.sdk_pay_day);
         } else if (pluralsRes == R.plurals.sdk_pay_months_count) {
            return context.getString(R.string.sdk_pay_month);
         } else if (pluralsRes == R.plurals.sdk_pay_years_count) {
            return context.getString(R.string.sdk_pay_year);
         } else {
            Object[] formatArgs = Arrays.copyOf(args, args.length);
            Configuration configuration = new Configuration(context.getResources().getConfiguration());
            configuration.setLocale(locale);
            return context.createConfigurationContext(configuration).getResources().getQuantityString(pluralsRes, quantity, Arrays.copyOf(formatArgs, formatArgs.length));
         }
      } else {
         Object[] formatArgs = Arrays.copyOf(args, args.length);
         Configuration configuration = new Configuration(context.getResources().getConfiguration());
         configuration.setLocale(locale);
         return context.createConfigurationContext(configuration).getResources().getQuantityString(pluralsRes, quantity, Arrays.copyOf(formatArgs, formatArgs.length));
      }
   }

   /**
    * A promo period shows a fixed label. Start and standard periods put their price into the
    * label. Any other tariff type calls e3.c0_2.g() and returns null.
    */
   public static final String getPurchaseButtonText(SubscriptionTariff tariff, Resources resources) {
      if (tariff instanceof PromoPeriod) {
         return resources.getString(R.string.sdk_pay_subs_promo_period_purchase_button);
      } else if (tariff instanceof SubscriptionStart) {
         return resources.getString(R.string.sdk_pay_subs_start_period_purchase_button, new Object[]{((SubscriptionStart) tariff).price});
      } else if (tariff instanceof StandardPeriod) {
         return resources.getString(R.string.sdk_pay_subs_standard_period_purchase_button, new Object[]{((StandardPeriod) tariff).price});
      } else {
         e3.c0_2.g();
         return null;
      }
   }

   /**
    * Returns null for both a missing key and an explicit JSON null. Any other value comes back as
    * optString's string form.
    */
   public static final String optStringOrNull(JSONObject object, String key) {
      return object.isNull(key) ? null : object.optString(key);
   }

   public static final n8.a_2 collectAsList(m8.a_2 source) {
      n8.a_2 result = new n8.a_2();
      // Success and failure share one handler and differ only by the 0 or 1 passed to
      // TaskCallback.
      l1.d_2 handler = new l1.d_2(19, result);
      TaskCallback successCallback = new TaskCallback(handler, 0);
      TaskCallback failureCallback = new TaskCallback(handler, 1);
      l8.c_2 listener = new l8.c_2(successCallback, failureCallback);
      source.a(listener);
      result.c(new d.s_2(1, listener));
      return result;
   }

   public static RuStorePaymentException.RuStorePayInvalidActivePurchase invalidActivePurchase(String message, int code, ErrorReporterHolder reporter) {
      return new RuStorePaymentException.RuStorePayInvalidActivePurchase(message, null, code, null);
   }

   public static final void setClickableSpan(SpannableString spannable, String text, String linkText, int color, t5.a_2 onClick) {
      int start = b6.l_2.h0(text, linkText, 0, false, 6);
      // When the link text is not located, the text stays plain.
      if (start < 0) {
         return;
      }

      int end = linkText.length() + start;
      ColoredClickableSpan span = new ColoredClickableSpan(onClick, color);
      // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either edge does not join the
      // link.
      spannable.setSpan(span, start, end, 33);
   }

   /**
    * Walks up from view to pick a host. A CoordinatorLayout or the window's content FrameLayout
    * stops the search at once. Any other FrameLayout is remembered and the search keeps climbing,
    * so the outermost one wins.
    */
   public static final void showSnackbar(View view, String message) {
      View current = view;
      ViewGroup parent = null;

      do {
         if (current instanceof CoordinatorLayout) {
            parent = (ViewGroup) current;
            break;
         }

         if (current instanceof FrameLayout) {
            if (current.getId() == android.R.id.content) {
               parent = (ViewGroup) current;
               break;
            }

            parent = (ViewGroup) current;
         }

         ViewParent viewParent = current.getParent();
         if (viewParent instanceof View) {
            current = (View) viewParent;
         } else {
            current = null;
         }
      } while (current != null);

      if (parent != null) {
         Context context = parent.getContext();
         LayoutInflater inflater = LayoutInflater.from(context);
         TypedArray attributes = context.obtainStyledAttributes(z2.m_2.s);
         int firstResourceId = attributes.getResourceId(0, -1);
         int secondResourceId = attributes.getResourceId(1, -1);
         attributes.recycle();
         SnackbarContentLayout content;
         // The mtrl layout is used only when both theme attributes resolve. Otherwise the design
         // layout is used.
         if (firstResourceId != -1 && secondResourceId != -1) {
            content = (SnackbarContentLayout) inflater.inflate(R.layout.mtrl_layout_snackbar_include, parent, false);
         } else {
            content = (SnackbarContentLayout) inflater.inflate(R.layout.design_layout_snackbar_include, parent, false);
         }

         z2.m_2 snackbar = new z2.m_2(context, parent, content, content);
         ((SnackbarContentLayout) snackbar.c.getChildAt(0)).getMessageView().setText(message);
         z2.h_2 anchor = snackbar.e;
         if (anchor != null) {
            anchor.a();
         }

         anchor = new z2.h_2(snackbar, view);
         // The global layout listener is added only while the view is attached. The attach-state
         // listener is always registered.
         if (view.isAttachedToWindow()) {
            view.getViewTreeObserver().addOnGlobalLayoutListener(anchor);
         }

         view.addOnAttachStateChangeListener(anchor);
         snackbar.e = anchor;
         z2.k snackbarView = snackbar.c;
         snackbarView.setBackground(snackbarView.getContext().getDrawable(R.drawable.sdk_pay_bg_snack_bar));
         TextView textView = (TextView) snackbar.c.findViewById(R.id.snackbar_text);
         textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.sdk_pay_ic_snackbar_error, 0, 0, 0);
         // -1 is 0xFFFFFFFF, opaque white.
         textView.setTextColor(-1);
         textView.setCompoundDrawablePadding(view.getResources().getDimensionPixelOffset(R.dimen.sdk_pay_spacer_xs));
         b1.a1_2 manager = b1.a1_2.z();
         int duration = snackbar.g();
         z2.f_2 callback = snackbar.n;

         // Hand the snackbar to the manager: update the shown or queued record, or queue a new one
         synchronized (manager.h) {
            // If this snackbar is already showing, it takes the new duration. Its pending handler
            // messages, tokened by the record, are dropped so the old timeout cannot fire.
            if (manager.B(callback)) {
               z2.o_2 currentRecord = (z2.o_2) manager.j;
               currentRecord.b = duration;
               ((Handler) manager.i).removeCallbacksAndMessages(currentRecord);
               manager.M((z2.o_2) manager.j);
            } else {
               z2.o_2 nextRecord = (z2.o_2) manager.k;
               boolean isNext = false;
               if (nextRecord != null) {
                  if (nextRecord.a.get() == callback) {
                     isNext = true;
                  }
               }

               if (isNext) {
                  ((z2.o_2) manager.k).b = duration;
               } else {
                  manager.k = new z2.o_2(duration, callback);
               }

               z2.o_2 currentRecord = (z2.o_2) manager.j;
               // A showing snackbar for which o(..., 4) is true leaves the new one queued as next.
               if (currentRecord != null && manager.o(currentRecord, 4)) {
                  return;
               }

               manager.j = null;
               manager.U();
            }
         }
      } else {
         // With no host found, nothing is shown and only a log line is written.
         w3.a_2.d("No suitable parent found from the given view. Please provide a valid view.");
      }
   }

   /**
    * Shows the placeholder at once for an empty url. Otherwise loads url into view with corners
    * rounded to cornerRadius, using the memory and disk caches where allowed.
    */
   public static final void loadImage(ImageView view, String url, Integer placeholderRes, float cornerRadius) {
      e0.b_2 placeholder;
      if (placeholderRes != null) {
         int resId = placeholderRes;
         Bitmap placeholderBitmap = BitmapFactory.decodeResource(view.getResources(), resId);
         Resources resources = view.getResources();
         placeholder = new e0.b_2(resources, placeholderBitmap);
         if (placeholder.g != cornerRadius) {
            Paint paint = placeholder.d;
            // Radii of 0.05 or less count as square and clear the shader.
            if (cornerRadius > 0.05F) {
               paint.setShader(placeholder.e);
            } else {
               paint.setShader(null);
            }

            placeholder.g = cornerRadius;
            placeholder.invalidateSelf();
         }
      } else {
         placeholder = null;
      }

      // An empty url never reaches the loader. The placeholder, or null without one, is all that
      // is shown.
      if (url.length() == 0) {
         view.setImageDrawable(placeholder);
         return;
      }

      s7.p_2 loaderHolder = s7.p_2.o;
      // The loader must be initialised before any non-empty url is loaded, or this throws.
      if (loaderHolder == null) {
         throw new t7.a_2(1);
      }

      s7.h_2 loader = (s7.h_2) loaderHolder.n.getValue();
      List transformations = new ArrayList<>();
      List cornerTransformations = Arrays.asList(new t7.b_2[]{new t7.b_2(cornerRadius)});
      transformations.addAll(cornerTransformations);
      WeakReference<ImageView> viewReference = new WeakReference<>(view);
      List transformationList = j5.f_2.n0(transformations);
      androidx.lifecycle.v0_2 request = new androidx.lifecycle.v0_2(viewReference, url, placeholder, placeholder, transformationList);
      View target = request.g();
      if (target != null) {
         // Tags the target with the url under key -10002.
         target.setTag(-10002, url);

         // Only https URLs to hosts outside the excluded list go through the cache
         boolean cacheable = true;
         try {
            if (url.startsWith("https://") && url.substring(8).length() > 0
                    && b6.l_2.e0(url.substring(8), ".", false)) {
               List excludedHosts = s7.j_2.a;
               if (excludedHosts == null || !excludedHosts.isEmpty()) {
                  for (Object host : excludedHosts) {
                     if (b6.l_2.e0(url, (String) host, true)) {
                        cacheable = false;
                        break;
                     }
                  }
               }
            } else {
               cacheable = false;
            }
         } catch (Throwable e) {
            // Any failure while checking the url sends it past the cache.
            cacheable = false;
         }

         if (!cacheable) {
            // Non-cacheable urls go straight to the dispatcher without a cache lookup.
            loader.d.a(request);
         } else {
            String data = (String) request.i;
            byte[] digest;
            try {
               // Every Java platform must provide MD5, so the catch below is not expected to run.
               MessageDigest md5 = MessageDigest.getInstance("MD5");
               digest = md5.digest(data.getBytes(b6.a_2.a));
            } catch (NoSuchAlgorithmException e) {
               throw sneakyThrow(e);
            }

            // The cache key comes from the MD5 digest of the url. It indexes the memory cache and
            // names the disk file.
            String key = j5.e_2.o0(digest, "", s7.b_2.h, 30);
            s7.a_2 cacheKey = new s7.a_2(key);
            s7.d_2 cache = loader.c;
            Bitmap bitmap = (Bitmap) cache.a.a.get(key);
            if (bitmap == null) {
               s7.g_2 diskCache = cache.b;
               // Disk reads are serialised on diskCache.b. A missing file or a failed decode
               // counts as a miss.
               synchronized (diskCache.b) {
                  Bitmap decoded;
                  try {
                     File file = new File(diskCache.a, key);
                     if (file.exists()) {
                        decoded = BitmapFactory.decodeFile(file.getAbsolutePath());
                     } else {
                        decoded = null;
                     }
                  } catch (Throwable e) {
                     decoded = null;
                  }

                  bitmap = decoded;
               }
            }

            // A cache hit is delivered at once. A miss posts to the target view and then fetches
            // on the loader's executor.
            if (bitmap != null) {
               loader.a(bitmap, request);
            } else {
               s7.i_2 dispatcher = loader.d;
               View targetView = request.g();
               if (targetView != null) {
                  targetView.post(new c0.j_2(12, request, dispatcher));
               }

               loader.a.execute(new b1.e_2(loader, request, cacheKey, 3));
            }
         }
      }
   }

   /**
    * Bit 2 of mask drops the placeholder. The radius is always 0, so no corners are rounded.
    */
   public static void loadImage$default(ImageView view, String url, Integer placeholderRes, int mask) {
      if ((mask & 2) != 0) {
         placeholderRes = null;
      }

      loadImage(view, url, placeholderRes, 0.0F);
   }

   public static final void setLinkText(TextView view, String text, String linkText, t5.a_2 onClick) {
      SpannableString spannable = new SpannableString(text);
      Context context = view.getContext();
      // The accent color comes from the theme, with the light accent color as the fallback.
      int color = context.getColor(resolveResourceIdAttr(context, R.attr.sdk_pay_text_accent, R.color.sdk_pay_text_accent_light));
      setClickableSpan(spannable, text, linkText, color, onClick);
      view.setText(spannable);
      // LinkMovementMethod is what makes the clickable span respond to taps.
      view.setMovementMethod(LinkMovementMethod.getInstance());
   }

   public static void putPaymentParams(k5.f_2 params, String payment, InvoiceId invoiceId) {
      // The key names are sent as written, so they must match what the receiver reads.
      params.put("rustore_payment", payment);
      params.put("invoiceId", invoiceId.getValue());
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
