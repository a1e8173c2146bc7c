/*
 * Turns one input value into a result by running one of many payment-sheet jobs, chosen by the
 * type number and the owner object given at construction. The jobs fall into four groups: parsing
 * the "body" member of a network response into DTO lists, mapping DTO lists into SDK model
 * objects, pushing a state object into a fragment's views, and recording analytics before starting
 * a purchase step or navigation. Each branch casts owner and the argument to the types it expects,
 * so whoever creates an instance must pair each type with a matching owner. Throwables raised
 * inside a branch, checked ones included, leave invoke as they are, without wrapping.
 */
package app.payment;

import diagnostics.Diagnostics;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import payment.sheet.PaySheetAdapter;
import app.core.ConfigTask;
import app.purchase.mapping.PurchaseRunnable;
import checks.CheckUtils;
import dispatch.Scheduler;
import dispatch.Schedulers;
import events.EventPoster;
import logging.Logger;
import single.ResponseMapper;
import single.SingleSource;
import single.SingleTransform;
import app.logging.ErrorLogger;
import support.PrefKeys;
import tasks.PostAction;
import ru.solrolix.app.R;
import ru.rustore.sdk.pay.model.AmountLabel;
import ru.rustore.sdk.pay.model.BillingSubscription;
import ru.rustore.sdk.pay.model.Currency;
import ru.rustore.sdk.pay.model.Description;
import ru.rustore.sdk.pay.model.DeveloperPayload;
import ru.rustore.sdk.pay.model.GracePeriod;
import ru.rustore.sdk.pay.model.HoldPeriod;
import ru.rustore.sdk.pay.model.InvoiceId;
import ru.rustore.sdk.pay.model.MainPeriod;
import ru.rustore.sdk.pay.model.OrderId;
import ru.rustore.sdk.pay.model.PackageName;
import ru.rustore.sdk.pay.model.Price;
import ru.rustore.sdk.pay.model.Product;
import ru.rustore.sdk.pay.model.ProductId;
import ru.rustore.sdk.pay.model.ProductType;
import ru.rustore.sdk.pay.model.PromoPeriod;
import ru.rustore.sdk.pay.model.PurchaseId;
import ru.rustore.sdk.pay.model.PurchaseType;
import ru.rustore.sdk.pay.model.RuStorePaymentException;
import ru.rustore.sdk.pay.model.SubscriptionInfo;
import ru.rustore.sdk.pay.model.SubscriptionPurchaseStatus;
import ru.rustore.sdk.pay.model.SubscriptionToken;
import ru.rustore.sdk.pay.model.Title;
import ru.rustore.sdk.pay.model.TrialPeriod;
import ru.rustore.sdk.pay.model.Url;

/**
 * A Kotlin function object of arity one. Its two final fields fix which job it runs and on what
 * context, so one instance can be invoked repeatedly and keeps no state of its own between calls.
 */
public final class PaymentSheetLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    /**
     * Selects the branch in i. Values 0 to 28 have their own cases, and any other value falls to
     * the default branch, which maps bank-app DTOs.
     */
    public final int type;
    /**
     * Context object for the chosen branch: a fragment, view model, repository or dependency
     * holder, depending on type. It is cast on every call rather than at construction, so an owner
     * that does not match its type shows up only when invoke runs, as a ClassCastException.
     */
    public final Object owner;

    /**
     * super(1) gives the arity Kotlin's function machinery expects, matching the single argument
     * that invoke accepts.
     */
    public PaymentSheetLambda(int i, Object obj) {
        super(1);
        this.type = i;
        this.owner = obj;
    }

    /**
     * Switches the consent fragment between content, progress and error. It hides the two other
     * views before revealing the one that matches the state. Each view field is null-checked, so a
     * call made while the fragment lacks some or all views skips those views. A state of none of
     * the three listed classes leaves every view as it was. Example: an ErrorState hides
     * contentView and progressIndicator, then makes errorView visible.
     */
    private final Object updateStateViews(Object obj) {
        PspConsentFragment pspConsentFragment = (PspConsentFragment) owner;
        Marker consentState = (Marker) obj;
        // getClass() here and in the other branches serves only to throw NullPointerException on a
        // null argument before any work or view change happens.
        consentState.getClass();
        if (consentState instanceof EmptyCardStore) {
            View progressIndicator = pspConsentFragment.progressIndicator;
            if (progressIndicator != null) {
                progressIndicator.setVisibility(View.GONE);
            }
            View errorView = pspConsentFragment.errorView;
            if (errorView != null) {
                errorView.setVisibility(View.GONE);
            }
            View contentView = pspConsentFragment.contentView;
            if (contentView != null) {
                contentView.setVisibility(View.VISIBLE);
            }
        } else if (consentState instanceof DefaultInstance2) {
            View contentView = pspConsentFragment.contentView;
            if (contentView != null) {
                contentView.setVisibility(View.GONE);
            }
            View errorView = pspConsentFragment.errorView;
            if (errorView != null) {
                errorView.setVisibility(View.GONE);
            }
            View progressIndicator = pspConsentFragment.progressIndicator;
            if (progressIndicator != null) {
                progressIndicator.setVisibility(View.VISIBLE);
            }
        } else if (consentState instanceof ErrorState) {
            View contentView = pspConsentFragment.contentView;
            if (contentView != null) {
                contentView.setVisibility(View.GONE);
            }

            View progressIndicator = pspConsentFragment.progressIndicator;
            if (progressIndicator != null) {
                progressIndicator.setVisibility(View.GONE);
            }

            View errorView = pspConsentFragment.errorView;
            if (errorView != null) {
                errorView.setVisibility(View.VISIBLE);
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Sends a paySheetCancel analytics event. The parameters start from three maps produced by the
     * profile's params provider and then get up to three extra keys from the cancelled purchase
     * record, which may be null. A null record, or one without a product type, leaves the method
     * number at 0, and 0 means no rustore_payment entry is added. Returns Unit once track has been
     * called.
     */
    private final Object reportPaySheetCancel(Object obj) {
        PurchaseRecord purchaseRecord = (PurchaseRecord) obj;
        // Reading a Kotlin Lazy through getValue builds the bundle on first access, so the first
        // cancel event may also pay for that setup.
        ProfileBundle bundle = (ProfileBundle) ((PaySheetViewModel) owner).client.profileLazy.getValue();

        ProductType productType;
        int methodInt;
        if (purchaseRecord != null && (productType = purchaseRecord.productType) != null) {
            methodInt = MethodTypeMapper.toInt(productType);
        } else {
            methodInt = 0;
        }

        PurchaseId purchaseId = null;
        InvoiceId invoiceId;
        if (purchaseRecord != null) {
            invoiceId = purchaseRecord.invoiceId;
        } else {
            invoiceId = null;
        }

        if (purchaseRecord != null) {
            purchaseId = purchaseRecord.purchaseId;
        }

        bundle.getClass();
        kotlin.collections.builders.MapBuilder newParamsBuilder = new kotlin.collections.builders.MapBuilder();
        PaymentParamsProvider paymentParamsProvider = bundle.profile;
        // Later putAll calls overwrite earlier keys. If the payment params and the loyalty params
        // held the same key, the loyalty value would be sent. The three record-based keys added
        // below likewise replace any same-named entries from these maps.
        newParamsBuilder.putAll(paymentParamsProvider.createPaymentParams());
        newParamsBuilder.putAll(paymentParamsProvider.createUsePointsParams());
        newParamsBuilder.putAll(paymentParamsProvider.createLoyaltyParams());

        // Example: a record whose product type maps to a nonzero number adds rustore_payment with
        // whatever PrefKeys.toKey gives for it, while a missing type keeps methodInt at 0 and
        // leaves the key out entirely.
        if (methodInt != 0) {
            String key = PrefKeys.toKey(methodInt);
            newParamsBuilder.put("rustore_payment", key);
        }

        // An id object whose value is null is left out of the map rather than stored as a null
        // entry. The purchase id below follows the same rule.
        if (invoiceId != null) {
            String value = invoiceId.getValue();
            if (value != null) {
                newParamsBuilder.put("invoiceId", value);
            }
        }

        if (purchaseId != null) {
            String purchaseValue = purchaseId.getValue();
            if (purchaseValue != null) {
                newParamsBuilder.put("purchaseId", purchaseValue);
            }
        }

        // build() returns the same builder in read-only form, which is why the cast back to
        // MapBuilder succeeds.
        kotlin.collections.builders.MapBuilder params = (kotlin.collections.builders.MapBuilder) newParamsBuilder.build();
        bundle.settings.track("paySheetCancel", params);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Parses the response text, takes its "body" object and turns each member into a Param of key
     * and string value, in the order JSONObject.keys() yields them. A missing body, or a body that
     * is not an object, throws JSONException, which i rethrows unwrapped. An empty body object
     * yields an empty list. The owner is cast and null-checked but does not shape the result.
     */
    private final Object buildRequestParams(Object obj) throws JSONException {
        NetworkRequestResult networkRequestResult = (NetworkRequestResult) obj;
        networkRequestResult.getClass();
        java.util.Map paramsService = ((ParamsHolder) owner).params;
        String responseBody = networkRequestResult.responseBody;
        paramsService.getClass();
        kotlin.collections.builders.ListBuilder paramList = new kotlin.collections.builders.ListBuilder();
        JSONObject jSONObject = new JSONObject(responseBody).getJSONObject("body");
        Iterator<String> keys = jSONObject.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            paramList.add(new Param(Objects.requireNonNull(key), Objects.requireNonNull(jSONObject.getString(key))));
        }
        return paramList.build();
    }

    /**
     * Drives the bank-app picker from its state. PayStateFlag.second shows only the progress
     * indicator. PayStateFlag.first shows the toolbar and the empty-content view. A
     * BankAppsContent shows the toolbar and the list and installs a fresh adapter. The two flags
     * are matched with equals and the content state by class. Any other state leaves the views
     * unchanged.
     */
    private final Object updateBankListState(Object obj) {
        BankAppsFragment bankAppsFragment = (BankAppsFragment) owner;
        Marker3 bankAppsState = (Marker3) obj;
        bankAppsState.getClass();
        if (bankAppsState.equals(PayStateFlag.second)) {
            View toolbar = bankAppsFragment.toolbar;
            if (toolbar != null) {
                toolbar.setVisibility(View.GONE);
            }

            View emptyContent = bankAppsFragment.emptyContent;
            if (emptyContent != null) {
                emptyContent.setVisibility(View.GONE);
            }

            View bankAppsContent = bankAppsFragment.bankAppsContent;
            if (bankAppsContent != null) {
                bankAppsContent.setVisibility(View.GONE);
            }

            View progressIndicator = bankAppsFragment.progressIndicator;
            if (progressIndicator != null) {
                progressIndicator.setVisibility(View.VISIBLE);
            }
        } else if (bankAppsState.equals(PayStateFlag.first)) {

            View bankAppsContent = bankAppsFragment.bankAppsContent;
            if (bankAppsContent != null) {
                bankAppsContent.setVisibility(View.GONE);
            }

            View progressIndicator = bankAppsFragment.progressIndicator;
            if (progressIndicator != null) {
                progressIndicator.setVisibility(View.GONE);
            }

            View toolbar = bankAppsFragment.toolbar;
            if (toolbar != null) {
                toolbar.setVisibility(View.VISIBLE);
            }

            View emptyContent = bankAppsFragment.emptyContent;
            if (emptyContent != null) {
                emptyContent.setVisibility(View.VISIBLE);
            }
        } else if (bankAppsState instanceof BankAppsContent) {
            ArrayList bankApps = ((BankAppsContent) bankAppsState).bankApps;
            View emptyContent = bankAppsFragment.emptyContent;
            if (emptyContent != null) {
                emptyContent.setVisibility(View.GONE);
            }

            View progressIndicator = bankAppsFragment.progressIndicator;
            if (progressIndicator != null) {
                progressIndicator.setVisibility(View.GONE);
            }

            View toolbar = bankAppsFragment.toolbar;
            if (toolbar != null) {
                toolbar.setVisibility(View.VISIBLE);
            }

            RecyclerView recyclerView = bankAppsFragment.bankAppsList;
            if (recyclerView != null) {
                // A new adapter is built for every content state, so adapter state from the
                // previous list is not carried over. The PaySheetAdapter passed along refers to
                // SbpViewModel.selectBank by name and by a JVM signature string, so keep those
                // strings in step with that method's declaration.
                recyclerView.setAdapter(new PaymentMethodsAdapter(bankApps, new PaySheetAdapter(1,
                        (SbpViewModel) bankAppsFragment.viewModel.getValue(), SbpViewModel.class, "selectBank", "selectBank(Lru/rustore/sdk/pay/internal/bank/domain/BankApp;)V", 0, 0, 29)));
            }

            // The content container is revealed only after the adapter is set, so the list appears
            // with its new items already bound.
            View bankAppsContent = bankAppsFragment.bankAppsContent;
            if (bankAppsContent != null) {
                bankAppsContent.setVisibility(View.VISIBLE);
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Continues a purchase once an SBP binding arrives. It checks the view model's current
     * purchase state: NoOpListener logs and reports an unsupported-type error, and ProductState2
     * saves the binding's purchase type to the order repository. After that check it sends PROCEED
     * to the payment repository and asks the navigator to show the status screen for the binding's
     * purchase id.
     */
    private final Object handleSbpPurchaseResult(Object obj) {
        SbpBinding sbpBinding = (SbpBinding) obj;
        sbpBinding.getClass();
        PaymentViewModel4 paymentViewModel = (PaymentViewModel4) owner;
        SbpItemMarker purchaseState = (SbpItemMarker) paymentViewModel.purchaseState.value;
        if (purchaseState instanceof NoOpListener) {
                RuStorePaymentException.RuStorePaymentCommonException cause = new RuStorePaymentException.RuStorePaymentCommonException("Unsupported purchase type during purchase with sbp binding", null, 2, null);

                ErrorReporterHolder errorReporter = paymentViewModel.logger;
                errorReporter.getClass();
                // The error is written to the logger's error reporter first, and only then handed
                // to handleError2.
                ErrorLogger.log(errorReporter.errorReporter, cause);
                paymentViewModel.handleError2(cause);

        } else if (purchaseState instanceof ProductState2) {
                // Saving happens before PROCEED is sent, so the order repository already holds the
                // binding's purchase type when PROCEED goes out.
                paymentViewModel.orderRepository.savePurchaseType(sbpBinding.purchaseType);
        }

        ((PaymentViewModel4) owner).paymentRepository.send(PaymentCommand.PROCEED);

        ResourceHolder eventSink = ((PaymentViewModel4) owner).resultHolder;
        PurchaseId purchaseId = sbpBinding.purchaseId;
        eventSink.getClass();
        eventSink.navigator.showPurchaseStatus(purchaseId);

        return kotlin.Unit.INSTANCE;
    }

    /**
     * Post-processes a loaded payment-methods result and publishes it. It caches the discount when
     * present, may drop NoActiveMethod from the method list, stores the list in the settings
     * component, clears the active method if the list no longer has it, and sends the selection on
     * the network component's channel. Last, it writes a rebuilt result to the shared state and
     * returns that result. Example: methods [card, NoActiveMethod, sbp] with NoActiveMethod active
     * and the checked package absent become [card, sbp] with a null active method.
     */
    private final Object handleSessionUpdate(Object obj) {
        PaymentExtrasProvider paymentExtrasProvider = (PaymentExtrasProvider) owner;
        PaymentMethodsResult paymentMethodsResult = (PaymentMethodsResult) obj;
        paymentMethodsResult.getClass();
        Discount discount = paymentMethodsResult.discount;
        if (discount != null) {
            StorageComponent storageComponent = paymentExtrasProvider.storageComponent;
            storageComponent.getClass();
            CacheHolder cacheHolder = storageComponent.cacheHolder;
            cacheHolder.getClass();
            cacheHolder.store.put(discount);
        }
        List list = paymentMethodsResult.methods;
        Dispatcher dispatcher = paymentExtrasProvider.dispatcher;
        // The package name is fixed, and the installed check on it affects only whether
        // NoActiveMethod stays in the list.
        PackageName packageName = new PackageName("ru.sberbankmobile");
        dispatcher.getClass();
        boolean installed = dispatcher.packageChecker.check(packageName).installed;
        NoActiveMethod noActiveMethod = NoActiveMethod.INSTANCE;
        // The list is rebuilt only when both conditions hold. Otherwise the original list object
        // is stored and published unchanged.
        if (list.contains(noActiveMethod) && !installed) {
            // collectionSizeOrDefault returns the source size for a collection, so the filtered
            // list starts with room for every element.
            ArrayList filtered = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
            Iterator it = list.iterator();
            boolean removed = false;
            // Drops only the first occurrence of the method.
            while (it.hasNext()) {
                Object next = it.next();
                boolean keep = true;
                if (!removed && kotlin.jvm.internal.Intrinsics.areEqual(next, noActiveMethod)) {
                    removed = true;
                    keep = false;
                }
                if (keep) {
                    filtered.add(next);
                }
            }
            list = filtered;
        }

        SettingsComponent settingsComponent = paymentExtrasProvider.settingsComponent;
        settingsComponent.getClass();
        settingsComponent.methods = list;
        PaymentMethod activeMethod = paymentMethodsResult.activeMethod;
        // An active method that the filter removed, or that the server list never held, becomes
        // null. The published selection is therefore either an element of the published list or
        // null.
        if (!kotlin.collections.CollectionsKt.contains(list, activeMethod)) {
            activeMethod = null;
        }
        NetworkComponent networkComponent = paymentExtrasProvider.networkComponent;
        // The selected field is written before the value is sent on selectionChannel, so both
        // carry the same method by the time the send happens.
        networkComponent.selected = activeMethod;
        networkComponent.selectionChannel.send(activeMethod);
        PermissionState permissionState = paymentMethodsResult.permissionState;
        // A new result object is needed because the list and the active method may differ from the
        // input. The discount and the permission state are carried over unchanged.
        PaymentMethodsResult updatedResult = new PaymentMethodsResult(list, activeMethod, discount, permissionState);

        ApiComponent apiComponent = paymentExtrasProvider.apiComponent;
        apiComponent.getClass();
        StateHolder stateHolder = apiComponent.stateHolder;
        stateHolder.getClass();
        // The state holder is updated last, after the settings and network components already hold
        // the filtered list and the selection.
        stateHolder.state.update(updatedResult);
        return updatedResult;
    }

    /**
     * Forwards a payment event to the EventPoster by posting a runnable on its Handler, so the
     * work runs later on that handler's looper thread rather than inside this call. Success,
     * start, completion and cancellation each post a PurchaseRunnable with the event's purchase
     * and invoice ids and a different selector number. A pending event posts a PostAction with
     * only the purchase id. An event of any other class posts nothing.
     */
    private final Object dispatchPaymentEvent(Object obj) {
        EventPoster eventPoster = (EventPoster) owner;
        PaymentEventListener paymentEvent = (PaymentEventListener) obj;
        paymentEvent.getClass();
        if (paymentEvent instanceof PaymentSucceeded) {
            PaymentSucceeded paymentSucceeded = (PaymentSucceeded) paymentEvent;
            PurchaseId purchaseId = paymentSucceeded.purchaseId;
            InvoiceId invoiceId = paymentSucceeded.invoiceId;
            eventPoster.getClass();
            ((Handler) eventPoster.handler).post(new PurchaseRunnable(eventPoster, purchaseId, invoiceId, 2));
        } else if (paymentEvent instanceof PaymentStarted) {
            PaymentStarted paymentStarted = (PaymentStarted) paymentEvent;
            PurchaseId purchaseId = paymentStarted.purchaseId;
            InvoiceId invoiceId = paymentStarted.invoiceId;
            eventPoster.getClass();
            // For a start event the ids are null-checked here, so a start event missing an id
            // fails in this call rather than later inside the posted runnable.
            purchaseId.getClass();
            invoiceId.getClass();
            ((Handler) eventPoster.handler).post(new PurchaseRunnable(eventPoster, purchaseId, invoiceId, 1));
        } else if (paymentEvent instanceof PurchaseCompleted) {
            PurchaseCompleted purchaseCompleted = (PurchaseCompleted) paymentEvent;
            PurchaseId purchaseId = purchaseCompleted.purchaseId;
            InvoiceId invoiceId = purchaseCompleted.invoiceId;
            eventPoster.getClass();
            ((Handler) eventPoster.handler).post(new PurchaseRunnable(eventPoster, purchaseId, invoiceId, 0));
        } else if (paymentEvent instanceof PaymentCanceled) {
            PaymentCanceled paymentCanceled = (PaymentCanceled) paymentEvent;
            PurchaseId purchaseId = paymentCanceled.purchaseId;
            InvoiceId invoiceId = paymentCanceled.invoiceId;
            ((Handler) eventPoster.handler).post(new PurchaseRunnable(eventPoster, purchaseId, invoiceId, 3));
        } else if (paymentEvent instanceof PaymentPending) {
            PurchaseId purchaseId = ((PaymentPending) paymentEvent).purchaseId;
            ((Handler) eventPoster.handler).post(new PostAction(11, eventPoster, purchaseId));
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Parses the anonymous-session response. body.url, body.jwe and body.localUserId are required
     * strings. sandboxEnabled defaults to false when absent or JSON null, and whitelabel defaults
     * to false through optBoolean. Any failure while parsing becomes a
     * RuStorePaymentCommonException with the original message appended; it is logged through the
     * owner's error reporter and then thrown. Example: a body without jwe gives "Error
     * deserialization of anonymous session info. Message: " followed by the JSONException's text.
     */
    private final Object parseAnonymousSession(Object obj) {
        try {
            NetworkRequestResult networkRequestResult = (NetworkRequestResult) obj;
            networkRequestResult.getClass();
            OptionalDependency errorService = ((PairHolder) owner).second;
            String responseBody = networkRequestResult.responseBody;

            Object result;
            try {
                JSONObject bodyResponse = new JSONObject(responseBody).getJSONObject("body");
                PaymentSettings paymentSettings = new PaymentSettings(Objects.requireNonNull(bodyResponse.getString("url")),
                        Objects.requireNonNull(bodyResponse.getString("jwe")),
                        !bodyResponse.has("sandboxEnabled") || bodyResponse.isNull("sandboxEnabled") ? false : bodyResponse.getBoolean("sandboxEnabled"),
                        bodyResponse.optBoolean("whitelabel", false));
                result = new AnonymousSession(paymentSettings, Objects.requireNonNull(bodyResponse.getString("localUserId")));
            } catch (Throwable e) {
                result = new kotlin.Result.Failure(e);
            }

            // When exceptionOrNull reports no exception, result still holds the AnonymousSession
            // built above and is cast back to it.
            Throwable exceptionOrNull = app.result.ResultUtils.exceptionOrNull(result);
            if (exceptionOrNull == null) {
                return (AnonymousSession) result;
            }
            String message = "Error deserialization of anonymous session info. ".concat("Message: " + exceptionOrNull.getMessage());
            RuStorePaymentException.RuStorePaymentCommonException cause = new RuStorePaymentException.RuStorePaymentCommonException(message, null, 2, null);
            ErrorReporterHolder errorReporter = errorService.errorHolder;
            errorReporter.getClass();
            ErrorLogger.log(errorReporter.errorReporter, cause);
            throw cause;
        } catch (Throwable thrown) {
            // The outer catch covers both the parsing and the reporting steps. It rethrows
            // whatever escapes, including the built cause, without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        return i(obj);
    }

    // Function1.invoke under its minified name; the body of every type.
    public final Object i(Object obj) {
        // One try wraps the whole switch, so a JSONException or any other throwable from a branch
        // leaves through sneakyThrow as is rather than wrapped.
        try {
            // View.GONE equals 8. Branches use this local or the literal 8, and 0 is View.VISIBLE.
            int gone = View.GONE;
            switch (type) {
                // The Unit argument gets only a null check. The owner's listener is called when
                // one is attached and skipped otherwise, and Unit is returned either way.
                case 0: {
                    ((kotlin.Unit) obj).getClass();
                    m2.k listener = ((ScreenCallbacks) owner).state.holder.listener;
                    if (listener != null) {
                        listener.Y();
                    }
                    return kotlin.Unit.INSTANCE;
                }
                // Parses a subscriptions response whose body is an array. Each element needs meta
                // and subscription objects, the listed string fields and an int amount. A missing
                // required key throws JSONException, so no partial list is returned. orderId and
                // developerPayload are read through optStringOrNull and may end up null in the
                // DTO.
                case 1: {
                    NetworkRequestResult networkRequestResult = (NetworkRequestResult) obj;
                    networkRequestResult.getClass();

                    SubscriptionMapper subscriptionMapper = ((SubscriptionInteractor) owner).mapper;

                    String responseBody = (String) networkRequestResult.responseBody;
                    subscriptionMapper.getClass();
                    kotlin.collections.builders.ListBuilder subscriptionList = new kotlin.collections.builders.ListBuilder();
                    JSONArray jSONArray = new JSONObject(responseBody).getJSONArray("body");
                    int length = jSONArray.length();
                    for (int index = 0; index < length; index++) {
                        JSONObject jSONObject = jSONArray.getJSONObject(index);
                        JSONObject metaObject = jSONObject.getJSONObject("meta");
                        JSONObject subscriptionObject = jSONObject.getJSONObject("subscription");
                        // The top-level subscriptionToken is used first. Only when that read gives
                        // null is the nested subscription.subscriptionToken taken, and that nested
                        // key is then required.
                        String subscriptionToken = PayUiUtils.optStringOrNull(jSONObject, "subscriptionToken");
                        if (subscriptionToken == null) {
                            subscriptionToken = subscriptionObject.getString("subscriptionToken");
                        }
                        String purchaseId = jSONObject.getString("purchaseId");
                        purchaseId.getClass();
                        String productId = jSONObject.getString("productId");
                        productId.getClass();
                        String invoiceId = jSONObject.getString("invoiceId");
                        invoiceId.getClass();
                        String orderId = PayUiUtils.optStringOrNull(jSONObject, "orderId");
                        String purchaseType = jSONObject.getString("purchaseType");
                        purchaseType.getClass();
                        String purchaseStatus = jSONObject.getString("purchaseStatus");
                        purchaseStatus.getClass();
                        String description = jSONObject.getString("description");
                        description.getClass();
                        String purchaseTime = jSONObject.getString("purchaseTime");
                        purchaseTime.getClass();
                        int amount = jSONObject.getInt("amount");
                        String amountLabel = jSONObject.getString("amountLabel");
                        amountLabel.getClass();
                        String currency = jSONObject.getString("currency");
                        currency.getClass();
                        String developerPayload = PayUiUtils.optStringOrNull(jSONObject, "developerPayload");
                        String expirationDate = subscriptionObject.getString("expirationDate");
                        expirationDate.getClass();
                        String period = subscriptionObject.getString("period");
                        period.getClass();
                        subscriptionToken.getClass();
                        // The sandbox flag comes from the nested meta object rather than from the
                        // element itself, and a missing meta.sandbox throws.
                        subscriptionList.add(new BillingSubscriptionDto(purchaseId, productId, invoiceId, orderId, purchaseType, purchaseStatus, description, purchaseTime, amount, amountLabel, currency, developerPayload, expirationDate, period, subscriptionToken, metaObject.getBoolean("sandbox")));
                    }
                    return subscriptionList.build();
                }
                // Maps product DTOs into SDK Product objects. The type string goes through the
                // owner's first service, and each text field is wrapped in its value class. Price,
                // promo URL, description and subscription info stay null when the DTO holds null.
                // One invalid subscription period logs an error and makes the whole call return
                // null, so products mapped before it are discarded.
                case 2: {
                    List iterable = (List) obj;
                    iterable.getClass();
                    PaymentDependencies3 productService = ((ScreenHolder) owner).presenter;

                    ArrayList productsList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));

                    for (ProductDto object : (Iterable<ProductDto>) iterable) {
                        productService.getClass();
                        object.getClass();
                        ProductId productId = new ProductId(object.productId);
                        PrimaryService firstService = productService.firstService;
                        String productTypeName = object.productType;
                        firstService.getClass();
                        ProductType productType = PrimaryService.parse(productTypeName);
                        AmountLabel amountLabel = new AmountLabel(object.amountLabel);
                        // A numeric price is narrowed by intValue. A Double of 99.9 becomes
                        // Price(99), and a Long above Integer.MAX_VALUE wraps around.
                        Number price = object.price;

                        Price productPrice;
                        if (price != null) {
                            int intValue = price.intValue();
                            productPrice = new Price(intValue);
                        } else {
                            productPrice = null;
                        }
                        Currency currency = new Currency(object.currency);
                        Url url = new Url(object.url);
                        String promoUrl = object.promoUrl;
                        Url promoImageUrl = promoUrl != null ? new Url(promoUrl) : null;
                        Title title = new Title(object.title);
                        String description = object.description;
                        Description productDescription = description != null ? new Description(description) : null;
                        SubscriptionInfo3 subscriptionInfoDto = object.subscriptionInfo;
                        SubscriptionInfo subscriptionInfo;
                        if (subscriptionInfoDto != null) {
                            productService.secondService.getClass();
                            // Periods keep their DTO order in the output list, which is sized from
                            // the DTO list up front.
                            ArrayList periodDtoList = subscriptionInfoDto.periods;
                            ArrayList periodList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(periodDtoList, 10));
                            int size = periodDtoList.size();
                            int index = 0;
                            while (index < size) {
                                PeriodDto periodDto = (PeriodDto) periodDtoList.get(index);
                                index++;
                                String periodType = periodDto.type;
                                Integer periodPrice = periodDto.price;
                                String periodCurrency = periodDto.currency;
                                String duration = periodDto.duration;
                                // A Java switch on a String needs periodType to be non-null, or it
                                // throws NullPointerException. HOLD and GRACE carry only a
                                // duration. The three priced types, PROMO, START and STANDARD,
                                // need both a currency and a price.
                                switch (periodType) {
                                    case "HOLD":
                                        periodList.add(new HoldPeriod(duration));
                                        continue;
                                    case "GRACE":
                                        periodList.add(new GracePeriod(duration));
                                        continue;
                                    case "PROMO":
                                        // Currency is checked before price, so a priced period
                                        // missing both logs only the currency message.
                                        if (periodCurrency != null) {
                                            if (periodPrice != null) {
                                                int intValue = periodPrice;
                                                periodList.add(new TrialPeriod(duration, periodCurrency, intValue));
                                                continue;
                                            }
                                            Logger.error("Price is required for TRIAL period");
                                            return null;
                                        }
                                        Logger.error("Currency is required for TRIAL period");
                                        return null;
                                    case "START":
                                        if (periodCurrency != null) {
                                            if (periodPrice != null) {
                                                int intValue = periodPrice;
                                                periodList.add(new PromoPeriod(duration, periodCurrency, intValue));
                                                continue;
                                            }
                                            Logger.error("Price is required for PROMO period");
                                            return null;
                                        }
                                        Logger.error("Currency is required for PROMO period");
                                        return null;
                                    case "STANDARD":
                                        if (periodCurrency != null) {
                                            if (periodPrice != null) {
                                                int intValue = periodPrice;
                                                periodList.add(new MainPeriod(duration, periodCurrency, intValue));
                                                continue;
                                            }
                                            Logger.error("Price is required for MAIN period");
                                            return null;
                                        }
                                        Logger.error("Currency is required for MAIN period");
                                        return null;
                                    // Matching is exact and case-sensitive, so a value such as
                                    // "hold" falls through to the unknown-type error below.
                                    default:
                                        break;
                                }
                                // Only unmatched types reach this line, since every matched case
                                // either continues the loop or returns.
                                Logger.error("Unknown period type: ".concat(periodDto.type));
                                return null;
                            }
                            subscriptionInfo = new SubscriptionInfo(periodList);
                        } else {
                            subscriptionInfo = null;
                        }
                        productsList.add(new Product(productId, productType, amountLabel, productPrice, currency, url, promoImageUrl, title, productDescription, subscriptionInfo));
                    }
                    return productsList;
                }
                // Continues an ERIP purchase. A PaySheetEffectLoading state reports an
                // unsupported-type error, and a ProductState saves the payment's purchase type.
                // Then, in this order, PROCEED is sent, a redirect-start analytics event is
                // tracked, the payment URL is opened and the purchase status screen is requested.
                case 3: {
                    EripPayment eripPayment = (EripPayment) obj;
                    eripPayment.getClass();
                    EripPaymentViewModel eripPaymentViewModel = (EripPaymentViewModel) owner;
                    PaySheetEffect value = (PaySheetEffect) eripPaymentViewModel.state.value;
                    if (value instanceof PaySheetEffectLoading) {
                            RuStorePaymentException.RuStorePaymentCommonException cause = new RuStorePaymentException.RuStorePaymentCommonException("Unsupported purchase type during purchase with ERIP.", null, 2, null);
                            ErrorReporterHolder errorReporter = eripPaymentViewModel.logger;
                            errorReporter.getClass();
                            ErrorLogger.log(errorReporter.errorReporter, cause);
                            eripPaymentViewModel.reportError(cause);

                    } else if (value instanceof ProductState) {
                        eripPaymentViewModel.orderRepository.savePurchaseType(eripPayment.purchaseType);
                    }

                    ((EripPaymentViewModel) owner).paymentRepository.send(EripCommand.PROCEED);
                    EripPaymentViewModel eripPaymentViewModel2 = (EripPaymentViewModel) owner;
                    ServicePair servicePair = eripPaymentViewModel2.sessionStore;
                    PaySheetEffect state = (PaySheetEffect) eripPaymentViewModel2.state.value;

                    // methodInt stays 0 for a loading state, which leaves rustore_payment out of
                    // the event, while a ProductState supplies the number from its product type.
                    // Any other state is reported through Diagnostics and returns null after
                    // PROCEED was already sent, so no event is tracked and no navigation happens.
                    int methodInt = 0;
                    if (!(state instanceof PaySheetEffectLoading)) {
                        if (!(state instanceof ProductState)) {
                            Diagnostics.logUnexpected();
                            return null;
                        }
                        methodInt = MethodTypeMapper.toInt(((ProductState) state).purchase.productType);
                    }

                    InvoiceId invoiceId = eripPayment.invoiceId;
                    PurchaseId purchaseId = eripPayment.purchaseId;
                    servicePair.getClass();
                    kotlin.collections.builders.MapBuilder newParamsBuilder = new kotlin.collections.builders.MapBuilder();
                    newParamsBuilder.putAll(servicePair.service.createParams());

                    if (methodInt != 0) {
                        String key = PrefKeys.toKey(methodInt);
                        newParamsBuilder.put("rustore_payment", key);
                    }

                    // Both id values go straight into the map. The event always carries invoiceId
                    // and purchaseId on top of the service's own params.
                    newParamsBuilder.put("invoiceId", invoiceId.getValue());
                    newParamsBuilder.put("purchaseId", purchaseId.getValue());
                    kotlin.collections.builders.MapBuilder params = (kotlin.collections.builders.MapBuilder) newParamsBuilder.build();
                    servicePair.dispatcher.track("PaySheetPaymentERIP.redirect.start", params);
                    NavigatorHolder navigator = ((EripPaymentViewModel) owner).eventSink;
                    String url = eripPayment.paymentUrl.getValue();
                    navigator.getClass();
                    url.getClass();
                    // The URL is opened first and the status screen requested second. Both calls
                    // go through the same eventSink navigator.
                    navigator.navigator.openUrl(url);
                    NavigatorHolder navigatorHolder = ((EripPaymentViewModel) owner).eventSink;
                    PurchaseId statusPurchaseId = eripPayment.purchaseId;
                    navigatorHolder.getClass();
                    navigatorHolder.navigator.showPurchaseStatus(statusPurchaseId);
                    return kotlin.Unit.INSTANCE;
                }
                // Reads body.acknowledgementState through optStringOrNull and returns the result
                // unchanged. The response must parse and hold a body object, or JSONException is
                // thrown.
                case 4: {
                    NetworkRequestResult networkRequestResult = (NetworkRequestResult) obj;
                    networkRequestResult.getClass();
                    SecondaryHolder sessionClient = ((SessionPair) owner).secondary;
                    String responseBody = networkRequestResult.responseBody;
                    sessionClient.getClass();
                    JSONObject bodyObject = new JSONObject(responseBody).getJSONObject("body");
                    bodyObject.getClass();
                    return PayUiUtils.optStringOrNull(bodyObject, "acknowledgementState");
                }
                // Maps each purchase DTO through the owner's PurchaseDtoMapper. The output keeps
                // input order and size, and an empty input gives an empty list.
                case 5: {
                    List iterable = (List) obj;
                    iterable.getClass();
                    PurchaseDtoMapper purchaseDtoMapper = ((ProviderHolder) owner).provider;

                    ArrayList purchases = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    for (PurchaseDto purchaseDto : (Iterable<PurchaseDto>) iterable) {
                        purchases.add(purchaseDtoMapper.map(purchaseDto));
                    }

                    return purchases;
                }
                // Renders the main pay sheet from its content state. An idle state changes
                // nothing. A loading state hides the content, the button area and all four button
                // layouts, and shows the loading view. A content state does the reverse, fills the
                // method list and button labels, and then picks the button layout for the active
                // method.
                case 6: {
                    PaySheetViews paySheetViews = (PaySheetViews) owner;
                    PaySheetContentState paySheetContentState = (PaySheetContentState) obj;
                    paySheetContentState.getClass();
                    if (!(paySheetContentState instanceof PaySheetContentIdle)) {
                        if (paySheetContentState instanceof PaySheetContent) {
                            PaySheetContent paySheetContent = (PaySheetContent) paySheetContentState;
                            SubscriptionTariff subscriptionTariff = paySheetContent.subscriptionTariff;

                            View loadingView = paySheetViews.loadingView;
                            if (loadingView != null) {
                                loadingView.setVisibility(gone);
                            }

                            View contentView = paySheetViews.contentView;
                            if (contentView != null) {
                                contentView.setVisibility(0);
                            }

                            PaymentMethodsAdapter methodsList = paySheetViews.methodsList;
                            if (methodsList != null) {
                                List items = paySheetContent.paymentMethods;
                                items.getClass();
                                methodsList.submitList(items);
                            }

                            View buttonsLayout = paySheetViews.buttonsLayout;
                            if (buttonsLayout != null) {
                                buttonsLayout.setVisibility(0);
                            }

                            View newCardHint = paySheetViews.newCardHint;
                            if (newCardHint != null) {
                                // The fully qualified app.payment.PromoPeriod is a different class
                                // from the SDK PromoPeriod imported at the top. The hint shows
                                // only for a tariff of the app.payment class.
                                newCardHint.setVisibility(subscriptionTariff instanceof app.payment.PromoPeriod ? 0 : gone);
                            }

                            // The default label is the purchase-button string formatted with the
                            // amount label. A non-null subscription tariff replaces it with text
                            // from getPurchaseButtonText. All four button labels then get the same
                            // text, so whichever layout is visible shows it.
                            String formattedString = paySheetViews.r(R.string.sdk_pay_purchase_button, paySheetContent.amountLabel.getValue());
                            formattedString.getClass();

                            if (subscriptionTariff != null) {
                                Resources resources = paySheetViews.p();
                                resources.getClass();
                                formattedString = PayUiUtils.getPurchaseButtonText(subscriptionTariff, resources);
                            }

                            TextView purchaseButtonText = paySheetViews.purchaseButtonText;
                            if (purchaseButtonText != null) {
                                purchaseButtonText.setText(formattedString);
                            }

                            TextView sbpButtonText = paySheetViews.sbpButtonText;
                            if (sbpButtonText != null) {
                                sbpButtonText.setText(formattedString);
                            }

                            TextView sberButtonText = paySheetViews.sberButtonText;
                            if (sberButtonText != null) {
                                sberButtonText.setText(formattedString);
                            }

                            TextView eripButtonText = paySheetViews.eripButtonText;
                            if (eripButtonText != null) {
                                eripButtonText.setText(formattedString);
                            }

                            PaymentMethod activePayMethod = paySheetContent.activePayMethod;
                            boolean whiteLabelEnabled = paySheetContent.whiteLabelEnabled;
                            // The basic layout shows for a new or saved card (EmptyStub or
                            // SavedCard2), for SimplePaymentMethod, and for NoActiveMethod when
                            // white label is on. sbpButtonLayout shows for SbpPaymentMethod or any
                            // BankMethod. sberButtonLayout shows for NoActiveMethod when white
                            // label is off. eripButtonLayout shows for EripPaymentMethod. Example:
                            // NoActiveMethod with white label on shows the basic layout and hides
                            // sberButtonLayout. A null active method hides all four.
                            boolean newCardPaymentMethod = activePayMethod instanceof EmptyStub || activePayMethod instanceof SavedCard2;
                            boolean noActiveMethod = kotlin.jvm.internal.Intrinsics.areEqual(activePayMethod, NoActiveMethod.INSTANCE);

                            View basicButtonLayout = paySheetViews.basicButtonLayout;
                            if (basicButtonLayout != null) {
                                basicButtonLayout.setVisibility(!newCardPaymentMethod && !kotlin.jvm.internal.Intrinsics.areEqual(activePayMethod, SimplePaymentMethod.INSTANCE) && (!noActiveMethod || !whiteLabelEnabled) ? gone : 0);
                            }

                            View sbpButtonLayout = paySheetViews.sbpButtonLayout;
                            if (sbpButtonLayout != null) {
                                sbpButtonLayout.setVisibility(!kotlin.jvm.internal.Intrinsics.areEqual(activePayMethod, SbpPaymentMethod.INSTANCE) && !(activePayMethod instanceof BankMethod) ? gone : 0);
                            }

                            View sberButtonLayout = paySheetViews.sberButtonLayout;
                            if (sberButtonLayout != null) {
                                sberButtonLayout.setVisibility(noActiveMethod && !whiteLabelEnabled ? 0 : gone);
                            }

                            View eripButtonLayout = paySheetViews.eripButtonLayout;
                            if (eripButtonLayout != null) {
                                eripButtonLayout.setVisibility(kotlin.jvm.internal.Intrinsics.areEqual(activePayMethod, EripPaymentMethod.INSTANCE) ? 0 : gone);
                            }
                        } else if (paySheetContentState instanceof PaySheetContentLoading) {
                            View contentView = paySheetViews.contentView;
                            if (contentView != null) {
                                contentView.setVisibility(8);
                            }

                            View buttonsLayout = paySheetViews.buttonsLayout;
                            if (buttonsLayout != null) {
                                buttonsLayout.setVisibility(8);
                            }

                            View basicButtonLayout = paySheetViews.basicButtonLayout;
                            if (basicButtonLayout != null) {
                                basicButtonLayout.setVisibility(8);
                            }

                            View sbpButtonLayout = paySheetViews.sbpButtonLayout;
                            if (sbpButtonLayout != null) {
                                sbpButtonLayout.setVisibility(8);
                            }

                            View sberButtonLayout = paySheetViews.sberButtonLayout;
                            if (sberButtonLayout != null) {
                                sberButtonLayout.setVisibility(8);
                            }

                            View eripButtonLayout = paySheetViews.eripButtonLayout;
                            if (eripButtonLayout != null) {
                                eripButtonLayout.setVisibility(8);
                            }

                            View loadingView = paySheetViews.loadingView;
                            if (loadingView != null) {
                                loadingView.setVisibility(0);
                            }
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                }
                // Composes a ResponseMapper over the PUBLIC_KEYS_API factory, subscribed on the
                // direct scheduler, with a PaySheetLambda that holds the owner and the given text,
                // and returns the combined SingleSource. The text must be non-null, or the
                // getClass check throws first.
                case 7: {
                    String text = (String) obj;
                    text.getClass();
                    PaymentMethodPair paymentMethodPair = (PaymentMethodPair) owner;
                    paymentMethodPair.getClass();
                    ServiceFactory3 serviceFactory = ServiceFactory3.PUBLIC_KEYS_API;
                    ResponseMapper single = new ResponseMapper(serviceFactory);
                    kotlin.Lazy schedulerHolder = Schedulers.scheduled;
                    Scheduler scheduler = Schedulers.direct();
                    SingleTransform transform = reactive.CloseableUtils.subscribeOn(scheduler, single, scheduler);
                    PaySheetLambda mapper = new PaySheetLambda(2, paymentMethodPair, text);
                    return new SingleSource(transform, mapper, 1);
                }
                // Returns a PspConsentResponse holding body.value. A missing body or a missing
                // value throws JSONException.
                case 8: {
                    NetworkRequestResult networkRequestResult = (NetworkRequestResult) obj;
                    networkRequestResult.getClass();
                    PspConsentMapper pspConsentMapper = ((PaymentDependencies2) owner).settings;
                    String responseBody = networkRequestResult.responseBody;
                    pspConsentMapper.getClass();
                    boolean bool = new JSONObject(responseBody).getJSONObject("body").getBoolean("value");
                    return new PspConsentResponse(bool);
                }
                // Fills the SBP purchase screen for a ProductState2, while NoOpListener and any
                // other state leave it untouched. rustoreLogo is hidden under white label. The
                // product image, title and subtitle come from the purchase info, and the user
                // block is shown only when a user is present.
                case 9: {
                    SbpPurchaseFragment sbpPurchaseFragment = (SbpPurchaseFragment) owner;
                    SbpItemMarker sbpPurchaseState = (SbpItemMarker) obj;
                    sbpPurchaseState.getClass();
                    if (!(sbpPurchaseState instanceof NoOpListener) && sbpPurchaseState instanceof ProductState2) {
                        View rustoreLogo = sbpPurchaseFragment.rustoreLogo;
                        if (rustoreLogo != null) {
                            rustoreLogo.setVisibility(!((ProductState2) sbpPurchaseState).whiteLabelEnabled ? 0 : gone);
                        }
                        ProductState2 methodState = (ProductState2) sbpPurchaseState;
                        ProductInfo productInfo = methodState.purchase.purchaseInfo;
                        UserProfile user = methodState.user;

                        ImageView productImage = sbpPurchaseFragment.productImage;
                        if (productImage != null) {
                            PayUiUtils.loadImage(productImage, productInfo.getIcon().getValue(), R.drawable.sdk_pay_ic_product_image_placeholder,
                                    sbpPurchaseFragment.p().getDimension(R.dimen.sdk_pay_bottom_sheet_image_product_radius));
                        }

                        TextView productTitle = sbpPurchaseFragment.productTitle;
                        if (productTitle != null) {
                            productTitle.setText(productInfo.getTitle().getValue());
                        }

                        TextView productSubtitle = sbpPurchaseFragment.productSubtitle;
                        if (productSubtitle != null) {
                            String subtitle;
                            if (productInfo instanceof SimpleProductInfo) {
                                subtitle = sbpPurchaseFragment.q(R.string.sdk_pay_product_purchase_subtitle);
                            } else {
                                // Product info that is neither SimpleProductInfo nor
                                // SubscriptionInfo2 is reported through Diagnostics and makes the
                                // branch return null, leaving the user block as it was.
                                if (!(productInfo instanceof SubscriptionInfo2)) {
                                    Diagnostics.logUnexpected();
                                    return null;
                                }
                                subtitle = sbpPurchaseFragment.q(R.string.sdk_pay_subscription_purchase_subtitle);
                            }
                            productSubtitle.setText(subtitle);
                        }

                        if (user != null) {
                            TextView userName = sbpPurchaseFragment.userName;
                            if (userName != null) {
                                userName.setText(user.name);
                            }

                            // With a user but no avatar URL, the name is set and the block shown,
                            // while the avatar view keeps whatever image it had.
                            Url userImage = user.avatarUrl;
                            if (userImage != null) {
                                ImageView userAvatar = sbpPurchaseFragment.userAvatar;
                                if (userAvatar != null) {
                                    PayUiUtils.loadImageWithDefaults(userAvatar, userImage.getValue(), R.drawable.sdk_pay_no_user_avatar, 4);
                                }
                            }

                            View userInfoLayout = sbpPurchaseFragment.userInfoLayout;
                            if (userInfoLayout != null) {
                                userInfoLayout.setVisibility(View.VISIBLE);
                            }
                        } else {
                            View userInfoLayout = sbpPurchaseFragment.userInfoLayout;
                            if (userInfoLayout != null) {
                                userInfoLayout.setVisibility(gone);
                            }
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                }
                // Ignores the Unit payload beyond a null check and passes a fixed card-payment
                // error message to the owner's showError.
                case 10: {
                    ((kotlin.Unit) obj).getClass();
                    ((RetryHost) owner).showError("Error occurred during payment by card");
                    return kotlin.Unit.INSTANCE;
                }
                // Splits on HTTP status. A responseCode of 400 or above goes to a
                // BadRequestHandler wrapped in a ResponseMapper, and anything lower, 3xx included,
                // takes the retry-policy path. Example: 404 and 500 use BadRequestHandler, while
                // 200 and 304 build the ConfigTask chain.
                case 11: {
                    NetworkRequestResult networkRequestResult = (NetworkRequestResult) obj;
                    networkRequestResult.getClass();
                    int code = networkRequestResult.responseCode;
                    RequestExecutor requestExecutor = (RequestExecutor) owner;
                    if (code >= 400) {
                        BadRequestHandler badRequestHandler = new BadRequestHandler(requestExecutor, networkRequestResult);
                        return new ResponseMapper(badRequestHandler);
                    }
                    else {
                        RetryCallPolicy retryPolicy = requestExecutor.retryPolicy;
                        retryPolicy.getClass();
                        // The chain pairs a ConfigTask and a PaySheetLambda built from the same
                        // retry policy and response. The combination is wrapped in a
                        // SingleTransform bound to the direct scheduler.
                        ConfigTask responseMapper = new ConfigTask(6, retryPolicy, networkRequestResult);
                        ResponseMapper first = new ResponseMapper(responseMapper);
                        PaySheetLambda second = new PaySheetLambda(5, retryPolicy, networkRequestResult);
                        SingleSource requestFailureHandler = new SingleSource(first, second, 1);
                        kotlin.Lazy schedulerHolder = Schedulers.scheduled;
                        Scheduler direct = Schedulers.direct();
                        direct.getClass();
                        return new SingleTransform(requestFailureHandler, direct, 1);
                    }
                }
                // Parses a products response into ProductDto objects. productId, type,
                // amountLabel, currency, imageUrl and title are required. price, promoImageUrl,
                // description and subscriptionInfo are optional. The JSON key "type" carries the
                // product type string that case 2 parses later. One element missing a required key
                // throws JSONException and discards the whole list.
                case 12: {
                    NetworkRequestResult networkRequestResult = (NetworkRequestResult) obj;
                    networkRequestResult.getClass();
                    SessionStore sessionStoreParser = ((SdkSession) owner).sessionStore;

                    String responseBody = (String) networkRequestResult.responseBody;
                    sessionStoreParser.getClass();

                    kotlin.collections.builders.ListBuilder productDtoList = new kotlin.collections.builders.ListBuilder();

                    JSONArray jsonArray = new JSONObject(responseBody).getJSONArray("body");
                    int length = jsonArray.length();

                    for (int index = 0; index < length; index++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(index);

                        String productId = jsonObject.getString("productId");
                        productId.getClass();

                        String productType = jsonObject.getString("type");
                        productType.getClass();

                        String amountLabel = jsonObject.getString("amountLabel");
                        amountLabel.getClass();

                        Integer price = null;
                        // Presence is decided with has(), so an absent price stays null, and a
                        // present price key must hold a value getInt accepts.
                        if (jsonObject.has("price")) {
                            price = jsonObject.getInt("price");
                        }

                        String currency = jsonObject.getString("currency");
                        currency.getClass();

                        String imageUrl = jsonObject.getString("imageUrl");
                        imageUrl.getClass();

                        String promoImageUrl = PayUiUtils.optStringOrNull(jsonObject, "promoImageUrl");

                        String title = jsonObject.getString("title");
                        title.getClass();

                        String description = PayUiUtils.optStringOrNull(jsonObject, "description");

                        JSONObject subscriptionInfoObject;
                        // An absent key and an explicit JSON null both give no subscription info.
                        // Any other value must be an object holding a periods array.
                        if (!jsonObject.has("subscriptionInfo") || jsonObject.isNull("subscriptionInfo")) {
                            subscriptionInfoObject = null;
                        } else {
                            subscriptionInfoObject = jsonObject.getJSONObject("subscriptionInfo");
                        }

                        SubscriptionInfo3 subscriptionInfo;
                        if (subscriptionInfoObject != null) {
                            JSONArray periodsArray = subscriptionInfoObject.getJSONArray("periods");

                            ArrayList periodList = new ArrayList<>();
                            int periodCount = periodsArray.length();

                            for (int periodIndex = 0; periodIndex < periodCount; periodIndex++) {
                                JSONObject periodObject = periodsArray.getJSONObject(periodIndex);
                                String period = periodObject.getString("period");

                                period.getClass();
                                String duration = periodObject.getString("duration");
                                duration.getClass();

                                // Currency and price are optional at this stage. Which period
                                // types need them is checked only when case 2 maps the DTOs.
                                String periodCurrency = PayUiUtils.optStringOrNull(periodObject, "currency");
                                Integer periodPrice = null;
                                if (periodObject.has("price")) {
                                    periodPrice = periodObject.getInt("price");
                                }

                                PeriodDto periodDto = new PeriodDto(period, duration, periodCurrency, periodPrice);
                                periodList.add(periodDto);
                            }

                            subscriptionInfo = new SubscriptionInfo3(periodList);
                        } else {
                            subscriptionInfo = null;
                        }

                        ProductDto productDto = new ProductDto(productId, productType, amountLabel, price, currency, imageUrl, promoImageUrl, title, description, subscriptionInfo);

                        productDtoList.add(productDto);
                    }

                    return productDtoList.build();
                }
                // Validates params and stores them as PaymentPublicKey entries. Every param is
                // checked first: a key flagged by isBlankText calls CheckUtils.fail and returns
                // null before any preference is written. Each entry is then written through its
                // own editor and a synchronous commit, so the branch blocks once per key. When a
                // key repeats, the later value is what remains stored. The list of entries is
                // returned.
                case 13: {
                    List params = (List) obj;
                    params.getClass();
                    DataSource paramsStore = (DataSource) owner;
                    ParamMapper paramMapper = paramsStore.mapper;
                    ArrayList entries = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(params, 10));
                    Iterator paramIterator = params.iterator();
                    while (paramIterator.hasNext()) {
                        Param param = (Param) paramIterator.next();
                        paramMapper.getClass();
                        param.getClass();
                        if (text.TextSearchKt.isBlankText(param.key)) {
                            CheckUtils.fail("Check failed.");
                            return null;
                        }
                        entries.add(new PaymentPublicKey(param.key, param.value));
                    }
                    PreferencesHolder preferencesHolder = paramsStore.preferences;
                    int size = entries.size();
                    int index = 0;
                    while (index < size) {
                        PaymentPublicKey prefEntry = (PaymentPublicKey) entries.get(index);
                        index++;

                        preferencesHolder.getClass();
                        prefEntry.getClass();
                        SharedPreferences.Editor edit = preferencesHolder.preferences.edit();
                        edit.putString(prefEntry.key, prefEntry.value);
                        edit.commit();
                    }

                    return entries;
                }
                // Renders the purchase result screen for each outcome class. The two success
                // outcomes for applications and products set the views directly and notify the
                // fragment's listener. The other four outcomes delegate to showPurchaseInfo or
                // showApplicationPurchase with differing flags. An outcome of any other class
                // changes nothing.
                case 14: {
                    int product_image_placeholder = R.drawable.sdk_pay_ic_product_image_placeholder;
                    PaymentOutcome bankAppError = (PaymentOutcome) obj;
                    bankAppError.getClass();
                    PurchaseResultFragment paymentResultFragment = (PurchaseResultFragment) owner;
                    if (bankAppError instanceof ApplicationPurchaseSuccess) {
                        ApplicationPurchaseSuccess applicationPurchaseSuccess = (ApplicationPurchaseSuccess) bankAppError;
                        ApplicationInfo applicationInfo = applicationPurchaseSuccess.purchase.application;

                        View headerLayout = paymentResultFragment.headerLayout;
                        if (headerLayout != null) {
                            headerLayout.setVisibility(applicationPurchaseSuccess.visible ? 0 : gone);
                        }

                        View contentLayout = paymentResultFragment.contentLayout;
                        if (contentLayout != null) {
                            contentLayout.setVisibility(View.VISIBLE);
                        }

                        View layoutButtons = paymentResultFragment.layoutButtons;
                        if (layoutButtons != null) {
                            layoutButtons.setVisibility(gone);
                        }

                        View userInfoLayout = paymentResultFragment.userInfoLayout;
                        if (userInfoLayout != null) {
                            userInfoLayout.setVisibility(gone);
                        }

                        View bonusesLayout = paymentResultFragment.bonusesLayout;
                        if (bonusesLayout != null) {
                            bonusesLayout.setVisibility(gone);
                        }

                        ImageView productImage = paymentResultFragment.productImage;
                        if (productImage != null) {
                            PayUiUtils.loadImage(productImage, applicationInfo.icon.getValue(), product_image_placeholder, paymentResultFragment.p().getDimension(R.dimen.sdk_pay_bottom_sheet_image_product_radius));
                        }

                        TextView productTitle = paymentResultFragment.productTitle;
                        if (productTitle != null) {
                            productTitle.setText(applicationInfo.description.getValue());
                        }

                        TextView productSubtitle = paymentResultFragment.productSubtitle;
                        if (productSubtitle != null) {
                            productSubtitle.setText(paymentResultFragment.q(R.string.sdk_pay_application_purchase_subtitle));
                        }

                        View resultSuccessContent = paymentResultFragment.resultSuccessContent;
                        if (resultSuccessContent != null) {
                            resultSuccessContent.setVisibility(View.VISIBLE);
                        }

                        ImageView resultIllustration = paymentResultFragment.resultIllustration;
                        if (resultIllustration != null) {
                            resultIllustration.setImageResource(R.drawable.sdk_pay_illustration_success_result);
                        }

                        TextView resultMessage = paymentResultFragment.resultMessage;
                        if (resultMessage != null) {
                            resultMessage.setText(R.string.sdk_pay_payment_result_success_message);
                        }

                        // Application success reports PaymentEventListener.NONE, while product
                        // success passes the listener carried by its outcome.
                        paymentResultFragment.notifyListener(PaymentEventListener.NONE);
                    } else if (bankAppError instanceof ProductPurchaseSuccess) {
                        ProductPurchaseSuccess productPurchaseSuccess = (ProductPurchaseSuccess) bankAppError;
                        UserProfile user = productPurchaseSuccess.user;
                        boolean whiteLabelEnabled = productPurchaseSuccess.whiteLabelEnabled;
                        ProductInfo purchaseInfo = productPurchaseSuccess.productPurchase.purchaseInfo;

                        View headerLayout = paymentResultFragment.headerLayout;
                        if (headerLayout != null) {
                            // For a product success the header shows only under white label, the
                            // content layout hides in sandbox mode, and the buttons show only when
                            // a user exists and white label is on. Example: sandbox on with no
                            // user hides both content and buttons.
                            headerLayout.setVisibility(whiteLabelEnabled ? 0 : gone);
                        }

                        View contentLayout = paymentResultFragment.contentLayout;
                        if (contentLayout != null) {
                            contentLayout.setVisibility(!productPurchaseSuccess.sandboxEnabled ? 0 : gone);
                        }

                        View layoutButtons = paymentResultFragment.layoutButtons;
                        if (layoutButtons != null) {
                            layoutButtons.setVisibility(user != null && whiteLabelEnabled ? 0 : gone);
                        }

                        View userInfoLayout = paymentResultFragment.userInfoLayout;
                        if (userInfoLayout != null) {
                            userInfoLayout.setVisibility(gone);
                        }

                        ImageView productImage = paymentResultFragment.productImage;
                        if (productImage != null) {
                            PayUiUtils.loadImage(productImage, purchaseInfo.getIcon().getValue(), product_image_placeholder, paymentResultFragment.p().getDimension(R.dimen.sdk_pay_bottom_sheet_image_product_radius));
                        }

                        TextView productTitle = paymentResultFragment.productTitle;
                        if (productTitle != null) {
                            productTitle.setText(purchaseInfo.getTitle().getValue());
                        }

                        TextView purchaseText = paymentResultFragment.productSubtitle;
                        if (purchaseText != null) {
                            String subtitle;
                            if (purchaseInfo instanceof SimpleProductInfo) {
                                subtitle = paymentResultFragment.q(R.string.sdk_pay_product_purchase_subtitle);
                            } else {
                                // An unexpected product info type returns null here, before the
                                // illustration, the message, the bonuses, the user block and the
                                // listener are handled.
                                if (!(purchaseInfo instanceof SubscriptionInfo2)) {
                                    Diagnostics.logUnexpected();
                                    return null;
                                }
                                subtitle = paymentResultFragment.q(R.string.sdk_pay_subscription_purchase_subtitle);
                            }

                            purchaseText.setText(subtitle);
                        }

                        View resultSuccessContent = paymentResultFragment.resultSuccessContent;
                        if (resultSuccessContent != null) {
                            resultSuccessContent.setVisibility(View.VISIBLE);
                        }

                        ImageView resultIllustration = paymentResultFragment.resultIllustration;
                        if (resultIllustration != null) {
                            resultIllustration.setImageResource(R.drawable.sdk_pay_illustration_success_result);
                        }

                        TextView resultMessage = paymentResultFragment.resultMessage;
                        if (resultMessage != null) {
                            resultMessage.setText(R.string.sdk_pay_payment_result_success_message);
                        }

                        View bonusesLayout = paymentResultFragment.bonusesLayout;
                        if (bonusesLayout != null) {
                            // The accrual is compared by reference with the DefaultPaymentListener
                            // singleton, so the bonuses layout appears for any other value.
                            bonusesLayout.setVisibility(productPurchaseSuccess.bonusesAccrual != DefaultPaymentListener.INSTANCE ? 0 : gone);
                        }

                        // setUserVisible and notifyListener run last, once every view above has
                        // been set.
                        paymentResultFragment.setUserVisible(user, false);
                        paymentResultFragment.notifyListener(productPurchaseSuccess.listener);
                    } else if (bankAppError instanceof ApplicationPurchaseFailure) {
                        ApplicationPurchaseFailure applicationPurchaseFailure = (ApplicationPurchaseFailure) bankAppError;
                        // Application failure passes a null listener and false for both trailing
                        // flags. Subscription failure passes its listener, true, and its own flag.
                        paymentResultFragment.showPurchaseInfo(applicationPurchaseFailure.sandboxEnabled,
                                applicationPurchaseFailure.application.invoiceId,
                                applicationPurchaseFailure.restartPurchaseAvailable,
                                null,
                                false, false);
                    } else if (bankAppError instanceof SubscriptionPurchaseFailure) {
                        SubscriptionPurchaseFailure subscriptionPurchaseFailure = (SubscriptionPurchaseFailure) bankAppError;
                        paymentResultFragment.showPurchaseInfo(subscriptionPurchaseFailure.sandboxEnabled,
                                subscriptionPurchaseFailure.product.subscriptionDetails,
                                subscriptionPurchaseFailure.restartPurchaseAvailable,
                                subscriptionPurchaseFailure.listener,
                                true,
                                subscriptionPurchaseFailure.flag);
                    } else if (bankAppError instanceof ProductPurchaseFailure) {
                        ProductPurchaseFailure productPurchaseFailure = (ProductPurchaseFailure) bankAppError;
                        paymentResultFragment.showApplicationPurchase(productPurchaseFailure.purchase,
                                productPurchaseFailure.user,
                                false,
                                null,
                                false);
                    } else if (bankAppError instanceof SubscriptionPurchaseSuccess) {
                        SubscriptionPurchaseSuccess subscriptionPurchaseSuccess = (SubscriptionPurchaseSuccess) bankAppError;
                        paymentResultFragment.showApplicationPurchase(subscriptionPurchaseSuccess.purchase,
                                subscriptionPurchaseSuccess.user,
                                subscriptionPurchaseSuccess.flag,
                                subscriptionPurchaseSuccess.listener,
                                true);
                    }

                    return kotlin.Unit.INSTANCE;
                }
                // Renders the subscription payment-method screen. A content callback hides
                // progress, submits the method items, scrolls to the active method, relabels all
                // four purchase buttons, picks the button layout for the active method and fills
                // the product header. DefaultCallbacks shows progress and hides content. Other
                // callbacks change nothing.
                case 15: {
                    SubscriptionUpdateFragment paySheetViewsSubscription = (SubscriptionUpdateFragment) owner;
                    PaySheetCallback paySheetCallback = (PaySheetCallback) obj;
                    paySheetCallback.getClass();

                    if (paySheetCallback instanceof PaySheetContentCallback) {
                        PaySheetContentCallback paySheetContentCallback = (PaySheetContentCallback) paySheetCallback;
                        PaymentMethod active = paySheetContentCallback.activePayMethod;

                        View progressLayout = paySheetViewsSubscription.progressLayout;
                        if (progressLayout != null) {
                            progressLayout.setVisibility(gone);
                        }

                        View contentLayout = paySheetViewsSubscription.contentLayout;
                        if (contentLayout != null) {
                            contentLayout.setVisibility(0);
                        }

                        ArrayList methods = paySheetContentCallback.methods;
                        PaymentMethodsAdapter paymentMethodsAdapter = paySheetViewsSubscription.paymentMethodsAdapter;
                        if (paymentMethodsAdapter != null) {
                            paymentMethodsAdapter.submitList(methods);
                        }

                        int paymentMethodPosition = 0;
                        int maxPayMethodIndex = -1;

                        // A linear search finds the first item whose paymentMethod equals the
                        // active one. Example: items for [card, sbp, erip] with erip active give
                        // index 2. An active method absent from the list leaves -1, which Math.max
                        // turns into 0, the top of the list.
                        while (paymentMethodPosition < methods.size()) {
                            if (kotlin.jvm.internal.Intrinsics.areEqual(((PaymentMethodItem) methods.get(paymentMethodPosition)).paymentMethod, active)) {
                                maxPayMethodIndex = paymentMethodPosition;
                                break;
                            } else {
                                paymentMethodPosition++;
                            }
                        }

                        int finalIndex = Math.max(maxPayMethodIndex, 0);

                        RecyclerView paymentMethodsView = paySheetViewsSubscription.paymentMethodsView;
                        // Scrolling is skipped while layout is suppressed. Without a layout
                        // manager the branch logs the same message RecyclerView itself logs, then
                        // carries on with the rest of the render.
                        if (paymentMethodsView != null && !paymentMethodsView.isLayoutSuppressed()) {
                            RecyclerView.LayoutManager layoutManager = paymentMethodsView.getLayoutManager();
                            if (layoutManager == null) {
                                Log.e("RecyclerView", "Cannot smooth scroll without a LayoutManager set. Call setLayoutManager with a non-null argument.");
                            } else {
                                layoutManager.smoothScrollToPosition(paymentMethodsView, null, finalIndex);
                            }
                        }

                        boolean newCardMethod = active instanceof EmptyStub;

                        String paymentMethodPopup;
                        // An EmptyStub active method puts the add-method text on every button. Any
                        // other method, null included, gets the confirm text.
                        if (newCardMethod) {
                            paymentMethodPopup = paySheetViewsSubscription.q(R.string.sdk_pay_add_payment_method_button);
                        }
                        else {
                            paymentMethodPopup = paySheetViewsSubscription.q(R.string.sdk_pay_confirm_payment_method_button);
                        }

                        paymentMethodPopup.getClass();

                        TextView purchaseButtonPrice = paySheetViewsSubscription.purchaseButton;
                        if (purchaseButtonPrice != null) {
                            purchaseButtonPrice.setText(paymentMethodPopup);
                        }

                        TextView sbpPurchaseButtonPrice = paySheetViewsSubscription.sbpPurchaseButtonPrice;
                        if (sbpPurchaseButtonPrice != null) {
                            sbpPurchaseButtonPrice.setText(paymentMethodPopup);
                        }

                        TextView sberPayPurchaseButtonPrice = paySheetViewsSubscription.sberPayPurchaseButtonPrice;
                        if (sberPayPurchaseButtonPrice != null) {
                            sberPayPurchaseButtonPrice.setText(paymentMethodPopup);
                        }

                        TextView eripPurchaseButtonPrice = paySheetViewsSubscription.eripPurchaseButtonPrice;
                        if (eripPurchaseButtonPrice != null) {
                            eripPurchaseButtonPrice.setText(paymentMethodPopup);
                        }

                        boolean cardMethod = newCardMethod || active instanceof SavedCard2;

                        View basicPurchaseButtonLayout = paySheetViewsSubscription.basicPurchaseButtonLayout;
                        if (basicPurchaseButtonLayout != null) {
                            // These rules differ from type 6. Here the sber layout depends only on
                            // NoActiveMethod and ignores white label, NoActiveMethod never shows
                            // the basic layout, and SimplePaymentMethod is matched by class.
                            // Example: NoActiveMethod shows only sberPayPurchaseButtonLayout.
                            basicPurchaseButtonLayout.setVisibility(!cardMethod && !(active instanceof SimplePaymentMethod) ? gone : 0);
                        }

                        View sbpPurchaseButtonLayout = paySheetViewsSubscription.sbpPurchaseButtonLayout;
                        if (sbpPurchaseButtonLayout != null) {
                            sbpPurchaseButtonLayout.setVisibility(!kotlin.jvm.internal.Intrinsics.areEqual(active, SbpPaymentMethod.INSTANCE) && !(active instanceof BankMethod) ? gone : 0);
                        }

                        View sberPayPurchaseButtonLayout = paySheetViewsSubscription.sberPayPurchaseButtonLayout;
                        if (sberPayPurchaseButtonLayout != null) {
                            sberPayPurchaseButtonLayout.setVisibility(kotlin.jvm.internal.Intrinsics.areEqual(active, NoActiveMethod.INSTANCE) ? 0 : gone);
                        }

                        View eripPurchaseButtonLayout = paySheetViewsSubscription.eripPurchaseButtonLayout;
                        if (eripPurchaseButtonLayout != null) {
                            eripPurchaseButtonLayout.setVisibility(kotlin.jvm.internal.Intrinsics.areEqual(active, EripPaymentMethod.INSTANCE) ? 0 : gone);
                        }

                        View newCardHint = paySheetViewsSubscription.newCardHint;
                        if (newCardHint != null) {
                            newCardHint.setVisibility(newCardMethod ? 0 : gone);
                        }

                        String productImageUrl = paySheetContentCallback.productImageUrl;
                        String productTitleText = paySheetContentCallback.productTitle;
                        // The subtitle here is always the subscription subtitle string, unlike
                        // types 9 and 14, which choose it by product info class.
                        String subtitle = paySheetViewsSubscription.q(R.string.sdk_pay_subscription_subtitle);
                        subtitle.getClass();

                        ImageView productImage = paySheetViewsSubscription.productImage;
                        if (productImage != null) {
                            PayUiUtils.loadImage(productImage, productImageUrl, R.drawable.sdk_pay_ic_product_image_placeholder, paySheetViewsSubscription.p().getDimension(R.dimen.sdk_pay_bottom_sheet_image_product_radius));
                        }

                        TextView productTitle = paySheetViewsSubscription.productTitle;
                        if (productTitle != null) {
                            productTitle.setText(productTitleText);
                        }

                        TextView productSubtitle = paySheetViewsSubscription.productSubtitle;
                        if (productSubtitle != null) {
                            productSubtitle.setText(subtitle);
                        }
                    }
                    else if (paySheetCallback instanceof DefaultCallbacks) {
                        View progressLayout = paySheetViewsSubscription.progressLayout;
                        if (progressLayout != null) {
                            progressLayout.setVisibility(0);
                        }

                        View contentLayout = paySheetViewsSubscription.contentLayout;
                        if (contentLayout != null) {
                            contentLayout.setVisibility(gone);
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                }
                // Tracks payAuthSuccess with the router's payment params plus rustore_payment set
                // to "3", then opens PurchaseCreationFragment. Tracking happens before the
                // fragment manager is checked, so the event is sent even when no navigation can
                // happen.
                case 16: {
                    ((kotlin.Unit) obj).getClass();
                    PaymentViewModel3 paymentViewModel = (PaymentViewModel3) owner;
                    RouteHolder routeHolder = paymentViewModel.routeHolder;
                    AuthLauncher authLauncher = routeHolder.settings;

                    kotlin.collections.builders.MapBuilder newParamsBuilder = new kotlin.collections.builders.MapBuilder();
                    newParamsBuilder.putAll(routeHolder.router.createPaymentParams());
                    newParamsBuilder.put("rustore_payment", "3");
                    authLauncher.track("payAuthSuccess", (kotlin.collections.builders.MapBuilder) newParamsBuilder.build());

                    PaymentScreenNavigator navigator = paymentViewModel.holder.navigator;
                    navigator.getClass();

                    PurchaseCreationFragment purchaseCreationfragment = new PurchaseCreationFragment();
                    androidx.fragment.app.FragmentManager fragmentManager = navigator.getFragmentManager();
                    if (fragmentManager != null) {
                        // The new fragment replaces whatever sits in sdk_pay_pay_container and is
                        // tagged and back-stacked under its simple class name, so popping the back
                        // stack returns to the previous fragment.
                        androidx.fragment.app.FragmentTransaction beginTransaction = helpers.PrefKeys.beginTransaction(fragmentManager, R.anim.sdk_pay_anim_fade_in_move_up);
                        beginTransaction.replace(R.id.sdk_pay_pay_container, purchaseCreationfragment, PurchaseCreationFragment.class.getSimpleName());
                        String simpleName = PurchaseCreationFragment.class.getSimpleName();
                        // If the transaction does not allow back stack entries, CheckUtils.fail is
                        // called and the branch returns null without committing.
                        if (!beginTransaction.isAddToBackStackAllowed()) {
                            CheckUtils.fail("This FragmentTransaction is not allowed to be added to the back stack.");
                            return null;
                        }
                        beginTransaction.addToBackStack(simpleName);
                        // commitAllowingStateLoss lets the transaction commit even after the
                        // activity has saved its state. The cost is that the change can be lost if
                        // that saved state is later restored.
                        beginTransaction.commitAllowingStateLoss();
                    }
                    return kotlin.Unit.INSTANCE;
                }
                // Parses the bank-app list. Each element of the body array must carry name,
                // logoUrl, packageName and schema strings. One missing key throws and discards the
                // whole list. The default branch maps the same DTO class into BankApp values.
                case 17: {
                    NetworkRequestResult networkRequestResult = (NetworkRequestResult) obj;
                    networkRequestResult.getClass();
                    StateMarker parser = ((AccountHolder) owner).wallet;

                    String responseBody = (String) networkRequestResult.responseBody;

                    kotlin.collections.builders.ListBuilder bankAppDtoList = new kotlin.collections.builders.ListBuilder();
                    JSONArray jSONArray = new JSONObject(responseBody).getJSONArray("body");
                    int length = jSONArray.length();
                    for (int index = 0; index < length; index++) {
                        JSONObject bankObject = jSONArray.getJSONObject(index);
                        String name = bankObject.getString("name");
                        name.getClass();
                        String logoUrl = bankObject.getString("logoUrl");
                        logoUrl.getClass();
                        String packageName = bankObject.getString("packageName");
                        packageName.getClass();
                        String schema = bankObject.getString("schema");
                        schema.getClass();
                        BankAppDto bankAppDto = new BankAppDto(name, logoUrl, packageName, schema);
                        bankAppDtoList.add(bankAppDto);
                    }
                    return bankAppDtoList.build();
                }
                // Converts each subscription DTO to an SDK BillingSubscription. Ids and text
                // fields are wrapped, the config's mappers parse purchase type and status, and
                // both time strings go through DateParser.parseUtcDate. The grace flag is true
                // only when period equals "GRACE" exactly. Example: a period of "grace" or
                // "STANDARD" yields false.
                case 18: {
                    List iterable = (List) obj;
                    iterable.getClass();
                    SubscriptionDependencies subscriptionDependencies = (SubscriptionDependencies) owner;
                    SubscriptionConfig subscriptionConfig = subscriptionDependencies.config;
                    ArrayList subscriptions = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    for (BillingSubscriptionDto billingSubscriptionDto : (Iterable<BillingSubscriptionDto>) iterable) {
                        subscriptionConfig.getClass();
                        DateParser dateParser = subscriptionConfig.dateParser;
                        billingSubscriptionDto.getClass();
                        PurchaseId purchaseId = new PurchaseId(billingSubscriptionDto.purchaseId);
                        ProductId productId = new ProductId(billingSubscriptionDto.productId);
                        InvoiceId invoiceId = new InvoiceId(billingSubscriptionDto.invoiceId);
                        String orderIdValue = billingSubscriptionDto.orderId;
                        // orderId and developerPayload are the only nullable DTO fields used here,
                        // so they alone can map to null instead of a wrapper.
                        OrderId orderId = orderIdValue != null ? new OrderId(orderIdValue) : null;
                        PurchaseType purchaseType = subscriptionConfig.typeMapper.parse(billingSubscriptionDto.purchaseType);
                        SubscriptionPurchaseStatus subscriptionPurchaseStatus = subscriptionConfig.statusMapper.parse(billingSubscriptionDto.purchaseStatus);
                        Description description = new Description(billingSubscriptionDto.description);
                        String purchaseTime = billingSubscriptionDto.purchaseTime;
                        dateParser.getClass();
                        Date purchaseDate = DateParser.parseUtcDate(purchaseTime);
                        Price price = new Price(billingSubscriptionDto.amount);
                        AmountLabel amountLabel = new AmountLabel(billingSubscriptionDto.amountLabel);
                        Currency currency = new Currency(billingSubscriptionDto.currency);
                        String payload = billingSubscriptionDto.developerPayload;
                        DeveloperPayload developerPayload = payload != null ? new DeveloperPayload(payload) : null;
                        boolean sandbox = billingSubscriptionDto.sandbox;
                        Date expirationDate = DateParser.parseUtcDate(billingSubscriptionDto.expirationDate);
                        boolean equals = billingSubscriptionDto.period.equals("GRACE");
                        SubscriptionToken subscriptionToken = new SubscriptionToken(billingSubscriptionDto.subscriptionToken);
                        subscriptions.add(new BillingSubscription(purchaseId, invoiceId, orderId, purchaseType, subscriptionPurchaseStatus, description, purchaseDate, price, amountLabel, currency, developerPayload, sandbox, productId, expirationDate, equals, subscriptionToken));
                    }
                    return subscriptions;
                }
                // Types 19, 21 to 23 and 25 to 28 delegate to the private methods above with the
                // same contract: the raw argument goes in and the branch result comes back.
                case 19:
                    return updateStateViews(obj);
                // Same shape as type 10: a null-checked Unit, then a fixed mobile-account failure
                // message passed to the owner's handleFailure.
                case 20: {
                    ((kotlin.Unit) obj).getClass();
                    ((PaymentViewModel2) owner).handleFailure("Error occurred during payment by mobile phone account");
                    return kotlin.Unit.INSTANCE;
                }
                case 21:
                    return reportPaySheetCancel(obj);
                case 22:
                    return buildRequestParams(obj);
                case 23:
                    return updateBankListState(obj);
                // Body parsing is delegated to the static ResponseCodeHolder.parse. The holder
                // read from the owner is only null-checked.
                case 24: {
                    NetworkRequestResult networkRequestResult = (NetworkRequestResult) obj;
                    networkRequestResult.getClass();
                    ResponseCodeHolder responseCodeHolder = ((PaymentReporter) owner).reporter;
                    String responseBody = networkRequestResult.responseBody;
                    responseCodeHolder.getClass();
                    return ResponseCodeHolder.parse(responseBody);
                }
                case 25:
                    return handleSbpPurchaseResult(obj);
                case 26:
                    return handleSessionUpdate(obj);
                case 27:
                    return dispatchPaymentEvent(obj);
                case 28:
                    return parseAnonymousSession(obj);
                default: {
                    // Every type value not matched above, including negative ones, ends up here,
                    // so an unlisted type casts owner to RequestHolder and maps the input as
                    // bank-app DTOs.
                    List iterable = (List) obj;
                    iterable.getClass();
                    RequestHolder repository = (RequestHolder) owner;
                    ArrayList bankApps = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    Iterator iterator = iterable.iterator();
                    while (iterator.hasNext()) {
                        BankAppDto bankAppDto = (BankAppDto) iterator.next();
                        StateMarker mapper = repository.config;
                        bankAppDto.getClass();
                        // Each DTO string is wrapped in its value class unchanged. The output
                        // keeps input order, and an empty input gives an empty list.
                        AppName appName = new AppName(bankAppDto.name);
                        Url logoUrl = new Url(bankAppDto.logoUrl);
                        PackageName packageName = new PackageName(bankAppDto.packageName);
                        BankSchema schema = new BankSchema(bankAppDto.schema);
                        BankApp bankApp = new BankApp(appName, logoUrl, packageName, schema);
                        bankApps.add(bankApp);
                    }
                    return bankApps;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is,
        // checked or not. The RuntimeException return type only lets callers write throw
        // sneakyThrow(...), since the method never returns normally.
        throw (T) thrown;
    }
}
