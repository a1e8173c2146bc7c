package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.Signature;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stands in for the billing server (the session's paymentBaseUrl and the fixed anonymous-token
 * host). HTTPS on the loopback address with a certificate made for this run (keytool), which
 * trustStorePath() holds for the run's javax.net.ssl.trustStore setting. Purchases are kept in
 * memory. Replies are {"signatureKeyId","signature","body"}, signed SHA256withRSA over the body
 * text with the server's own key, which api/v1/keys/public serves. Purchases stay unpaid:
 * only markPaid, called by a test, pays one. Calls other than the token, keys and receipt paths
 * need a token that this server issued (header RuStore-Payment-Token), else 401.
 */
public final class BillingServer implements Closeable {
    private static final String PASSWORD = "changeit";
    private static final String KEY_ID = "standin-key-1";

    private final HttpsServer server;
    private final Path dir;
    private final KeyPair signingKey;
    private final Set<String> tokens = ConcurrentHashMap.newKeySet();
    private final Map<String, JSONObject> purchases = new ConcurrentHashMap<>();
    private final Map<String, JSONObject> products = new ConcurrentHashMap<>();
    private volatile boolean badSignatures;
    /** The PSP-binding consent (NOT_REQUESTED until the app puts one); the extras report it. */
    public volatile String pspConsent = "NOT_REQUESTED";
    /** The payment flow of new purchases: 1 is the PSP-binding flow, which asks the consent. */
    public volatile int paymentFlow = 2;
    /** Whether the extras offer paying from the mobile phone's account too (method MOBILE). */
    public volatile boolean offersMobilePhone;
    /** Whether the extras offer SberPay (method SBER_PAY) and ERIP (method ERIP) too. */
    public volatile boolean offersSberPay;
    public volatile boolean offersErip;
    /** Whether the extras offer the user's saved card (method CARD_BINDING, binding SAVED_CARD_BINDING). */
    public volatile boolean offersSavedCard;
    public static final String SAVED_CARD_BINDING = "binding-1";
    /** Whether the extras offer the user's bound SBP account (method SBP_BINDING, binding SBP_BINDING), listed last. */
    public volatile boolean offersSbpBinding;
    public static final String SBP_BINDING = "sbp-binding-1";
    /**
     * The bank apps that the SBP bank list (GET api/v1/sbp/banks) gives, each {name, logoUrl,
     * packageName, schema}; a test may change it.
     */
    public final java.util.List<JSONObject> bankApps = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** How many times a purchase's extras (its payment methods) were served. */
    public volatile int extrasServed;
    /** The e-mail each purchase's receipt was sent to. */
    public final Map<String, String> receipts = new ConcurrentHashMap<>();
    /** The id of the purchase that the app created last (POST api/v1/purchases), or null. */
    public volatile String lastCreated;
    /** How many requests were refused with 401. */
    public volatile int unauthorized;
    /**
     * Whether new purchases offer coupons and bonuses (the extras' "discount"): coupon c-10
     * (10 RUB off) and c-big, worth more than the price, which api/v1/purchases/{id}/discounts
     * applies within the price; 50 RUB of bonuses to withdraw.
     */
    public volatile boolean offersDiscounts;
    /**
     * Whether purchase creation asks for the security check until it is passed: 403 with the
     * address of the check's page (securityCheckUrl in the error body), which this server serves at
     * security-check; the page's form posts there when the user passes, and that is recorded.
     */
    public volatile boolean asksSecurityCheck;
    /** Whether the security check page was passed (its form posted). */
    public volatile boolean securityCheckPassed;
    /** Whether the store app's session for a signed-in user has white label on (its "whitelabel"). */
    public volatile boolean whiteLabel;

    /** A server on any free loopback port. */
    public BillingServer() throws IOException, GeneralSecurityException, InterruptedException {
        this(0);
    }

    /** A server on the given loopback port (0: any free one). */
    public BillingServer(int port) throws IOException, GeneralSecurityException, InterruptedException {
        dir = Files.createTempDirectory("billing-standin");
        Path keyStore = dir.resolve("server.p12");
        Path certificate = dir.resolve("server.crt");
        keytool("-genkeypair", "-alias", "server", "-keyalg", "RSA", "-keysize", "2048", "-validity", "2",
                "-dname", "CN=localhost", "-ext", "SAN=dns:localhost,dns:api-m.rustore.ru,ip:127.0.0.1",
                "-keystore", keyStore.toString(), "-storetype", "PKCS12", "-storepass", PASSWORD, "-keypass", PASSWORD);
        keytool("-exportcert", "-alias", "server", "-keystore", keyStore.toString(), "-storepass", PASSWORD,
                "-file", certificate.toString());
        keytool("-importcert", "-noprompt", "-alias", "server", "-file", certificate.toString(),
                "-keystore", trustStorePath(), "-storetype", "PKCS12", "-storepass", PASSWORD);

        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keyStore.toFile())) {
            store.load(in, PASSWORD.toCharArray());
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(store, PASSWORD.toCharArray());
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keys.getKeyManagers(), null, null);

        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        signingKey = generator.generateKeyPair();

        server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.createContext("/", this::handle);
        server.start();
        try {
            bankApps.add(new JSONObject().put("name", "Bank").put("logoUrl", url() + "images/bank")
                    .put("packageName", "ru.bank").put("schema", "bank100000000111"));
            bankApps.add(new JSONObject().put("name", "Other Bank").put("logoUrl", url() + "images/other-bank")
                    .put("packageName", "ru.otherbank").put("schema", "bank100000000222"));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void keytool(String... args) throws IOException, InterruptedException {
        String[] command = new String[args.length + 1];
        command[0] = Path.of(System.getProperty("java.home"), "bin", "keytool").toString();
        System.arraycopy(args, 0, command, 1, args.length);
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (!process.waitFor(60, TimeUnit.SECONDS) || process.exitValue() != 0) {
            throw new IOException("keytool failed: " + output);
        }
    }

    /** The base URL, ending in "/". */
    public String url() {
        return "https://localhost:" + server.getAddress().getPort() + "/";
    }

    /** A PKCS12 trust store (password "changeit") holding this server's certificate. */
    public String trustStorePath() {
        return dir.resolve("trust.p12").toString();
    }

    /** Adds an unpaid purchase (INVOICE_CREATED) of a product and returns its id. */
    public String createPurchase(String productId, String productType, String purchaseType) {
        String id = UUID.randomUUID().toString();
        try {
            JSONObject purchase = new JSONObject();
            purchase.put("purchaseId", id);
            purchase.put("productId", productId);
            purchase.put("invoiceId", UUID.randomUUID().toString());
            purchase.put("purchaseType", purchaseType);
            // On the wire a product type has no "_PRODUCT" suffix (CONSUMABLE, NON_CONSUMABLE, SUBSCRIPTION).
            purchase.put("productType", productType.replace("_PRODUCT", ""));
            purchase.put("description", productId);
            purchase.put("amountLabel", "100 ₽");
            purchase.put("amount", 10000);
            purchase.put("currency", "RUB");
            purchase.put("quantity", 1);
            purchase.put("purchaseStatus", "INVOICE_CREATED");
            purchase.put("purchaseTime", timestamp(new Date()));
            purchase.put("acknowledgementState", "PENDING");
            purchase.put("meta", new JSONObject().put("sandbox", false));
            purchases.put(id, purchase);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return id;
    }

    /** Adds a product to the catalogue; a SUBSCRIPTION renews monthly at the price (its one STANDARD period). */
    public void addProduct(String productId, String type, String title, int price) throws JSONException {
        addProduct(productId, type, title, price, "P1M");
    }

    /** As above, with the ISO-8601 duration of the subscription's STANDARD period. */
    public void addProduct(String productId, String type, String title, int price, String duration) throws JSONException {
        products.put(productId, new JSONObject().put("productId", productId).put("type", type)
                .put("amountLabel", price / 100 + " ₽").put("price", price).put("currency", "RUB")
                .put("imageUrl", url() + "images/" + productId).put("title", title)
                .put("subscriptionInfo", type.equals("SUBSCRIPTION") ? new JSONObject().put("periods", new JSONArray()
                        .put(new JSONObject().put("period", "STANDARD").put("duration", duration).put("currency", "RUB").put("price", price))) : null));
    }

    /**
     * Marks a purchase paid: a test's own call, never a request's. A paid subscription turns
     * ACTIVE for 30 days and is listed among the subscriptions.
     */
    public void markPaid(String purchaseId) throws JSONException {
        JSONObject purchase = purchases.get(purchaseId);
        if (purchase.getString("productType").equals("SUBSCRIPTION")) {
            String token = UUID.randomUUID().toString();
            purchase.put("purchaseStatus", "ACTIVE");
            purchase.put("subscriptionToken", token);
            purchase.put("subscription", new JSONObject()
                    .put("expirationDate", timestamp(new Date(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(30))))
                    .put("period", "STANDARD").put("subscriptionToken", token));
        } else {
            purchase.put("purchaseStatus", "PAID");
        }
    }

    /** The status a purchase has now. */
    public String status(String purchaseId) throws JSONException {
        return purchases.get(purchaseId).getString("purchaseStatus");
    }

    /** The invoice id of a purchase. */
    public String invoiceId(String purchaseId) throws JSONException {
        return purchases.get(purchaseId).getString("invoiceId");
    }

    /** Forgets every token issued so far, so the next call with one gets 401. */
    public void revokeTokens() {
        tokens.clear();
    }

    /** Signs replies with a key other than the served one, so no reply verifies. */
    public void signBadly(boolean bad) {
        badSignatures = bad;
    }

    private static String timestamp(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(date);
    }

    private void handle(HttpExchange exchange) throws IOException {
        int code;
        String reply;
        String type = "application/json";
        try {
            String request;
            try (InputStream in = exchange.getRequestBody()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                in.transferTo(bytes);
                request = bytes.toString(StandardCharsets.UTF_8);
            }
            String path = exchange.getRequestURI().getPath().substring(1);
            String method = exchange.getRequestMethod();
            Object body = route(method, path, exchange.getRequestURI().getRawQuery(), request,
                    exchange.getRequestHeaders().getFirst("RuStore-Payment-Token"));
            if (body instanceof Failure) {
                code = ((Failure) body).code;
                reply = new JSONObject().put("code", ((Failure) body).error).put("message", ((Failure) body).error)
                        .put("securityCheckUrl", ((Failure) body).page).toString();
            } else if (path.equals("security-check")) {
                code = 200;
                reply = SECURITY_CHECK_PAGE;
                type = "text/html; charset=utf-8";
            } else if (path.equals("api/v1/keys/public")) {
                code = 200;
                reply = new JSONObject().put("body", body).toString();
            } else {
                code = 200;
                reply = signed(body);
            }
        } catch (JSONException | GeneralSecurityException | RuntimeException e) {
            code = 400;
            reply = "{\"code\":\"bad_request\",\"message\":\"" + e.getClass().getSimpleName() + "\"}";
        }
        byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static final class Failure {
        final int code;
        final String error;
        // The page that the error asks the user to pass first, or null.
        final String page;

        Failure(int code, String error) {
            this(code, error, null);
        }

        Failure(int code, String error, String page) {
            this.code = code;
            this.error = error;
            this.page = page;
        }
    }

    // The security check: passing posts to this page, then tells the app (its JS interface Android).
    private static final String SECURITY_CHECK_PAGE = "<!DOCTYPE html><html><body><p>Security check</p>"
            + "<button onclick=\"fetch('security-check',{method:'POST'}).then(function(){Android.handleSuccess()},"
            + "function(e){Android.handleError(String(e))})\">I am not a robot</button>"
            + "<button onclick=\"Android.handleClose()\">Close</button></body></html>";

    private Object route(String method, String path, String query, String request, String token) throws JSONException {
        if (method.equals("POST") && path.equals("v2/monetization/api/token/anonymous")) {
            JSONObject asked = new JSONObject(request);
            String jwe = issue();
            return new JSONObject().put("url", url()).put("jwe", jwe).put("sandboxEnabled", false)
                    .put("whitelabel", false).put("localUserId", asked.optString("localUserId", UUID.randomUUID().toString()));
        }
        if (method.equals("POST") && path.equals("standin/v1/token")) {
            // With discounts offered the session's config turns the sheet's loyalty feature on.
            return new JSONObject().put("token", issue()).put("whitelabel", whiteLabel)
                    .put("config", offersDiscounts ? new JSONObject().put("featureLoyaltyEnabled", "true") : null);
        }
        if (method.equals("GET") && path.equals("api/v1/keys/public")) {
            String pem = "-----BEGIN PUBLIC KEY-----\n"
                    + Base64.getMimeEncoder(64, "\n".getBytes(StandardCharsets.US_ASCII)).encodeToString(signingKey.getPublic().getEncoded())
                    + "\n-----END PUBLIC KEY-----";
            // The key list: each key id maps to its PEM text.
            return new JSONObject().put(KEY_ID, pem);
        }
        if (method.equals("POST") && path.startsWith("product-catalog-gateway/public/v1/apps/")) {
            JSONArray ids = new JSONObject(request).getJSONArray("productIds");
            JSONArray found = new JSONArray();
            for (int i = 0; i < ids.length(); i++) {
                JSONObject product = products.get(ids.getString(i));
                if (product != null) {
                    found.put(product);
                }
            }
            return found;
        }
        if (path.equals("security-check")) {
            // The page itself (GET) or its pass (POST, from the page's form).
            securityCheckPassed |= method.equals("POST");
            return new JSONObject();
        }
        if (token == null || !tokens.contains(token)) {
            unauthorized++;
            return new Failure(401, "unauthorized");
        }
        if (method.equals("POST") && path.equals("v1/monetization/api/receipt/send")) {
            // A receipt goes only for a paid purchase, to the e-mail asked.
            JSONObject asked = new JSONObject(request);
            JSONObject purchase = purchases.get(asked.getString("purchaseId"));
            if (purchase == null) {
                return new Failure(404, "purchase_not_found");
            }
            if (purchase.getString("purchaseStatus").equals("INVOICE_CREATED")) {
                return new Failure(400, "purchase_not_paid");
            }
            receipts.put(asked.getString("purchaseId"), asked.getString("email"));
            return new JSONObject();
        }
        if (method.equals("PUT") && path.equals("v1/monetization/api/agreement/PSP_BINDING")) {
            // The user's PSP-binding consent: the value as the app sends it, kept for the extras.
            boolean value = new JSONObject(request).getBoolean("value");
            pspConsent = value ? "GRANTED" : "DENIED";
            return new JSONObject().put("value", value);
        }
        if (method.equals("GET") && path.equals("api/v1/sbp/banks")) {
            return new JSONArray(bankApps);
        }
        if (method.equals("GET") && path.equals("v1/monetization/api/sber-subscriptions")) {
            JSONArray found = new JSONArray();
            for (JSONObject purchase : purchases.values()) {
                if (purchase.has("subscription")) {
                    found.put(purchase);
                }
            }
            return found;
        }
        if (method.equals("POST") && path.equals("api/v1/purchases") && asksSecurityCheck && !securityCheckPassed) {
            return new Failure(403, "security_check_required", url() + "security-check");
        }
        if (method.equals("POST") && path.equals("api/v1/purchases")) {
            // A new unpaid purchase of a catalogue product; the reply adds the product's image and title
            // (and a subscription's periods).
            JSONObject asked = new JSONObject(request);
            JSONObject product = products.get(asked.getString("productId"));
            if (product == null) {
                return new Failure(404, "product_not_found");
            }
            String type = product.getString("type");
            lastCreated = createPurchase(product.getString("productId"),
                    type.equals("SUBSCRIPTION") || type.endsWith("_PRODUCT") ? type : type + "_PRODUCT",
                    asked.optString("purchaseType", "ONE_STEP"));
            JSONObject purchase = purchases.get(lastCreated);
            purchase.put("paymentFlow", paymentFlow);
            purchase.put("description", product.getString("title")).put("amountLabel", product.getString("amountLabel"))
                    .put("amount", product.getInt("price") * asked.optInt("quantity", 1)).put("quantity", asked.optInt("quantity", 1));
            for (String key : new String[] {"orderId", "developerPayload"}) {
                if (asked.has(key)) {
                    purchase.put(key, asked.getString(key));
                }
            }
            return new JSONObject(purchase.toString()).put("imageUrl", product.getString("imageUrl")).put("title", product.getString("title"))
                    .put("subscriptionInfo", product.opt("subscriptionInfo"));
        }
        if (method.equals("GET") && path.equals("api/v1/purchases")) {
            Map<String, String> filters = query(query);
            JSONArray found = new JSONArray();
            for (JSONObject purchase : purchases.values()) {
                boolean matches = true;
                for (Map.Entry<String, String> filter : filters.entrySet()) {
                    String value = purchase.optString(filter.getKey());
                    // The query names product types without the "_PRODUCT" suffix.
                    if (filter.getKey().equals("productType")) {
                        value = value.replace("_PRODUCT", "");
                    }
                    matches &= value.equals(filter.getValue());
                }
                if (matches) {
                    found.put(purchase);
                }
            }
            return found;
        }
        if (path.startsWith("api/v1/purchases/")) {
            String[] parts = path.substring("api/v1/purchases/".length()).split("/");
            JSONObject purchase = purchases.get(parts[0]);
            if (purchase == null) {
                return new Failure(404, "purchase_not_found");
            }
            if (parts.length == 1 && method.equals("GET")) {
                return purchase;
            }
            String action = parts.length == 2 ? parts[1] : "";
            String status = purchase.getString("purchaseStatus");
            switch (action) {
                case "extras":
                    extrasServed++;
                    // The ways the purchase can be paid: SBP (chosen first), a new card and, if offered, the mobile phone's account.
                    JSONArray methods = new JSONArray().put(new JSONObject().put("paymentMethod", "SBP"))
                            .put(new JSONObject().put("paymentMethod", "CARD"));
                    if (offersMobilePhone) {
                        methods.put(new JSONObject().put("paymentMethod", "MOBILE"));
                    }
                    if (offersSberPay) {
                        methods.put(new JSONObject().put("paymentMethod", "SBER_PAY"));
                    }
                    if (offersErip) {
                        methods.put(new JSONObject().put("paymentMethod", "ERIP"));
                    }
                    if (offersSavedCard) {
                        methods.put(new JSONObject().put("paymentMethod", "CARD_BINDING").put("bindingId", SAVED_CARD_BINDING)
                                .put("bankIcon", url() + "images/bank").put("paymentSystemIcon", url() + "images/mir")
                                .put("paymentSystem", "MIR").put("maskedNumber", "2200 **** 1234").put("bankName", "Bank"));
                    }
                    if (offersSbpBinding) {
                        methods.put(new JSONObject().put("paymentMethod", "SBP_BINDING").put("bindingId", SBP_BINDING)
                                .put("bankIcon", url() + "images/bank").put("paymentSystemIcon", url() + "images/sbp").put("bankName", "Bank"));
                    }
                    JSONObject extras = new JSONObject();
                    if (offersDiscounts) {
                        extras.put("discount", discount(purchase));
                    }
                    return extras.put("pspConsentStatus", pspConsent).put("paymentMethods", new JSONObject()
                            .put("availablePaymentMethods", methods)
                            .put("selectedPaymentMethod", new JSONObject().put("paymentMethod", "SBP")));
                case "confirmation":
                    // Only a paid two-step purchase can be confirmed.
                    if (!status.equals("PAID") || !purchase.getString("purchaseType").equals("TWO_STEP")) {
                        return new Failure(400, "purchase_not_paid");
                    }
                    JSONObject payload = request.isEmpty() ? new JSONObject() : new JSONObject(request);
                    if (!payload.isNull("developerPayload")) {
                        purchase.put("developerPayload", payload.getString("developerPayload"));
                    }
                    purchase.put("purchaseStatus", "CONFIRMED");
                    return new JSONObject();
                case "cancellation":
                    if (!status.equals("INVOICE_CREATED") && !(status.equals("PAID") && purchase.getString("purchaseType").equals("TWO_STEP"))) {
                        return new Failure(400, "purchase_not_cancellable");
                    }
                    purchase.put("purchaseStatus", "CANCELLED");
                    return new JSONObject();
                case "payment":
                    // A payment of an unpaid purchase with one method: its page is served here.
                    if (!status.equals("INVOICE_CREATED")) {
                        return new Failure(400, "purchase_not_payable");
                    }
                    JSONObject payment = new JSONObject(request);
                    // A saved card pays only with the binding the extras offered; its page is the 3-DS one.
                    if (payment.getString("paymentMethod").equals("CARD_BINDING") && !SAVED_CARD_BINDING.equals(payment.optString("bindingId"))) {
                        return new Failure(400, "binding_not_found");
                    }
                    // A bound SBP account pays with the offered binding only, at the bank, with no page.
                    if (payment.getString("paymentMethod").equals("SBP_BINDING")) {
                        if (!SBP_BINDING.equals(payment.optString("bindingId"))) {
                            return new Failure(400, "binding_not_found");
                        }
                        purchase.put("paymentMethod", "SBP_BINDING");
                        return new JSONObject().put("purchaseId", parts[0]).put("invoiceId", purchase.getString("invoiceId"))
                                .put("purchaseStatus", status).put("purchaseType", purchase.getString("purchaseType"));
                    }
                    purchase.put("paymentMethod", payment.getString("paymentMethod"));
                    String page = url() + "payment/" + parts[0] + "?method=" + payment.getString("paymentMethod");
                    return new JSONObject().put("purchaseId", parts[0]).put("invoiceId", purchase.getString("invoiceId"))
                            .put("paymentUrl", page).put("purchaseStatus", status).put("purchaseType", purchase.getString("purchaseType"));
                case "rejection":
                    if (!status.equals("INVOICE_CREATED")) {
                        return new Failure(400, "purchase_not_rejectable");
                    }
                    purchase.put("purchaseStatus", "REJECTED");
                    return purchase;
                case "discounts":
                    // The coupons and bonuses asked for an unpaid purchase, recalculated.
                    JSONObject chosen = new JSONObject(request);
                    if (!offersDiscounts || !status.equals("INVOICE_CREATED")) {
                        return new Failure(400, "discounts_unavailable");
                    }
                    JSONArray coupons = chosen.optJSONArray("coupons");
                    for (int i = 0; coupons != null && i < coupons.length(); i++) {
                        // A coupon applies when the purchase offers it.
                        Long nominal = offeredCoupons(purchase).get(coupons.getString(i));
                        if (nominal == null) {
                            return new Failure(400, "coupon_not_applicable");
                        }
                    }
                    if (coupons != null) {
                        purchase.put("coupons", coupons);
                    }
                    if (chosen.has("useBonuses")) {
                        purchase.put("useBonuses", chosen.getBoolean("useBonuses"));
                    }
                    return discount(purchase);
                case "acknowledgement":
                    JSONObject asked = new JSONObject(request);
                    String state = asked.getString("acknowledgementState");
                    if (!state.equals("ACKNOWLEDGED") && !state.equals("PENDING") && !state.equals("UNKNOWN")) {
                        return new Failure(400, "bad_acknowledgement_state");
                    }
                    purchase.put("acknowledgementState", state);
                    return new JSONObject().put("acknowledgementState", state);
                default:
                    return new Failure(404, "not_found");
            }
        }
        return new Failure(404, "not_found");
    }

    /** The coupons a purchase offers, by id, with their nominals: c-10 (10 RUB) and c-big, worth more than the price. */
    private static Map<String, Long> offeredCoupons(JSONObject purchase) throws JSONException {
        Map<String, Long> offered = new LinkedHashMap<>();
        offered.put("c-10", 1000L);
        offered.put("c-big", purchase.getLong("amount") + 100000);
        return offered;
    }

    /** The coupons, bonuses and summary of a purchase as its chosen discounts leave it. */
    private JSONObject discount(JSONObject purchase) throws JSONException {
        long full = purchase.getLong("amount");
        Map<String, Long> offered = offeredCoupons(purchase);
        JSONArray selected = new JSONArray();
        JSONArray chosen = purchase.optJSONArray("coupons");
        Set<String> applied = new java.util.HashSet<>();
        long couponDiscount = 0;
        for (int i = 0; chosen != null && i < chosen.length(); i++) {
            applied.add(chosen.getString(i));
            // A coupon takes off at most what is left of the price.
            couponDiscount += Math.min(offered.get(chosen.getString(i)), full - couponDiscount);
            selected.put(new JSONObject().put("id", chosen.getString(i)));
        }
        JSONArray available = new JSONArray();
        for (Map.Entry<String, Long> coupon : offered.entrySet()) {
            available.put(new JSONObject().put("id", coupon.getKey()).put("nominal", coupon.getValue()).put("shortDescription", coupon.getKey())
                    .put("couponInterval", new JSONObject().put("startDate", "2026-01-01T00:00:00.000Z").put("endDate", "2099-01-01T00:00:00.000Z"))
                    // The sheet reads an ACTIVE coupon as the one applied (CouponMapper); the others wait.
                    .put("status", applied.contains(coupon.getKey()) ? "ACTIVE" : "PROCESSING").put("segment", "A"));
        }
        boolean withdraw = purchase.optBoolean("useBonuses");
        long bonusesDiscount = withdraw ? Math.min(5000, full - couponDiscount) : 0;
        return new JSONObject()
                .put("coupons", new JSONObject().put("available", available).put("selected", selected).put("state", "UNLOCKED"))
                .put("bonuses", new JSONObject().put("availableBonuses", 5000).put("state", withdraw ? "WITHDRAWAL" : "ACCRUAL")
                        .put("accrualAmount", 100).put("withdrawAmount", bonusesDiscount).put("availableForWithdrawal", 5000))
                .put("summary", new JSONObject().put("couponDiscount", couponDiscount).put("bonusesDiscount", bonusesDiscount)
                        .put("fullPrice", full).put("amountToPay", full - couponDiscount - bonusesDiscount)
                        .put("totalDiscount", couponDiscount + bonusesDiscount));
    }

    private String issue() {
        String token = UUID.randomUUID().toString();
        tokens.add(token);
        return token;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> values = new LinkedHashMap<>();
        if (raw != null && !raw.isEmpty()) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                values.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return values;
    }

    // The envelope the client checks: the signature covers the body's JSON text as the client
    // reads it back (org.json's text with "\/" turned into "/").
    private String signed(Object body) throws JSONException, GeneralSecurityException {
        String text = body.toString().replace("\\/", "/");
        Signature signature = Signature.getInstance("SHA256withRSA");
        if (badSignatures) {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            signature.initSign(generator.generateKeyPair().getPrivate());
        } else {
            signature.initSign(signingKey.getPrivate());
        }
        signature.update(text.getBytes(StandardCharsets.UTF_8));
        JSONObject envelope = new JSONObject();
        envelope.put("signatureKeyId", KEY_ID);
        envelope.put("signature", Base64.getEncoder().encodeToString(signature.sign()));
        envelope.put("body", body);
        return envelope.toString();
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
