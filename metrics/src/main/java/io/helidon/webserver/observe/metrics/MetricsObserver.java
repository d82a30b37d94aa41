package io.helidon.webserver.observe.metrics;

import io.helidon.metrics.api.MeterRegistry;
import io.helidon.webserver.Routing;
import io.helidon.webserver.observe.spi.Observer;

import java.util.stream.Collectors;

/**
 * Serves every meter of its registry at {@code /observe/<endpoint>}, one {@code name value} line each, and with
 * auto HTTP metrics on counts each request the server handles, by method and path.
 */
public class MetricsObserver implements Observer {
    private final MetricsObserverConfig config;
    private final MeterRegistry meterRegistry;

    private MetricsObserver(MetricsObserverConfig config) {
        this.config = config;
        this.meterRegistry = config.meterRegistry().orElseGet(MeterRegistry::new);
    }

    /**
     * Create the observer from its configuration.
     *
     * @param config configuration
     * @return a new observer
     */
    public static MetricsObserver create(MetricsObserverConfig config) {
        return new MetricsObserver(config);
    }

    @Override
    public String name() {
        return config.name();
    }

    @Override
    public void register(Routing routing) {
        if (!config.metricsConfig().enabled()) {
            return;
        }
        if (config.autoHttpMetrics().map(AutoHttpMetricsConfig::enabled).orElse(false)) {
            routing.addFilter((req, res) -> meterRegistry.counter("http.requests{method=" + req.method()
                                                                          + ",path=" + req.path() + "}").increment());
        }
        routing.get("/observe/" + config.endpoint(), (req, res) -> res.send(meterRegistry.counters().entrySet().stream()
                .map(meter -> meter.getKey() + " " + meter.getValue() + "\n")
                .collect(Collectors.joining())));
    }
}
