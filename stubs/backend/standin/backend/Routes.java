/*
 * Stand-in backend: route table of one area. Paths are relative to the area's service prefix and
 * may hold {name} segments, read back with Request.param(name).
 */
package standin.backend;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class Routes {
    public interface Handler {
        Response handle(Request request);
    }

    private final String service;
    private final List<Route> table;
    public final BackendState state;

    Routes(String service, List<Route> table, BackendState state) {
        this.service = service;
        this.table = table;
        this.state = state;
    }

    public Routes get(String path, Handler handler) {
        return add("GET", path, handler);
    }

    public Routes post(String path, Handler handler) {
        return add("POST", path, handler);
    }

    public Routes put(String path, Handler handler) {
        return add("PUT", path, handler);
    }

    public Routes delete(String path, Handler handler) {
        return add("DELETE", path, handler);
    }

    public Routes add(String method, String path, Handler handler) {
        table.add(new Route(method, "/" + service + "/" + path, handler));
        return this;
    }
}

final class Route {
    final String method;
    final String[] segments;
    final List<String> names = new ArrayList<>();
    final Routes.Handler handler;

    Route(String method, String pattern, Routes.Handler handler) {
        this.method = method;
        this.segments = pattern.split("/", -1);
        this.handler = handler;
        for (String s : segments) {
            if (s.startsWith("{")) names.add(s.substring(1, s.length() - 1));
        }
    }

    /** The values of the {name} segments when the path matches, else null. */
    List<String> match(String path) {
        String[] parts = path.split("/", -1);
        if (parts.length != segments.length) return null;
        List<String> values = new ArrayList<>();
        for (int i = 0; i < parts.length; i++) {
            if (segments[i].startsWith("{")) values.add(parts[i]);
            else if (!segments[i].equals(parts[i])) return null;
        }
        return values;
    }

    @Override
    public String toString() {
        return method + " " + String.join("/", Arrays.asList(segments));
    }
}
