/*
 * Helpers for the payment screens: theme lookups, plural strings, purchase-button labels, link
 * spans, error snackbars, rounded image loading, HTTPS response reading and hash mixing. Most are
 * static functions that callers use on their own. A few chain together: setLinkText resolves its
 * color through resolveResourceIdAttr and hands the span to setClickableSpan, and the loadImage
 * overloads lead into the four-argument loadImage and then PayImageLoader. The methods after
 * sneakyThrow only forward to earlier ones under other names, so they change only when their
 * targets change.
 */
package app.payment;

import text.TextSearchKt;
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

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import com.google.android.material.snackbar.Snackbar;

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

public abstract class PayUiUtils {
   public static final int[] PERIOD_TYPES = new int[]{1, 2};

   /**
    * Adds the flag's Boolean hash (1231 for true, 1237 for false) to hash and multiplies by 31,
    * one step of the usual 31-based field hash; hash 0 with true gives 1231 * 31 = 38161. A caller
    * folds in the next field by adding it afterwards, as PaymentMethodItem.hashCode does.
    */
   public static int combineHash(int hash, boolean flag) {
      return (Boolean.hashCode(flag) + hash) * 31;
   }

   public static final int resolveColorAttr(Context context, int attr) {
      TypedValue value = new TypedValue();
      // Passing true follows references. A theme attribute that points at a color resource comes
      // back with resourceId set, while a literal color in the theme comes back with resourceId 0
      // and the color in data.
      context.getTheme().resolveAttribute(attr, value, true);
      int resourceId = value.resourceId;
      int color;
      // A nonzero resourceId means the value is a reference and must be resolved through getColor;
      // otherwise data already holds the packed ARGB value.
      if (resourceId != 0) {
         color = context.getColor(resourceId);
      } else {
         color = value.data;
      }

      return color;
   }

   public static final int resolveResourceIdAttr(Context context, int attr, int defaultResId) {
      TypedValue value = new TypedValue();
      // Falls back to defaultResId both when the attribute is absent from the theme and when it
      // resolves to an inline value with no resource id.
      return context.getTheme().resolveAttribute(attr, value, true) && value.resourceId > 0 ? value.resourceId : defaultResId;
   }

   public static int hashStringWithSeed(String value, int seed) {
      // Passes 31 as the multiplier, the same factor combineHash uses.
      return hashing.HashUtils.combine(value, seed, 31);
   }

   public static View inflateView(ViewGroup parent, int layoutRes) {
      // attachToRoot is false, so the view gets parent's layout params but is not added to parent;
      // the caller attaches it.
      return LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
   }

   public static final NetworkRequestResult readResponse(HttpsURLConnection connection, ResponseReader responseReader) throws IOException {
      // Codes 400 and above are read from the error stream, because getInputStream throws for
      // those responses; lower codes read the normal body.
      if (connection.getResponseCode() >= 400) {
         // try-with-resources closes the reader and the stream even when readText fails; the whole
         // body is read into memory as one string.
         try (InputStream errorStream = connection.getErrorStream();
              InputStreamReader reader = new InputStreamReader(errorStream)) {
            String body = kotlin.io.TextStreamsKt.readText(reader);
            // requireNonNull throws NullPointerException if the connection reports no URL.
            return new NetworkRequestResult(Objects.requireNonNull(connection.getURL()), connection.getResponseCode(), body);
         }
      } else {
         try (InputStream inputStream = connection.getInputStream();
              InputStreamReader reader = new InputStreamReader(inputStream)) {
            String body = kotlin.io.TextStreamsKt.readText(reader);
            return new NetworkRequestResult(Objects.requireNonNull(connection.getURL()), connection.getResponseCode(), body);
         }
      }
   }

   public static final String getLocalizedQuantityString(Context context, int pluralsRes, int quantity, Object... args) {
      // Only the first locale of the configuration's list counts; a null entry falls back to
      // Russian.
      Locale locale = context.getResources().getConfiguration().getLocales().get(0);
      if (locale == null) {
         locale = new Locale("ru", "RU");
      }

      String language = locale.getLanguage();
      // Only English and Russian are supported, so any other language, for example German, is
      // replaced by Russian before the lookup.
      if (!kotlin.jvm.internal.Intrinsics.areEqual(language, "en") && !kotlin.jvm.internal.Intrinsics.areEqual(language, "ru")) {
         locale = new Locale("ru", "RU");
      }

      // In Russian, a count of one for the days, months or years plurals gives a standalone
      // singular word instead of the numbered plural, so the count itself is not shown. Any other
      // plurals resource still goes through the plural lookup.
      if (kotlin.jvm.internal.Intrinsics.areEqual(locale.getLanguage(), "ru") && quantity == 1) {
         if (pluralsRes == R.plurals.sdk_pay_days_count) {
            return context.getString(R.string.sdk_pay_day);
         } else if (pluralsRes == R.plurals.sdk_pay_months_count) {
            return context.getString(R.string.sdk_pay_month);
         } else if (pluralsRes == R.plurals.sdk_pay_years_count) {
            return context.getString(R.string.sdk_pay_year);
         } else {
            Object[] formatArgs = Arrays.copyOf(args, args.length);
            // A copy of the configuration carries the chosen locale, so plural rules and strings
            // come from that locale even when the device uses another one, and the context's own
            // configuration is left unchanged.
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
    * label. Any other tariff type ends in Diagnostics.unreachable(), which throws.
    */
   public static final String getPurchaseButtonText(SubscriptionTariff tariff, Resources resources) {
      if (tariff instanceof PromoPeriod) {
         return resources.getString(R.string.sdk_pay_subs_promo_period_purchase_button);
      } else if (tariff instanceof SubscriptionStart) {
         return resources.getString(R.string.sdk_pay_subs_start_period_purchase_button, new Object[]{((SubscriptionStart) tariff).price});
      } else if (tariff instanceof StandardPeriod) {
         return resources.getString(R.string.sdk_pay_subs_standard_period_purchase_button, new Object[]{((StandardPeriod) tariff).price});
      } else {
         diagnostics.Diagnostics.unreachable();
         return null;
      }
   }

   public static final String optStringOrNull(JSONObject object, String key) {
      // isNull is true both for a missing key and for an explicit JSON null, so both give null;
      // any other value is returned through optString, which turns numbers and booleans into their
      // text.
      return object.isNull(key) ? null : object.optString(key);
   }

   public static final tasks.PendingResult collectAsList(single.AbstractSingle source) {
      tasks.PendingResult result = new tasks.PendingResult();
      // Both callbacks go to this one handler built around result and are told apart only by their
      // kind number.
      app.layout.TypedDelegate handler = new app.layout.TypedDelegate(19, result);
      TaskCallback successCallback = new TaskCallback(handler, 0);
      TaskCallback failureCallback = new TaskCallback(handler, 1);
      // The first callback takes the error (kind 0), the second the value.
      rx.operators.GuardedObserver listener = new rx.operators.GuardedObserver(successCallback, failureCallback);
      source.subscribe(listener);
      // The disposer is attached after subscribing and wraps the same listener that subscribe
      // received.
      result.setDisposer(new disposables.Disposer(1, listener));
      return result;
   }

   public static RuStorePaymentException.RuStorePayInvalidActivePurchase invalidActivePurchase(String message, int code, ErrorReporterHolder reporter) {
      return new RuStorePaymentException.RuStorePayInvalidActivePurchase(message, null, code, null);
   }

   public static final void setClickableSpan(SpannableString spannable, String text, String linkText, int color, kotlin.jvm.functions.Function0 onClick) {
      // Searches from index 0 and case-sensitively; only the first occurrence of linkText can get
      // a span.
      int start = TextSearchKt.indexOfOptional(text, linkText, 0, false, 6);
      // A negative start leaves spannable without any span, so a linkText that is not found is not
      // linked and no error is raised.
      if (start < 0) {
         return;
      }

      // end is exclusive: in "Read terms" with linkText "terms", start 5 and end 10 cover exactly
      // the linked word.
      int end = linkText.length() + start;
      ColoredClickableSpan span = new ColoredClickableSpan(onClick, color);
      // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of the span does
      // not join the link.
      spannable.setSpan(span, start, end, 33);
   }

   public static final void showSnackbar(View view, String message) {
      View current = view;
      ViewGroup parent = null;

      // Walks up from view toward the root. A CoordinatorLayout, or the FrameLayout with the
      // activity content id, ends the walk at once. Any other FrameLayout is kept as a fallback
      // and replaced by each higher one, so if nothing stops the walk the outermost FrameLayout is
      // used.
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
         // At the top of the hierarchy the parent is not a View, which ends the loop.
         if (viewParent instanceof View) {
            current = (View) viewParent;
         } else {
            current = null;
         }
      } while (current != null);

      if (parent != null) {
         Snackbar snackbar = Snackbar.make(parent, message, Snackbar.LENGTH_LONG);
         // Anchoring to view places the snackbar just above the given view instead of at the
         // bottom edge of parent.
         snackbar.setAnchorView(view);
         View snackbarView = snackbar.getView();
         snackbarView.setBackground(snackbarView.getContext().getDrawable(R.drawable.sdk_pay_bg_snack_bar));
         TextView textView = (TextView) snackbarView.findViewById(R.id.snackbar_text);
         // The error icon sits to the left of the message; the -1 on the next line is opaque white
         // (0xFFFFFFFF).
         textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.sdk_pay_ic_snackbar_error, 0, 0, 0);
         textView.setTextColor(-1);
         textView.setCompoundDrawablePadding(view.getResources().getDimensionPixelOffset(R.dimen.sdk_pay_spacer_xs));
         snackbar.show();
      } else {
         // Reached only when the walk met neither a CoordinatorLayout nor any FrameLayout.
         checks.Checks.fail("No suitable parent found from the given view. Please provide a valid view.");
      }
   }

   /**
    * Shows the placeholder at once for an empty url. Otherwise loads url into view with corners
    * rounded to cornerRadius, using the memory cache where it holds the image.
    */
   public static final void loadImage(ImageView view, String url, Integer placeholderRes, float cornerRadius) {
      RoundedBitmapDrawable placeholder;
      // The placeholder is decoded and rounded before the url check because both branches use it;
      // a null placeholderRes gives a null drawable.
      if (placeholderRes != null) {
         int resId = placeholderRes;
         Bitmap placeholderBitmap = BitmapFactory.decodeResource(view.getResources(), resId);
         Resources resources = view.getResources();
         placeholder = RoundedBitmapDrawableFactory.create(resources, placeholderBitmap);
         placeholder.setCornerRadius(cornerRadius);
      } else {
         placeholder = null;
      }

      if (url.length() == 0) {
         // With no placeholder this sets null, which clears whatever image the view showed before.
         view.setImageDrawable(placeholder);
         return;
      }

      PayImageLoader.load(view, url, placeholder, cornerRadius);
   }

   public static void loadImage$default(ImageView view, String url, Integer placeholderRes, int mask) {
      // Bit 2 marks placeholderRes as defaulted, so mask 2 drops a passed id and mask 0 keeps it.
      // The corner radius is 0 in every case, so the images are not rounded.
      if ((mask & 2) != 0) {
         placeholderRes = null;
      }

      loadImage(view, url, placeholderRes, 0.0F);
   }

   public static final void setLinkText(TextView view, String text, String linkText, kotlin.jvm.functions.Function0 onClick) {
      SpannableString spannable = new SpannableString(text);
      Context context = view.getContext();
      // The theme's accent attribute supplies the color resource; a theme without that attribute
      // falls back to the light accent color.
      int color = context.getColor(resolveResourceIdAttr(context, R.attr.sdk_pay_text_accent, R.color.sdk_pay_text_accent_light));
      setClickableSpan(spannable, text, linkText, color, onClick);
      view.setText(spannable);
      // LinkMovementMethod routes touches to the clickable span; without it, onClick never fires.
      view.setMovementMethod(LinkMovementMethod.getInstance());
   }

   public static void putPaymentParams(kotlin.collections.builders.MapBuilder params, String payment, InvoiceId invoiceId) {
      // Writes the payment value and the raw value of the invoice id under the keys
      // rustore_payment and invoiceId, replacing any earlier values stored under those keys.
      params.put("rustore_payment", payment);
      params.put("invoiceId", invoiceId.getValue());
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   // The helpers above under the names some callers give them.
   public static View inflate(ViewGroup parent, int layoutRes) {
      return inflateView(parent, layoutRes);
   }

   public static int addStringHash(String value, int seed) {
      return hashStringWithSeed(value, seed);
   }

   public static int addBooleanHash(int hash, boolean flag) {
      return combineHash(hash, flag);
   }

   public static void loadRoundedImage(ImageView view, String url, Integer placeholderRes, float cornerRadius) {
      loadImage(view, url, placeholderRes, cornerRadius);
   }

   // loadImage$default under the name the payment method rows call it by. An int last argument is
   // the mask; a float one is the corner radius of the loadImage above.
   public static void loadImage(ImageView view, String url, Integer placeholderRes, int mask) {
      loadImage$default(view, url, placeholderRes, mask);
   }

   public static void loadImageWithDefaults(ImageView view, String url, Integer placeholderRes, int mask) {
      loadImage$default(view, url, placeholderRes, mask);
   }

   public static void putTypeAndInvoice(kotlin.collections.builders.MapBuilder params, String payment, InvoiceId invoiceId) {
      putPaymentParams(params, payment, invoiceId);
   }
}
