/*
 * Two-case function over a UserIdStorage. Case 0 turns an account id into a reactive single that
 * looks the account up through the pair holder's AccountApi and maps the response. Any other case
 * takes an AnonymousSession, records its session as pending and encrypts its user id with an
 * AES-GCM key kept in the Android key store. It then saves the Base64 result to preferences under
 * localUserId. Failures from either case are rethrown unchecked.
 */
package app.payment;

import android.content.SharedPreferences;
import android.util.Base64;

import java.security.KeyStore;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;

import app.core.ConfigTask;
import ru.rustore.sdk.pay.model.RuStorePaymentException;

public final class UserIdEncryptionFunction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int caseIndex;
    public final UserIdStorage userIdStorage;

    public UserIdEncryptionFunction(UserIdStorage userIdStorage, int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        this.userIdStorage = userIdStorage;
    }

    @Override
    public final Object invoke(Object obj) {
        return i(obj);
    }

    public final Object i(Object obj) {
        try {
            switch (this.caseIndex) {
                case 0:
                    String accountId = (String) obj;
                    PairHolder pairHolder = this.userIdStorage.pairHolder;
                    AccountApi observer = pairHolder.first;
                    observer.getClass();
                    // The account lookup is scheduled and observed on the executor from
                    // dispatch.Schedulers.direct().
                    ConfigTask configTask = new ConfigTask(9, observer, accountId);
                    single.ResponseMapper source = new single.ResponseMapper(configTask);
                    kotlin.Lazy executorHolder = dispatch.Schedulers.scheduled;
                    dispatch.Scheduler executor = dispatch.Schedulers.direct();
                    single.SingleTransform scheduled = reactive.CloseableUtils.subscribeOn(executor, source, executor);
                    ViewStateHandler handler = new ViewStateHandler(10, observer);
                    // The scheduled source is wrapped with a ViewStateHandler over the same
                    // AccountApi, and the final map step receives the pair holder.
                    return reactive.CloseableUtils.map(new single.SingleSource(scheduled, handler, 1), new PaymentSheetLambda(28, pairHolder));
                default:
                    AnonymousSession phone = (AnonymousSession) obj;
                    phone.getClass();
                    PendingRef AuthTokens = this.userIdStorage.pendingRef;
                    PaymentSettings observer2 = phone.session;
                    AuthTokens.getClass();
                    // The pending session is set before encryption, so it stays recorded even when
                    // encryption fails and this case throws.
                    AuthTokens.pending.set(observer2);
                    SecretKeyProvider keyProvider = this.userIdStorage.secretKeyProvider;
                    String phone2 = phone.userId;
                    keyProvider.getClass();
                    Object h;
                    try {
                        SecretKey secretKey;
                        // The lock makes the alias check and key creation one step, so concurrent
                        // callers cannot both find no key and both call generateKey.
                        synchronized (SecretKeyProvider.LOCK) {
                            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                            keyStore.load(null);
                            // An existing key under this alias is reused; a new key is generated
                            // only when the alias is missing.
                            if (keyStore.containsAlias("SecretKeyMarker")) {
                                KeyStore entryStore = KeyStore.getInstance("AndroidKeyStore");
                                entryStore.load(null);
                                KeyStore.Entry entry = entryStore.getEntry("SecretKeyMarker", null);
                                entry.getClass();
                                secretKey = ((KeyStore.SecretKeyEntry) entry).getSecretKey();
                                secretKey.getClass();
                            } else {
                                secretKey = SecretKeyProvider.generateKey();
                            }
                        }
                        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                        // Mode 1 is Cipher.ENCRYPT_MODE. No IV is passed, so the provider creates
                        // a fresh one, which is read back from getIV() for storage.
                        cipher.init(1, secretKey);
                        byte[] iv = cipher.getIV();
                        byte[] plainBytes = phone2.getBytes(kotlin.text.Charsets.UTF_8);
                        plainBytes.getClass();
                        byte[] encrypted = cipher.doFinal(plainBytes);
                        // Layout: IV length byte, IV, ciphertext
                        byte[] header = {(byte) iv.length};
                        int ivLength = iv.length;
                        // For a 12-byte IV, withIv is 13 bytes: the length byte, then the IV. With
                        // 20 ciphertext bytes appended, combined becomes 33 bytes.
                        byte[] withIv = Arrays.copyOf(header, 1 + ivLength);
                        System.arraycopy(iv, 0, withIv, 1, ivLength);
                        encrypted.getClass();
                        int prefixLength = withIv.length;
                        int encryptedLength = encrypted.length;
                        byte[] combined = Arrays.copyOf(withIv, prefixLength + encryptedLength);
                        System.arraycopy(encrypted, 0, combined, prefixLength, encryptedLength);
                        // Flag 2 is Base64.NO_WRAP, so the stored string has no line breaks.
                        h = Base64.encodeToString(combined, 2);
                    } catch (Throwable th) {
                        // Any failure from key lookup through encoding is captured as a Result
                        // failure instead of escaping.
                        h = new kotlin.Result.Failure(th);
                    }
                    if (app.result.ResultUtils.exceptionOrNull(h) != null) {
                        // The captured throwable is replaced by a generic payment exception with a
                        // fixed message.
                        throw new RuStorePaymentException.RuStorePaymentCommonException("Error occurred during encryption.", null, 2, null);
                    }
                    h.getClass();
                    PreferencesStorage userPreferences = this.userIdStorage.userPreferences;
                    userPreferences.getClass();
                    SharedPreferences.Editor balance = userPreferences.preferences.edit();
                    balance.putString("localUserId", (String) h);
                    // commit writes synchronously before Unit is returned.
                    balance.commit();
                    return kotlin.Unit.INSTANCE;
            }
        } catch (Throwable th) {
            // Everything thrown in either case, including the encryption exception above, leaves
            // unchanged and undeclared.
            throw rethrowUnchecked(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
