// Replacement for the maker's chatbot API and login-URL table, which cannot be reached here: serves
// fetchcats, fetchinterest, fetchques, getans and findemaildata on 127.0.0.1 from the JSON files in
// the data folder, "stubs/server/data" under the working directory unless the system property
// "app.server.data" names another. The app is pointed here by the property "app.server.url".
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ReplacementServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Pattern ORDER = Pattern.compile(
            "(?i)(?:please )?(?:write|draft|compose|create|prepare|send)(?: me)?(?: (?:an?|the))?(?: (.*?))? ?\\b(?:e-?mail|mail|letter|message|note|reply)\\b ?(.*)");
    private static final Pattern RECIPIENT = Pattern.compile(
            "to (?:(?:my|our|the|your) (?=[a-z])|(?=[A-Z]))(.+?)(?=,| (?:for|about|regarding|asking|to|on|at|with|and)\\b|$),? ?(.*)");
    private static HttpServer server;

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("Replacement server on http://127.0.0.1:" + port());
    }

    public static synchronized HttpServer start(int port) throws IOException {
        stop();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", ReplacementServer::handle);
        server.start();
        return server;
    }

    public static synchronized int port() {
        return server.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String route = exchange.getRequestMethod() + " " + path.substring(path.lastIndexOf('/') + 1);
        try {
            switch (route) {
                case "GET fetchcats": send(exchange, 200, reply(read("categories.json"), "message")); break;
                case "GET fetchinterest": send(exchange, 200, reply(read("interests.json"), "message")); break;
                case "GET findemaildata": send(exchange, 200, reply(read("mailurls.json"), "msz")); break;
                case "POST fetchques": send(exchange, 200, reply(questions(body(exchange)), "message")); break;
                case "POST getans": {
                    JsonObject out = status("200", "success");
                    out.addProperty("answer", draft(text(body(exchange), "query")));
                    send(exchange, 200, out);
                    break;
                }
                default: send(exchange, 404, status("404", "No such endpoint: " + route));
            }
        } catch (IllegalArgumentException e) {
            send(exchange, 400, status("400", e.getMessage()));
        } catch (IOException e) {
            send(exchange, 500, status("500", e.toString()));
        }
    }

    /** Questions of each requested category, in the order asked, each category once. */
    private static JsonArray questions(JsonObject request) throws IOException {
        JsonObject all = read("questions.json").getAsJsonObject();
        JsonElement ids = request.get("cat_id");
        if (ids == null || !ids.isJsonArray()) throw new IllegalArgumentException("cat_id must be a list");
        JsonArray out = new JsonArray();
        Set<String> seen = new HashSet<>();
        for (JsonElement id : ids.getAsJsonArray()) {
            if (!id.isJsonPrimitive()) throw new IllegalArgumentException("cat_id holds a non-id");
            String key = id.getAsString().trim();
            if (seen.add(key) && all.has(key)) out.addAll(all.getAsJsonArray(key));
        }
        return out;
    }

    /** A plain mail draft built from the query: subject, greeting, the query's points, closing. */
    private static String draft(String query) {
        String[] sentences = query.trim().replaceAll("\\s+", " ").split("(?<=[.!?]) ");
        String first = bare(sentences[0]), kind = "", rest = first, to = null, name = "[Your name]";
        Matcher m = ORDER.matcher(first);
        if (m.matches()) {
            kind = m.group(1) == null ? "" : m.group(1).replaceAll("(?i)\\b(short|brief|formal|polite|friendly|professional|quick) ", "");
            rest = m.group(2);
        }
        m = RECIPIENT.matcher(rest);
        if (m.matches()) {
            to = m.group(1);
            rest = m.group(2);
        }
        String about = rest.replaceFirst("(?i)^(?:for|about|regarding|concerning|on) ", "");
        String topic = about.replaceFirst("(?i)^(?:to|an?|the) ", "");
        List<String> lines = new ArrayList<>();
        String subject = capital(kind.isEmpty() || topic.isEmpty() ? kind + topic : kind + ": " + topic);
        lines.add("Subject: " + (!subject.isEmpty() ? subject : to == null ? "Hello" : "Message to " + capitalWords(to)));
        lines.add("");
        lines.add(to == null ? "Hello," : "Dear " + capitalWords(to) + ",");
        lines.add("");
        if (!rest.isEmpty()) lines.add("I am writing " + (rest.startsWith("to ") ? rest : "regarding " + about) + ".");
        for (int i = 1; i < sentences.length; i++) {
            String s = bare(sentences[i]);
            m = Pattern.compile("(?i)my name is (.+)").matcher(s);
            if (m.matches()) {
                name = m.group(1);
                continue;
            }
            m = Pattern.compile("(?i)(.+?): ?(yes|no)").matcher(s);
            if (m.matches()) {
                if (m.group(2).equalsIgnoreCase("no")) continue;
                s = m.group(1);
            }
            s = s.replaceFirst("(?i)^(?:please )?(?:mention|say|add|note|state|tell (?:him|her|them))(?: that)? ", "");
            if (!s.isEmpty()) lines.add(capital(s) + ".");
        }
        String q = query.toLowerCase(Locale.ROOT);
        lines.add(q.contains("apolog") || q.contains("sorry") ? "Please accept my apologies for any inconvenience."
                : q.contains("thank") ? "Thank you once again."
                : q.contains("invit") ? "I hope you will be able to join."
                : q.contains("application") || q.contains("position") ? "Thank you for considering my application."
                : "I look forward to hearing from you.");
        lines.add("");
        lines.add("Best regards,");
        lines.add(name);
        return String.join("\n", lines);
    }

    private static String bare(String sentence) {
        return sentence.replaceAll("[.!?]+$", "").trim();
    }

    private static String capital(String s) {
        return s.isEmpty() ? s : Character.toUpperCase(s.charAt(0)) + s.substring(1);
    }

    private static String capitalWords(String s) {
        StringBuilder out = new StringBuilder();
        for (String word : s.split(" ")) out.append(out.length() == 0 ? "" : " ").append(capital(word));
        return out.toString();
    }

    private static JsonObject body(HttpExchange exchange) throws IOException {
        try (Reader in = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
            JsonElement body = GSON.fromJson(in, JsonElement.class);
            if (body == null || !body.isJsonObject()) throw new IllegalArgumentException("The body must be a JSON object");
            return body.getAsJsonObject();
        } catch (JsonParseException e) {
            throw new IllegalArgumentException("Bad JSON body: " + e.getMessage());
        }
    }

    private static String text(JsonObject request, String field) {
        JsonElement value = request.get(field);
        if (value == null || !value.isJsonPrimitive() || value.getAsString().trim().isEmpty()) {
            throw new IllegalArgumentException(field + " is missing");
        }
        return value.getAsString();
    }

    private static JsonElement read(String file) throws IOException {
        try (Reader in = Files.newBufferedReader(Paths.get(System.getProperty("app.server.data", "stubs/server/data"), file))) {
            return GSON.fromJson(in, JsonElement.class);
        }
    }

    private static JsonObject reply(JsonElement data, String messageKey) {
        JsonObject out = new JsonObject();
        out.add("data", data);
        out.addProperty(messageKey, "success");
        out.addProperty("status", "200");
        return out;
    }

    private static JsonObject status(String status, String message) {
        JsonObject out = new JsonObject();
        out.addProperty("status", status);
        out.addProperty("message", message);
        return out;
    }

    private static void send(HttpExchange exchange, int code, JsonObject body) throws IOException {
        byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
