/*
 * Stand-in backend: a reply (status, JSON body).
 */
package standin.backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

public final class Response {
    private static final Gson GSON = new Gson();

    public final int status;
    public final String body;
    public final String contentType;
    /** The body as bytes, for a file; null for a JSON reply. */
    final byte[] bytes;

    private Response(int status, String body, String contentType) {
        this(status, body, contentType, null);
    }

    private Response(int status, String body, String contentType, byte[] bytes) {
        this.status = status;
        this.body = body;
        this.contentType = contentType;
        this.bytes = bytes;
    }

    /** 200 with the object written as JSON (a JsonElement, map, list or plain object). */
    public static Response json(Object value) {
        return json(200, value);
    }

    public static Response json(int status, Object value) {
        return new Response(status, GSON.toJson(value), "application/json; charset=utf-8");
    }

    public static Response empty(int status) {
        return new Response(status, "", "application/json; charset=utf-8");
    }

    /** 200 with a file's bytes. */
    public static Response file(byte[] content) {
        return new Response(200, "", "application/octet-stream", content);
    }

    public static Response error(int status, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("error", status == 401 ? "unauthorized" : "error");
        body.addProperty("message", message);
        return json(status, body);
    }

    /** Thrown by a handler to answer at once with the given response. */
    public static final class Failure extends RuntimeException {
        final Response response;

        public Failure(Response response) {
            super(response.body);
            this.response = response;
        }
    }
}
