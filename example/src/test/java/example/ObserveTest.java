/*
 * Checks the metrics observer in two ways: as the registry lists it, and as served by servers from
 * Main.start with different observe.observers.metrics settings. Each server is stopped in a
 * finally block. The last test builds the observer directly from its config builder with its own
 * meter registry, bypassing the registry and Main.
 */
package example;

import io.helidon.config.Config;
import io.helidon.metrics.api.MeterRegistry;
import io.helidon.webserver.Routing;
import io.helidon.webserver.WebServer;
import io.helidon.webserver.observe.metrics.MetricsObserver;
import io.helidon.webserver.observe.metrics.MetricsObserverConfig;
import io.helidon.webserver.observe.spi.Observer;
import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.Map;

import static example.CorsTest.send;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ObserveTest {
    @Test
    void registryListsMetricsObserver() {
        // Even an empty config yields the one observer, named by the provider's config key.
        List<Observer> observers = Main.registry(Config.create(Map.of())).all(Observer.class);
        assertEquals(1, observers.size());
        assertInstanceOf(MetricsObserver.class, observers.get(0));
        assertEquals("metrics", observers.get(0).name());
    }

    @Test
    void countsRequests() throws Exception {
        WebServer server = Main.start(Config.create(Map.of("server.port", "0",
                "observe.observers.metrics.auto-http-metrics.enabled", "true")));
        try {
            send(server, "GET", "/greet");
            send(server, "GET", "/greet");
            // The two /greet requests share one counter key, giving 2. contains is used because
            // the body may also list other counters.
            assertTrue(send(server, "GET", "/observe/metrics").body().contains("http.requests{method=GET,path=/greet} 2\n"));
        } finally {
            server.stop();
        }
    }

    @Test
    void endpointAndDisabled() throws Exception {
        WebServer moved = Main.start(Config.create(Map.of("server.port", "0",
                "observe.observers.metrics.endpoint", "meters")));
        WebServer disabled = Main.start(Config.create(Map.of("server.port", "0",
                "observe.observers.metrics.enabled", "false")));
        try {
            assertEquals(200, send(moved, "GET", "/observe/meters").statusCode());
            assertEquals(404, send(moved, "GET", "/observe/metrics").statusCode());
            assertEquals(404, send(disabled, "GET", "/observe/metrics").statusCode());
        } finally {
            moved.stop();
            disabled.stop();
        }
    }

    @Test
    void builtInCode() throws Exception {
        MeterRegistry meterRegistry = new MeterRegistry();
        meterRegistry.counter("jobs").increment();
        Routing routing = new Routing();
        // No auto HTTP metrics are set, so that Optional is empty and no request counter is added.
        // The body therefore holds only the preloaded "jobs" line.
        MetricsObserverConfig.builder().meterRegistry(meterRegistry).build().register(routing);
        WebServer server = WebServer.start(0, routing);
        try {
            assertEquals("jobs 1\n", send(server, "GET", "/observe/metrics").body());
        } finally {
            server.stop();
        }
    }
}
