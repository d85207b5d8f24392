/*
 * Stand-in backend: one request as the handlers see it (path and query values, form or JSON body,
 * bearer token).
 */
package standin.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Request {
    public final String method;
    public final String body;
    private final HttpExchange exchange;
    private final Map<String, String> params = new HashMap<>();
    private final Map<String, String> query;
    private final BackendState state;
    private Map<String, String> form;

    Request(HttpExchange exchange, byte[] body, List<String> names, List<String> values, BackendState state) {
        this.exchange = exchange;
        this.method = exchange.getRequestMethod();
        this.body = new String(body, StandardCharsets.UTF_8);
        this.state = state;
        for (int i = 0; i < names.size(); i++) {
            params.put(names.get(i), decode(values.get(i)));
        }
        this.query = parsePairs(exchange.getRequestURI().getRawQuery());
    }

    /** A {name} segment of the route. */
    public String param(String name) {
        return params.get(name);
    }

    /** The stand-in's time now, in UTC (BackendState.clock). */
    public java.time.LocalDateTime now() {
        return java.time.LocalDateTime.now(state.clock);
    }

    /** A query parameter, or null. */
    public String query(String name) {
        return query.get(name);
    }

    /** A field of a form-encoded body, or null. */
    public String form(String name) {
        if (form == null) form = parsePairs(body);
        return form.get(name);
    }

    public JsonElement json() {
        if (body.isBlank()) throw new Response.Failure(Response.error(400, "a JSON body is required"));
        return JsonParser.parseString(body);
    }

    public JsonObject jsonObject() {
        JsonElement element = json();
        if (!element.isJsonObject()) throw new Response.Failure(Response.error(400, "a JSON object is required"));
        return element.getAsJsonObject();
    }

    public String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    /** The bearer token of the Authorization header, or null. */
    public String bearerToken() {
        String auth = header("Authorization");
        if (auth == null) return null;
        return auth.regionMatches(true, 0, "Bearer ", 0, 7) ? auth.substring(7).trim() : auth.trim();
    }

    /** The account the request's user token belongs to; answers 401 when there is none. */
    public BackendState.Account requireUser() {
        BackendState.Account account = state.accountForToken(bearerToken());
        if (account == null) throw new Response.Failure(Response.error(401, "a valid user token is required"));
        return account;
    }

    /** Answers 401 unless the request carries a token that the token area issued. */
    public void requireToken() {
        if (!state.isIssued(bearerToken())) throw new Response.Failure(Response.error(401, "a valid token is required"));
    }

    private static Map<String, String> parsePairs(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) map.put(decode(pair), "");
            else map.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
        }
        return map;
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }
}
