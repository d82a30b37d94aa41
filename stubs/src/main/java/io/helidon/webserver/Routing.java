/* Stand-in for the framework's routing: filters run in order before the route and may answer
   themselves; routes go by method and path, 404 otherwise. */
package io.helidon.webserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Routing {
    private final List<Handler> filters = new ArrayList<>();
    private final Map<String, Handler> routes = new HashMap<>();

    public Routing addFilter(Handler filter) {
        filters.add(filter);
        return this;
    }

    public Routing get(String path, Handler handler) {
        routes.put("GET " + path, handler);
        return this;
    }

    void handle(HttpExchange exchange) throws IOException {
        ServerRequest req = new ServerRequest(exchange.getRequestMethod(), exchange.getRequestURI().getPath(),
                                              exchange.getRequestHeaders());
        ServerResponse res = new ServerResponse();
        for (Handler filter : filters) {
            if (!res.sent()) {
                filter.handle(req, res);
            }
        }
        if (!res.sent()) {
            // Routes here match only the exact "METHOD path" text, whereas the framework's routing
            // also matches path patterns and templates.
            routes.getOrDefault(req.method() + " " + req.path(), (q, r) -> r.status(404).send("Not Found"))
                    .handle(req, res);
        }
        res.write(exchange);
    }

    public interface Handler {
        void handle(ServerRequest req, ServerResponse res);
    }
}
