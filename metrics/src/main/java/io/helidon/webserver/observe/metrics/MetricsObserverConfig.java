package io.helidon.webserver.observe.metrics;

import io.helidon.builder.api.Prototype;
import io.helidon.common.Generated;
import io.helidon.config.Config;
import io.helidon.config.ConfigBuilderSupport;
import io.helidon.metrics.api.MeterRegistry;
import io.helidon.metrics.api.MetricsConfig;
import io.helidon.webserver.observe.ObserverConfigBase;

import java.util.Objects;
import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

@Generated(value = "io.helidon.builder.codegen.BuilderCodegen", trigger = "io.helidon.webserver.observe.metrics.MetricsObserverConfigBlueprint")
public interface MetricsObserverConfig extends MetricsObserverConfigBlueprint, Prototype.Api, ObserverConfigBase {
    /**
     * Create a builder that is pre-initialized with the configuration of this instance.
     *
     * @param instance configuration whose values are used to initialize this builder
     * @return MetricsObserverConfig.BuilderBase Builder
     */
    static Builder builder(MetricsObserverConfig instance) {
        return builder().from(instance);
    }

    /**
     * Create an instance with default values.
     *
     * @return MetricsObserverConfig
     */
    static MetricsObserverConfig create() {
        return builder().buildPrototype();
    }

    /**
     * Create a new builder instance.
     *
     * @return MetricsObserverConfig.BuilderBase Builder
     */
    static Builder builder() {
        return new Builder();
    }

    /**
     * Create an instance from configuration.
     *
     * @param config prototype configuration to load from
     * @return MetricsObserverConfig
     */
    static MetricsObserverConfig create(Config config) {
        return builder().config(config).buildPrototype();
    }

    @Override
    String endpoint();

    @Override
    default Optional<AutoHttpMetricsConfig> autoHttpMetrics() {
        return MetricsObserverConfigBlueprint.super.autoHttpMetrics();
    }

    @Override
    MetricsConfig metricsConfig();

    @Override
    Optional<MeterRegistry> meterRegistry();

    abstract class BuilderBase<BUILDER extends MetricsObserverConfig.BuilderBase<BUILDER, PROTOTYPE>, PROTOTYPE extends MetricsObserverConfig> extends ObserverConfigBase.BuilderBase<BUILDER, PROTOTYPE> implements ConfigBuilderSupport.ConfiguredBuilder<BUILDER, PROTOTYPE> {
        private AutoHttpMetricsConfig autoHttpMetrics;
        private MeterRegistry meterRegistry;
        private MetricsConfig metricsConfig = MetricsConfig.create();
        private String endpoint = "metrics";

        protected BuilderBase() {
            name("metrics");
        }

        public BUILDER from(MetricsObserverConfig prototype) {
            super.from(prototype);
            endpoint(prototype.endpoint());
            autoHttpMetrics(prototype.autoHttpMetrics());
            metricsConfig(prototype.metricsConfig());
            meterRegistry(prototype.meterRegistry());
            return self();
        }

        public BUILDER from(MetricsObserverConfig.BuilderBase<?, ?> builder) {
            super.from(builder);
            endpoint(builder.endpoint());
            builder.autoHttpMetrics().ifPresent(this::autoHttpMetrics);
            metricsConfig(builder.metricsConfig());
            builder.meterRegistry().ifPresent(this::meterRegistry);
            return self();
        }

        @Override
        public BUILDER config(Config config) {
            Objects.requireNonNull(config);
            super.config(config);
            config.get("endpoint").asString().ifPresent(this::endpoint);
            config.get("auto-http-metrics").as(AutoHttpMetricsConfig::create).ifPresent(this::autoHttpMetrics);
            config.as(MetricsConfig::create).ifPresent(this::metricsConfig);
            return self();
        }

        /**
         * Context path for output of metrics.
         * <p>
         * Default value is <code>metrics</code>.
         *
         * @param endpoint endpoint
         * @return updated builder instance
         * @see #endpoint()
         */
        public BUILDER endpoint(String endpoint) {
            Objects.requireNonNull(endpoint);
            this.endpoint = endpoint;
            return self();
        }

        /**
         * Clear the configured auto HTTP metrics.
         *
         * @return updated builder instance
         * @see #autoHttpMetrics()
         */
        public BUILDER clearAutoHttpMetrics() {
            this.autoHttpMetrics = null;
            return self();
        }

        /**
         * Auto HTTP metrics to capture.
         *
         * @param autoHttpMetrics auto http metrics
         * @return updated builder instance
         * @see #autoHttpMetrics()
         */
        public BUILDER autoHttpMetrics(AutoHttpMetricsConfig autoHttpMetrics) {
            Objects.requireNonNull(autoHttpMetrics);
            this.autoHttpMetrics = autoHttpMetrics;
            return self();
        }

        /**
         * Auto HTTP metrics to capture.
         *
         * @param consumer consumer of auto http metrics builder
         * @return updated builder instance
         * @see #autoHttpMetrics()
         */
        public BUILDER autoHttpMetrics(Consumer<AutoHttpMetricsConfig.Builder> consumer) {
            Objects.requireNonNull(consumer);
            AutoHttpMetricsConfig.Builder builder = AutoHttpMetricsConfig.builder();
            consumer.accept(builder);
            autoHttpMetrics(builder.build());
            return self();
        }

        /**
         * Auto HTTP metrics to capture.
         *
         * @param supplier supplier of auto http metrics
         * @return updated builder instance
         * @see #autoHttpMetrics()
         */
        public BUILDER autoHttpMetrics(Supplier<? extends AutoHttpMetricsConfig> supplier) {
            Objects.requireNonNull(supplier);
            autoHttpMetrics(supplier.get());
            return self();
        }

        /**
         * Metrics configuration; each call replaces the previously set value.
         *
         * @param metricsConfig metrics config
         * @return updated builder instance
         * @see #metricsConfig()
         */
        public BUILDER metricsConfig(MetricsConfig metricsConfig) {
            Objects.requireNonNull(metricsConfig);
            this.metricsConfig = metricsConfig;
            return self();
        }

        /**
         * Metrics configuration; each call replaces the previously set value.
         *
         * @param consumer consumer of metrics config builder
         * @return updated builder instance
         * @see #metricsConfig()
         */
        public BUILDER metricsConfig(Consumer<MetricsConfig.Builder> consumer) {
            Objects.requireNonNull(consumer);
            MetricsConfig.Builder builder = MetricsConfig.builder();
            consumer.accept(builder);
            metricsConfig(builder.build());
            return self();
        }

        /**
         * Metrics configuration; each call replaces the previously set value.
         *
         * @param supplier supplier of metrics config
         * @return updated builder instance
         * @see #metricsConfig()
         */
        public BUILDER metricsConfig(Supplier<? extends MetricsConfig> supplier) {
            Objects.requireNonNull(supplier);
            metricsConfig(supplier.get());
            return self();
        }

        /**
         * Clear the configured registry.
         *
         * @return updated builder instance
         * @see #meterRegistry()
         */
        public BUILDER clearMeterRegistry() {
            this.meterRegistry = null;
            return self();
        }

        /**
         * The configured registry.
         *
         * @param meterRegistry meter registry
         * @return updated builder instance
         * @see #meterRegistry()
         */
        public BUILDER meterRegistry(MeterRegistry meterRegistry) {
            Objects.requireNonNull(meterRegistry);
            this.meterRegistry = meterRegistry;
            return self();
        }

        /**
         * Context path for output of metrics.
         * <p>
         * Default value is <code>metrics</code>.
         *
         * @return endpoint
         */
        public String endpoint() {
            return this.endpoint;
        }

        /**
         * Auto HTTP metrics to capture.
         *
         * @return auto http metrics
         */
        public Optional<AutoHttpMetricsConfig> autoHttpMetrics() {
            return Optional.ofNullable(autoHttpMetrics);
        }

        /**
         * Metrics configuration.
         *
         * @return metrics config
         */
        public MetricsConfig metricsConfig() {
            return this.metricsConfig;
        }

        /**
         * The configured registry.
         *
         * @return meter registry
         */
        public Optional<MeterRegistry> meterRegistry() {
            return Optional.ofNullable(meterRegistry);
        }

        @Override
        public String toString() {
            return "MetricsObserverConfigBuilder{"
                    + "endpoint=" + endpoint + ","
                    + "autoHttpMetrics=" + autoHttpMetrics + ","
                    + "metricsConfig=" + metricsConfig + ","
                    + "meterRegistry=" + meterRegistry + "};"
                    + super.toString();
        }

        @Override
        protected void preBuildPrototype() {
            super.preBuildPrototype();
        }

        @Override
        protected void validatePrototype() {
            super.validatePrototype();
        }

        BUILDER autoHttpMetrics(Optional<? extends AutoHttpMetricsConfig> autoHttpMetrics) {
            Objects.requireNonNull(autoHttpMetrics);
            this.autoHttpMetrics = autoHttpMetrics.map(AutoHttpMetricsConfig.class::cast).orElse(this.autoHttpMetrics);
            return self();
        }

        BUILDER meterRegistry(Optional<? extends MeterRegistry> meterRegistry) {
            Objects.requireNonNull(meterRegistry);
            this.meterRegistry = meterRegistry.map(MeterRegistry.class::cast).orElse(this.meterRegistry);
            return self();
        }

        protected static class MetricsObserverConfigImpl extends ObserverConfigBase.BuilderBase.ObserverConfigBaseImpl implements MetricsObserverConfig, Supplier<MetricsObserver> {
            private final MetricsConfig metricsConfig;
            private final Optional<MeterRegistry> meterRegistry;
            private final Optional<AutoHttpMetricsConfig> autoHttpMetrics;
            private final String endpoint;

            protected MetricsObserverConfigImpl(MetricsObserverConfig.BuilderBase<?, ?> builder) {
                super(builder);
                this.endpoint = builder.endpoint();
                this.autoHttpMetrics = builder.autoHttpMetrics().map(Function.identity());
                this.metricsConfig = builder.metricsConfig();
                this.meterRegistry = builder.meterRegistry().map(Function.identity());
            }

            @Override
            public MetricsObserver build() {
                return MetricsObserver.create(this);
            }

            @Override
            public MetricsObserver get() {
                return build();
            }

            @Override
            public String endpoint() {
                return this.endpoint;
            }

            @Override
            public Optional<AutoHttpMetricsConfig> autoHttpMetrics() {
                return this.autoHttpMetrics;
            }

            @Override
            public MetricsConfig metricsConfig() {
                return this.metricsConfig;
            }

            @Override
            public Optional<MeterRegistry> meterRegistry() {
                return this.meterRegistry;
            }

            @Override
            public String toString() {
                return "MetricsObserverConfig{"
                        + "endpoint=" + endpoint + ","
                        + "autoHttpMetrics=" + autoHttpMetrics + ","
                        + "metricsConfig=" + metricsConfig + ","
                        + "meterRegistry=" + meterRegistry + "};"
                        + super.toString();
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (!(o instanceof MetricsObserverConfig)) {
                    return false;
                }
                MetricsObserverConfig other = (MetricsObserverConfig) o;
                return super.equals(other)
                        && Objects.equals(endpoint, other.endpoint())
                        && Objects.equals(autoHttpMetrics, other.autoHttpMetrics())
                        && Objects.equals(metricsConfig, other.metricsConfig())
                        && Objects.equals(meterRegistry, other.meterRegistry());
            }

            @Override
            public int hashCode() {
                return 31 * super.hashCode() + Objects.hash(endpoint, autoHttpMetrics, metricsConfig, meterRegistry);
            }
        }
    }

    /**
     * Fluent API builder for {@link io.helidon.webserver.observe.metrics.MetricsObserverConfig}.
     */
    class Builder extends MetricsObserverConfig.BuilderBase<Builder, MetricsObserverConfig> implements io.helidon.common.Builder<Builder, MetricsObserver> {
        private Builder() {
        }

        @Override
        public MetricsObserverConfig buildPrototype() {
            preBuildPrototype();
            validatePrototype();
            return new MetricsObserverConfig.BuilderBase.MetricsObserverConfigImpl(this);
        }

        @Override
        public MetricsObserver build() {
            return MetricsObserver.create(buildPrototype());
        }
    }
}
