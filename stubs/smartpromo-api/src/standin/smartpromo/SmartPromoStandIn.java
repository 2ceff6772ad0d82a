// A stand-in of the SmartPromo API (E1-E15) and of the ZIP lookup (E16, viacep-like) for local runs and tests.
package standin.smartpromo;

import com.google.gson.*;
import com.sun.net.httpserver.*;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.awt.image.DataBufferInt;
import java.io.*;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.*;
import java.security.SecureRandom;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.concurrent.*;
import java.util.function.Predicate;
import java.util.regex.*;
import javax.crypto.Cipher;
import javax.crypto.spec.*;
import javax.imageio.ImageIO;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public final class SmartPromoStandIn {
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final String[] PROFILE = {"cpf", "name", "email", "phone", "genre", "bdate", "address"};
    private static final Map<String, String> FIELD_NAMES = Map.of("name", "nome", "email", "e-mail", "phone", "celular",
            "bdate", "data de nascimento", "genre", "gênero", "address", "endereço");
    private static final String[] MONTHS = {"Janeiro", "Fevereiro", "Março", "Abril", "Maio", "Junho", "Julho", "Agosto",
            "Setembro", "Outubro", "Novembro", "Dezembro"};
    private static final Locale BR = Locale.forLanguageTag("pt-BR");

    private record Reply(int status, String type, byte[] body) {}

    /** An error reply: thrown anywhere while handling a call, sent as is. */
    private static final class Fail extends RuntimeException {
        final int status;
        final transient JsonElement body;
        Fail(int status, JsonElement body) { super(null, null, false, false); this.status = status; this.body = body; }
    }

    private final SecureRandom random = new SecureRandom();
    private final HttpServer server;
    private final ExecutorService executor;
    private final String base;
    private final String accessKey;
    private final String secretKey;
    private final JsonObject config;
    private final JsonObject zipCodes;
    private final Map<String, JsonObject> campaigns = new LinkedHashMap<>();   // id -> campaign definition
    private final Map<String, JsonObject> consumers = new LinkedHashMap<>();   // CPF -> profile + "campaigns" {id: state}
    private final Map<String, JsonObject> receiptData = new HashMap<>();       // NFC-e access key -> receipt
    private final Set<String> apiTokens = new HashSet<>();
    private final Map<String, Set<String>> authTokens = new HashMap<>();       // "campaign|cpf" -> auth tokens issued by E10, sent as they are
    private final Map<String, Set<String>> authCodes = new HashMap<>();        // "campaign|cpf" -> codes "sent" by E12, sent encrypted
    private final Map<String, String> lastCodes = new HashMap<>();             // campaign -> last code "sent" by E12
    private String lastSms;                                                    // the code last "sent" by E12 to anyone
    private final Set<String> usedQrCodes = new HashSet<>();
    private final Map<String, Integer> counters = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, JsonObject> orders = new LinkedHashMap<>();
    private final Map<String, byte[]> images = new HashMap<>();

    private SmartPromoStandIn(int port, Path dataDir) throws IOException {
        JsonObject keys = read(dataDir, "keys.json");
        accessKey = s(keys, "access_key");
        secretKey = s(keys, "secret_key");
        if (accessKey == null || secretKey == null || !Set.of(16, 24, 32).contains(accessKey.getBytes(UTF_8).length)) {
            throw new IOException("keys.json: access_key must have 16, 24 or 32 characters, and secret_key must be set");
        }
        JsonObject data = read(dataDir, "campaigns.json");
        config = o(data, "config");
        for (JsonElement e : a(data, "campaigns")) {
            campaigns.put(s(o(e.getAsJsonObject(), "campaign"), "id"), e.getAsJsonObject());
        }
        for (JsonElement e : a(read(dataDir, "consumers.json"), "consumers")) {
            JsonObject c = e.getAsJsonObject();
            if (o(c, "campaigns") == null) c.add("campaigns", new JsonObject());
            o(c, "campaigns").entrySet().forEach(p -> normalize(p.getKey(), p.getValue().getAsJsonObject()));
            consumers.put(s(c, "cpf"), c);
        }
        for (JsonElement e : a(read(dataDir, "receipts.json"), "receipts")) {
            receiptData.put(s(e.getAsJsonObject(), "access_key"), e.getAsJsonObject());
        }
        zipCodes = read(dataDir, "zipcodes.json");
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        executor = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "smartpromo-standin"); t.setDaemon(true); return t; });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
    }

    /**
     * Starts on 127.0.0.1 (port 0 = any free port), loading its data from dataDir (read only: state changes live in memory,
     * so each start begins from the files).
     */
    public static SmartPromoStandIn start(int port, Path dataDir) throws IOException {
        SmartPromoStandIn standIn = new SmartPromoStandIn(port, dataDir);
        standIn.server.start();
        return standIn;
    }

    public String apiUrl() { return base + "/api/v2"; }

    public String zipCodeUrl() { return base + "/ws"; }

    public String accessKey() { return accessKey; }

    public String secretKey() { return secretKey; }

    /** Forgets issued API tokens, so the next call gets 401 and the client must POST /auth again. */
    public synchronized void revokeTokens() { apiTokens.clear(); }

    /**
     * The billing's part, for tests: marks a gifts order paid, as if the consumer had paid it on its payment page.
     * Nothing else pays an order: until then the page says it is not paid and E7 does not count it. False if unknown.
     */
    public synchronized boolean payOrder(String orderId) {
        JsonObject order = orders.get(orderId);
        if (order != null) order.addProperty("paid", true);
        return order != null;
    }

    /** The code E12 "sent" to the consumer (what a person would read from an SMS), or null. */
    public synchronized String lastAuthCode(String campaignId) { return lastCodes.get(campaignId); }

    /** The code E12 last "sent" to anyone, or null. */
    public synchronized String lastSms() { return lastSms; }

    /** What the stand-in holds of a consumer (profile and what it did in each campaign) as JSON, or null. */
    public synchronized String consumer(String cpf) { return consumers.containsKey(cpf) ? GSON.toJson(consumers.get(cpf)) : null; }

    public void stop() { server.stop(0); executor.shutdownNow(); }

    /** Args: [port [dataDir]]; prints the URLs and keys, runs until killed. */
    public static void main(String[] args) {
        try {
            SmartPromoStandIn s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089,
                    Path.of(args.length > 1 ? args[1] : "stubs/smartpromo-api/data"));
            System.out.println("SmartPromo stand-in\n  API url:      " + s.apiUrl() + "\n  ZIP url:      " + s.zipCodeUrl()
                    + "\n  access key:   " + s.accessKey() + "\n  secret key:   " + s.secretKey());
            s.consumers.keySet().forEach(cpf -> System.out.println("  consumerID header for " + cpf + ": " + encrypt(cpf, s.accessKey)));
            s.campaigns.forEach((cid, def) -> {
                JsonObject codes = o(o(def, "instant_prize"), "qrcodes");
                for (String code : codes == null ? Set.<String>of() : codes.keySet()) {
                    System.out.println("  QR content of " + code + ": " + encrypt(code, cid));
                }
            });
        } catch (IOException | RuntimeException e) {
            System.err.println("Cannot start: " + e);
            System.exit(1);
        }
    }

    // ---------------------------------------------------------------- HTTP
    private void handle(HttpExchange ex) throws IOException {
        try {
            byte[] raw = ex.getRequestBody().readAllBytes();
            Reply r;
            try {
                synchronized (this) {
                    r = route(ex.getRequestMethod(), ex.getRequestURI().getPath(), ex.getRequestHeaders(), raw);
                }
            } catch (Fail f) {
                r = json(f.status, f.body);
            } catch (RuntimeException e) {
                r = json(500, obj("error_message", msg("Erro interno", String.valueOf(e))));
            }
            ex.getResponseHeaders().set("Content-Type", r.type());
            ex.sendResponseHeaders(r.status(), r.body().length);
            ex.getResponseBody().write(r.body());
        } finally {
            ex.close();
        }
    }

    private Reply route(String method, String path, Headers h, byte[] raw) {
        String call = method + " " + path;
        Matcher m;
        if ((m = match(call, "GET /ws/([^/]+)/json/?")) != null) return zip(m.group(1));
        if ((m = match(call, "GET /img/([\\w.-]+)\\.png")) != null) return new Reply(200, "image/png", image(m.group(1)));
        if ((m = match(call, "GET /files/([\\w-]+)")) != null && files.containsKey(m.group(1))) return new Reply(200, "image/jpeg", files.get(m.group(1)));
        if ((m = match(call, "GET /pay/([\\w-]+)(/received)?")) != null) return payPage(m.group(1), m.group(2) != null);
        if (!path.startsWith("/api/v2/")) throw fail(404, "Não encontrado", call);
        call = method + " " + path.substring("/api/v2".length());
        if (call.equals("POST /auth")) return auth(body(raw));
        String bearer = h.getFirst("Authorization");
        if (bearer == null || !bearer.startsWith("Bearer ") || !apiTokens.contains(bearer.substring(7).trim())) {
            throw fail(401, "Não autorizado", "Token de API ausente ou inválido.");
        }
        String[] who = consumerHeader(h.getFirst("consumerID"));
        if (call.equals("GET /campaign/all")) return campaignList();
        if ((m = match(call, "GET /campaign/([^/]+)")) != null) return getCampaign(m.group(1), who);
        if ((m = match(call, "POST /campaign/([^/]+)/consumer/survey")) != null) return answerSurvey(m.group(1), who, body(raw));
        if ((m = match(call, "POST /campaign/([^/]+)/instant_prize")) != null) return instantPrize(m.group(1), who, body(raw));
        if ((m = match(call, "POST /campaign/([^/]+)/gifts_order")) != null) return giftsOrder(m.group(1), who, body(raw));
        if ((m = match(call, "POST /campaign/([^/]+)/check_gifts_order")) != null) return checkGiftsOrder(m.group(1), who);
        if ((m = match(call, "POST /gifts/consumer/([^/]+)")) != null) return chooseGift(m.group(1), who, body(raw));
        if ((m = match(call, "DELETE /gifts/consumer/([^/]+)")) != null) return chooseGift(m.group(1), who, null);
        if ((m = match(call, "GET /campaign/([^/]+)/seller/([^/]+)")) != null) return seller(m.group(1), m.group(2));
        if ((m = match(call, "POST /campaign/([^/]+)/optin")) != null) return optIn(m.group(1), who, body(raw));
        if ((m = match(call, "POST /consumer/([^/]+)/token")) != null) return sendAuthCode(m.group(1), who);
        if (call.equals("POST /receipt/data")) return receiptLookup(body(raw));
        if ((m = match(call, "POST /campaign/([^/]+)/receipt")) != null) return recordReceipt(m.group(1), who, body(raw));
        if ((m = match(call, "POST /campaign/([^/]+)/receipt/upload")) != null) return upload(m.group(1), h.getFirst("Content-Type"), raw);
        throw fail(404, "Não encontrado", "Rota desconhecida: " + call);
    }

    private Reply json(int status, JsonElement body) {
        return new Reply(status, "application/json; charset=utf-8", GSON.toJson(body).replace("{base}", base).getBytes(UTF_8));
    }

    private static JsonObject body(byte[] raw) {
        try {
            return raw.length == 0 ? new JsonObject() : JsonParser.parseString(new String(raw, UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            throw fail(400, "Requisição inválida", "O corpo deve ser um objeto JSON.");
        }
    }

    /**
     * consumerID header: 16-char IV + Base64(AES/CBC/PKCS5(cpf)) with the access key, optionally "|" and an auth token
     * that E10 issued (as it is) or the SMS code of E12 (encrypted the same way).
     */
    private String[] consumerHeader(String header) {
        if (header == null || header.isBlank()) return null;
        int bar = header.indexOf('|');
        String cpf = decrypt(bar < 0 ? header : header.substring(0, bar));
        String token = bar < 0 ? "" : header.substring(bar + 1).trim();
        if (cpf == null) throw fail(400, "Consumidor inválido", "Não foi possível ler o cabeçalho consumerID.");
        return new String[]{cpf.replaceAll("\\D", ""), token.isEmpty() ? null : token};
    }

    /** What the app's FSPCryptoUtil.encrypt made with the access key, or null when it is not such a text. */
    private String decrypt(String text) {
        String enc = text.replaceAll("\\s", "");
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(accessKey.getBytes(UTF_8), "AES"),
                    new IvParameterSpec(enc.substring(0, 16).getBytes(UTF_8)));
            return new String(cipher.doFinal(Base64.getDecoder().decode(enc.substring(16))), UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    // ---------------------------------------------------------------- E1, E2, E3
    private Reply auth(JsonObject b) {
        if (!accessKey.equals(s(b, "access_key")) || !secretKey.equals(s(b, "secret_key"))) {
            throw fail(401, "Não autorizado", "access_key ou secret_key inválida.");
        }
        String token = token(24);
        apiTokens.add(token);
        return json(200, obj("token", token));
    }

    private Reply campaignList() {
        JsonArray list = new JsonArray();
        for (JsonObject def : campaigns.values()) {
            JsonObject c = o(def, "campaign");
            if ("CONFIG".equals(s(c, "status"))) continue;
            list.add(obj("id", s(c, "id"), "customer_name", s(def, "customer_name"), "title", s(c, "title"),
                    "end_date", s(c, "end_date"), "banner", a(c, "banners").isEmpty() ? "" : a(c, "banners").get(0), "color", s(def, "color"),
                    "location", s(def, "location"), "is_only_scan", def.get("is_only_scan").getAsBoolean()));
        }
        return json(200, list);
    }

    private Reply getCampaign(String cid, String[] who) {
        JsonObject def = campaign(cid), c = o(def, "campaign").deepCopy(), part = who == null ? null : part(cid, who[0]);
        JsonObject consumer = null, authRequired = null, error = null;
        if (part != null && !authorized(def, cid, who)) {
            authRequired = o(def, "auth_required");
        } else if (part != null) {
            JsonObject profile = consumers.get(who[0]);
            consumer = consumerJson(def, profile, part);
            c.add("surveys", a(c, "surveys").asList().stream().filter(sv -> !answered(part, s(sv.getAsJsonObject(), "id")))
                    .collect(JsonArray::new, JsonArray::add, JsonArray::addAll));
            boolean incomplete = !missing(profile, a(c, "consumer_required_fields")).isEmpty();
            c.addProperty("block_message", incomplete ? s(def, "block_message") : null);
        } else if (!"RUNNING".equals(s(c, "status"))) {
            error = o(def, "closed_message");
        }
        JsonArray winners = new JsonArray();
        for (JsonElement e : a(def, "winners")) {
            JsonObject w = e.getAsJsonObject();
            winners.add(obj("title", s(w, "title"), "detail", s(w, "detail"),
                    "is_current_consumer", consumer != null && who[0].equals(s(w, "cpf"))));
        }
        c.add("winners", winners);
        JsonObject cfg = o(def, "config") != null ? o(def, "config") : config;
        return json(200, obj("campaign", c, "consumer", consumer, "error_message", error, "auth_required", authRequired, "config", cfg));
    }

    private JsonObject consumerJson(JsonObject def, JsonObject profile, JsonObject part) {
        JsonObject c = new JsonObject();
        for (String k : PROFILE) c.add(k, profile.has(k) ? profile.get(k) : JsonNull.INSTANCE);
        JsonArray valid = new JsonArray(), analysis = new JsonArray();
        for (JsonElement e : a(part, "receipts")) {
            JsonObject r = e.getAsJsonObject().deepCopy();
            boolean photo = s(r, "file_id") != null;
            r.addProperty("headnote", photo ? "Em análise" : "Validada");
            r.addProperty("total_amount", photo ? null : money(n(r, "amount")));
            (photo ? analysis : valid).add(r);
        }
        JsonArray sections = new JsonArray();
        if (analysis.size() > 0) sections.add(obj("title", "Em análise", "items", analysis));
        if (valid.size() > 0) sections.add(obj("title", "Validadas", "items", valid));
        c.add("receipts_sections", sections);
        c.add("coupons", a(part, "coupons"));
        c.add("statements", statements(valid));
        JsonObject gifts = gifts(def, part);
        JsonObject instant = o(def, "instant_prize") == null ? null
                : prize(o(def, "instant_prize"), a(part, "instant_won"), new JsonArray(), instantPending(def, part), false);
        JsonObject awards = o(def, "awards") == null ? null : prize(o(def, "awards"), a(part, "awards"), new JsonArray(), 0, false);
        c.add("gifts", gifts);
        c.add("instant_prizes", instant);
        c.add("awards", awards);
        JsonObject optin = find(a(o(def, "campaign"), "surveys"), "type", "OPTIN");
        c.add("optin_survey", optin != null && !answered(part, s(optin, "id")) ? optin : null);

        double total = total(part);
        double every = n(def, "coupon_every");
        int slots = gifts == null ? 0 : a(gifts, "items").size();
        int pendingGifts = gifts == null ? 0 : gifts.get("pending").getAsInt();
        Map<String, String> vars = Map.of("receipts", String.valueOf(valid.size()), "amount", money(total),
                "missing", money(every > 0 ? every - total % every : 0), "coupons", String.valueOf(a(part, "coupons").size()),
                "gifts_chosen", String.valueOf(slots - pendingGifts), "gifts_total", String.valueOf(slots),
                "gifts_pending", String.valueOf(pendingGifts), "instant_pending", String.valueOf(instant == null ? 0 : instant.get("pending").getAsInt()),
                "awards", String.valueOf(a(part, "awards").size()));
        JsonArray infos = new JsonArray();
        for (JsonElement e : a(def, "cards")) {
            JsonObject card = e.getAsJsonObject().deepCopy();
            String type = s(card, "type");
            if (type.equals("SURVEY") && answered(part, s(card, "id"))) continue;
            for (String k : List.of("headnote", "title", "message")) {
                String text = s(card, k);
                for (Map.Entry<String, String> v : vars.entrySet()) text = text == null ? null : text.replace("{" + v.getKey() + "}", v.getValue());
                card.addProperty(k, text);
            }
            Integer percentage = switch (type) {
                case "RECEIPT" -> every > 0 ? (int) ((total % every) * 100 / every) : null;
                case "GIFT" -> slots > 0 ? (slots - pendingGifts) * 100 / slots : null;
                case "SURVEY" -> 0;
                default -> null;
            };
            card.addProperty("percentage", percentage);
            infos.add(card);
        }
        c.add("infos", infos);
        return c;
    }

    private static JsonArray statements(JsonArray receipts) {
        Map<String, JsonArray> byMonth = new TreeMap<>(Comparator.reverseOrder());
        for (JsonElement e : receipts) {
            JsonObject r = e.getAsJsonObject();
            String date = s(r, "date");
            byMonth.computeIfAbsent(date.substring(0, 7), k -> new JsonArray()).add(obj("title", s(r, "store_name"),
                    "info", "+ " + money(n(r, "amount")), "detail", brDate(date) + " · NFC-e nº " + s(r, "number"), "negative", false));
        }
        JsonArray list = new JsonArray();
        byMonth.forEach((month, items) -> list.add(obj("title",
                MONTHS[Integer.parseInt(month.substring(5)) - 1] + " de " + month.substring(0, 4), "items", items)));
        return list;
    }

    private static JsonObject prize(JsonObject d, JsonArray items, JsonArray chooseItems, int pending, boolean needsPayment) {
        return obj("filter", o(d, "filter"), "items", items, "message", s(d, "message"), "choose_items", chooseItems,
                "pending", pending, "needs_payment", needsPayment, "share_data_to_pay_message", o(d, "share_data_to_pay_message"),
                "choose_item_to_pay_message", o(d, "choose_item_to_pay_message"), "primary_action", s(d, "primary_action"));
    }

    // ---------------------------------------------------------------- E4, E5
    private Reply answerSurvey(String cid, String[] who, JsonObject b) {
        JsonObject def = campaign(cid), part = participant(cid, who);
        String id = s(b, "id");
        if (find(a(o(def, "campaign"), "surveys"), "id", id) == null) throw fail(404, "Pesquisa não encontrada", "Pesquisa " + id + " desconhecida.");
        o(part, "surveys").add(id, b.has("pages") ? b.get("pages") : JsonNull.INSTANCE);
        return json(200, obj("id", id, "answered", true));
    }

    private Reply instantPrize(String cid, String[] who, JsonObject b) {
        JsonObject def = campaign(cid), part = participant(cid, who);
        JsonObject ip = o(def, "instant_prize");
        if (ip == null) throw fail(404, "Sem prêmios instantâneos", "Esta promoção não tem prêmios instantâneos.");
        String code = s(b, "qrcode") == null ? "" : s(b, "qrcode").trim();
        String prizeId = "";
        if (code.isEmpty()) {
            if (instantPending(def, part) <= 0) throw fail(409, "Sem jogadas", "Você não tem jogadas disponíveis.");
            part.addProperty("instant_used", part.get("instant_used").getAsInt() + 1);
        } else {
            JsonObject codes = o(ip, "qrcodes");
            if (codes == null || !codes.has(code)) throw fail(404, "QR code inválido", "Este QR code não é desta promoção.");
            if (!usedQrCodes.add(cid + "|" + code)) throw fail(409, "QR code já usado", "Este QR code já foi usado.");
            prizeId = s(codes, code);
        }
        if (prizeId == null || prizeId.isEmpty()) {
            JsonArray draw = a(ip, "draw");
            // The outcome is not random: one counter per campaign, shared by every consumer, walks
            // the "draw" list in order and wraps around. So the first play since start gets
            // draw[0], the second gets draw[1], and so on. A QR code mapped to an empty or null
            // prize id falls into the same cycle.
            prizeId = draw.get((counters.merge(cid + "|draw", 1, Integer::sum) - 1) % draw.size()).getAsString();
        }
        JsonObject item = find(a(ip, "items"), "id", prizeId);
        boolean win = item.get("is_prize").getAsBoolean();
        if (win) {
            JsonArray won = a(part, "instant_won");
            JsonObject qr = obj("action", "Mostrar código", "back_action", "Voltar", "content", token(4).toUpperCase(),
                    "message", "Mostre este código para retirar o prêmio");
            won.add(obj("id", cid + "-ganho-" + (won.size() + 1), "images", List.of(s(item, "image")), "price", null,
                    "headnote", s(ip, "won_headnote"), "title", s(item, "title"), "detail", s(ip, "won_detail"), "status", "WAITING",
                    "filter", null, "details", obj("description", "Prêmio instantâneo de " + brDate(LocalDate.now().toString()),
                            "choose_group_action", null, "groups", null, "primary_action", null, "primary_link", null,
                            "secondary_link", null, "qrcode", qr, "removable", false), "percentage", null));
        }
        return json(200, obj("prize_id", prizeId, "items", a(ip, "items"), "scratch_image", s(ip, "scratch_image"),
                "duration", ip.get("duration").getAsInt(), "title", s(ip, "title"),
                "message", win ? s(ip, "win_message").replace("{prize}", s(item, "title")) : s(ip, "lose_message")));
    }

    private int instantPending(JsonObject def, JsonObject part) {
        JsonObject ip = o(def, "instant_prize");
        long valid = a(part, "receipts").asList().stream().filter(r -> s(r.getAsJsonObject(), "file_id") == null).count();
        return Math.max(0, (int) (valid * ip.get("every_receipts").getAsInt()) + part.get("instant_bonus").getAsInt()
                - part.get("instant_used").getAsInt());
    }

    // ---------------------------------------------------------------- E6-E9: gifts and their payment
    private JsonObject gifts(JsonObject def, JsonObject part) {
        JsonObject g = o(def, "gifts");
        if (g == null) return null;
        JsonArray items = new JsonArray();
        int pending = 0; boolean needsPayment = false;
        for (JsonElement e : a(part, "gifts")) {
            JsonObject item = giftItem(g, e.getAsJsonObject());
            items.add(item);
            pending += "CHOOSE".equals(s(item, "status")) ? 1 : 0;
            // as the app keeps it (FSPPrize.markAllAsPaid): true while a slot is still to choose or a chosen gift is unpaid
            needsPayment |= "CHOOSE".equals(s(item, "status")) || "CHOSEN".equals(s(item, "status")) && n(item, "price") > 0;
        }
        String cid = s(o(def, "campaign"), "id");
        JsonArray catalog = new JsonArray();
        for (JsonElement e : a(g, "catalog")) {
            JsonObject item = e.getAsJsonObject().deepCopy();
            String status = stockLeft(cid, item) > 0 ? "CHOOSE" : "UNAVAILABLE";
            item.remove("stock");
            item.addProperty("status", "CHOOSE".equals(status) ? null : status); // the app opens a CHOOSE item as a nested list, any other as its detail
            item.add("filter", JsonNull.INSTANCE);
            catalog.add(item);
        }
        return prize(g, items, catalog, pending, needsPayment);
    }

    /** A consumer's gift slot as FSPPrizeItem: the generic slot while CHOOSE, else the chosen catalog gift. */
    private static JsonObject giftItem(JsonObject g, JsonObject slot) {
        String status = s(slot, "status");
        JsonObject gift = find(a(g, "catalog"), "id", s(slot, "gift_id"));
        JsonObject item = (gift == null ? o(g, "slot") : gift).deepCopy();
        item.remove("stock");
        item.addProperty("id", s(slot, "id"));
        item.addProperty("status", status);
        // the prize's filter toggles to the paid gifts
        item.addProperty("filter", "WAITING".equals(status) || "DONE".equals(status) ? s(o(g, "filter"), "action") : null);
        if (gift != null && o(item, "details") != null) {
            o(item, "details").addProperty("removable", "CHOSEN".equals(status));
            JsonObject group = find(a(o(gift, "details"), "groups"), "id", s(slot, "group_id"));
            if (group != null) item.addProperty("detail", s(item, "detail") + " · " + s(group, "name"));
        }
        return item;
    }

    private int stockLeft(String cid, JsonObject gift) {
        long taken = consumers.values().stream().map(c -> o(o(c, "campaigns"), cid)).filter(Objects::nonNull)
                .flatMap(p -> a(p, "gifts").asList().stream()).filter(e -> s(gift, "id").equals(s(e.getAsJsonObject(), "gift_id"))).count();
        return (int) (n(gift, "stock") - taken);
    }

    /** E8 (body given) chooses a catalog gift for a slot; E9 (no body) gives the slot back. Errors are a bare FSPMessage. */
    private Reply chooseGift(String slotId, String[] who, JsonObject b) {
        JsonObject profile = who == null ? null : consumers.get(who[0]);
        if (profile == null) throw new Fail(404, msg("Consumidor não encontrado", "Faça sua inscrição na promoção."));
        String cid = o(profile, "campaigns").keySet().stream().filter(k -> find(a(part(k, who[0]), "gifts"), "id", slotId) != null).findFirst().orElse(null);
        JsonObject slot = cid == null ? null : find(a(part(cid, who[0]), "gifts"), "id", slotId);
        if (slot == null) throw new Fail(404, msg("Brinde não encontrado", "Este brinde não é seu."));
        JsonObject g = o(campaigns.get(cid), "gifts");
        if (b != null) {
            if (!"CHOOSE".equals(s(slot, "status"))) throw new Fail(409, msg("Brinde já escolhido", "Este brinde já foi escolhido."));
            JsonObject gift = find(a(g, "catalog"), "id", s(b, "gift_id"));
            if (gift == null) throw new Fail(404, msg("Brinde não encontrado", "Este brinde não está no catálogo."));
            if (stockLeft(cid, gift) <= 0) throw new Fail(409, msg("Brinde esgotado", "Escolha outro brinde do catálogo."));
            JsonArray groups = a(o(gift, "details"), "groups");
            String group = groups == null || groups.isEmpty() ? null : s(b, "group_id");
            if (groups != null && !groups.isEmpty() && find(groups, "id", group) == null) {
                throw new Fail(400, msg(s(o(gift, "details"), "choose_group_action"), "Escolha uma das opções deste brinde."));
            }
            slot.addProperty("status", "CHOSEN");
            slot.addProperty("gift_id", s(gift, "id"));
            slot.addProperty("group_id", group);
        } else {
            if (!"CHOSEN".equals(s(slot, "status"))) throw new Fail(409, msg("Não é possível trocar", "Só brindes ainda não pagos podem ser trocados."));
            slot.addProperty("status", "CHOOSE");
            slot.add("gift_id", JsonNull.INSTANCE);
            slot.add("group_id", JsonNull.INSTANCE);
        }
        return json(200, giftItem(g, slot));
    }

    private Reply giftsOrder(String cid, String[] who, JsonObject b) {
        JsonObject def = campaign(cid), part = participant(cid, who), g = o(def, "gifts");
        if (g == null) throw fail(404, "Sem brindes", "Esta promoção não tem brindes.");
        JsonArray slots = new JsonArray();
        double total = 0;
        for (JsonElement e : a(part, "gifts")) {
            JsonObject item = giftItem(g, e.getAsJsonObject());
            if ("CHOSEN".equals(s(item, "status")) && n(item, "price") > 0) {
                slots.add(s(item, "id"));
                total += n(item, "price");
            }
        }
        if (slots.isEmpty()) {
            return json(200, obj("payment_url", "", "payment_received_path", "", "payment_received_message",
                    o(g, "payment_received_message"), "error_message", o(g, "choose_item_to_pay_message")));
        }
        String id = token(8);
        orders.put(id, obj("id", id, "campaign", cid, "cpf", who[0], "slots", slots, "total", total, "paid", false, "checked", false,
                "share_consumer_data", b.has("share_consumer_data") && b.get("share_consumer_data").getAsBoolean()));
        return json(200, obj("payment_url", base + "/pay/" + id, "payment_received_path", "/pay/" + id + "/received",
                "payment_received_message", o(g, "payment_received_message"), "error_message", null));
    }

    /**
     * The tiny payment page of a gifts order. The billing answers unpaid: only once payOrder marked the order paid
     * does its link lead to payment_received_path (which the app's WebView intercepts).
     */
    private Reply payPage(String id, boolean received) {
        JsonObject order = orders.get(id);
        if (order == null) throw fail(404, "Pedido não encontrado", id);
        String total = money(n(order, "total"));
        boolean paid = order.get("paid").getAsBoolean();
        String html = !paid ? "<h1>Frete dos brindes</h1><p>Pedido " + id + ": " + a(order, "slots").size() + " brinde(s), total " + total
                + "</p><p id=\"unpaid\">Este pedido ainda não foi pago.</p>"
                : received ? "<h1>Pagamento recebido</h1><p>Pedido " + id + ": " + total + "</p>"
                : "<h1>Frete dos brindes</h1><p>Pedido " + id + ": " + a(order, "slots").size() + " brinde(s), total " + total
                + "</p><p>Pago.</p><p><a id=\"pay\" href=\"/pay/" + id + "/received\">Continuar</a></p>";
        return new Reply(200, "text/html; charset=utf-8", ("<!doctype html><html lang=\"pt-BR\"><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width\"><title>Pagamento</title></head><body>" + html + "</body></html>").getBytes(UTF_8));
    }

    /** E7: the app calls it once the payment page reached payment_received_path; the gifts of the consumer's paid, unchecked orders become WAITING. */
    private Reply checkGiftsOrder(String cid, String[] who) {
        campaign(cid);
        JsonObject part = participant(cid, who);
        int paid = 0;
        for (JsonObject order : orders.values()) {
            if (!cid.equals(s(order, "campaign")) || !who[0].equals(s(order, "cpf")) || !order.get("paid").getAsBoolean()
                    || order.get("checked").getAsBoolean()) continue;
            order.addProperty("checked", true);
            for (JsonElement id : a(order, "slots")) {
                JsonObject slot = find(a(part, "gifts"), "id", id.getAsString());
                if (slot != null && "CHOSEN".equals(s(slot, "status"))) {
                    slot.addProperty("status", "WAITING");
                    paid++;
                }
            }
        }
        return json(200, obj("paid_items", paid));
    }

    // ---------------------------------------------------------------- E10-E12
    private Reply seller(String cid, String code) {
        String name = s(o(campaign(cid), "sellers"), code.trim());
        if (name == null) throw fail(404, "Vendedor não encontrado", "Nenhum vendedor com o código " + code + ".");
        return json(200, obj("name", name));
    }

    private Reply optIn(String cid, String[] who, JsonObject b) {
        JsonObject def = campaign(cid), c = o(def, "campaign");
        if (who == null) throw fail(400, "Consumidor ausente", "Envie o cabeçalho consumerID.");
        String cpf = who[0];
        if (!validCpf(cpf)) return json(200, obj("token", null, "error_message", msg("CPF inválido", "Confira o CPF informado.")));
        JsonObject profile = consumers.get(cpf), part = part(cid, cpf), auth = o(def, "auth_required");
        if (part != null && !authorized(def, cid, who)) return json(200, obj("token", null, "error_message", msg(s(auth, "title"), s(auth, "message"))));
        if (part == null && !"RUNNING".equals(s(c, "status"))) return json(200, obj("token", null, "error_message", o(def, "closed_message")));
        JsonObject merged = new JsonObject();
        for (String k : PROFILE) {
            JsonElement given = k.equals("cpf") ? null : b.get(k);
            merged.add(k, given != null && !given.isJsonNull() ? given : profile != null && profile.has(k) ? profile.get(k) : null);
        }
        merged.addProperty("cpf", cpf);
        List<String> missing = missing(merged, a(c, "consumer_required_fields"));
        if (!missing.isEmpty()) {
            return json(200, obj("token", null, "error_message", msg("Complete seu cadastro", "Preencha: " + String.join(", ", missing) + ".")));
        }
        if (profile == null) {
            profile = obj("campaigns", new JsonObject());
            consumers.put(cpf, profile);
        }
        for (String k : PROFILE) profile.add(k, merged.get(k));
        if (part == null) {
            part = new JsonObject();
            normalize(cid, part);
            o(profile, "campaigns").add(cid, part);
        }
        JsonObject survey = o(b, "optin_survey");
        if (survey != null && s(survey, "id") != null) o(part, "surveys").add(s(survey, "id"), survey.has("pages") ? survey.get("pages") : JsonNull.INSTANCE);
        String token = token(16);
        authTokens.computeIfAbsent(cid + "|" + cpf, k -> new HashSet<>()).add(token);
        return json(200, obj("token", token, "error_message", null));
    }

    private Reply sendAuthCode(String cid, String[] who) {
        campaign(cid);
        participant(cid, who);
        String code = String.format("%06d", random.nextInt(1_000_000));
        authCodes.computeIfAbsent(cid + "|" + who[0], k -> new HashSet<>()).add(code);
        lastCodes.put(cid, code);
        lastSms = code;
        String phone = s(consumers.get(who[0]), "phone");
        // the SMS as the phone would show it, as no SMS can be sent from here
        System.out.println("SMS para " + phone + " (" + cid + "): Seu código de confirmação é " + code + ".");
        return json(200, obj("sent", true, "message", "Código enviado por SMS para o celular terminado em "
                + (phone == null || phone.length() < 4 ? "****" : phone.substring(phone.length() - 4)) + "."));
    }

    // ---------------------------------------------------------------- E13-E15: receipts
    private Reply receiptLookup(JsonObject b) {
        String url = s(b, "url");
        JsonObject r = url == null ? null : receiptData.get(accessKeyOf(url));
        // Only access keys listed in receipts.json are found, and nothing else is asked. Any other
        // key, even a valid one, answers 404 here.
        if (r == null) throw fail(404, "Nota não encontrada", "A Sefaz ainda não tem esta nota. Tente mais tarde ou tire uma foto dela.");
        return json(200, receipt(url, s(r, "access_key"), s(r, "date"), null, s(r, "store_cnpj"), s(r, "store_name"),
                s(r, "number"), null, n(r, "amount"), null, null));
    }

    private Reply recordReceipt(String cid, String[] who, JsonObject b) {
        JsonObject def = campaign(cid), c = o(def, "campaign"), part = participant(cid, who);
        if (!authorized(def, cid, who)) throw fail(403, s(o(def, "auth_required"), "title"), s(o(def, "auth_required"), "message"));
        if (!"RUNNING".equals(s(c, "status"))) throw fail(409, "Promoção encerrada", "Esta promoção não aceita mais notas.");
        String seller = s(b, "seller");
        if (seller != null && s(o(def, "sellers"), seller) == null) throw fail(404, "Vendedor não encontrado", "Código " + seller + " desconhecido.");
        String fileId = s(b, "fileID") != null ? s(b, "fileID") : s(b, "file_id");
        JsonObject r;
        if (fileId != null) {
            if (!files.containsKey(fileId)) throw fail(404, "Foto não encontrada", "Envie a foto da nota de novo.");
            if (find(a(part, "receipts"), "file_id", fileId) != null) throw fail(409, "Foto já enviada", "Esta foto já foi cadastrada.");
            r = receipt(null, null, LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")), null, null,
                    "Foto da nota", null, "{base}/files/" + fileId, null, seller, fileId);
        } else {
            String url = s(b, "url") != null ? s(b, "url") : s(b, "qrcode");
            String key = s(b, "key_nf") != null ? s(b, "key_nf").replaceAll("\\D", "") : url == null ? null : accessKeyOf(url);
            if (!validKey(key)) throw fail(400, "Chave inválida", "A chave de acesso da nota é inválida.");
            for (JsonObject other : consumers.values()) {
                JsonObject p = o(o(other, "campaigns"), cid);
                if (p != null && find(a(p, "receipts"), "access_key", key) != null) throw fail(409, "Nota já cadastrada", "Esta nota já está na promoção.");
            }
            JsonObject store = find(a(c, "stores"), "cnpj", key.substring(6, 20));
            if (store == null) throw fail(422, "Loja não participante", "Esta nota é de uma loja que não participa da promoção.");
            JsonObject known = receiptData.get(key); // what the tax authority has wins over what the app read
            double amount = known != null ? n(known, "amount") : n(b, "amount");
            String date = known != null ? s(known, "date") : s(b, "date");
            if (amount <= 0) throw fail(400, "Valor inválido", "Informe o valor da nota.");
            if (date == null || !date.matches("\\d{4}-\\d{2}-\\d{2}( \\d{2}:\\d{2}:\\d{2})?")) throw fail(400, "Data inválida", "Informe a data da nota.");
            r = receipt(url, key, date, s(b, "consumer"), s(store, "cnpj"), s(store, "name"),
                    String.valueOf(Integer.parseInt(key.substring(25, 34))), null, amount, seller, null);
        }
        a(part, "receipts").add(r);
        issueCoupons(def, part, r);
        return json(200, r);
    }

    private static JsonObject receipt(String url, String key, String date, String consumer, String cnpj, String store,
                                      String number, String imageUrl, Double amount, String seller, String fileId) {
        return obj("url", url, "qr_code", url, "access_key", key, "date", date, "consumer", consumer, "store_cnpj", cnpj,
                "store_name", store, "number", number, "image_url", imageUrl, "amount", amount,
                "total_amount", amount == null ? null : money(amount), "headnote", null, "seller", seller, "file_id", fileId);
    }

    /** One lucky number per coupon_every of validated purchases. */
    private void issueCoupons(JsonObject def, JsonObject part, JsonObject r) {
        double every = n(def, "coupon_every");
        JsonArray coupons = a(part, "coupons");
        String cid = s(o(def, "campaign"), "id");
        // Photo receipts (file_id set) are never reviewed here. They stay "Em análise" for good
        // and count toward no coupon, play or total.
        while (every > 0 && s(r, "file_id") == null && coupons.size() < (int) Math.floor(total(part) / every + 1e-9)) {
            int number = (int) n(def, "coupon_next") + counters.merge(cid + "|coupon", 1, Integer::sum) - 1;
            coupons.add(obj("title", "Número da sorte " + number, "detail", "Gerado em " + brDate(LocalDate.now().toString())
                    + " pela nota nº " + s(r, "number"), "ticket", true));
        }
    }

    private Reply upload(String cid, String contentType, byte[] raw) {
        campaign(cid);
        Matcher m = Pattern.compile("boundary=\"?([^\";]+)").matcher(contentType == null ? "" : contentType);
        byte[] file = m.find() ? multipartPart(raw, m.group(1).trim(), "file") : null;
        if (file == null || file.length == 0) throw fail(400, "Foto ausente", "Envie a foto no campo multipart \"file\".");
        String id = UUID.randomUUID().toString();
        files.put(id, file);
        return json(200, obj("file_id", id));
    }

    private static byte[] multipartPart(byte[] body, String boundary, String name) {
        byte[] delimiter = ("--" + boundary).getBytes(ISO_8859_1);
        Pattern named = Pattern.compile("(?i)[;\\s]name=\"" + Pattern.quote(name) + "\"");
        for (int pos = indexOf(body, delimiter, 0); pos >= 0; ) {
            int headStart = pos + delimiter.length;
            if (headStart + 1 < body.length && body[headStart] == '-' && body[headStart + 1] == '-') return null;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(ISO_8859_1), headStart);
            int next = headEnd < 0 ? -1 : indexOf(body, ("\r\n--" + boundary).getBytes(ISO_8859_1), headEnd + 4);
            if (next < 0) return null;
            if (named.matcher(new String(body, headStart, headEnd - headStart, ISO_8859_1)).find()) return Arrays.copyOfRange(body, headEnd + 4, next);
            pos = next + 2;
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ---------------------------------------------------------------- E16, images
    private Reply zip(String raw) {
        String zip = raw.replaceAll("\\D", "");
        if (zip.length() != 8) return json(400, obj("erro", true));
        JsonObject address = o(zipCodes, zip);
        return json(200, address != null ? address : obj("erro", true));
    }

    /** A solid-colour PNG, its colour taken from the name (banners are 2:1). */
    private byte[] image(String name) {
        return images.computeIfAbsent(name, n -> {
            boolean banner = n.startsWith("banner");
            BufferedImage img = new BufferedImage(banner ? 640 : 240, banner ? 320 : 240, BufferedImage.TYPE_INT_RGB);
            Arrays.fill(((DataBufferInt) img.getRaster().getDataBuffer()).getData(),
                    Color.HSBtoRGB((n.hashCode() & 0xffff) / 65536f, 0.55f, 0.9f));
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                ImageIO.write(img, "png", out);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            return out.toByteArray();
        });
    }

    // ---------------------------------------------------------------- domain helpers
    private JsonObject campaign(String cid) {
        JsonObject def = campaigns.get(cid);
        if (def == null) throw fail(404, "Promoção não encontrada", "Não existe promoção com o código " + cid + ".");
        return def;
    }

    private JsonObject part(String cid, String cpf) { return consumers.containsKey(cpf) ? o(o(consumers.get(cpf), "campaigns"), cid) : null; }

    /** The consumer's state in the campaign; 404 when the consumerID header is missing or the consumer has not joined. */
    private JsonObject participant(String cid, String[] who) {
        JsonObject part = who == null ? null : part(cid, who[0]);
        if (part == null) throw fail(404, "Consumidor não encontrado", "Faça sua inscrição na promoção.");
        return part;
    }

    private boolean authorized(JsonObject def, String cid, String[] who) {
        if (!def.get("requires_auth").getAsBoolean()) return true;
        String code = who[1] == null ? null : decrypt(who[1]);
        return who[1] != null && authTokens.getOrDefault(cid + "|" + who[0], Set.of()).contains(who[1])
                || code != null && authCodes.getOrDefault(cid + "|" + who[0], Set.of()).contains(code);
    }

    private void normalize(String cid, JsonObject part) {
        for (String k : List.of("receipts", "coupons", "gifts", "instant_won", "awards")) if (!part.has(k)) part.add(k, new JsonArray());
        for (String k : List.of("instant_bonus", "instant_used")) if (!part.has(k)) part.addProperty(k, 0);
        if (!part.has("surveys")) part.add("surveys", new JsonObject());
        JsonObject g = campaigns.containsKey(cid) ? o(campaigns.get(cid), "gifts") : null;
        for (int i = a(part, "gifts").size() + 1; g != null && i <= g.get("slots").getAsInt(); i++) {
            a(part, "gifts").add(obj("id", cid + "-brinde-" + i, "status", "CHOOSE", "gift_id", null, "group_id", null));
        }
    }

    private static boolean answered(JsonObject part, String surveyId) { return surveyId != null && o(part, "surveys").has(surveyId); }

    private static double total(JsonObject part) {
        return a(part, "receipts").asList().stream().map(JsonElement::getAsJsonObject)
                .filter(r -> s(r, "file_id") == null).mapToDouble(r -> n(r, "amount")).sum();
    }

    private static List<String> missing(JsonObject profile, JsonArray required) {
        List<String> missing = new ArrayList<>();
        for (JsonElement f : required == null ? new JsonArray() : required) {
            JsonElement v = profile.get(f.getAsString());
            if (v == null || v.isJsonNull() || v.isJsonPrimitive() && v.getAsString().isBlank()) {
                missing.add(FIELD_NAMES.getOrDefault(f.getAsString(), f.getAsString()));
            }
        }
        return missing;
    }

    private static String accessKeyOf(String text) {
        String p = text.contains("p=") ? text.substring(text.indexOf("p=") + 2) : text;
        return p.split("\\|")[0].replaceAll("\\D", "");
    }

    /** 44 digits with the modulo-11 check digit (weights 2..9 from the right). */
    private static boolean validKey(String key) {
        if (key == null || !key.matches("\\d{44}") || key.chars().distinct().count() == 1) return false;
        int sum = 0;
        for (int i = 42, w = 2; i >= 0; i--, w = w == 9 ? 2 : w + 1) sum += (key.charAt(i) - '0') * w;
        int dv = sum % 11 < 2 ? 0 : 11 - sum % 11;
        return key.charAt(43) - '0' == dv;
    }

    private static boolean validCpf(String cpf) {
        if (!cpf.matches("\\d{11}") || cpf.chars().distinct().count() == 1) return false;
        for (int n = 9; n <= 10; n++) {
            int sum = 0;
            for (int i = 0; i < n; i++) sum += (cpf.charAt(i) - '0') * (n + 1 - i);
            if ((sum * 10 % 11) % 10 != cpf.charAt(n) - '0') return false;
        }
        return true;
    }

    // ---------------------------------------------------------------- JSON and text helpers
    private static JsonObject read(Path dir, String name) throws IOException {
        return JsonParser.parseString(Files.readString(dir.resolve(name), UTF_8)).getAsJsonObject();
    }

    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], kv[i + 1] instanceof JsonElement e ? e : GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    private static JsonObject msg(String title, String body) {
        return obj("title", title, "subtitle", null, "body", body, "lottie", null, "primary_action", "Ok",
                "secondary_action", null, "primary_action_tap", null, "secondary_action_tap", null);
    }

    private static Fail fail(int status, String title, String body) { return new Fail(status, obj("error_message", msg(title, body))); }

    private static JsonElement get(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e;
    }

    private static JsonObject o(JsonObject o, String k) { return get(o, k) instanceof JsonObject j ? j : null; }

    private static JsonArray a(JsonObject o, String k) { return get(o, k) instanceof JsonArray j ? j : null; }

    private static String s(JsonObject o, String k) { return get(o, k) == null ? null : get(o, k).getAsString(); }

    private static double n(JsonObject o, String k) { return get(o, k) == null ? 0 : get(o, k).getAsDouble(); }

    private static JsonObject find(JsonArray list, String key, String value) {
        for (JsonElement e : list == null || value == null ? new JsonArray() : list) {
            if (e.isJsonObject() && value.equals(s(e.getAsJsonObject(), key))) return e.getAsJsonObject();
        }
        return null;
    }

    private static Matcher match(String text, String regex) {
        Matcher m = Pattern.compile(regex).matcher(text);
        return m.matches() ? m : null;
    }

    private static String money(double value) { return String.format(BR, "R$ %,.2f", value); }

    private static String brDate(String iso) { return iso.substring(8, 10) + "/" + iso.substring(5, 7) + "/" + iso.substring(0, 4); }

    private String token(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    /** What the app's FSPCryptoUtil.encrypt makes: 16-char IV + Base64(AES/CBC/PKCS5). Used by main to print sample values. */
    private static String encrypt(String text, String key) {
        try {
            String iv = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(UTF_8), "AES"), new IvParameterSpec(iv.getBytes(UTF_8)));
            return iv + Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(UTF_8)));
        } catch (Exception e) {
            return "(cannot encrypt with key " + key + ": " + e.getMessage() + ")";
        }
    }
}
