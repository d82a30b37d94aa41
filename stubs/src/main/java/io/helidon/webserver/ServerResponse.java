/* Stand-in for the framework's server response: status, headers and body, written once handling ends. */
package io.helidon.webserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ServerResponse {
    private final Map<String, String> headers = new LinkedHashMap<>();
    private int status = 200;
    private String body;

    public ServerResponse status(int status) {
        this.status = status;
        return this;
    }

    public ServerResponse header(String name, String value) {
        headers.put(name, value);
        return this;
    }

    /**
     * Only records the body, which write sends after routing ends, whereas the framework's send
     * writes the response straight away.
     */
    public void send(String body) {
        this.body = body;
    }

    boolean sent() {
        return body != null;
    }

    void write(HttpExchange exchange) throws IOException {
        headers.forEach(exchange.getResponseHeaders()::set);
        byte[] bytes = body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
