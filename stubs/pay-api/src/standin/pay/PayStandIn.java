// A stand-in of the payment library's account and payment server (sign-in with SMS code, sign-up, cards,
// QR payments) for local runs and tests. It charges nothing: every payment answers unpaid unless a test
// marks its code paid with setPaid.
package standin.pay;

import com.google.gson.*;
import com.sun.net.httpserver.*;
import java.io.*;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.*;
import java.security.SecureRandom;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.concurrent.*;
import java.util.regex.*;

import static java.nio.charset.StandardCharsets.UTF_8;

public final class PayStandIn {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** An error reply: thrown anywhere while handling a call, sent as {"message": ...}. */
    private static final class Fail extends RuntimeException {
        final int status;
        Fail(int status, String message) { super(message, null, false, false); this.status = status; }
    }

    private final SecureRandom random = new SecureRandom();
    private final HttpServer server;
    private final ExecutorService executor;
    private final String base;
    private final Map<String, JsonObject> customers = new LinkedHashMap<>();   // customerId -> customer
    private final Map<String, JsonObject> payments = new LinkedHashMap<>();    // code -> payment
    private final Map<String, JsonObject> challenges = new HashMap<>();        // challengeId -> purpose, phone, code...
    private final Map<String, String> sessions = new HashMap<>();              // session token -> customerId
    private final Map<String, String> lastCodes = new HashMap<>();             // phone -> last SMS code "sent"
    private String lastSms;                                                    // the code last "sent" to any phone
    private final Set<String> paidCodes = new HashSet<>();
    private int nextId = 3000;

    private PayStandIn(int port, Path dataDir) throws IOException {
        for (JsonElement e : read(dataDir, "customers.json").getAsJsonArray("customers")) {
            customers.put(s(e.getAsJsonObject(), "customerId"), e.getAsJsonObject());
        }
        for (JsonElement e : read(dataDir, "payments.json").getAsJsonArray("payments")) {
            payments.put(s(e.getAsJsonObject(), "code"), e.getAsJsonObject());
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/api";
        executor = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "pay-standin"); t.setDaemon(true); return t; });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
    }

    /** Starts on 127.0.0.1 (port 0 = any free port) with the data of dataDir; what calls change lives in memory. */
    public static PayStandIn start(int port, Path dataDir) throws IOException {
        PayStandIn standIn = new PayStandIn(port, dataDir);
        standIn.server.start();
        return standIn;
    }

    /** The base URL the library's setting (nordarex.pay.url) takes. */
    public String url() { return base; }

    /** The code last "sent" by SMS to the phone (digits), what a person would read on it; or null. */
    public synchronized String lastCode(String phone) { return lastCodes.get(phone); }

    /** The code last "sent" by SMS to any phone, or null. */
    public synchronized String lastSms() { return lastSms; }

    /** The customer with this e-mail as the server holds it (JSON), or null. */
    public synchronized String customer(String email) {
        return customers.values().stream().filter(c -> email.equals(s(c, "email"))).findFirst().map(GSON::toJson).orElse(null);
    }

    /** A test's own call: the next payments of this code are answered paid. */
    public synchronized void setPaid(String code) { paidCodes.add(code); }

    public void stop() { server.stop(0); executor.shutdownNow(); }

    /** Args: [port [dataDir]]; prints the URL, runs until killed. */
    public static void main(String[] args) throws IOException {
        PayStandIn s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8090,
                Path.of(args.length > 1 ? args[1] : "stubs/pay-api/data"));
        System.out.println("Pay stand-in: " + s.url());
    }

    // ---------------------------------------------------------------- HTTP
    private void handle(HttpExchange ex) throws IOException {
        try {
            byte[] raw = ex.getRequestBody().readAllBytes();
            int status = 200;
            JsonElement reply;
            try {
                synchronized (this) {
                    reply = route(ex.getRequestMethod(), ex.getRequestURI().getPath(), ex.getRequestHeaders(), body(raw));
                }
            } catch (Fail f) {
                status = f.status;
                reply = obj("message", f.getMessage());
            } catch (RuntimeException e) {
                status = 500;
                reply = obj("message", "Erro interno: " + e);
            }
            byte[] out = GSON.toJson(reply).getBytes(UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(status, out.length);
            ex.getResponseBody().write(out);
        } finally {
            ex.close();
        }
    }

    private JsonElement route(String method, String path, Headers h, JsonObject b) {
        String call = method + " " + path.replaceFirst("^/api", "");
        Matcher m;
        switch (call) {
            case "POST /login/identifier": return identify(b);
            case "POST /login/password": return password(b);
            case "POST /login/recovery": return challenge("recovery", phoneOf(find(s(b, "identifier"))), s(b, "identifier"));
            case "POST /login/new-password": return newPassword(b);
            case "POST /challenges": return signUpChallenge(b);
            case "POST /challenges/resend": return resend(b);
            case "POST /challenges/verify": return verify(b);
            case "POST /customers": return createCustomer(b);
            default:
        }
        JsonObject me = session(h.getFirst("Authorization"));
        if (call.equals("GET /customers/me")) return view(me);
        if (call.equals("POST /customers/me")) return update(me, b);
        if (call.equals("GET /customers/me/balance")) return obj("balance", balance(me));
        if (call.equals("GET /customers/me/statement")) return obj("entries", prepaid(me));
        if (call.equals("POST /cards")) return addCard(me, b);
        if ((m = Pattern.compile("GET /payments/([\\w-]+)").matcher(call)).matches()) return payment(m.group(1)).deepCopy();
        if ((m = Pattern.compile("POST /payments/([\\w-]+)/pay").matcher(call)).matches()) return pay(me, m.group(1), b);
        throw new Fail(404, "Rota desconhecida: " + call);
    }

    // ---------------------------------------------------------------- sign-in
    private JsonElement identify(JsonObject b) {
        JsonObject c = find(s(b, "identifier"));
        return obj("phone", masked(s(c, "phone")), "blocked", c.has("blocked") && c.get("blocked").getAsBoolean());
    }

    private JsonElement password(JsonObject b) {
        JsonObject c = find(s(b, "identifier"));
        if (c.has("blocked") && c.get("blocked").getAsBoolean()) {
            throw new Fail(423, "Sua senha está bloqueada. Crie uma nova pelo código que enviamos por SMS.");
        }
        if (!s(c, "password").equals(s(b, "password"))) throw new Fail(401, "Senha incorreta.");
        return challenge("login", s(c, "phone"), s(c, "customerId"));
    }

    /** The customer of a phone, e-mail or CPF. */
    private JsonObject find(String identifier) {
        if (identifier != null) {
            String digits = identifier.replaceAll("\\D", "");
            for (JsonObject c : customers.values()) {
                if (identifier.equalsIgnoreCase(s(c, "email")) || (!digits.isEmpty() && (digits.equals(s(c, "phone")) || digits.equals(s(c, "cpf"))))) {
                    return c;
                }
            }
        }
        throw new Fail(404, "Não encontramos uma conta com esse celular, e-mail ou CPF.");
    }

    private static String phoneOf(JsonObject customer) { return s(customer, "phone"); }

    // ---------------------------------------------------------------- SMS codes
    /** Sends a 6-digit code by "SMS" to the phone; subject is the customer (sign-in, recovery) it is for. */
    private JsonElement challenge(String purpose, String phone, String subject) {
        String id = "CH" + (nextId++);
        JsonObject ch = obj("purpose", purpose, "phone", phone, "subject", subject, "verified", false);
        challenges.put(id, ch);
        sendCode(ch);
        return obj("challengeId", id, "phone", masked(phone));
    }

    /** "Sends" the SMS: prints it as the phone would show it, as no SMS can be sent from here. */
    private void sendCode(JsonObject ch) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        ch.addProperty("code", code);
        lastCodes.put(s(ch, "phone"), code);
        lastSms = code;
        System.out.println("SMS para " + s(ch, "phone") + ": Seu código de verificação é " + code + ".");
    }

    private JsonElement signUpChallenge(JsonObject b) {
        String phone = digits(s(b, "phone")), email = s(b, "email"), cpf = digits(s(b, "cpf"));
        if (!phone.matches("\\d{10,11}")) throw new Fail(400, "Celular inválido.");
        for (JsonObject c : customers.values()) {
            if (phone.equals(s(c, "phone"))) throw new Fail(409, "Já existe uma conta com esse celular.");
            if (email != null && email.equalsIgnoreCase(s(c, "email"))) throw new Fail(409, "Já existe uma conta com esse e-mail.");
            if (!cpf.isEmpty() && cpf.equals(s(c, "cpf"))) throw new Fail(409, "Já existe uma conta com esse CPF.");
        }
        return challenge("signup", phone, null);
    }

    private JsonElement resend(JsonObject b) {
        JsonObject ch = challengeOf(s(b, "challengeId"));
        String phone = digits(s(b, "phone"));
        if (!phone.isEmpty()) {
            if (!"signup".equals(s(ch, "purpose"))) throw new Fail(400, "O celular só pode ser trocado no cadastro.");
            if (!phone.matches("\\d{10,11}")) throw new Fail(400, "Celular inválido.");
            ch.addProperty("phone", phone);
        }
        sendCode(ch);
        return obj("challengeId", s(b, "challengeId"), "phone", masked(s(ch, "phone")));
    }

    private JsonElement verify(JsonObject b) {
        JsonObject ch = challengeOf(s(b, "challengeId"));
        if (!s(ch, "code").equals(s(b, "code"))) throw new Fail(401, "Código inválido. Confira o SMS e digite de novo.");
        if ("login".equals(s(ch, "purpose"))) {
            challenges.remove(s(b, "challengeId"));
            return startSession(customers.get(s(ch, "subject")));
        }
        ch.addProperty("verified", true);
        return obj("verified", true);
    }

    private JsonObject challengeOf(String id) {
        JsonObject ch = id == null ? null : challenges.get(id);
        if (ch == null) throw new Fail(404, "Esse código expirou. Comece de novo.");
        return ch;
    }

    /** A challenge of this purpose whose code was verified; it is used up. */
    private JsonObject verified(String id, String purpose) {
        JsonObject ch = challengeOf(id);
        if (!purpose.equals(s(ch, "purpose")) || !ch.get("verified").getAsBoolean()) throw new Fail(403, "Confirme o código do SMS primeiro.");
        challenges.remove(id);
        return ch;
    }

    // ---------------------------------------------------------------- accounts
    private JsonElement createCustomer(JsonObject b) {
        String name = s(b, "fullName") == null ? "" : s(b, "fullName").trim();
        String cpf = digits(s(b, "cpf")), birthdate = s(b, "birthdate"), password = s(b, "password");
        if (name.split("\\s+").length < 2) throw new Fail(400, "Digite seu nome completo.");
        if (s(b, "email") == null || !s(b, "email").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Fail(400, "E-mail inválido.");
        if (!cpf.isEmpty() && !validCpf(cpf)) throw new Fail(400, "CPF inválido.");
        try {
            if (LocalDate.parse(birthdate).isAfter(LocalDate.now())) throw new Fail(400, "Data de nascimento inválida.");
        } catch (RuntimeException e) {
            if (e instanceof Fail) throw e;
            throw new Fail(400, "Data de nascimento inválida.");
        }
        if (password == null || password.length() < 6) throw new Fail(400, "A senha precisa ter pelo menos 6 caracteres.");
        JsonObject ch = challengeOf(s(b, "challengeId"));
        if (!digits(s(b, "phone")).equals(s(ch, "phone"))) throw new Fail(400, "O celular não é o que recebeu o código.");
        verified(s(b, "challengeId"), "signup");
        String id = "C" + (nextId++);
        JsonObject c = obj("customerId", id, "fullName", name, "email", s(b, "email"), "phone", s(ch, "phone"),
                "birthdate", birthdate, "password", password);
        if (!cpf.isEmpty()) c.addProperty("cpf", cpf);
        c.add("cards", new JsonArray());
        c.add("family", new JsonArray());
        customers.put(id, c);
        return startSession(c);
    }

    private JsonElement newPassword(JsonObject b) {
        String password = s(b, "password");
        if (password == null || password.length() < 6) throw new Fail(400, "A senha precisa ter pelo menos 6 caracteres.");
        JsonObject c = find(s(verified(s(b, "challengeId"), "recovery"), "subject"));
        c.addProperty("password", password);
        c.remove("blocked");
        return startSession(c);
    }

    private JsonElement update(JsonObject c, JsonObject b) {
        if (b.has("fullName")) c.addProperty("fullName", s(b, "fullName"));
        if (b.has("birthdate")) c.addProperty("birthdate", s(b, "birthdate"));
        if (b.has("cpf")) {
            if (!validCpf(digits(s(b, "cpf")))) throw new Fail(400, "CPF inválido.");
            c.addProperty("cpf", digits(s(b, "cpf")));
        }
        return view(c);
    }

    private JsonObject startSession(JsonObject c) {
        String token = UUID.randomUUID().toString();
        sessions.put(token, s(c, "customerId"));
        return obj("sessionToken", token, "customer", view(c));
    }

    private JsonObject session(String authorization) {
        String id = authorization == null ? null : sessions.get(authorization.replaceFirst("^Bearer ", ""));
        if (id == null) throw new Fail(401, "Sua sessão expirou. Entre de novo.");
        return customers.get(id);
    }

    /** The customer as the library sees it: no password. */
    private static JsonObject view(JsonObject c) {
        JsonObject v = c.deepCopy();
        v.remove("password");
        v.remove("blocked");
        return v;
    }

    // ---------------------------------------------------------------- prepaid statement
    /** The customer's prepaid entries (payDay, merchantName, transactionValue in cents; credits above zero). */
    private static JsonArray prepaid(JsonObject c) {
        return c.has("prepaid") ? c.getAsJsonArray("prepaid").deepCopy() : new JsonArray();
    }

    /** The prepaid balance: the sum of the entries. */
    private static int balance(JsonObject c) {
        int sum = 0;
        for (JsonElement e : prepaid(c)) sum += e.getAsJsonObject().get("transactionValue").getAsInt();
        return sum;
    }

    // ---------------------------------------------------------------- cards and payments
    private JsonElement addCard(JsonObject c, JsonObject b) {
        String number = digits(s(b, "number")), cvv = digits(s(b, "cvv")), exp = s(b, "expiration");
        if (!number.matches("\\d{13,19}") || !luhn(number)) throw new Fail(422, "Número de cartão inválido.");
        Matcher m = exp == null ? null : Pattern.compile("(0[1-9]|1[0-2])/(\\d\\d)").matcher(exp);
        if (m == null || !m.matches() || YearMonth.of(2000 + Integer.parseInt(m.group(2)), Integer.parseInt(m.group(1))).isBefore(YearMonth.now())) {
            throw new Fail(422, "Cartão vencido ou validade inválida.");
        }
        if (!cvv.matches("\\d{3,4}")) throw new Fail(422, "Código de segurança inválido.");
        String brand = number.startsWith("4") ? "Visa" : number.matches("5[1-5].*|2[2-7].*") ? "Mastercard"
                : number.matches("3[47].*") ? "Amex" : "Cartão";
        JsonObject card = obj("cardId", String.valueOf(nextId++), "brand", brand, "last4", number.substring(number.length() - 4),
                "type", "debit".equals(s(b, "type")) ? "debit" : "credit");
        c.getAsJsonArray("cards").add(card);
        if (!c.has("defaultCardId")) c.addProperty("defaultCardId", s(card, "cardId"));
        return card;
    }

    private JsonObject payment(String code) {
        JsonObject p = payments.get(code);
        if (p == null) throw new Fail(404, "Código de pagamento desconhecido.");
        return p;
    }

    private JsonElement pay(JsonObject c, String code, JsonObject b) {
        JsonObject p = payment(code);
        String cardId = s(b, "cardId");
        boolean own = false;
        for (JsonElement card : c.getAsJsonArray("cards")) own |= s(card.getAsJsonObject(), "cardId").equals(cardId);
        if (!own) throw new Fail(422, "Cadastre um cartão para pagar.");
        if (!paidCodes.contains(code)) {
            return obj("status", "unpaid", "message", "Pagamento não aprovado pela operadora do cartão.");
        }
        return obj("status", "paid", "paymentId", "P" + (nextId++), "amount", p.get("amount").getAsInt(),
                "paidAt", LocalDateTime.now().withNano(0).format(DateTimeFormatter.ISO_LOCAL_DATE_TIME));
    }

    // ---------------------------------------------------------------- helpers
    private static boolean luhn(String number) {
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int d = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1) d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            sum += d;
        }
        return sum % 10 == 0;
    }

    private static boolean validCpf(String cpf) {
        if (!cpf.matches("\\d{11}") || cpf.matches("(\\d)\\1{10}")) return false;
        for (int n = 9; n <= 10; n++) {
            int sum = 0;
            for (int i = 0; i < n; i++) sum += (cpf.charAt(i) - '0') * (n + 1 - i);
            int check = sum * 10 % 11 % 10;
            if (check != cpf.charAt(n) - '0') return false;
        }
        return true;
    }

    /** "51999998888" as "(51) *****-8888". */
    private static String masked(String phone) {
        return "(" + phone.substring(0, 2) + ") " + "*".repeat(phone.length() - 6) + "-" + phone.substring(phone.length() - 4);
    }

    private static String digits(String text) { return text == null ? "" : text.replaceAll("\\D", ""); }

    private static String s(JsonObject o, String key) {
        return o == null || !o.has(key) || o.get(key).isJsonNull() ? null : o.get(key).getAsString();
    }

    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    private static JsonObject body(byte[] raw) {
        try {
            return raw.length == 0 ? new JsonObject() : JsonParser.parseString(new String(raw, UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new Fail(400, "O corpo deve ser um objeto JSON.");
        }
    }

    private static JsonObject read(Path dir, String name) throws IOException {
        return JsonParser.parseString(Files.readString(dir.resolve(name), UTF_8)).getAsJsonObject();
    }
}
