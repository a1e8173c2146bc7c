/*
 * Packs many unrelated one-argument callbacks into one Function1 class: the constructor stores a
 * label, a receiver and a captured value, and invoke switches on the label, casts receiver and
 * capture to the types that branch expects, and runs its body. Some branches build reactive
 * pipelines out of further PaySheetLambda instances; branch 5 creates labels 10 and 3 as inner
 * steps, and branch 11 creates label 9. The branches set up WebView payment pages, forward a
 * coupon click, issue HTTPS requests, track analytics and open Sbp bank apps, bind or unbind a
 * profile service, drain a channel after a failure and persist an install record. Any throwable
 * raised in a branch leaves invoke unchanged through sneakyThrow.
 */
package app.payment;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicLongFieldUpdater;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.text.Charsets;

import org.json.JSONObject;

import ru.solrolix.app.R;
import ru.rustore.sdk.pay.model.InvoiceId;
import ru.rustore.sdk.pay.model.PackageName;
import ru.rustore.sdk.pay.model.PurchaseId;
import ru.rustore.sdk.pay.model.RuStorePaymentException;
import ru.rustore.sdk.pay.model.Url;

/**
 * One-argument lambda whose behaviour is selected by {@code label}.
 */
public final class PaySheetLambda extends Lambda implements Function1 {

    /**
     * Chooses the branch of invoke. Labels 0 to 18 have their own branches, and any other value,
     * negative ones included, falls through to the install-record default branch.
     */
    public final int label;
    /**
     * The object the branch acts on. Its runtime type depends on label and is cast without a
     * check, so a mismatched pairing fails with a ClassCastException when invoke runs.
     */
    public final Object receiver;
    /**
     * Second value fixed at construction. In the WebView branches (0, 4, 7, 8, 12) it is the
     * saved-state Bundle and may be null; other branches cast it straight to a string, record or
     * holder.
     */
    public final Object capture;

    /**
     * The arity of 1 passed to Lambda matches the single-argument invoke.
     */
    public PaySheetLambda(int label, Object receiver, Object capture) {
        super(1);
        this.label = label;
        this.receiver = receiver;
        this.capture = capture;
    }

    /**
     * Body of label 18. It reads the package name from the captured Context and passes it to the
     * receiver client together with two ResultCallback wrappers of the same emitter, with modes 4
     * and 5.
     */
    private final Object initialize(Object arg) {
        single.GeocodePresenter emitter = (single.GeocodePresenter) arg;
        // getClass() here and throughout is a null check: a null argument throws
        // NullPointerException before any work is done.
        emitter.getClass();
        try {
            w7.b_2 client = (w7.b_2) receiver;
            Context context = (Context) capture;
            String packageName = context.getPackageName();
            packageName.getClass();
            w7.b_2.a(client, context, packageName, new ResultCallback(emitter, 4), new ResultCallback(emitter, 5));
        } catch (Throwable e) {
            emitter.a(e);
        }
        return Unit.INSTANCE;
    }

	@Override
	public final Object invoke(Object arg) {
		// Every branch runs inside this try, so checked exceptions from I/O or JSON calls can
		// escape invoke, whose signature declares none.
		try {
			switch (label) {
				// Sets up the web payment page once a UrlEvent arrives. The WebView is configured
				// and loaded first, then the saved state, if any, is restored over it.
				case 0 -> { // UrlEvent handler for WebPaymentFragment
					UrlEvent event = (UrlEvent) arg;
                    event.getClass();
					AuthPageFragment fragment = (AuthPageFragment) receiver;
					Url url = event.url;
					Bundle restoredState = (Bundle) capture;
					androidx.lifecycle.ViewModelLazy viewModel = fragment.viewModel;
					WebView webView = fragment.webView;
					// The fragment's WebView can be null when its view is not created, and then
					// only the state-restore step below is attempted.
					if (webView != null) {
						int colorRes = PayUiUtils.resolveResourceIdAttr(
								fragment.Q(),
								R.attr.sdk_pay_surface_primary,
								R.color.sdk_pay_surface_primary_light
						);
						// The background color is resolved from the theme attribute, with the
						// light surface color as fallback, so the page area matches the sheet
						// before content paints.
						int color = fragment.Q().getColor(colorRes);
						webView.setBackgroundColor(color);

						// Both handlers are bound references to the view model: setSession
						// receives the session string and handleWebError receives page errors
						// through the bridge.
						payment.sheet.PaySheetAdapter sessionHandler = new payment.sheet.PaySheetAdapter(1, (PaymentViewModel3) viewModel.getValue(),
								PaymentViewModel3.class, "setSession", "setSession(Ljava/lang/String;)V", 0, 0, 7);
						payment.sheet.PaySheetAdapter errorHandler = new payment.sheet.PaySheetAdapter(1, (PaymentViewModel3) viewModel.getValue(),
								PaymentViewModel3.class, "handleWebError", "handleWebError(Ljava/lang/String;)V", 0, 0, 8);
						PaymentJsBridge bridge = new PaymentJsBridge(sessionHandler, errorHandler);

						// The bridge is registered before loadUrl so the page loaded next can call
						// it as window.Android. The interface name must stay the same as the one
						// page scripts use.
						webView.addJavascriptInterface(bridge, "Android");
						webView.setWebViewClient(new PaymentWebViewClient(0, fragment, url));
						webView.getSettings().setJavaScriptEnabled(true);
						webView.setOnTouchListener(new WebTouchListener(0));
						// JavaScript is enabled on the line before, so the bridge calls from the
						// page work on this first load.
						webView.loadUrl(url.getValue());
					}
					// The state is read under the key webViewState, so whatever saves it must use
					// the same key. Missing or null bundles are skipped silently.
					if (restoredState != null) {
						Bundle stateBundle = restoredState.getBundle("webViewState");
						if (stateBundle != null) {
							WebView wv = fragment.webView;
							if (wv != null) {
								wv.restoreState(stateBundle);
							}
						}
					}
					return Unit.INSTANCE;
				}
				// The Boolean argument is only null-checked; its value does not matter. The
				// captured coupon is handed to the holder's listener.
				case 1 -> { // CouponUiModel handler for CouponStore
					((Boolean) arg).getClass();
					((CouponViewHolder) receiver).listener.invoke((CouponUiModel) capture);
					return Unit.INSTANCE;
				}
				// Delegates to the receiver pair's method, passing the captured string first and
				// the GetPurchaseRequest second, and returns whatever request() returns.
				case 2 -> { // request config, requests from the payment method
					GetPurchaseRequest config = (GetPurchaseRequest) arg;
					config.getClass();
					PaymentMethodPair paymentMethod = (PaymentMethodPair) receiver;
					return paymentMethod.method.request((String) capture, config);
				}
				// Wraps a deferred PaymentRequestTask (mode 0) built from the repository, the key
				// argument and the captured string in a ResponseMapper. Branch 5 uses this label
				// as the step that follows key lookup.
				case 3 -> { // PaymentPublicKey from capture
					PaymentPublicKey request = (PaymentPublicKey) arg;
                    request.getClass();
					SignatureVerifierFactory holder = (SignatureVerifierFactory) receiver;
					holder.getClass();
                    PaymentRequestTask task = new PaymentRequestTask(holder, request, (String) capture, 0);
					return new single.ResponseMapper(task);
				}
				// Reacts to the mobile-phone page state. PaymentPageReady swaps the spinner for
				// the WebView and sets it up; IdleMarker does the reverse; any other state changes
				// nothing.
				case 4 -> { // state handler for PurchaseWithMobilePhoneFragment
					MobilePaymentState marker = (MobilePaymentState) arg;
					marker.getClass();
					PurchaseWithMobilePhoneFragment fragment = (PurchaseWithMobilePhoneFragment) receiver;
					// Visibility 8 is View.GONE and 0 is View.VISIBLE, so in the ready state the
					// progress indicator is hidden before the WebView is shown.
					if (marker instanceof PaymentPageReady) {
						View progress = fragment.progressIndicator;
						if (progress != null) {
							progress.setVisibility(8);
						}
						View webContainer = fragment.webView;
						if (webContainer != null) {
							webContainer.setVisibility(0);
						}
						Bundle restoredState = (Bundle) capture;
						androidx.lifecycle.ViewModelLazy viewModel = fragment.viewModel;
						WebView webView = fragment.webView;
						if (webView != null) {
							int bgRes = PayUiUtils.resolveResourceIdAttr(
									fragment.Q(),
									R.attr.sdk_pay_surface_primary,
									R.color.sdk_pay_surface_primary_light
							);
							int bgColor = fragment.Q().getColor(bgRes);
							webView.setBackgroundColor(bgColor);

							PaymentViewModel2 vm = (PaymentViewModel2) viewModel.getValue();
							payment.sheet.PaySheetAdapter postMessageHandler = new payment.sheet.PaySheetAdapter(1, vm, PaymentViewModel2.class,
									"handlePostMessage", "handlePostMessage(Ljava/lang/String;)V", 0, 0, 10);
							PayJsBridge bridge = new PayJsBridge(postMessageHandler);

							webView.addJavascriptInterface(bridge, "Android");
							webView.setWebViewClient(new PaymentWebViewClient(1, webView, fragment));
							webView.getSettings().setJavaScriptEnabled(true);
							webView.setOnTouchListener(new WebTouchListener(1));
							// The URL comes from the fragment's arguments Bundle under the key
							// paymentUrl.
							String url = fragment.P().getString("paymentUrl");
							if (url != null) {
								webView.loadUrl(url);
							} else {
								vm = (PaymentViewModel2) viewModel.getValue();
								// A missing URL is reported to the view model instead of throwing.
								// The bridge and client stay installed, but nothing is loaded.
								vm.reportError("Url for payment with mobile phone is null");
							}
						}
						if (restoredState != null) {
							Bundle stateBundle = restoredState.getBundle("webViewState");
							if (stateBundle != null) {
								WebView wv = fragment.webView;
								if (wv != null) {
									wv.restoreState(stateBundle);
								}
							}
						}
					} else if (marker.equals(IdleMarker.INSTANCE)) {
						View webContainer = fragment.webView;
						if (webContainer != null) {
							webContainer.setVisibility(8);
						}
						View progress = fragment.progressIndicator;
						if (progress != null) {
							progress.setVisibility(0);
						}
					}
					return Unit.INSTANCE;
				}
				// Builds the check call for a signed body. With a non-blank request id it looks up
				// the public key, verifies with the check key and maps the outcome; with a blank
				// id it fails.
				case 5 -> { // SignedBody from RetryCallPolicy with NetworkRequestResult
					SignedBody checkRequest = (SignedBody) arg;
                    checkRequest.getClass();
                    RetryCallPolicy context = (RetryCallPolicy) receiver;
                    NetworkRequestResult networkResult = (NetworkRequestResult) capture;
                    SignatureVerifierFactory repository = context.repository;
                    String requestId = checkRequest.requestId;
                    String checkKey = checkRequest.checkKey;
                    repository.getClass();
                    DataSourceHolder dataSource = repository.dataSource;
                    single.SingleSource result;
                    // A blank or empty requestId goes to the else branch, and
                    // checks.CheckUtils.fail is called with the message shown there.
                    if (!text.TextSearchKt.isBlankText(requestId)) {
                        dataSource.getClass();
                        single.SingleSource cachedSingle;
                        // The key-lookup chain is assembled while holding the data source's
                        // monitor, the same lock branch 10 takes on its inner source, so building
                        // does not interleave with other users of that holder.
                        synchronized (dataSource) {
                            app.core.ConfigTask task = new app.core.ConfigTask(7, dataSource, requestId);
                            single.ResponseMapper mapper = new single.ResponseMapper(task);
                            // Label 10 supplies the fallback: if the lookup yields a null key it
                            // loads keys from the store, otherwise it wraps the key it got.
                            PaySheetLambda fallback = new PaySheetLambda(10, dataSource, requestId);
                            cachedSingle = new single.SingleSource(mapper, fallback, 1);
                        }
                        // Label 3 turns the resolved public key and the check key into the
                        // verification request.
                        PaySheetLambda dispatch = new PaySheetLambda(3, repository, checkKey);
                        single.SingleSource combinedSource = new single.SingleSource(cachedSingle, dispatch, 1);
                        // CheckCallback receives the original request, the network result and the
                        // retry policy, so the final mapping can compare the signed body with the
                        // response.
                        result = reactive.CloseableUtils.map(combinedSource, new CheckCallback(checkRequest, networkResult, context));
                    } else {
                        // result is set to null after the fail call; invoke returns that value if
                        // the call returns normally.
                        checks.CheckUtils.fail("Check failed.");
                        result = null;
                    }
                    return result;
				}
				// Creates an order for the chosen coupons and bonus state. The Unit argument is
				// only a trigger, and everything else comes from the captured selection and the
				// checkout session.
				case 6 -> { // order request from StorageComponent
					Unit order = (Unit) arg;
					order.getClass();
					LoyaltyStateHolder storage = ((ClientHolder3) receiver).loyaltyStateHolder;
					DiscountSelectionParams selectionParams = (DiscountSelectionParams) capture;
					storage.getClass();
					CheckoutHolder checkout = storage.checkout;
					PurchaseId purchaseId = selectionParams.purchaseId;
					List selectedCoupons = selectionParams.selectedCoupons;
					int bonusState = selectionParams.bonusesSelectionState;
					checkout.getClass();
					CheckoutSession session = checkout.session;
					session.getClass();
					// The session is taken from the checkout at call time, so a session replaced
					// earlier is already reflected in this request.
					OrderRequest request = new OrderRequest(purchaseId, session, selectedCoupons, bonusState);
					single.ResponseMapper mapper = new single.ResponseMapper(request);
					kotlin.Lazy schedulerHolder = dispatch.Schedulers.scheduled;
					dispatch.Scheduler mainScheduler = dispatch.Schedulers.direct();
					// The request value is emitted on the scheduler returned by direct(), which
					// serves as both subscribe and observe scheduler.
					single.SingleTransform transform = reactive.CloseableUtils.subscribeOn(mainScheduler, mapper, mainScheduler);
					// createRequest is a bound reference to the session's RequestExecutor, so the
					// network call is made by whichever executor the session holds.
					payment.sheet.PaySheetAdapter createRequest = new payment.sheet.PaySheetAdapter(1, session.api, RequestExecutor.class,
							"createRequest",
							"createRequest(Lru/rustore/sdk/pay/internal/network/connection/RequestType;)Lru/rustore/sdk/reactive/single/Single;",
							0, 0, 20);
					single.SingleSource requestSource = new single.SingleSource(transform, createRequest, 1);
					// The response first goes through ViewStateHandler mode 5 on the checkout,
					// then FlowMapper mode 0 on the storage holder. An error at any step is handed
					// to FlowMapper mode 1 by the ErrorSingle.
					single.SingleSource flatMapped = reactive.CloseableUtils.map(requestSource, new ViewStateHandler(5, checkout));
					single.SingleSource finalOrder = reactive.CloseableUtils.map(flatMapped, new FlowMapper(storage, 0));
					FlowMapper errorTransform = new FlowMapper(storage, 1);
					return new single.ErrorSingle(finalOrder, errorTransform, 1);
				}
                // Same page setup as branch 4 but driven by WebResult: LOADED shows and configures
                // the WebView, FAILED hides it and shows progress again.
                case 7 -> { // PurchaseWithNewCardFragment
                    PurchaseWithNewCardFragment fragment = (PurchaseWithNewCardFragment) receiver;
                    WebResult webResult = (WebResult) arg;
                    webResult.getClass();
                    // Only the two named results act; any other WebResult leaves the views as they
                    // are.
                    if (webResult.equals(WebResult.LOADED)) {
                        View progress = fragment.progressIndicator;
                        if (progress != null) {
                            progress.setVisibility(8);
                        }
                        View webContainer = fragment.webView;
                        if (webContainer != null) {
                            webContainer.setVisibility(0);
                        }
                        Bundle restoredState = (Bundle) capture;
                        WebView webView = fragment.webView;
                        if (webView != null) {
                            int colorRes = PayUiUtils.resolveResourceIdAttr(
                                    fragment.Q(),
                                    R.attr.sdk_pay_surface_primary,
                                    R.color.sdk_pay_surface_primary_light
                            );
                            int bgColor = fragment.Q().getColor(colorRes);
                            webView.setBackgroundColor(bgColor);

                            PaymentViewModel vm = (PaymentViewModel) fragment.viewModel.getValue();
                            PaymentActionAdapter postMessageAction = new PaymentActionAdapter(1, vm, PaymentViewModel.class,
                                    "proceedPostMessage", "proceedPostMessage(Ljava/lang/String;)V", 0, 0, 6);
                            PayJsBridge bridge = new PayJsBridge(postMessageAction);

                            webView.addJavascriptInterface(bridge, "Android");
                            webView.setWebViewClient(new PaymentWebViewClient(2, webView, fragment));
                            webView.getSettings().setJavaScriptEnabled(true);
                            webView.setOnTouchListener(new WebTouchListener(2));
                            String url = fragment.P().getString("paymentUrl");
                            // Unlike branch 4, a missing paymentUrl here goes to
                            // checks.Checks.fail, and null is returned, which also skips the
                            // saved-state restore.
                            if (url == null) {
                                checks.Checks.fail("Required value was null.");
                                return null;
                            }
                            webView.loadUrl(url);
                        }
                        if (restoredState != null) {
                            Bundle stateBundle = restoredState.getBundle("webViewState");
                            if (stateBundle != null) {
                                WebView wv = fragment.webView;
                                if (wv != null) {
                                    wv.restoreState(stateBundle);
                                }
                            }
                        }
                    } else if (webResult.equals(WebResult.FAILED)) {
                        View webContainer = fragment.webView;
                        if (webContainer != null) {
                            webContainer.setVisibility(8);
                        }
                        View progress = fragment.progressIndicator;
                        if (progress != null) {
                            progress.setVisibility(0);
                        }
                    }
                    return Unit.INSTANCE;
                }
                // Renders the saved-card sheet for each product state: preparing, data, or error.
                case 8 -> { // PaymentWithSavedCardFragment - product info display
                    Integer placeholderImage = R.drawable.sdk_pay_ic_product_image_placeholder;
                    Bundle restoredState = (Bundle) capture;
                    PaymentWithSavedCardFragment fragment = (PaymentWithSavedCardFragment) receiver;
                    Listener product = (Listener) arg;
                    product.getClass();
                    // While preparing, only the logo is made visible, and nothing else is touched.
                    if (product instanceof PreparingState loading) {
                        View rustoreLogo = fragment.rustoreLogo;
                        if (rustoreLogo != null) {
                            rustoreLogo.setVisibility(0);
                        }
                        // The progress content shows (the layout's default) until the page is known.
                    } else if (product instanceof Product4 data) {
                        View rustoreLogo = fragment.rustoreLogo;
                        if (rustoreLogo != null) {
                            // The logo is hidden when white-label mode is on and shown otherwise.
                            rustoreLogo.setVisibility(!data.whiteLabelEnabled ? 0 : 8);
                        }
                        ProductInfo info = data.purchase.purchaseInfo;
                        UserProfile user = data.user;
                        ImageView productImage = fragment.productImage;
                        if (productImage != null) {
                            PayUiUtils.loadImage(
                                productImage,
                                info.getIcon().getValue(),
                                placeholderImage,
                                fragment.p().getDimension(R.dimen.sdk_pay_bottom_sheet_image_product_radius)
                            );
                        }
                        TextView productTitle = fragment.productTitle;
                        if (productTitle != null) {
                            productTitle.setText(info.getTitle().getValue());
                        }
                        TextView productSubtitle = fragment.productSubtitle;
                        if (productSubtitle != null) {
                            String subtitle;
                            // The subtitle depends on the product kind: a plain product or a
                            // subscription. Any other ProductInfo goes to Diagnostics.unreachable,
                            // and null is returned.
                            if (info instanceof SimpleProductInfo) {
                                subtitle = fragment.q(R.string.sdk_pay_product_purchase_subtitle);
                            } else if (info instanceof SubscriptionInfo2) {
                                subtitle = fragment.q(R.string.sdk_pay_subscription_purchase_subtitle);
                            } else {
                                diagnostics.Diagnostics.unreachable();
                                return null;
                            }
                            productSubtitle.setText(subtitle);
                        }
                        TextView progressText = fragment.paymentProgressText;
                        if (progressText != null) {
                            progressText.setText(fragment.q(R.string.sdk_pay_waiting_payment_result_text));
                        }
                        // A null user hides the whole user block; otherwise the name is set, the
                        // avatar loads only if its URL is present, and the block is shown.
                        if (user != null) {
                            TextView userName = fragment.userName;
                            if (userName != null) {
                                userName.setText(user.name);
                            }
                            Url avatarUrl = user.avatarUrl;
                            if (avatarUrl != null) {
                                ImageView userAvatar = fragment.userAvatar;
                                if (userAvatar != null) {
                                    PayUiUtils.loadImageWithDefaults(userAvatar, avatarUrl.getValue(),
                                            R.drawable.sdk_pay_no_user_avatar, 4);
                                }
                            }
                            View userInfoLayout = fragment.userInfoLayout;
                            if (userInfoLayout != null) {
                                userInfoLayout.setVisibility(0);
                            }
                        } else {
                            View userInfoLayout = fragment.userInfoLayout;
                            if (userInfoLayout != null) {
                                userInfoLayout.setVisibility(8);
                            }
                        }
                        // A binding URL means the page can be shown: the progress content is
                        // hidden and the WebView is configured, restored and then loaded. Without
                        // it the progress stays and the WebView is hidden.
                        Url bindingUrl = data.url;
                        if (bindingUrl != null) {
                            // The URL string itself is kept as the fragment's bindingId, so the
                            // fragment can refer to it later.
                            fragment.bindingId = bindingUrl.getValue();
                            View progressContent = fragment.progressContent;
                            if (progressContent != null) {
                                progressContent.setVisibility(8);
                            }
                            WebView webView = fragment.webView;
                            if (webView != null) {
                                SavedCardPaymentViewModel vm = (SavedCardPaymentViewModel) fragment.viewModel.getValue();
                                PaymentActionAdapter postMessageAction = new PaymentActionAdapter(1, vm, SavedCardPaymentViewModel.class,
                                        "proceedPostMessage", "proceedPostMessage(Ljava/lang/String;)V", 0, 0, 18);
                                PayJsBridge bridge = new PayJsBridge(postMessageAction);

                                webView.addJavascriptInterface(bridge, "Android");
                                webView.setWebViewClient(new PaymentWebViewClient(3, webView, fragment));
                                webView.getSettings().setJavaScriptEnabled(true);
                                webView.setOnTouchListener(new WebTouchListener(3));
                            }
                            if (restoredState != null) {
                                Bundle stateBundle = restoredState.getBundle("webViewState");
                                if (stateBundle != null) {
                                    WebView wv = fragment.webView;
                                    if (wv != null) {
                                        wv.restoreState(stateBundle);
                                    }
                                }
                            }
                            // The WebView is made visible only after the saved state is restored,
                            // and it is loaded last.
                            View webContainer = fragment.webView;
                            if (webContainer != null) {
                                webContainer.setVisibility(0);
                            }
                            WebView wvToLoad = fragment.webView;
                            if (wvToLoad != null) {
                                wvToLoad.loadUrl(bindingUrl.getValue());
                            }
                        } else {
                            View progressContent = fragment.progressContent;
                            if (progressContent != null) {
                                progressContent.setVisibility(0);
                            }
                            View webView = fragment.webView;
                            if (webView != null) {
                                webView.setVisibility(8);
                            }
                        }
                    } else if (product instanceof ProductError error) {
                        // For the error state the logo is shown again before the branch leaves by
                        // throwing.
                        View rustoreLogo = fragment.rustoreLogo;
                        if (rustoreLogo != null) {
                            rustoreLogo.setVisibility(0);
                        }
                        throw null;
                    }
                    return Unit.INSTANCE;
                }
				// Combines a payment-methods result with the captured purchase record and a flag
				// telling whether the currently selected option is a web-style one.
				case 9 -> { // ContentState from PurchaseCreationViewModel with capture PurchaseRecord
					PaymentMethodsResult contentState = (PaymentMethodsResult) arg;
                    contentState.getClass();
					PaymentComponent client = ((PurchaseCreationViewModel) receiver).payClient;
					// The flag is true when the executor's current selection is OtherSelected or
					// WebPaymentConfig; any other selection, or null, gives false.
					boolean supportsPayment =
							((PaymentWebConfig) ((RequestExecutor) client.lazyRequestExecutor.getValue()).tokenStore.selection.ref.get()
									instanceof OtherSelected) ||
							((PaymentWebConfig) ((RequestExecutor) client.lazyRequestExecutor.getValue()).tokenStore.selection.ref.get()
									instanceof WebPaymentConfig);
					PurchaseRecord record = (PurchaseRecord) capture;
					return new ContentStateProductData(
							contentState,
							record,
							supportsPayment
					);
				}
				// Resolves a public key that may be absent: null loads from the local store, and a
				// present key is wrapped as-is.
				case 10 -> { // PaymentPublicKey from DataSourceHolder
					PaymentPublicKey purchaseRequest = (PaymentPublicKey) arg;
					single.AbstractSingle result;
					// A null argument is not an error here; it is the signal to fall back to the
					// stored key.
					if (purchaseRequest == null) {
						DataSource localDataSource = ((DataSourceHolder) receiver).source;
						single.SingleSource loaded;
						// The load is set up while holding the inner data source's monitor.
						// PaymentSheetLambda mode 13 post-processes what the store loads, and
						// ViewStateHandler mode 0 then applies the captured string.
						synchronized (localDataSource) {
							loaded = reactive.CloseableUtils.map(localDataSource.store.load(), new PaymentSheetLambda(13, localDataSource));
						}
						result = reactive.CloseableUtils.map(loaded, new ViewStateHandler(0, (String) capture));
					} else {
                        // A known key needs no I/O, so it is wrapped in a single that emits it
                        // through LazyProvider mode 4.
                        LazyProvider provider = new LazyProvider(4, purchaseRequest);
						result = new single.ResponseMapper(provider);
					}
					return result;
				}
				// Starts a purchase from a record. It tracks the analytics event, posts
				// PaymentStarted on the event bus and then requests payment extras, whose result
				// label 9 turns into content data.
				case 11 -> { // PurchaseRecord from PurchaseCreationViewModel with capture PaymentScopeHolder
					PurchaseRecord record = (PurchaseRecord) arg;
					record.getClass();
					PurchaseCreationViewModel viewModel = (PurchaseCreationViewModel) receiver;
					PaymentScopeHolder scope = (PaymentScopeHolder) capture;
					PaymentMethodType methodType = scope.methodType;
					Set deniedStates = PurchaseCreationViewModel.deniedStates;
					// The record's product type is mapped to a payment-method code, which is then
					// used as an analytics parameter.
					int paymentMethod = MethodTypeMapper.map(record.productType);
					InvoiceId invoiceId = record.invoiceId;
					PurchaseId purchaseId = record.purchaseId;
					PaymentComponent client = viewModel.payClient;
					PaymentAnalytics analytics = (PaymentAnalytics) client.analytics.getValue();
					analytics.getClass();
					kotlin.collections.builders.MapBuilder eventParams = new kotlin.collections.builders.MapBuilder();
					eventParams.putAll(analytics.paramsProvider.getParams());
					String purchaseType;
					// Purchase type codes: SimplePurchase gives 3, NonRenewingPurchase gives 4 and
					// ConsumablePurchase gives 2. Any other method type goes to
					// Diagnostics.unreachable, and null is returned before anything is tracked.
					if (methodType instanceof SimplePurchase) {
						purchaseType = "3";
					} else if (methodType instanceof NonRenewingPurchase) {
						purchaseType = "4";
					} else if (methodType instanceof ConsumablePurchase) {
						purchaseType = "2";
					} else {
						diagnostics.Diagnostics.unreachable();
						return null;
					}
					eventParams.put("purchase_type", purchaseType);
					// The shared parameters from the provider go in first, so the keys added after
					// them overwrite any of the same name.
					PayUiUtils.putPaymentParams(eventParams, a0.a_2.d(paymentMethod), invoiceId);
					eventParams.put("purchaseId", purchaseId.getValue());
					kotlin.collections.builders.MapBuilder params = (kotlin.collections.builders.MapBuilder) eventParams.build();
					// The event is tracked before the bus post and the extras request, so it is
					// logged even if a later step fails.
					analytics.tracker.track("paySheet.purchaseProduct", params);
					PaymentStarted event = new PaymentStarted(purchaseId, invoiceId);
					EventBusHolder eventHolder = (EventBusHolder) client.eventBusLazy.getValue();
					eventHolder.getClass();
					SchedulerHolder eventBus = eventHolder.eventBus;
					eventBus.getClass();
					eventBus.queue.post(event);
					PaymentExtrasProvider extrasProvider = (PaymentExtrasProvider) client.paymentExtrasLazy.getValue();
					PaySheetLambda extrasHandler = new PaySheetLambda(9, viewModel, record);
					// Label 9 captures this record, so each extras result is paired with the
					// purchase it was requested for.
					return reactive.CloseableUtils.map(extrasProvider.getPaymentExtras(purchaseId), extrasHandler);
				}
				// Sets up the captcha page. The bridge exposes success, close and error callbacks
				// bound to the captcha view model, and the security-check URL is loaded into the
				// WebView.
				case 12 -> { // SecurityCheckFragment - captcha handling
					SecurityCheckState securityState = (SecurityCheckState) arg;
					securityState.getClass();
					SecurityCheckFragment fragment = (SecurityCheckFragment) receiver;
					Url securityUrl = securityState.securityCheckUrl;
					Bundle savedInstanceState = (Bundle) capture;
					androidx.lifecycle.ViewModelLazy viewModel = fragment.viewModel;
					WebView webView = fragment.webView;
					if (webView != null) {
						int bgColorRes = PayUiUtils.resolveResourceIdAttr(
								fragment.Q(),
								R.attr.sdk_pay_surface_primary,
								R.color.sdk_pay_surface_primary_light
						);
						int bgColor = fragment.Q().getColor(bgColorRes);
						webView.setBackgroundColor(bgColor);

						// The first two are no-argument actions (mode 0), and the error callback
						// takes the error string (mode 1).
						CaptchaResultAction passCallback = new CaptchaResultAction(0, (CaptchaViewModel) viewModel.getValue(),
								CaptchaViewModel.class, "handleSuccessPassing", "handleSuccessPassing()V", 0, 0, 1);
						CaptchaResultAction closeCallback = new CaptchaResultAction(0, (CaptchaViewModel) viewModel.getValue(),
								CaptchaViewModel.class, "close", "close()V", 0, 0, 2);
						PaymentActionAdapter wvErrorCallback = new PaymentActionAdapter(1, (CaptchaViewModel) viewModel.getValue(),
								CaptchaViewModel.class, "handleWebError", "handleWebError(Ljava/lang/String;)V", 0, 0, 28);
						SecurityCheckBridge bridge = new SecurityCheckBridge(passCallback, closeCallback, wvErrorCallback);

						webView.addJavascriptInterface(bridge, "Android");
						// The web client gets the fragment and the same URL that is loaded, so it
						// can compare navigations against it.
						webView.setWebViewClient(new PaymentWebViewClient(4, fragment, securityUrl));
						webView.getSettings().setJavaScriptEnabled(true);
						webView.setOnTouchListener(new WebTouchListener(4));
						webView.loadUrl(securityUrl.getValue());
					}
					// The restore runs even when the WebView is absent; the inner null check then
					// makes it a no-op.
					if (savedInstanceState != null) {
						Bundle stateBundle = savedInstanceState.getBundle("webViewState");
						if (stateBundle != null) {
							WebView wv = fragment.webView;
							if (wv != null) {
								wv.restoreState(stateBundle);
							}
						}
					}
					return Unit.INSTANCE;
				}
				// Handles the choice of a bank app for an Sbp payment. It tracks the choice,
				// records the purchase type, emits PaymentPending and then opens the bank app with
				// the payment URL rewritten to the bank's scheme.
				case 13 -> { // SbpPaymentInfo from SbpViewModel with capture BankApp
					SbpPaymentInfo paymentInfo = (SbpPaymentInfo) arg;
					paymentInfo.getClass();
					Url paymentUrl = paymentInfo.paymentUrl;
					SbpViewModel viewModel = (SbpViewModel) receiver;
					PaymentSessionHolder sessionHolder = viewModel.sessionHolder;
					BankApp bankApp = (BankApp) capture;
					PackageName packageName = bankApp.packageName;
					// The payment code comes from the view model. Zero means there is no code, and
					// then that analytics parameter is omitted.
					int paymentCode = SbpViewModel.resolvePaymentCode(viewModel);
					InvoiceId invoiceId = paymentInfo.invoiceId;
					PurchaseId purchaseId = paymentInfo.purchaseId;
					sessionHolder.getClass();
					kotlin.collections.builders.MapBuilder params = new kotlin.collections.builders.MapBuilder();
					params.putAll(sessionHolder.paramsProvider.getParams());
					params.put("selectedBankName", packageName.getValue());
					if (paymentCode != 0) {
						params.put("rustore_payment", a0.a_2.d(paymentCode));
					}
					params.put("invoiceId", invoiceId.getValue());
					params.put("purchaseId", purchaseId.getValue());
					kotlin.collections.builders.MapBuilder trackParams = (kotlin.collections.builders.MapBuilder) params.build();
					sessionHolder.sessionState.track("PaySheetPaymentSBP.selected", trackParams);
					// Without an active purchase an invalid-purchase error is posted, yet the
					// steps below still run and the app is still opened.
					ActivePurchase activePurchase = viewModel.activePurchaseHolder.repository.state.activePurchase;
					if (activePurchase != null) {
						viewModel.purchaseTypeStore.save(paymentInfo.purchaseType);
					} else if (activePurchase == null) {
						viewModel.postError(new RuStorePaymentException.RuStorePayInvalidActivePurchase(
								null, null, 3, null
						));
					}
					// PaymentPending is sent before the bank app is launched, so listeners see it
					// even if no app is found.
					PaymentPending purchaseEvent = new PaymentPending(purchaseId);
					viewModel.events.send(purchaseEvent);
					NavigatorHolder navHolder = viewModel.navigatorHolder;
					BankSchema schema = bankApp.schema;
					String bankNameStr = bankApp.name.value;
					String schemeName = schema.scheme;
					navHolder.getClass();
					PaymentScreenNavigator navigator = navHolder.navigator;
					Url navUrl = paymentUrl;
					String urlString = navUrl.getValue();
					String targetScheme = schema.scheme;
					navigator.getClass();
					urlString.getClass();
					// Only the scheme of the payment URL is replaced, and host, path and query
					// stay. For example, a URL with scheme https whose bank scheme is mybank
					// becomes mybank with the same host and path.
					Uri uri = Uri.parse(urlString).buildUpon().scheme(targetScheme).build();
					Intent viewIntent = new Intent("android.intent.action.VIEW");
					// 0x10000000 is Intent.FLAG_ACTIVITY_NEW_TASK, which lets a non-activity
					// context start the activity.
					viewIntent.setFlags(0x10000000);
					viewIntent.setData(uri);
					// 0x10000 is PackageManager.MATCH_DEFAULT_ONLY, so only activities that accept
					// the default category count as handlers.
					Collection intents = navigator.context.getPackageManager().queryIntentActivities(viewIntent, 0x10000);
					intents.getClass();
					if (!intents.isEmpty()) {
						// an app can handle the bank scheme: remember the purchase and open it
						try {
							navHolder.getClass();
							PaymentScreenNavigator nav2 = navHolder.navigator;
							// The purchase-status screen is requested before the bank app opens,
							// so it is there when the user returns.
							nav2.showPurchaseStatus(purchaseId);
							String navigatorUrlString = navUrl.getValue();
							nav2.getClass();
							navigatorUrlString.getClass();
							// This rebuilds the same intent as above; schemeName and targetScheme
							// both come from schema.scheme.
							Uri navUri = Uri.parse(navigatorUrlString).buildUpon().scheme(schemeName).build();
							Intent navIntent = new Intent("android.intent.action.VIEW");
							navIntent.setFlags(0x10000000);
							navIntent.setData(navUri);
							// The payment info is stored in the receipt store before
							// startActivity, so it is already set if the launch succeeds.
							viewModel.component.lazyReceiptStore.getValue().state.paymentType = paymentInfo;
							nav2.context.startActivity(navIntent);
						} catch (ActivityNotFoundException e) {
							// App not found, post error
							viewModel.postError(new BankAppNotFoundException(bankNameStr, schemeName));
						}
					} else {
						// No app found, post error
						viewModel.postError(new BankAppNotFoundException(bankNameStr, schemeName));
					}
					return Unit.INSTANCE;
				}
				// Performs one HTTPS request to the base URL plus the request's path and returns
				// the parsed response; the connection is always disconnected, on success or
				// failure.
				case 14 -> { // String url from PaymentApiClient with RequestParams
					String baseUrl = (String) arg;
					baseUrl.getClass();
					PaymentApiClient apiClient = (PaymentApiClient) receiver;
					RequestParams requestParams = (RequestParams) capture;
					// set as soon as the connection is opened, so a failure after that still disconnects it
					HttpsURLConnection connection = null;
					NetworkRequestResult response;
					try {
						// The path is appended with no separator inserted between it and the base
						// URL.
						URL url = new URL(baseUrl + requestParams.getPath());
						URLConnection baseConnection = url.openConnection();
						baseConnection.getClass();
						HttpsURLConnection httpsConnection = (HttpsURLConnection) baseConnection;
						connection = httpsConnection;
						// Both timeouts are 30000 ms, i.e. 30 seconds for connecting and 30
						// seconds for each read.
						int connectTimeout = 30000;
						httpsConnection.setConnectTimeout(connectTimeout);
						int readTimeout = 30000;
						httpsConnection.setReadTimeout(readTimeout);

						// The hostname verifier is built from the request URL, so the check is
						// made against this URL's host.
						b8.z_2 hostnameVerifier = new b8.z_2(url, 1);
						httpsConnection.setHostnameVerifier(hostnameVerifier);

						// The client's own socket factory replaces the platform default for this
						// connection only.
						SSLSocketFactory sslSocketFactory = apiClient.sslSocketFactory;
						ResponseReader responseReader = apiClient.signer;
						httpsConnection.setSSLSocketFactory(sslSocketFactory);
						String requestMethod = requestParams.getMethod();
						httpsConnection.setRequestMethod(requestMethod);
						String contentType = "content-type";
						String contentTypeValue = "application/json";
						httpsConnection.setRequestProperty(contentType, contentTypeValue);
						SdkInfo sdkInfo = apiClient.api.getSdkInfo();
						String sdkVersionHeader = "Sdk-Version";
						String sdkVersion = "11.1.0";
						httpsConnection.setRequestProperty(sdkVersionHeader, sdkVersion);
						String sdkTypeHeader = "Sdk-Type";
						String sdkType = sdkInfo.type;
						httpsConnection.setRequestProperty(sdkTypeHeader, sdkType);
						String deviceIdHeader = "Device-Id";
						String deviceId = apiClient.store.getDeviceId();
						httpsConnection.setRequestProperty(deviceIdHeader, deviceId);
						// The App-Version header is sent only when the config holds a version; a
						// null value skips it.
						Number appVersion = (Long) apiClient.config.appVersion.getValue();
						if (appVersion != null) {
							String appVersionHeader = "App-Version";
							long versionValue = appVersion.longValue();
							String versionString = String.valueOf(versionValue);
							httpsConnection.setRequestProperty(appVersionHeader, versionString);
						}
						// Per-request headers are set last, and setRequestProperty replaces
						// earlier values, so a request header with the same name overrides the
						// defaults above.
						Map headers = requestParams.getHeaders();
						Set headerEntries = headers.entrySet();
						for (Object entry : headerEntries) {
							Map.Entry mapEntry = (Map.Entry) entry;
							String key = (String) mapEntry.getKey();
							String value = (String) mapEntry.getValue();
							httpsConnection.setRequestProperty(key, value);
						}
						// Only POST and PUT requests carry a body. A GET request sends none, and
						// any other RequestParams subtype throws NoWhenBranchMatchedException.
						String postBody;
						if (requestParams instanceof PostPurchaseRequest postReq) {
							postBody = postReq.body;
						} else if (requestParams instanceof PutRequest putReq) {
							postBody = putReq.body;
						} else if (requestParams instanceof GetPurchaseRequest) {
							// GET request - no body
							postBody = null;
						} else {
							throw new kotlin.NoWhenBranchMatchedException();
						}

						responseReader.getClass();
						// With no body, output is disabled so the request is sent without a
						// request body.
						if (postBody == null) {
							httpsConnection.setDoOutput(false);
						} else {
							httpsConnection.setDoOutput(true);
							OutputStream outputStream = httpsConnection.getOutputStream();
							// The body is sent as UTF-8 bytes.
							try {
								String bodyText = postBody;
								Charset charset = Charsets.UTF_8;
								byte[] bytes = bodyText.getBytes(charset);
								bytes.getClass();
								outputStream.write(bytes);
								outputStream.flush();
							} catch (Throwable e) {
								try {
									throw e;
								} catch (Throwable e2) {
									kotlin.io.CloseableKt.closeFinally(outputStream, e);
									throw e2;
								}
							}
							// On success the stream is closed before the response is read.
							outputStream.close();
						}

						// readResponse reads status and body from the open connection using the
						// client's ResponseReader.
						response = PayUiUtils.readResponse(httpsConnection, responseReader);
					} catch (Throwable e) {
						if (connection != null) {
							connection.disconnect();
						}
						throw e;
					}
					// connection was assigned right after opening, so it is non-null here.
					connection.disconnect();
					return response;
				}
				// The argument is only null-checked. The shared ObjectRef gives the same
				// ServiceConnection that branch 16 bound, which is what unbind needs.
				case 15 -> { // unbinds the profile service connection
					p7.c_2 result = (p7.c_2) arg;
					result.getClass();
					device.CloseableUtils.unbind((Context) receiver, (ServiceConnection) ((Ref.ObjectRef) capture).element);
					return Unit.INSTANCE;
				}
				// Binds to the profile provider service of an installed store app and reports
				// results through the emitter. A missing app or service becomes an error, not an
				// exception.
				case 16 -> { // binds to the store's user profile provider service
					single.GeocodePresenter emitter = (single.GeocodePresenter) arg;
					emitter.getClass();
					d2.a_2 request = (d2.a_2) receiver;
					Context context = request.a_3;
					// The service is looked up only if at least one of the two store packages is
					// installed; otherwise StoreMissingException is emitted.
					if (!device.CloseableUtils.isPackageInstalled(context, "ru.vk.store.qa") && !device.CloseableUtils.isPackageInstalled(context, "ru.vk.store")) {
						emitter.onError(new errors.StoreMissingException());
					} else {
                        Intent serviceIntent = new Intent("ru.vk.store.provider.user.RemoteUserProfileProvider");
                        List<ResolveInfo> resolveInfos = context.getPackageManager().queryIntentServices(serviceIntent, 0);
                        resolveInfos.getClass();
                        // A null component means no service answered the action, and
                        // ServiceUnavailableException is emitted.
                        ComponentName componentName = android.support.v4.media.session.a_2.v(resolveInfos);

                        if (componentName == null) {
                            emitter.onError(new errors.ServiceUnavailableException());
                        } else {
                            serviceIntent.setComponent(componentName);
                            // The connection sits in an ObjectRef so the teardown task and
                            // bindService share one instance.
                            Ref.ObjectRef holder = new Ref.ObjectRef();
                            holder.element = new app.profile.ProfileServiceConnection(
                                    (String) capture,
                                    new ResultCallback(emitter, 2),
                                    new ResultCallback(emitter, 3)
                            );
                            DispatchQueueSubqueue task = new DispatchQueueSubqueue(context, holder, 0);
                            // If the emitter's h flag is unset, the teardown task is stored in i;
                            // otherwise it is run at once with c().
                            if (!emitter.h.get()) {
                                emitter.i.set(task);
                            } else {
                                task.c();
                            }
                            // Flag 1 is Context.BIND_AUTO_CREATE. A false return means the bind
                            // failed, and an error is emitted; the teardown task stays registered.
                            if (!context.bindService(serviceIntent, (ServiceConnection) holder.element, 1)) {
                                emitter.onError(new errors.ServiceUnavailableException());
                            }
                        }
					}
					return Unit.INSTANCE;
				}
				// Runs after a failure: it notifies the handler, passes the exception to the
				// channel, then keeps taking pending elements and completing each one's awaiting
				// result with the failure.
				case 17 -> { // completes undelivered channel messages with the failure
					Unit unit = Unit.INSTANCE;
					Throwable exception = (Throwable) arg;
					ViewStateHandler onException = (ViewStateHandler) receiver;
					// The handler sees the exception before the channel is touched.
					onException.invoke(exception);
					f6.c_2 channel = (f6.c_2) ((b1.a1_2) capture).j;
					channel.g(exception, false);
					Unit delivered;
					// Each pass takes out at most one element. The loop repeats while an element
					// was completed and stops on the first pass that finds none.
					do {
						channel.getClass();
						Object currentValue = f6.j_2.a_3;
						AtomicLongFieldUpdater receiversUpdater = f6.c_2.i;
						long receiversCount = receiversUpdater.get(channel);
						AtomicLongFieldUpdater sendersUpdater = f6.c_2.h;
						long sendersCount = sendersUpdater.get(channel);
						// When r reports true for the sender counter, the value becomes an f6.h_2
						// wrapping what m() returns, and no slot is taken.
						if (channel.r(sendersCount, true)) {
							Throwable closeException = channel.m();
							currentValue = new f6.h_2(closeException);
						} else if (receiversCount < (sendersCount & 0xfffffffffffffffL)) {
							ChannelMarker waiter = f6.e_2.k;
							f6.k segment = (f6.k) f6.c_2.m.get(channel);
							while (true) {
								if (channel.r(sendersUpdater.get(channel), true)) {
									Throwable closeException = channel.m();
									currentValue = new f6.h_2(closeException);
									break;
								}
								// getAndIncrement claims a distinct index, so concurrent takers
								// never handle the same slot.
								long index = receiversUpdater.getAndIncrement(channel);
								long segmentSize = f6.e_2.b;
								// The index is split into a segment number and a slot within it;
								// for a segment size of 32, index 70 gives segment 2, slot 6.
								long segmentIndex = index / segmentSize;
								int indexInSegment = (int) (index % segmentSize);
								long segmentId = segment.c;
								// If the segment at hand is not the one the index falls in, l
								// looks for it; a null result starts the pass again with a new
								// index.
								if (segmentId != segmentIndex) {
									f6.k newSegment = channel.l(segmentIndex, segment);
									if (newSegment == null) {
										continue;
									}
									segment = newSegment;
								}
								// A returns either one of three marker values or the element held
								// in the slot.
								Object selected = channel.A(segment, indexInSegment, index, waiter);
								// This marker means the slot must wait. If the waiter is a d6.h1_2
								// it is attached to the slot, C is called with the index and the
								// pass ends with no value.
								if (selected == f6.e_2.m) {
									d6.h1_2 suspendedWaiter;
									if ((Object) waiter instanceof d6.h1_2) {
										suspendedWaiter = (d6.h1_2) (Object) waiter;
									} else {
										suspendedWaiter = null;
									}
									if (suspendedWaiter != null) {
										suspendedWaiter.a(segment, indexInSegment);
									}
									channel.C(index);
									segment.h();
									break;
								}
								// This marker means the slot is skipped; a is called on the
								// segment only when the index is below p(), and the next index is
								// tried.
								if (selected == f6.e_2.o) {
									if (index < channel.p()) {
										segment.a();
									}
									continue;
								}
								// Any value other than the markers is the element itself; a is
								// called on the segment and the element is kept.
								if (selected != f6.e_2.n) {
									segment.a();
									currentValue = selected;
									break;
								}
								checks.CheckUtils.fail("unexpected");
								currentValue = null;
								break;
							}
						}
						// An f6.i_2 value counts as nothing found and ends the outer loop.
						if (currentValue instanceof f6.i_2) {
							currentValue = null;
						}
						// A found element is cast to r0.n0_2, and its b is completed with the
						// failure. The Unit result makes the loop run again.
						if (currentValue != null) {
							d6.x0_2 ack = ((r0.n0_2) currentValue).b;
							// With a null exception argument a CancellationException is used
							// instead, so the awaiting result still fails and does not hang.
							Throwable throwable = exception == null
								? new CancellationException("DataStore scope was cancelled before updateData could complete")
								: exception;
							ack.F(new d6.n_2(throwable, false));
							delivered = unit;
						} else {
							delivered = null;
						}
					} while (delivered != null);
					return unit;
				}
				case 18 -> {
					return this.initialize(arg);
				}
				// Writes the install record when it is the first one or a newer version, and only
				// if the record's version equals the captured version.
				default -> { // stores the install identifier for a first install or an update
					y7.c_2 newRecord = (y7.c_2) arg;
					long version = ((y7.f_2) capture).a;
					y7.e_2 store = (y7.e_2) receiver;
					y7.b_2 storedData = store.a.a();
					// First install: nothing is stored yet and the new record's version equals the
					// captured one. For example, captured 5 with a record at 5 is written.
					boolean isFirstInstall = storedData == null && newRecord != null && version == newRecord.b.a;
					boolean isUpdate = false;
					// Update: the stored version is lower than the new one and the new one equals
					// the captured one. Stored 3, new 5, captured 5 is written; stored 5, new 5 is
					// not.
					if (storedData != null && newRecord != null) {
						long storedVersion = storedData.b.a;
						long newVersion = newRecord.b.a;
						if (storedVersion < newVersion && version == newVersion) {
							isUpdate = true;
						}
					}
					if ((isFirstInstall || isUpdate) && newRecord != null) {
						String installId = newRecord.a;
						y7.f_2 versionInfo = newRecord.b;
						long installDate = newRecord.c;
						w7.e_2 idStore = store.a;
						idStore.getClass();
						// The record is stored as JSON with the installationId, versionCode and
						// installationDate fields under a single preferences key.
						JSONObject object = new JSONObject();
						object.put("installationId", installId);
						object.put("versionCode", versionInfo.a);
						object.put("installationDate", installDate);
						String json = object.toString();
						json.getClass();
						w7.d_2 preferences = idStore.a;
						preferences.getClass();
						SharedPreferences.Editor editor = preferences.a.edit();
						editor.putString("INSTALL_IDENTIFIER_VALUE_KEY", json);
						// apply updates the in-memory preferences immediately and writes them to
						// disk in the background, so a read right after already sees the new
						// value.
						editor.apply();
					}
					return Unit.INSTANCE;
				}
			}
		} catch (Throwable ex) {
            throw sneakyThrow(ex);
		}
	}

    /**
     * Rethrows any Throwable as is: the cast to T is unchecked and erased, so checked exceptions
     * pass through without wrapping. The declared RuntimeException return is never produced; it
     * only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
