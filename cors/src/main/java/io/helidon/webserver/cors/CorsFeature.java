/*
 * Adds one routing filter that handles requests carrying an Origin header, using the cors settings
 * read once at construction. A disallowed origin gets 403 for every kind of request. A preflight
 * is an OPTIONS request with Access-Control-Request-Method. It is checked against the allowed
 * methods and headers, then answered directly with the allow headers and max age. Other
 * cross-origin requests only gain the allow-origin headers and, as the tests show, still reach
 * their route.
 */
package io.helidon.webserver.cors;

import io.helidon.builder.api.RuntimeType;
import io.helidon.common.Weighted;
import io.helidon.config.Config;
import io.helidon.service.registry.ServiceRegistry;
import io.helidon.webserver.Routing;
import io.helidon.webserver.ServerRequest;
import io.helidon.webserver.ServerResponse;
import io.helidon.webserver.spi.ServerFeature;

import java.util.Arrays;
import java.util.List;
import java.util.Optional;

/**
 * Server feature that answers CORS preflight requests and marks or refuses cross-origin requests,
 * as set in the {@code cors} node of the config.
 */
public class CorsFeature implements ServerFeature, Weighted, RuntimeType.Api<CorsConfig> {
    private final CorsConfig config;

    CorsFeature(ServiceRegistry registry, Config config) {
        // Keys missing under cors keep the builder defaults of "*" for every list, no credentials
        // and a max age of 3600 seconds.
        this.config = CorsConfig.create(config.get("cors"));
    }

    @Override
    public CorsConfig prototype() {
        return config;
    }

    @Override
    public String name() {
        return "cors";
    }

    @Override
    public void setup(Routing routing) {
        routing.addFilter(this::filter);
    }

    private void filter(ServerRequest req, ServerResponse res) {
        Optional<String> origin = req.header("Origin");
        // A request without Origin is not cross-origin and is left without any CORS headers.
        if (origin.isEmpty()) {
            return;
        }
        // The origin is checked before anything else, so a refused origin gets 403 even on a
        // preflight.
        if (!allowed(config.allowOrigins(), origin.get())) {
            res.status(403).send("CORS origin is not allowed");
            return;
        }
        Optional<String> method = req.header("Access-Control-Request-Method");
        // An OPTIONS request without Access-Control-Request-Method counts as an ordinary request
        // here.
        if (!req.method().equals("OPTIONS") || method.isEmpty()) {
            allowOrigin(res, origin.get());
            return;
        }
        String headers = req.header("Access-Control-Request-Headers").orElse("");
        if (!allowed(config.allowMethods(), method.get())
                || !Arrays.stream(headers.split("\\s*,\\s*")).allMatch(h -> h.isEmpty() || allowed(config.allowHeaders(), h))) {
            res.status(403).send("CORS preflight is not allowed");
            return;
        }
        allowOrigin(res, origin.get());
        // The requested method is echoed back, not the configured list.
        res.header("Access-Control-Allow-Methods", method.get());
        if (!headers.isEmpty()) {
            res.header("Access-Control-Allow-Headers", headers);
        }
        res.header("Access-Control-Max-Age", String.valueOf(config.maxAge()));
        res.send("");
    }

    private void allowOrigin(ServerResponse res, String origin) {
        res.header("Access-Control-Allow-Origin", origin);
        if (config.allowCredentials()) {
            res.header("Access-Control-Allow-Credentials", "true");
        }
    }

    private static boolean allowed(List<String> allowedValues, String value) {
        // A "*" anywhere in the list allows every value. Otherwise the match ignores case, so
        // "x-foo" matches a configured "X-foo".
        return allowedValues.contains("*") || allowedValues.stream().anyMatch(value::equalsIgnoreCase);
    }
}
