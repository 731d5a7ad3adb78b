// Stand-in for the app's back end (its server isn't part of this project): one small HTTP server (JDK +
// Gson) whose state lives in memory, loaded from the JSON files in stubs/server/seed. Every call is a
// POST with a JSON body, answered {"code":0,"message":"...","result":...}; a refused call answers a
// non-zero code and a message. Each area's calls are registered by its own *Api class.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

public class BackEnd {
    /** A refusal: answered with a non-zero code and this message. */
    public static class Refused extends RuntimeException {
        public Refused(String message) {
            super(message);
        }
    }

    private static final Gson GSON = new Gson();
    private final Map<String, Function<JsonObject, Object>> calls = new ConcurrentHashMap<>();
    private final Path seedDir;
    private final HttpServer server;
    private JsonObject state;

    public BackEnd(int port, Path seedDir) throws IOException {
        this.seedDir = seedDir;
        reset();
        ImApi.register(this);
        WalletApi.register(this);
        FriendGroupApi.register(this);
        RedPacketApi.register(this);
        MainScreenApi.register(this);
        ContactApi.register(this);
        RecordApi.register(this);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            JsonObject answer;
            try (InputStream in = exchange.getRequestBody()) {
                String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                answer = call(exchange.getRequestURI().getPath(), body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject());
            }
            byte[] bytes = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(answer == null ? 404 : 200, answer == null ? -1 : bytes.length);
            if (answer != null) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(bytes);
                }
            }
            exchange.close();
        });
        server.start();
    }

    /** Starts on the given port (0: any free one), state from the seed files in stubs/server/seed. */
    public static BackEnd start(int port) throws IOException {
        return new BackEnd(port, Paths.get(System.getProperty("backend.seed", "stubs/server/seed")));
    }

    public static void main(String[] args) throws IOException {
        BackEnd backEnd = start(args.length > 0 ? Integer.parseInt(args[0]) : 8686);
        System.out.println("back end on " + backEnd.url());
    }

    public String url() {
        return "http://localhost:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** Reloads the state from the seed files: each file's top-level members, merged. */
    public synchronized void reset() {
        JsonObject merged = new JsonObject();
        try (DirectoryStream<Path> files = Files.newDirectoryStream(seedDir, "*.json")) {
            Map<Path, JsonObject> sorted = new TreeMap<>();
            for (Path file : files) {
                sorted.put(file, JsonParser.parseString(Files.readString(file)).getAsJsonObject());
            }
            sorted.values().forEach(seed -> seed.entrySet().forEach(e -> merged.add(e.getKey(), e.getValue())));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        state = merged;
    }

    /** The live state that the calls read and change. */
    public synchronized JsonObject state() {
        return state;
    }

    public void register(String path, Function<JsonObject, Object> call) {
        calls.put(path, call);
    }

    /** Answers one call as the HTTP server does; null for an unknown path. */
    public synchronized JsonObject call(String path, JsonObject body) {
        Function<JsonObject, Object> handler = calls.get(path);
        if (handler == null) {
            return null;
        }
        JsonObject answer = new JsonObject();
        try {
            Object result = handler.apply(body);
            answer.addProperty("code", 0);
            answer.addProperty("message", "成功");
            answer.add("result", result instanceof JsonElement ? (JsonElement) result : result == null ? JsonNull.INSTANCE : GSON.toJsonTree(result));
        } catch (Refused refused) {
            answer.addProperty("code", 1);
            answer.addProperty("message", refused.getMessage());
        }
        return answer;
    }

    // helpers for the *Api classes

    /** The named string field, trimmed; "" when missing or null. */
    public static String text(JsonObject body, String name) {
        JsonElement value = body.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString().trim();
    }

    /** A positive amount of money with at most two decimals, else refused. */
    public static BigDecimal amount(String text) {
        BigDecimal amount;
        try {
            amount = new BigDecimal(text);
        } catch (NumberFormatException e) {
            throw new Refused("请输入正确的金额");
        }
        if (amount.signum() <= 0 || amount.stripTrailingZeros().scale() > 2) {
            throw new Refused("请输入正确的金额");
        }
        return amount;
    }

    public JsonArray array(String name) {
        if (!state().has(name)) {
            state().add(name, new JsonArray());
        }
        return state().getAsJsonArray(name);
    }

    /** The first object of the named array whose field equals value; null if none. */
    public JsonObject find(String arrayName, String field, String value) {
        for (JsonElement element : array(arrayName)) {
            JsonObject object = element.getAsJsonObject();
            if (object.has(field) && value.equals(object.get(field).getAsString())) {
                return object;
            }
        }
        return null;
    }

    /** The user with this id, else refused. */
    public JsonObject user(String userId) {
        JsonObject user = find("users", "uid", userId);
        if (user == null) {
            throw new Refused("用户不存在");
        }
        return user;
    }

    public BigDecimal balance(String userId) {
        return new BigDecimal(user(userId).get("balance").getAsString());
    }

    /** Takes amount from the user's balance; refused when it is more than the balance. */
    public void debit(String userId, BigDecimal amount) {
        BigDecimal balance = balance(userId);
        if (amount.compareTo(balance) > 0) {
            throw new Refused("余额不足");
        }
        user(userId).addProperty("balance", balance.subtract(amount).setScale(2).toPlainString());
    }
}
