/*
 * Stand-in for the app's own backend servers (token, account, loyalty, cart and orders, products,
 * store info, lists, payments, ...), which cannot be reached from here. One small HTTP server on a
 * free localhost port, doing the real work on in-memory state. Each backend area is one class
 * (see Areas) that registers its routes under its service prefix: a base URL of the app,
 * http://localhost:PORT/<service>/, is served by the routes of that service.
 */
package standin.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

public final class StandInBackend implements AutoCloseable {
    /** The setting that the app's base URLs are built from (see BackendSettings in the app). */
    public static final String URL_PROPERTY = "selrinex.backend.url";

    private final HttpServer server;
    private final List<Route> routes = new ArrayList<>();
    public final BackendState state = new BackendState();

    private StandInBackend() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-backend");
            t.setDaemon(true);
            return t;
        }));
        server.createContext("/", this::dispatch);
        for (Area area : Areas.all()) {
            area.register(new Routes(area.service(), routes, state));
        }
    }

    /** Starts the backend on a free localhost port and points the app's base URL setting at it. */
    public static StandInBackend start() throws IOException {
        StandInBackend backend = new StandInBackend();
        backend.server.start();
        System.setProperty(URL_PROPERTY, backend.url());
        return backend;
    }

    public String url() {
        return "http://localhost:" + server.getAddress().getPort() + "/";
    }

    @Override
    public void close() {
        server.stop(0);
        System.clearProperty(URL_PROPERTY);
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        Response response;
        try {
            String path = exchange.getRequestURI().getPath();
            String method = exchange.getRequestMethod();
            response = null;
            boolean pathKnown = false;
            for (Route route : routes) {
                List<String> params = route.match(path);
                if (params == null) continue;
                pathKnown = true;
                if (!route.method.equals(method)) continue;
                Request request = new Request(exchange, readAll(exchange.getRequestBody()), route.names, params, state);
                response = route.handler.handle(request);
                break;
            }
            if (response == null) {
                response = Response.error(pathKnown ? 405 : 404, pathKnown ? "method not allowed" : "no such endpoint: " + method + " " + path);
            }
        } catch (Response.Failure failure) {
            response = failure.response;
        } catch (RuntimeException e) {
            response = Response.error(500, String.valueOf(e));
        }
        byte[] body = response.bytes != null ? response.bytes : response.body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", response.contentType);
        exchange.sendResponseHeaders(response.status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        return in.readAllBytes();
    }

    /** Runs the backend alone until killed, printing its base URL. */
    public static void main(String[] args) throws Exception {
        StandInBackend backend = start();
        System.out.println(backend.url());
        Thread.currentThread().join();
    }
}
