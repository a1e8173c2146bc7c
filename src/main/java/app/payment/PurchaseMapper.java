/*
 * Single Function1 class whose opcode picks one of many small conversions used in reactive chains:
 * dropping or replacing errors, unwrapping DTOs, building ids and session states, parsing a
 * purchase status reply and sorting a purchase status into confirmed or pending. Shared instances
 * are kept as static constants, some under a second descriptive name that points at the same
 * object. invoke casts the argument to the type its opcode expects and calls the matching static
 * helper, which callers may also use directly.
 */
package app.payment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import diagnostics.Diagnostics;
import kotlin.Unit;
import java.util.Arrays;
import java.util.Objects;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

import checks.CheckUtils;
import errors.PaymentTimeoutException;
import userprofile.UserProfile;
import ru.rustore.sdk.pay.model.ApplicationPurchaseStatus;
import ru.rustore.sdk.pay.model.ProductPurchaseStatus;
import ru.rustore.sdk.pay.model.PurchaseId;
import ru.rustore.sdk.pay.model.PurchaseStatus;
import ru.rustore.sdk.pay.model.SubscriptionPurchaseStatus;

public final class PurchaseMapper extends Lambda implements Function1 {
    /**
     * Each constant fixes one opcode, and the descriptive aliases add no new instances; for
     * example CONFIRMED_MAPPER is MAPPER_5 and so maps a NetworkRequestResult to Unit.
     */
    public static final PurchaseMapper MAPPER_0 = new PurchaseMapper(1, 0);
    public static final PurchaseMapper MAPPER_1 = new PurchaseMapper(1, 1);
    public static final PurchaseMapper MAPPER_2 = new PurchaseMapper(1, 2);
    public static final PurchaseMapper MAPPER_3 = new PurchaseMapper(1, 3);
    public static final PurchaseMapper MAPPER_4 = new PurchaseMapper(1, 4);
    public static final PurchaseMapper MAPPER_5 = new PurchaseMapper(1, 5);
    public static final PurchaseMapper CONFIRMED_MAPPER = MAPPER_5;
    public static final PurchaseMapper MAPPER_6 = new PurchaseMapper(1, 6);
    public static final PurchaseMapper MAPPER_7 = new PurchaseMapper(1, 7);
    public static final PurchaseMapper MAPPER_8 = new PurchaseMapper(1, 8);
    public static final PurchaseMapper MAPPER_9 = new PurchaseMapper(1, 9);
    public static final PurchaseMapper MAPPER_10 = new PurchaseMapper(1, 10);
    // The name PayActionHandler's purchase cancellation gives opcode 10.
    public static final PurchaseMapper CANCELLED_MAPPER = MAPPER_10;
    public static final PurchaseMapper MAPPER_11 = new PurchaseMapper(1, 11);
    public static final PurchaseMapper MAPPER_12 = new PurchaseMapper(1, 12);
    public static final PurchaseMapper MAPPER_13 = new PurchaseMapper(1, 13);
    public static final PurchaseMapper MAPPER_14 = new PurchaseMapper(1, 14);
    public static final PurchaseMapper MAPPER_15 = new PurchaseMapper(1, 15);
    public static final PurchaseMapper MAPPER_16 = new PurchaseMapper(1, 16);
    public static final PurchaseMapper MAPPER_17 = new PurchaseMapper(1, 17);
    public static final PurchaseMapper MAPPER_18 = new PurchaseMapper(1, 18);
    public static final PurchaseMapper MAPPER_19 = new PurchaseMapper(1, 19);
    public static final PurchaseMapper MAPPER_20 = new PurchaseMapper(1, 20);
    public static final PurchaseMapper MAPPER_21 = new PurchaseMapper(1, 21);
    public static final PurchaseMapper MAPPER_23 = new PurchaseMapper(1, 23);
    // The session set-up's names for the timeout, country and local-user mappers.
    public static final PurchaseMapper TIMEOUT_ERROR_MAPPER = MAPPER_12;
    public static final PurchaseMapper COUNTRY_MAPPER = MAPPER_8;
    public static final PurchaseMapper LOCAL_USER_MAPPER = MAPPER_2;
    public static final PurchaseMapper LOCAL_USER_RESULT_MAPPER = MAPPER_21;
    // The billing loader's name for its error mapper.
    public static final PurchaseMapper ERROR_MAPPER = MAPPER_19;

    // Selects which mapping this instance performs in invoke.
    public final int opcode;

    public PurchaseMapper(int arity, int opcode) {
        super(arity);
        this.opcode = opcode;
    }

    /**
     * The mapper ServiceFactory3 kind 12 builds for the purchase interactor: it parses purchase
     * status replies (opcode 23).
     */
    public PurchaseMapper() {
        this(1, 23);
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            // Opcodes 0 to 23 reach their own helper and any other value reaches
            // confirmationState. An argument of the wrong type fails the cast with
            // ClassCastException, and a null argument throws NullPointerException for every opcode
            // except 6.
            switch (opcode) {
                case 0: return nullFromError((Throwable) obj);
                case 1: return baseUrl((PaymentWebConfig) obj);
                case 2: return unwrapDto((AnonymousSession) obj);
                case 3: return unitFromSuccess((Unit) obj);
                case 4: return bankIdValue((BankApp) obj);
                case 5: return unitFromResponse((NetworkRequestResult) obj);
                case 6: return toPurchaseInfo((PurchaseRecord) obj);
                case 7: return sessionFromInitialState((InitialState) obj);
                case 8: return passSelected((OtherSelected) obj);
                case 9: return toSessionState((PaymentWebConfig) obj);
                case 10: return unitFromRequestResult((NetworkRequestResult) obj);
                case 11: return purchaseIdFromDto((PurchaseIdDto) obj);
                case 12: return mapTimeout((Throwable) obj);
                case 13: return methodName((PaymentMethod) obj);
                case 14: return purchaseIdFromCreatedDto((PurchaseIdDto) obj);
                case 15: return unitFromError((Throwable) obj);
                case 16: return unitFromSuccessResult((Unit) obj);
                case 17: return unitFromDiscount((Discount) obj);
                case 18: return trueFromEvent((UserProfile) obj);
                case 19: return falseFromError((Throwable) obj);
                case 20: return byteToHex((Number) obj);
                case 21: return passSettings((PaymentSettings) obj);
                case 22: return unitFromFailure((Throwable) obj);
                case 23: return parseStatusResponse((NetworkRequestResult) obj);
                default: return confirmationState((PurchaseStatus) obj);
            }
        } catch (Throwable error) {
            // invoke can't declare checked exceptions, so a JSONException from parseStatusResponse
            // leaves through sneakyThrow unwrapped; the throw keyword is only there for the
            // compiler, since sneakyThrow throws by itself.
            throw sneakyThrow(error);
        }
    }

    /**
     * Turns an error into an empty value; the error itself is dropped.
     */
    public static Object nullFromError(Throwable error) {
        error.getClass();
        return null;
    }

    public static Object baseUrl(PaymentWebConfig config) {
        config.getClass();
        return config.getPaymentBaseUrl();
    }

    public static Object unwrapDto(AnonymousSession dto) {
        dto.getClass();
        return dto.session;
    }

    public static Object unitFromSuccess(Unit result) {
        result.getClass();
        return Unit.INSTANCE;
    }

    public static Object bankIdValue(BankApp app) {
        app.getClass();
        // Returns the bank id's raw value rather than the id wrapper.
        return app.bankId.getValue();
    }

    public static Object unitFromResponse(NetworkRequestResult result) {
        result.getClass();
        return Unit.INSTANCE;
    }

    public static PaymentCancelled toPurchaseInfo(PurchaseRecord record) {
        // A null record gives a PaymentCancelled with all three fields null instead of throwing.
        return new PaymentCancelled(record != null ? record.orderId : null, record != null ? record.purchaseId : null, record != null ? record.invoiceId : null);
    }

    /**
     * Only a SuccessSessionState yields a session. A DefaultDialogState goes to CheckUtils.fail
     * and any other state to Diagnostics.unreachable; if either call returns, the result is null.
     */
    public static PaymentWebConfig sessionFromInitialState(InitialState initialState) {
        initialState.getClass();
        PaymentWebConfig session;
        if (initialState instanceof SuccessSessionState) {
            session = ((SuccessSessionState) initialState).session;
        } else {
            if (initialState instanceof DefaultDialogState) {
                CheckUtils.fail("Unexpected initial state");
            } else {
                Diagnostics.unreachable();
            }
            session = null;
        }
        return session;
    }

    public static OtherSelected passSelected(OtherSelected selected) {
        selected.getClass();
        return selected;
    }

    /**
     * Wraps a non-null config as SuccessSessionState, the only state sessionFromInitialState
     * unwraps back to a config.
     */
    public static SuccessSessionState toSessionState(PaymentWebConfig session) {
        session.getClass();
        return new SuccessSessionState(session);
    }

    public static Object unitFromRequestResult(NetworkRequestResult result) {
        result.getClass();
        return Unit.INSTANCE;
    }

    public static PurchaseId purchaseIdFromDto(PurchaseIdDto dto) {
        dto.getClass();
        return new PurchaseId(dto.id);
    }

    public static Object mapTimeout(Throwable error) {
        error.getClass();
        // The replacement is returned as a value, not thrown: a TimeoutException or any subclass
        // becomes a new PaymentTimeoutException, and every other error comes back unchanged.
        return error instanceof TimeoutException ? new PaymentTimeoutException() : error;
    }

    public static Object methodName(PaymentMethod method) {
        method.getClass();
        // Delegates to PaymentCodes.methodName; the method must be non-null.
        return PaymentCodes.methodName(method);
    }

    /**
     * Same conversion as purchaseIdFromDto, reached through opcode 14.
     */
    public static PurchaseId purchaseIdFromCreatedDto(PurchaseIdDto dto) {
        dto.getClass();
        return new PurchaseId(dto.id);
    }

    public static Object unitFromError(Throwable error) {
        error.getClass();
        return Unit.INSTANCE;
    }

    public static Object unitFromSuccessResult(Unit result) {
        result.getClass();
        return Unit.INSTANCE;
    }

    public static Object unitFromDiscount(Discount discount) {
        discount.getClass();
        return Unit.INSTANCE;
    }

    /**
     * Returns true whatever the profile holds; only its presence matters.
     */
    public static Object trueFromEvent(UserProfile event) {
        event.getClass();
        return Boolean.TRUE;
    }

    public static Object falseFromError(Throwable error) {
        error.getClass();
        return Boolean.FALSE;
    }

    public static PaymentSettings passSettings(PaymentSettings settings) {
        settings.getClass();
        return settings;
    }

    public static Object unitFromFailure(Throwable error) {
        error.getClass();
        return Unit.INSTANCE;
    }

    public static String byteToHex(Number value) {
        // Keeps only the low 8 bits and prints them as two lowercase hex digits: 10 gives "0a",
        // 300 (low byte 44) gives "2c", and -1 gives "ff" because Formatter prints a negative Byte
        // as unsigned.
        return String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(value.byteValue())}, 1));
    }

    /**
     * Expects a reply shaped like
     * {"body":{"purchaseId":...,"productType":...,"purchaseStatus":...}} and keeps the three
     * strings raw. A reply that isn't JSON or lacks one of these keys throws JSONException, which
     * invoke rethrows as is.
     */
    public static PurchaseStatusDto parseStatusResponse(NetworkRequestResult result) throws JSONException {
        result.getClass();
        String responseBody = result.responseBody;
        JSONObject root = (new JSONObject(responseBody)).getJSONObject("body");
        return new PurchaseStatusDto((String) Objects.requireNonNull(root.getString("purchaseId")), (String) Objects.requireNonNull(root.getString("productType")), (String) Objects.requireNonNull(root.getString("purchaseStatus")));
    }

    /**
     * Confirmed means application CONFIRMED, product CONFIRMED or PAID, or subscription ACTIVE;
     * every other status of any of these types gives PendingPurchase.
     */
    public static Object confirmationState(PurchaseStatus status) {
        status.getClass();
        return status != ApplicationPurchaseStatus.CONFIRMED
                && status != ProductPurchaseStatus.CONFIRMED && status != ProductPurchaseStatus.PAID
                && status != SubscriptionPurchaseStatus.ACTIVE ? PendingPurchase.INSTANCE : ConfirmedPurchase.INSTANCE;
    }

    // Rethrows checked exceptions (such as JSONException) unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
