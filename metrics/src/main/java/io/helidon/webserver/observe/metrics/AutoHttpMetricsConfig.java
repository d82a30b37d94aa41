package io.helidon.webserver.observe.metrics;

import io.helidon.builder.api.Prototype;
import io.helidon.config.Config;

/**
 * Whether {@link MetricsObserver} counts the requests the server handles.
 */
public interface AutoHttpMetricsConfig extends Prototype.Api {
    /**
     * Create a new builder instance.
     *
     * @return AutoHttpMetricsConfig.Builder
     */
    static Builder builder() {
        return new Builder();
    }

    /**
     * Create an instance from configuration.
     *
     * @param config prototype configuration to load from
     * @return AutoHttpMetricsConfig
     */
    static AutoHttpMetricsConfig create(Config config) {
        Builder builder = builder();
        config.get("enabled").asBoolean().ifPresent(value -> builder.enabled = value);
        return builder.build();
    }

    /**
     * Whether requests are counted, by method and path.
     * <p>
     * Default value is {@code true}.
     *
     * @return enabled
     */
    boolean enabled();

    /**
     * Fluent API builder for {@link io.helidon.webserver.observe.metrics.AutoHttpMetricsConfig}.
     */
    class Builder {
        private boolean enabled = true;

        private Builder() {
        }

        public AutoHttpMetricsConfig build() {
            return new AutoHttpMetricsConfigImpl(enabled);
        }

        private record AutoHttpMetricsConfigImpl(boolean enabled) implements AutoHttpMetricsConfig {
        }
    }
}
