/*
 * Builds the view-model factory for one of eleven screen branches, chosen by screenType, from
 * required values in that fragment's arguments bundle. A view-model lazy calls invoke, which runs
 * create. Create casts the stored fragment to the class its branch expects and reads one or two
 * Serializable values by key. It then passes them with a fixed int to UrlViewModelFactory,
 * ViewModelFactory, ViewModelFactory2 or ViewModelFactory4. The arguments must be set before the
 * first call, because requireArguments throws IllegalStateException without them. Every branch
 * also throws when a required value is missing or of the wrong type.
 */
package app.payment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.os.Build;
import android.os.Bundle;

import java.io.Serializable;
import java.util.List;

import androidx.fragment.app.Fragment;
import ru.rustore.sdk.pay.model.PurchaseId;
import ru.rustore.sdk.pay.model.Url;

public final class ScreenArgumentFactory extends Lambda implements Function0 {

    /**
     * Picks the branch in create. Values 0 to 9 each name a screen, and every other value,
     * negative ones included, falls to the SberPayPurchaseFragment branch.
     */
    public final int screenType;

    /**
     * The screen whose arguments are read. Its runtime class must match the cast in the branch
     * that screenType selects, or create throws ClassCastException.
     */
    public final Fragment fragment;

    public ScreenArgumentFactory(int screenType, Fragment fragment) {
        // Arity 0 for the Lambda base, matching the no-argument invoke of Function0.
        super(0);
        this.screenType = screenType;
        this.fragment = fragment;
    }

    // On API 33+ the type-safe getSerializable overload is used, older versions fall back to an instanceof check.
    public final Object create() {
        int screenType = this.screenType;
        Fragment fragment = this.fragment;
        // Each branch either assigns result and returns it or throws, so create never returns
        // null.
        Object result = null;
        switch (screenType) {
            case 0: {
                // Case 0 passes the authUrl Url to UrlViewModelFactory with 0. Case 7 builds the
                // same factory type with 1.
                Bundle bundle = ((AuthPageFragment) fragment).requireArguments();
                Serializable serializable;
                if (Build.VERSION.SDK_INT >= 33) {
                    serializable = bundle.getSerializable("authUrl", Url.class);
                } else {
                    Serializable raw = bundle.getSerializable("authUrl");
                    // A missing key and a value of another class both become null here, before the
                    // shared null check.
                    serializable = raw instanceof Url ? (Url) raw : null;
                }
                if (serializable != null) {
                    Url url = (Url) serializable;
                    result = new UrlViewModelFactory(url, 0);
                } else {
                    // Thrown when authUrl is absent; no other factory is built in its place.
                    throw new IllegalStateException("Required value was null.");
                }
                return result;
            }
            case 1: {
                // Case 1 reads only purchaseId and hands it to ViewModelFactory with 3. Cases 5,
                // 6, 8, 9 and the default do the same with 4, 5, 1, 0 and 2.
                Bundle bundle = ((PurchaseResultFragment) fragment).requireArguments();
                Serializable serializable;
                if (Build.VERSION.SDK_INT >= 33) {
                    serializable = bundle.getSerializable("purchaseId", PurchaseId.class);
                } else {
                    Serializable raw = bundle.getSerializable("purchaseId");
                    serializable = raw instanceof PurchaseId ? (PurchaseId) raw : null;
                }
                if (serializable != null) {
                    PurchaseId purchaseId = (PurchaseId) serializable;
                    result = new ViewModelFactory(purchaseId, 3);
                } else {
                    throw new IllegalStateException("Required value was null.");
                }
                return result;
            }
            case 2: {
                // Case 2 needs two values from the same fragment, bindingId first and then
                // purchaseId. A missing bindingId therefore throws before purchaseId is read.
                Fragment screen = (SbpPurchaseFragment) fragment;
                Bundle bundle = screen.requireArguments();
                // Read once here and reused for both lookups in this branch.
                int sdkInt = Build.VERSION.SDK_INT;
                Serializable serializable;
                if (sdkInt >= 33) {
                    serializable = bundle.getSerializable("bindingId", BindingId.class);
                } else {
                    Serializable raw = bundle.getSerializable("bindingId");
                    serializable = raw instanceof BindingId ? (BindingId) raw : null;
                }
                if (serializable != null) {
                    // Only the BindingId's string value goes to the factory, not the BindingId
                    // object itself.
                    String str = ((BindingId) serializable).value;
                    Bundle purchaseBundle = screen.requireArguments();
                    Serializable purchaseSerializable;
                    if (sdkInt >= 33) {
                        purchaseSerializable = purchaseBundle.getSerializable("purchaseId", PurchaseId.class);
                    } else {
                        Serializable raw = purchaseBundle.getSerializable("purchaseId");
                        purchaseSerializable = raw instanceof PurchaseId ? (PurchaseId) raw : null;
                    }
                    if (purchaseSerializable != null) {
                        PurchaseId purchaseId = (PurchaseId) purchaseSerializable;
                        // ViewModelFactory4 gets the binding string with 0 here. Case 4 passes a
                        // PermissionState with 1 into the same constructor.
                        result = new ViewModelFactory4(str, purchaseId, 0);
                    } else {
                        throw new IllegalStateException("Required value was null.");
                    }
                } else {
                    throw new IllegalStateException("Required value was null.");
                }
                return result;
            }
            case 3: {
                // Case 3 casts to the same fragment class as case 1 but reads purchaseResult
                // instead of purchaseId. Which factory a PurchaseResultFragment gets therefore
                // depends only on screenType.
                Bundle bundle = ((PurchaseResultFragment) fragment).requireArguments();
                Serializable serializable;
                if (Build.VERSION.SDK_INT >= 33) {
                    serializable = bundle.getSerializable("purchaseResult", PurchaseResult.class);
                } else {
                    Serializable raw = bundle.getSerializable("purchaseResult");
                    serializable = raw instanceof PurchaseResult ? (PurchaseResult) raw : null;
                }
                if (serializable != null) {
                    PurchaseResult purchaseResult = (PurchaseResult) serializable;
                    List items = PurchaseResultDefaults.ITEMS;
                    // The argument order differs from the other factories: the int comes first,
                    // then the PurchaseResult.
                    result = new ViewModelFactory2(1, purchaseResult);
                } else {
                    throw new IllegalStateException("Required value was null.");
                }
                return result;
            }
            case 4: {
                // Case 4 mirrors case 2: consentStatus is checked before purchaseId, and both must
                // be present.
                Fragment screen = (PspConsentFragment) fragment;
                Bundle bundle = screen.requireArguments();
                int sdkInt = Build.VERSION.SDK_INT;
                Serializable serializable;
                if (sdkInt >= 33) {
                    serializable = bundle.getSerializable("consentStatus", PermissionState.class);
                } else {
                    Serializable raw = bundle.getSerializable("consentStatus");
                    serializable = raw instanceof PermissionState ? (PermissionState) raw : null;
                }
                if (serializable != null) {
                    PermissionState permissionState = (PermissionState) serializable;
                    Bundle purchaseBundle = screen.requireArguments();
                    Serializable purchaseSerializable;
                    if (sdkInt >= 33) {
                        purchaseSerializable = purchaseBundle.getSerializable("purchaseId", PurchaseId.class);
                    } else {
                        Serializable raw = purchaseBundle.getSerializable("purchaseId");
                        purchaseSerializable = raw instanceof PurchaseId ? (PurchaseId) raw : null;
                    }
                    if (purchaseSerializable != null) {
                        PurchaseId purchaseId = (PurchaseId) purchaseSerializable;
                        result = new ViewModelFactory4(permissionState, purchaseId, 1);
                    } else {
                        throw new IllegalStateException("Required value was null.");
                    }
                } else {
                    throw new IllegalStateException("Required value was null.");
                }
                return result;
            }
            case 5: {
                Bundle bundle = ((BankAppsFragment) fragment).requireArguments();
                Serializable serializable;
                if (Build.VERSION.SDK_INT >= 33) {
                    serializable = bundle.getSerializable("purchaseId", PurchaseId.class);
                } else {
                    Serializable raw = bundle.getSerializable("purchaseId");
                    serializable = raw instanceof PurchaseId ? (PurchaseId) raw : null;
                }
                if (serializable != null) {
                    PurchaseId purchaseId = (PurchaseId) serializable;
                    result = new ViewModelFactory(purchaseId, 4);
                } else {
                    throw new IllegalStateException("Required value was null.");
                }
                return result;
            }
            case 6: {
                Bundle bundle = ((ExternalPaymentResultFragment) fragment).requireArguments();
                Serializable serializable;
                if (Build.VERSION.SDK_INT >= 33) {
                    serializable = bundle.getSerializable("purchaseId", PurchaseId.class);
                } else {
                    Serializable raw = bundle.getSerializable("purchaseId");
                    serializable = raw instanceof PurchaseId ? (PurchaseId) raw : null;
                }
                if (serializable != null) {
                    PurchaseId purchaseId = (PurchaseId) serializable;
                    result = new ViewModelFactory(purchaseId, 5);
                } else {
                    throw new IllegalStateException("Required value was null.");
                }
                return result;
            }
            case 7: {
                Bundle bundle = ((SecurityCheckFragment) fragment).requireArguments();
                Serializable serializable;
                if (Build.VERSION.SDK_INT >= 33) {
                    // Same Url type as case 0, but read under the securityCheckUrl key.
                    serializable = bundle.getSerializable("securityCheckUrl", Url.class);
                } else {
                    Serializable raw = bundle.getSerializable("securityCheckUrl");
                    serializable = raw instanceof Url ? (Url) raw : null;
                }
                if (serializable != null) {
                    Url url = (Url) serializable;
                    result = new UrlViewModelFactory(url, 1);
                } else {
                    throw new IllegalStateException("Required value was null.");
                }
                return result;
            }
            case 8: {
                Bundle bundle = ((ReceiptSendingFragment) fragment).requireArguments();
                Serializable serializable;
                if (Build.VERSION.SDK_INT >= 33) {
                    serializable = bundle.getSerializable("purchaseId", PurchaseId.class);
                } else {
                    Serializable raw = bundle.getSerializable("purchaseId");
                    serializable = raw instanceof PurchaseId ? (PurchaseId) raw : null;
                }
                if (serializable != null) {
                    PurchaseId purchaseId = (PurchaseId) serializable;
                    result = new ViewModelFactory(purchaseId, 1);
                } else {
                    throw new IllegalStateException("Required value was null.");
                }
                return result;
            }
            case 9: {
                Bundle bundle = ((EripPurchaseFragment) fragment).requireArguments();
                Serializable serializable;
                if (Build.VERSION.SDK_INT >= 33) {
                    serializable = bundle.getSerializable("purchaseId", PurchaseId.class);
                } else {
                    Serializable raw = bundle.getSerializable("purchaseId");
                    serializable = raw instanceof PurchaseId ? (PurchaseId) raw : null;
                }
                if (serializable != null) {
                    PurchaseId purchaseId = (PurchaseId) serializable;
                    result = new ViewModelFactory(purchaseId, 0);
                } else {
                    throw new IllegalStateException("Required value was null.");
                }
                return result;
            }
            default: {
                // Reached by screenType 10 and by any other value not listed above. The fragment
                // must then be a SberPayPurchaseFragment.
                Bundle bundle = ((SberPayPurchaseFragment) fragment).requireArguments();
                Serializable serializable;
                if (Build.VERSION.SDK_INT >= 33) {
                    serializable = bundle.getSerializable("purchaseId", PurchaseId.class);
                } else {
                    Serializable raw = bundle.getSerializable("purchaseId");
                    serializable = raw instanceof PurchaseId ? (PurchaseId) raw : null;
                }
                if (serializable != null) {
                    PurchaseId purchaseId = (PurchaseId) serializable;
                    result = new ViewModelFactory(purchaseId, 2);
                } else {
                    throw new IllegalStateException("Required value was null.");
                }
                return result;
            }
        }
    }

    // The Function0 entry point the view-model lazies call: the factory for this screen.
    @Override
    public final Object invoke() {
        // Each call runs create again, so every call builds a new factory object.
        return create();
    }
}
