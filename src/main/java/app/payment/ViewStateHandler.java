/*
 * A single Function1 that carries fourteen unrelated behaviors, chosen by the variant code fixed
 * at construction. Target is the object that behavior works on, and each case casts it to the type
 * it expects, so a variant paired with a target of another type fails with ClassCastException on
 * its first call. The behaviors include JSON parsers that turn network or stored text into DTOs,
 * renderers that push a screen state into a fragment's views, and small adapters that forward to
 * another object. Variants 0 to 12 each have their own case, and any other value runs the
 * installation-record parser in default.
 */
package app.payment;


import kotlin.UNINITIALIZED_VALUE;
import diagnostics.Diagnostics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.Pair;
import android.location.Location;
import android.os.IBinder;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.solrolix.app.R;
import ru.rustore.sdk.pay.model.AppUserEmail;
import ru.rustore.sdk.pay.model.PurchaseStatus;
import ru.rustore.sdk.pay.model.Url;

import kotlin.collections.builders.ListBuilder;
import kotlin.Result.Failure;
import installation.InstallationParser;
import installinfo.InstallationInfo;
import installinfo.VersionCode;
import app.logging.ErrorLogger;
import parsers.ParserHolder;
import storage.ErrorResult;
import storage.ResourceHandle;
import storage.StateHolder;
import single.ResponseMapper;

public final class ViewStateHandler extends Lambda implements Function1 {

    public final int variant;
    public final Object target;

    public ViewStateHandler(int i, Object obj) {
        // Arity 1 is passed to Lambda to match Function1.
        super(1);
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            // Variant 0 treats target as a key id and returns the first PaymentPublicKey in the
            // list whose keyId equals it. For example, keys with ids k1 and k2 and a target of k2
            // return the second key, while a target of k3 throws IllegalStateException with k3
            // appended to the message.
            case 0:
                List list = (List) obj;
                // As with the other getClass() calls in this method, a null argument fails here
                // with NullPointerException instead of deeper in the case.
                list.getClass();
                String str = (String) this.target;
                obj = null;
                // Obj is reused as the match holder and reset to null just before the loop, so an
                // empty list or no match leaves it null and reaches the throw.
                for (Object next : list) {
                    if (((PaymentPublicKey) next).keyId.equals(str)) {
                        obj = next;
                        break;
                    }
                }
                PaymentPublicKey signatureKey = (PaymentPublicKey) obj;
                if (signatureKey != null) {
                    return signatureKey;
                }
                throw new IllegalStateException("Invalid signature. Not found key by id:".concat(str).toString());
            // Variant 1 picks a parser from the DTO's productType string and hands it the raw
            // product string. The switch goes by hashCode first and every branch confirms with
            // equals, so a different string that happens to share a hash falls through to the
            // unknown-type path.
            case 1:
                PurchaseRepository productTypeResolver = (PurchaseRepository) this.target;
                PurchaseStatusDto purchaseStatusDto = (PurchaseStatusDto) obj;
                purchaseStatusDto.getClass();
                String str2 = purchaseStatusDto.product;
                String str3 = purchaseStatusDto.productType;
                switch (str3.hashCode()) {
                    case -1636482787:
                        if (str3.equals("SUBSCRIPTION")) {
                            // Only subscriptions go through an instance method, on the resolver's
                            // verifier. The other types call static parse methods.
                            return productTypeResolver.verifier.parse(str2);
                        }
                        break;
                    case -587753168:
                        if (str3.equals("APPLICATION")) {
                            // The parse call is static, so this getClass() serves only to fail
                            // fast when the parser field is null.
                            productTypeResolver.applicationParser.getClass();
                            return ApplicationParser.parse(str2);
                        }
                        break;
                    case 318720611:
                        if (str3.equals("CONSUMABLE")) {
                            productTypeResolver.consumableParser.getClass();
                            return ConsumableParser.parse(str2);
                        }
                        break;
                    case 402682677:
                        if (str3.equals("NON_CONSUMABLE")) {
                            // NON_CONSUMABLE uses the same ConsumableParser as CONSUMABLE.
                            productTypeResolver.consumableParser.getClass();
                            return ConsumableParser.parse(str2);
                        }
                        break;
                }
                // An unmatched type such as BUNDLE builds the message Unknown product type:
                // BUNDLE. The exception is handed to ErrorLogger.log with the resolver's error
                // reporter before it is thrown.
                IllegalStateException illegalStateException = new IllegalStateException("Unknown product type: ".concat(str3));
                ErrorReporterHolder errorReporterHolder = productTypeResolver.onPurchase;
                errorReporterHolder.getClass();
                ErrorLogger.log(errorReporterHolder.errorReporter, illegalStateException);
                throw illegalStateException;
            // Variant 2 renders a Product3 marker into an ExternalPaymentResultFragment. Every
            // view field is null-checked on its own, so a missing view is skipped while the others
            // still update.
            case 2:
                ExternalPaymentResultFragment externalPaymentResultFragment = (ExternalPaymentResultFragment) this.target;
                PaymentMarker paymentMarker = (PaymentMarker) obj;
                paymentMarker.getClass();
                // Other PaymentMarker kinds leave the screen unchanged but still return Unit.
                if (paymentMarker instanceof Product3) {
                    View view = externalPaymentResultFragment.rustoreLogo;
                    if (view != null) {
                        // White-label mode hides the logo with GONE (8); otherwise it is set
                        // VISIBLE (0).
                        view.setVisibility(((Product3) paymentMarker).whiteLabelEnabled ? 8 : 0);
                    }
                    ProductInfo productInfo = ((Product3) paymentMarker).purchase.productInfo;
                    UserProfile userProfile = ((Product3) paymentMarker).user;
                    ImageView imageView = externalPaymentResultFragment.productImage;
                    if (imageView != null) {
                        // The icon is loaded with a placeholder drawable and a corner radius that
                        // getDimension reads from a dimension resource in pixels.
                        TextUtils.loadImage(imageView, productInfo.getIcon().getValue(), R.drawable.sdk_pay_ic_product_image_placeholder, externalPaymentResultFragment.getResources().getDimension(R.dimen.sdk_pay_bottom_sheet_image_product_radius));
                    }
                    TextView textView = externalPaymentResultFragment.productTitle;
                    if (textView != null) {
                        textView.setText(productInfo.getTitle().getValue());
                    }
                    TextView textView2 = externalPaymentResultFragment.productSubtitle;
                    if (textView2 != null) {
                        // The subtitle depends on the product info subtype. An unknown subtype
                        // throws through Diagnostics.unreachable, so the progress text and user
                        // block are never updated.
                        if (productInfo instanceof SimpleProductInfo) {
                            obj = externalPaymentResultFragment.getString(R.string.sdk_pay_product_purchase_subtitle);
                        } else if (productInfo instanceof SubscriptionInfo2) {
                            obj = externalPaymentResultFragment.getString(R.string.sdk_pay_subscription_purchase_subtitle);
                        } else {
                            // Here Diagnostics.report() runs and the lambda returns null instead
                            // of Unit, so the caller sees null for this input.
                            Diagnostics.report();
                            return null;
                        }
                        textView2.setText((CharSequence) obj);
                    }
                    // The progress text is set only after the subtitle step succeeds, and it
                    // always shows the waiting-for-result string.
                    TextView textView3 = externalPaymentResultFragment.progressText;
                    if (textView3 != null) {
                        textView3.setText(externalPaymentResultFragment.getString(R.string.sdk_pay_waiting_payment_result_text));
                    }
                    // When a user is present, the name is shown, the avatar is loaded only if it
                    // has a URL, and the user block is made visible. A missing URL leaves whatever
                    // image the avatar view already held. Without a user, the block is hidden with
                    // GONE.
                    if (userProfile != null) {
                        TextView textView4 = externalPaymentResultFragment.userName;
                        if (textView4 != null) {
                            textView4.setText(userProfile.name);
                        }
                        Url avatarUrl = userProfile.avatarUrl;
                        if (avatarUrl != null) {
                            ImageView imageView2 = externalPaymentResultFragment.userAvatar;
                            if (imageView2 != null) {
                                TextUtils.loadImageWithDefaults(imageView2, avatarUrl.getValue(), R.drawable.sdk_pay_no_user_avatar, 4);
                            }
                        }
                        View view2 = externalPaymentResultFragment.userInfoLayout;
                        if (view2 != null) {
                            view2.setVisibility(0);
                        }
                    } else {
                        View view3 = externalPaymentResultFragment.userInfoLayout;
                        if (view3 != null) {
                            view3.setVisibility(8);
                        }
                    }
                }
                return Unit.INSTANCE;
            // Variant 3 is a predicate that returns PurchasePoller.isFinalStatus for the given
            // status unchanged.
            case 3:
                PurchaseStatus purchaseStatus = (PurchaseStatus) obj;
                purchaseStatus.getClass();
                return ((PurchasePoller) this.target).isFinalStatus(purchaseStatus);
            // Variant 4 parses a payment-extras response body into PaymentExtrasResponseDto, which
            // combines the payment methods, an optional discount and the consent status.
            case 4:
                try {
                    NetworkRequestResult networkRequestResult = (NetworkRequestResult) obj;
                    networkRequestResult.getClass();
                    PaymentStore2 paymentMethodsParser = ((PaymentNetwork) this.target).extrasParser;
                    String responseBody = networkRequestResult.responseBody;
                    paymentMethodsParser.getClass();
                    // GetJSONObject throws JSONException when a key is missing or is not an
                    // object, so a response without body or paymentMethods fails the whole parse.
                    // Discount is read with optJSONObject and may be absent.
                    JSONObject body = new JSONObject(responseBody).getJSONObject("body");
                    JSONObject paymentMethods = body.getJSONObject("paymentMethods");
                    JSONObject discountJson = body.optJSONObject("discount");
                    SessionStore listParser = paymentMethodsParser.listParser;
                    paymentMethods.getClass();
                    listParser.getClass();
                    BindingJsonParser methodParser = listParser.methodParser;
                    // Every available method must parse: one bad entry aborts the call, unlike the
                    // selected method handled below.
                    JSONArray availableJson = paymentMethods.getJSONArray("availablePaymentMethods");
                    ListBuilder builder = new ListBuilder();
                    int count = availableJson.length();
                    for (int index = 0; index < count; index++) {
                        JSONObject methodJson = availableJson.getJSONObject(index);
                        methodJson.getClass();
                        methodParser.getClass();
                        builder.add(BindingJsonParser.parseBinding(methodJson));
                    }
                    ListBuilder availableMethods = (ListBuilder) builder.build();
                    Object selectedResult;
                    // Any Throwable from the selected method, including its key being missing, is
                    // captured as a Failure and then turned into null. A response without a
                    // selected method therefore still yields a result.
                    try {
                        JSONObject selectedJson = paymentMethods.getJSONObject("selectedPaymentMethod");
                        selectedJson.getClass();
                        methodParser.getClass();
                        selectedResult = BindingJsonParser.parseBinding(selectedJson);
                    } catch (Throwable parseError) {
                        selectedResult = new Failure(parseError);
                    }
                    PaymentMethodDto selectedMethod = (PaymentMethodDto) (selectedResult instanceof Failure ? null : selectedResult);
                    // Example: a body of {"paymentMethods":{"availablePaymentMethods":[]}} yields
                    // an empty list, a null selected method, a null discount and whatever
                    // optStringOrNull gives for the missing consent key.
                    PaymentMethodsDto methods = new PaymentMethodsDto(availableMethods, selectedMethod);
                    PaymentInfo discount = null;
                    if (discountJson != null) {
                        // The discount parser is called only when a discount object is present.
                        discount = paymentMethodsParser.discountParser.parse(discountJson);
                    }
                    String consentStatus = PayUiUtils.optStringOrNull(body, "pspConsentStatus");
                    return new PaymentExtrasResponseDto(methods, discount, consentStatus);
                } catch (JSONException jsonException) {
                    throw sneakyThrow(jsonException);
                }
            // Variant 5 passes the response's body object to the checkout holder's BalanceParser.
            // A missing body throws JSONException, which is rethrown the same way as in variant 4.
            case 5:
                try {
                    NetworkRequestResult networkRequestResult2 = (NetworkRequestResult) obj;
                    networkRequestResult2.getClass();
                    BalanceParser balanceParser = ((CheckoutHolder) this.target).checkout;
                    String responseBody2 = networkRequestResult2.responseBody;
                    balanceParser.getClass();
                    JSONObject balanceBody = new JSONObject(responseBody2).getJSONObject("body");
                    balanceBody.getClass();
                    return balanceParser.parse(balanceBody);
                } catch (JSONException jsonException2) {
                    throw sneakyThrow(jsonException2);
                }
            // Variant 6 renders the receipt-email screen, and each handled state sets a full
            // visibility pattern. EmailContent shows the input block, field and send button, and
            // hides progress and the error views. ProgressState hides the keyboard, field, button
            // and error views, keeps the input block, and shows progress. EmailEditingState hides
            // the input block, button and progress, and shows the error message and its buttons.
            // Any other state changes nothing and still returns Unit.
            case 6:
                ReceiptSendingFragment receiptSendingFragment = (ReceiptSendingFragment) this.target;
                EmailScreenState receiptState = (EmailScreenState) obj;
                receiptState.getClass();
                if (receiptState instanceof EmailContent) {
                    TextView textView5 = receiptSendingFragment.emailInput;
                    if (textView5 != null) {
                        AppUserEmail appUserEmail = ((EmailContent) receiptState).email;
                        // A null email clears the field, because setText(null) shows empty text.
                        textView5.setText(appUserEmail != null ? appUserEmail.getValue() : null);
                    }
                    StateMarker stateMarker = ((EmailContent) receiptState).validationError;
                    // With no validation error, the helper text and stroke color keep their
                    // previous values and the code goes straight to the visibility updates.
                    if (stateMarker != null) {
                        if (stateMarker.equals(StateMarker.EMPTY_FIELD)) {
                            obj = Integer.valueOf(R.string.sdk_pay_empty_field_text);
                        } else if (stateMarker.equals(StateMarker.WRONG_EMAIL)) {
                            obj = Integer.valueOf(R.string.sdk_pay_wrong_email_text);
                        } else {
                            Diagnostics.report();
                            return null;
                        }
                        TextInputLayout textInputLayout = receiptSendingFragment.emailField;
                        if (textInputLayout != null) {
                            textInputLayout.setHelperText(receiptSendingFragment.getString(((Integer) obj).intValue()));
                        }
                        // The resolver gets a theme attribute and a color resource, and its result
                        // is then used as a color resource id for the box stroke.
                        int resourceIdAttr = PayUiUtils.resolveResourceIdAttr(receiptSendingFragment.requireContext(),
                                R.attr.sdk_pay_stroke_negative, R.color.sdk_pay_stroke_negative_light);
                        TextInputLayout textInputLayout2 = receiptSendingFragment.emailField;
                        if (textInputLayout2 != null) {
                            textInputLayout2.setBoxStrokeColor(receiptSendingFragment.requireContext().getColor(resourceIdAttr));
                        }
                        CharSequence text = receiptSendingFragment.emailInput != null ? receiptSendingFragment.emailInput.getText() : null;
                        int length = text != null ? text.length() : 0;
                        EditText editText = receiptSendingFragment.emailInput;
                        if (editText != null) {
                            editText.setSelection(length);
                        }
                        TextInputLayout textInputLayout3 = receiptSendingFragment.emailField;
                        if (textInputLayout3 != null) {
                            textInputLayout3.requestFocus();
                        }
                    }
                    View view4 = receiptSendingFragment.progressIndicator;
                    if (view4 != null) {
                        view4.setVisibility(8);
                    }
                    View view5 = receiptSendingFragment.errorMessageContent;
                    if (view5 != null) {
                        view5.setVisibility(8);
                    }
                    View view6 = receiptSendingFragment.errorButtonsContent;
                    if (view6 != null) {
                        view6.setVisibility(8);
                    }
                    View view7 = receiptSendingFragment.emailInputContent;
                    if (view7 != null) {
                        view7.setVisibility(0);
                    }
                    TextInputLayout textInputLayout4 = receiptSendingFragment.emailField;
                    if (textInputLayout4 != null) {
                        textInputLayout4.setVisibility(0);
                    }
                    View sendReceiptButton = receiptSendingFragment.sendReceiptButton;
                    if (sendReceiptButton != null) {
                        sendReceiptButton.setVisibility(0);
                    }
                } else if (receiptState instanceof ProgressState) {
                    // If the input method service is missing or is not an InputMethodManager, the
                    // keyboard step is skipped.
                    Object systemService = receiptSendingFragment.requireContext().getSystemService("input_method");
                    InputMethodManager inputMethodManager = systemService instanceof InputMethodManager ? (InputMethodManager) systemService : null;
                    if (inputMethodManager != null) {
                        EditText editText2 = receiptSendingFragment.emailInput;
                        if (editText2 != null) {
                            // Without an email input, a null window token is passed to
                            // hideSoftInputFromWindow.
                            obj = editText2.getWindowToken();
                        } else {
                            obj = null;
                        }
                        inputMethodManager.hideSoftInputFromWindow((IBinder) obj, 0);
                    }
                    TextInputLayout textInputLayout5 = receiptSendingFragment.emailField;
                    if (textInputLayout5 != null) {
                        textInputLayout5.setVisibility(8);
                    }
                    View sendReceiptButton2 = receiptSendingFragment.sendReceiptButton;
                    if (sendReceiptButton2 != null) {
                        sendReceiptButton2.setVisibility(8);
                    }
                    View view8 = receiptSendingFragment.errorMessageContent;
                    if (view8 != null) {
                        view8.setVisibility(8);
                    }
                    View view9 = receiptSendingFragment.errorButtonsContent;
                    if (view9 != null) {
                        view9.setVisibility(8);
                    }
                    View view10 = receiptSendingFragment.emailInputContent;
                    if (view10 != null) {
                        view10.setVisibility(0);
                    }
                    View view11 = receiptSendingFragment.progressIndicator;
                    if (view11 != null) {
                        view11.setVisibility(0);
                    }
                } else if (receiptState instanceof EmailEditingState) {
                    // In this state only the error message and its buttons remain visible.
                    View view12 = receiptSendingFragment.emailInputContent;
                    if (view12 != null) {
                        view12.setVisibility(8);
                    }
                    View sendReceiptButton3 = receiptSendingFragment.sendReceiptButton;
                    if (sendReceiptButton3 != null) {
                        sendReceiptButton3.setVisibility(8);
                    }
                    View view13 = receiptSendingFragment.progressIndicator;
                    if (view13 != null) {
                        view13.setVisibility(8);
                    }
                    View view14 = receiptSendingFragment.errorMessageContent;
                    if (view14 != null) {
                        view14.setVisibility(0);
                    }
                    View view15 = receiptSendingFragment.errorButtonsContent;
                    if (view15 != null) {
                        view15.setVisibility(0);
                    }
                }
                return Unit.INSTANCE;
            // Variant 7 renders a pay-sheet ProductState into its fragment, using the same logo,
            // icon, title, subtitle and user rules as variant 2. It has no progress text step and
            // uses userInfo as the user block.
            case 7:
                EripPurchaseFragment eripPurchaseFragment = (EripPurchaseFragment) this.target;
                PaySheetEffect paySheetEffect = (PaySheetEffect) obj;
                paySheetEffect.getClass();
                // The loading effect and non-product effects are no-ops, and both return Unit.
                if (!(paySheetEffect instanceof PaySheetEffectLoading)) {
                    if (paySheetEffect instanceof ProductState) {
                        View view16 = eripPurchaseFragment.rustoreLogo;
                        if (view16 != null) {
                            view16.setVisibility(((ProductState) paySheetEffect).whiteLabelEnabled ? 8 : 0);
                        }
                        ProductInfo productInfo2 = ((ProductState) paySheetEffect).purchase.productInfo;
                        UserProfile userProfile2 = ((ProductState) paySheetEffect).user;
                        ImageView imageView3 = eripPurchaseFragment.productImage;
                        if (imageView3 != null) {
                            TextUtils.loadImage(imageView3, productInfo2.getIcon().getValue(), R.drawable.sdk_pay_ic_product_image_placeholder, eripPurchaseFragment.getResources().getDimension(R.dimen.sdk_pay_bottom_sheet_image_product_radius));
                        }
                        TextView textView6 = eripPurchaseFragment.productTitle;
                        if (textView6 != null) {
                            textView6.setText(productInfo2.getTitle().getValue());
                        }
                        TextView textView7 = eripPurchaseFragment.productSubtitle;
                        if (textView7 != null) {
                            if (productInfo2 instanceof SimpleProductInfo) {
                                obj = eripPurchaseFragment.getString(R.string.sdk_pay_product_purchase_subtitle);
                            } else if (productInfo2 instanceof SubscriptionInfo2) {
                                obj = eripPurchaseFragment.getString(R.string.sdk_pay_subscription_purchase_subtitle);
                            } else {
                                // For an unknown product info subtype, the code reports and
                                // returns null, which leaves the user block unchanged.
                                Diagnostics.report();
                                return null;
                            }
                            textView7.setText((CharSequence) obj);
                        }
                        if (userProfile2 != null) {
                            TextView textView8 = eripPurchaseFragment.userName;
                            if (textView8 != null) {
                                textView8.setText(userProfile2.name);
                            }
                            Url avatarUrl2 = userProfile2.avatarUrl;
                            if (avatarUrl2 != null) {
                                ImageView imageView4 = eripPurchaseFragment.userAvatar;
                                if (imageView4 != null) {
                                    TextUtils.loadImageWithDefaults(imageView4, avatarUrl2.getValue(), R.drawable.sdk_pay_no_user_avatar, 4);
                                }
                            }
                            View view17 = eripPurchaseFragment.userInfo;
                            if (view17 != null) {
                                view17.setVisibility(0);
                            }
                        } else {
                            View view18 = eripPurchaseFragment.userInfo;
                            if (view18 != null) {
                                view18.setVisibility(8);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            // Variant 8 shows a captcha message. The text is updated even when the message is
            // hidden; the hidden flag maps to GONE and otherwise to VISIBLE.
            case 8:
                CaptchaMessage captchaMessage = (CaptchaMessage) obj;
                captchaMessage.getClass();
                CaptchaFragment captchaFragment = (CaptchaFragment) this.target;
                TextView textView9 = captchaFragment.errorText;
                if (textView9 != null) {
                    textView9.setText(captchaMessage.text);
                }
                View view19 = captchaFragment.errorContainer;
                if (view19 != null) {
                    view19.setVisibility(captchaMessage.hidden ? 8 : 0);
                }
                return Unit.INSTANCE;
            // Variant 9 is the same product rendering as variant 7 for a different fragment and
            // effect type. NoOpResultSink effects, and any effect other than Product2, return Unit
            // without touching the views.
            case 9:
                SberPayPurchaseFragment sberPayPurchaseFragment = (SberPayPurchaseFragment) this.target;
                SberPayEffect sberPayEffect = (SberPayEffect) obj;
                sberPayEffect.getClass();
                if (!(sberPayEffect instanceof NoOpResultSink)) {
                    if (sberPayEffect instanceof Product2) {
                        View view20 = sberPayPurchaseFragment.rustoreLogo;
                        if (view20 != null) {
                            view20.setVisibility(((Product2) sberPayEffect).whiteLabelEnabled ? 8 : 0);
                        }
                        ProductInfo productInfo3 = ((Product2) sberPayEffect).purchase.productInfo;
                        UserProfile userProfile3 = ((Product2) sberPayEffect).user;
                        ImageView imageView5 = sberPayPurchaseFragment.productImage;
                        if (imageView5 != null) {
                            TextUtils.loadImage(imageView5, productInfo3.getIcon().getValue(), R.drawable.sdk_pay_ic_product_image_placeholder, sberPayPurchaseFragment.getResources().getDimension(R.dimen.sdk_pay_bottom_sheet_image_product_radius));
                        }
                        TextView textView10 = sberPayPurchaseFragment.productTitle;
                        if (textView10 != null) {
                            textView10.setText(productInfo3.getTitle().getValue());
                        }
                        TextView textView11 = sberPayPurchaseFragment.productSubtitle;
                        if (textView11 != null) {
                            if (productInfo3 instanceof SimpleProductInfo) {
                                obj = sberPayPurchaseFragment.getString(R.string.sdk_pay_product_purchase_subtitle);
                            } else if (productInfo3 instanceof SubscriptionInfo2) {
                                obj = sberPayPurchaseFragment.getString(R.string.sdk_pay_subscription_purchase_subtitle);
                            } else {
                                // Again, an unknown subtype reports and returns null.
                                Diagnostics.report();
                                return null;
                            }
                            textView11.setText((CharSequence) obj);
                        }
                        if (userProfile3 != null) {
                            TextView textView12 = sberPayPurchaseFragment.userName;
                            if (textView12 != null) {
                                textView12.setText(userProfile3.name);
                            }
                            Url avatarUrl3 = userProfile3.avatarUrl;
                            if (avatarUrl3 != null) {
                                ImageView imageView6 = sberPayPurchaseFragment.userAvatar;
                                if (imageView6 != null) {
                                    TextUtils.loadImageWithDefaults(imageView6, avatarUrl3.getValue(), R.drawable.sdk_pay_no_user_avatar, 4);
                                }
                            }
                            View view21 = sberPayPurchaseFragment.userInfo;
                            if (view21 != null) {
                                view21.setVisibility(0);
                            }
                        } else {
                            View view22 = sberPayPurchaseFragment.userInfo;
                            if (view22 != null) {
                                view22.setVisibility(8);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            // Variant 10 unpacks a Pair whose first element is a String and whose second is a
            // PostPurchaseRequest, passes both to the account API's sender, and returns the
            // sender's result unchanged. Elements of other types fail with ClassCastException.
            case 10:
                Pair errorField = (Pair) obj;
                errorField.getClass();
                AccountApi purchaseRequestSender = (AccountApi) this.target;
                return purchaseRequestSender.sender.send((String) errorField.getFirst(), (PostPurchaseRequest) errorField.getSecond());
            // Variant 11 turns a possibly null location into a ResponseMapper source. A null input
            // can come from the second variant of LocationSupplier.
            case 11:
                Location location = (Location) obj;
                if (location != null) {
                    ApiRequestData requestData = (ApiRequestData) this.target;
                    ContextHolder contextHolder = requestData.contextHolder;
                    double latitude = location.getLatitude();
                    double longitude = location.getLongitude();
                    contextHolder.getClass();
                    // A real location builds a GeocodeTask from its latitude and longitude,
                    // wrapped by CloseableUtils.withTimeout with a limit of 1000.
                    obj = reactive.CloseableUtils.withTimeout(new ResponseMapper(new GeocodeTask(contextHolder, latitude, longitude)), 1000L);
                } else {
                    // With no location there is no geocoding; the mapper wraps
                    // ProviderFactory2.KIND_19 and has no timeout.
                    obj = new ResponseMapper(ProviderFactory2.KIND_19);
                }
                return obj;
            // Variant 12 is a completion handler for a StateHolder. A null Throwable means
            // completion without error and skips the emit.
            case 12:
                Throwable th = (Throwable) obj;
                StateHolder stateHolder = (StateHolder) this.target;
                // Errors reach subscribers as an ErrorResult item on the subject rather than being
                // thrown.
                if (th != null) {
                    stateHolder.subject.emit(new ErrorResult(th));
                }
                // Close the resource only if it was already created.
                if (stateHolder.resourceRef.storedValue != UNINITIALIZED_VALUE.INSTANCE) {
                    ((ResourceHandle) stateHolder.resourceRef.getValue()).close();
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            // Default handles every variant outside 0 to 12. It parses a stored installation
            // record with installationId as a string and versionCode and installationDate as
            // longs.
            default:
                String str4 = (String) obj;
                str4.getClass();
                InstallationParser installationParser = ((ParserHolder) this.target).parser;
                Object parseInstallationInfo;
                try {
                    // Example: {"installationId":"abc","versionCode":42,"installationDate":1000}
                    // gives InstallationInfo(abc, VersionCode(42), 1000). A missing key, a
                    // non-numeric versionCode or malformed JSON gives null.
                    JSONObject jSONObject = new JSONObject(str4);
                    String string = jSONObject.getString("installationId");
                    string.getClass();
                    parseInstallationInfo = new InstallationInfo(string, new VersionCode(jSONObject.getLong("versionCode")), jSONObject.getLong("installationDate"));
                } catch (Throwable th2) {
                    // Catching Throwable means any failure in parsing becomes a null result
                    // instead of propagating.
                    parseInstallationInfo = new Failure(th2);
                }
                return (InstallationInfo) (parseInstallationInfo instanceof Failure ? null : parseInstallationInfo);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // In the throws clause T is inferred as RuntimeException at each call, so the cast is
        // unchecked and the original exception escapes as is. The RuntimeException return type
        // only lets callers write throw so the compiler sees the branch end.
        throw (T) thrown;
    }
}
