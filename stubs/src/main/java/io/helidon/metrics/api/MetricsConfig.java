/* Stand-in for the framework's metrics settings: whether metrics are enabled (default true). */
package io.helidon.metrics.api;

import io.helidon.config.Config;

public record MetricsConfig(boolean enabled) {
    public static MetricsConfig create() {
        return builder().build();
    }

    public static MetricsConfig create(Config config) {
        return builder().enabled(config.get("enabled").asBoolean().orElse(true)).build();
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private boolean enabled = true;

        public Builder enabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public MetricsConfig build() {
            return new MetricsConfig(enabled);
        }
    }
}
