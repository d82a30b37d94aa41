/*
 * Runs one shared server for all tests. Its cors config allows only one origin, GET and PUT, the
 * header X-foo, credentials, and a 600 second max age. The preflight test covers one accepted
 * preflight and three refusals. The other test covers a passing cross-origin GET, a refused
 * origin, and a plain GET that gets no CORS headers. The send helper is reused by ObserveTest.
 */
package example;

import io.helidon.config.Config;
import io.helidon.webserver.WebServer;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.Map;
import java.util.Optional;

import static org.junit.jupiter.api.Assertions.assertEquals;

class CorsTest {
    private static WebServer server;

    @BeforeAll
    static void start() throws Exception {
        // Port 0 lets the server choose a port. The tests then read the real one from
        // server.port().
        server = Main.start(Config.create(Map.of("server.port", "0",
                                                 "cors.allow-origins", "http://foo.com",
                                                 "cors.allow-methods", "GET, PUT",
                                                 "cors.allow-headers", "X-foo",
                                                 "cors.allow-credentials", "true",
                                                 "cors.max-age", "600")));
    }

    @AfterAll
    static void stop() {
        server.stop();
    }

    static HttpResponse<String> send(WebServer server, String method, String path, String... headers) throws Exception {
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create("http://localhost:" + server.port() + path))
                .method(method, HttpRequest.BodyPublishers.noBody());
        // HttpRequest.Builder.headers takes name/value pairs and rejects an empty array, so
        // requests without headers skip the call.
        if (headers.length > 0) {
            request.headers(headers);
        }
        return HttpClient.newHttpClient().send(request.build(), HttpResponse.BodyHandlers.ofString());
    }

    @Test
    void preflight() throws Exception {
        // The lowercase "x-foo" passes because header names are matched ignoring case. It comes
        // back exactly as sent, since the feature echoes the request header.
        HttpResponse<String> allowed = send(server, "OPTIONS", "/greet", "Origin", "http://foo.com",
                                            "Access-Control-Request-Method", "PUT",
                                            "Access-Control-Request-Headers", "x-foo");
        assertEquals(200, allowed.statusCode());
        assertEquals(Optional.of("http://foo.com"), allowed.headers().firstValue("Access-Control-Allow-Origin"));
        assertEquals(Optional.of("PUT"), allowed.headers().firstValue("Access-Control-Allow-Methods"));
        assertEquals(Optional.of("x-foo"), allowed.headers().firstValue("Access-Control-Allow-Headers"));
        assertEquals(Optional.of("600"), allowed.headers().firstValue("Access-Control-Max-Age"));
        // The origin is refused before the allowed method GET is looked at.
        assertEquals(403, send(server, "OPTIONS", "/greet", "Origin", "http://bar.com",
                               "Access-Control-Request-Method", "GET").statusCode());
        // DELETE is not among the allowed methods.
        assertEquals(403, send(server, "OPTIONS", "/greet", "Origin", "http://foo.com",
                               "Access-Control-Request-Method", "DELETE").statusCode());
        // GET is allowed, but one unlisted header is enough to refuse the whole preflight.
        assertEquals(403, send(server, "OPTIONS", "/greet", "Origin", "http://foo.com",
                               "Access-Control-Request-Method", "GET",
                               "Access-Control-Request-Headers", "X-bar").statusCode());
    }

    @Test
    void actualRequest() throws Exception {
        // The cross-origin GET still reaches the /greet handler and gains the allow-origin and
        // credentials headers.
        HttpResponse<String> allowed = send(server, "GET", "/greet", "Origin", "http://foo.com");
        assertEquals("Hello World!", allowed.body());
        assertEquals(Optional.of("http://foo.com"), allowed.headers().firstValue("Access-Control-Allow-Origin"));
        assertEquals(Optional.of("true"), allowed.headers().firstValue("Access-Control-Allow-Credentials"));
        assertEquals(403, send(server, "GET", "/greet", "Origin", "http://bar.com").statusCode());
        // Without Origin the filter does nothing, so no Access-Control-Allow-Origin header
        // appears.
        HttpResponse<String> plain = send(server, "GET", "/greet");
        assertEquals("Hello World!", plain.body());
        assertEquals(Optional.empty(), plain.headers().firstValue("Access-Control-Allow-Origin"));
    }
}
