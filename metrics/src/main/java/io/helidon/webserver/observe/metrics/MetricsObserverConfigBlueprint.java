package io.helidon.webserver.observe.metrics;

import io.helidon.builder.api.Prototype;
import io.helidon.metrics.api.MeterRegistry;
import io.helidon.metrics.api.MetricsConfig;

import java.util.Optional;

/**
 * Blueprint of {@link MetricsObserverConfig}: the configuration of {@link MetricsObserver}.
 */
interface MetricsObserverConfigBlueprint extends Prototype.Factory<MetricsObserver> {
    /**
     * Context path for output of metrics, under {@code /observe}.
     *
     * @return endpoint
     */
    String endpoint();

    /**
     * Auto HTTP metrics to capture; none unless set.
     *
     * @return auto http metrics
     */
    default Optional<AutoHttpMetricsConfig> autoHttpMetrics() {
        return Optional.empty();
    }

    /**
     * Metrics configuration.
     *
     * @return metrics config
     */
    MetricsConfig metricsConfig();

    /**
     * The configured registry; a new one is used when not set.
     *
     * @return meter registry
     */
    Optional<MeterRegistry> meterRegistry();
}
