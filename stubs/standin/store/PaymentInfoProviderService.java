package standin.store;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stands in for the store app's payment-info provider (action
 * ru.vk.store.provider.RuStorePaymentInfoProvider). Transaction 1 carries the asking package, the
 * use-cache flag and a callback binder. The callback gets code 1 with the session JSON
 * {paymentBaseUrl, token, sandboxEnabled, whitelabel}: the base URL is the run's setting
 * standin.billing.url, and the token a fresh one that the store asks of that billing server, which
 * also sets the white-label flag.
 * It gets code 2 (error code, JSON with a message) when the store is set to fail or the billing
 * server cannot be reached.
 */
public final class PaymentInfoProviderService extends Service {
    private static volatile int failure;

    /** Makes every later request answer the given store error code; 0 answers again. */
    public static void failWith(int code) {
        failure = code;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                if (code != 1) {
                    return super.onTransact(code, data, reply, flags);
                }
                data.enforceInterface("ru.vk.store.provider.RuStorePaymentInfoProvider");
                data.readString();
                data.readInt();
                IBinder callback = data.readStrongBinder();
                Parcel answer = Parcel.obtain();
                Parcel answerReply = Parcel.obtain();
                try {
                    answer.writeInterfaceToken("ru.vk.store.provider.RuStorePaymentInfoProviderCallback");
                    int error = failure;
                    String session = null;
                    String message = "Store error " + error;
                    if (error == 0) {
                        try {
                            session = session();
                        } catch (IOException | JSONException e) {
                            error = 500;
                            message = "Billing server unreachable: " + e.getMessage();
                        }
                    }
                    if (session != null) {
                        answer.writeString(session);
                        callback.transact(1, answer, answerReply, 0);
                    } else {
                        answer.writeInt(error);
                        answer.writeString("{\"message\":" + JSONObject.quote(message) + "}");
                        callback.transact(2, answer, answerReply, 0);
                    }
                } finally {
                    answerReply.recycle();
                    answer.recycle();
                }
                reply.writeNoException();
                return true;
            }
        };
    }

    // Asks the billing server for a user token and builds the session answer.
    private static String session() throws IOException, JSONException {
        String base = System.getProperty("standin.billing.url");
        if (base == null) {
            throw new IOException("standin.billing.url is not set");
        }
        HttpsURLConnection connection = (HttpsURLConnection) new URL(base + "standin/v1/token").openConnection();
        // TLS 1.2, as the app's own client speaks to the billing server, trusting the run's trust store.
        try (InputStream trusted = new java.io.FileInputStream(System.getProperty("javax.net.ssl.trustStore"))) {
            java.security.KeyStore store = java.security.KeyStore.getInstance("PKCS12");
            store.load(trusted, "changeit".toCharArray());
            javax.net.ssl.TrustManagerFactory trust = javax.net.ssl.TrustManagerFactory.getInstance("PKIX");
            trust.init(store);
            javax.net.ssl.SSLContext tls = javax.net.ssl.SSLContext.getInstance("TLSv1.2");
            tls.init(null, trust.getTrustManagers(), null);
            connection.setSSLSocketFactory(tls.getSocketFactory());
        } catch (java.security.GeneralSecurityException e) {
            throw new IOException(e);
        }
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write("{}".getBytes(StandardCharsets.UTF_8));
        }
        String text;
        try (InputStream in = connection.getInputStream()) {
            text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } finally {
            connection.disconnect();
        }
        String token = new JSONObject(text).getJSONObject("body").getString("token");
        // The white label and feature flags that the billing server sets for the session (none when it sets none).
        return new JSONObject().put("paymentBaseUrl", base).put("token", token)
                .put("sandboxEnabled", false).put("whitelabel", new JSONObject(text).getJSONObject("body").optBoolean("whitelabel"))
                .put("config", new JSONObject(text).getJSONObject("body").optJSONObject("config")).toString();
    }
}
