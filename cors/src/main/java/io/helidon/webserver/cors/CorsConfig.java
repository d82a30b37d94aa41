package io.helidon.webserver.cors;

import io.helidon.builder.api.Prototype;
import io.helidon.config.Config;
import io.helidon.config.ConfigBuilderSupport;

import java.util.List;
import java.util.Objects;

/**
 * Configuration of {@link CorsFeature}, read from the {@code cors} node.
 */
public interface CorsConfig extends Prototype.Api {
    /**
     * Create a new builder instance.
     *
     * @return CorsConfig.Builder
     */
    static Builder builder() {
        return new Builder();
    }

    /**
     * Create an instance from configuration.
     *
     * @param config prototype configuration to load from
     * @return CorsConfig
     */
    static CorsConfig create(Config config) {
        return builder().config(config).buildPrototype();
    }

    /**
     * Origins allowed to call; {@code *} allows any.
     *
     * @return allowed origins
     */
    List<String> allowOrigins();

    /**
     * Methods allowed in a cross-origin request; {@code *} allows any.
     *
     * @return allowed methods
     */
    List<String> allowMethods();

    /**
     * Headers allowed in a cross-origin request; {@code *} allows any.
     *
     * @return allowed headers
     */
    List<String> allowHeaders();

    /**
     * Whether the response may be exposed when the request carries credentials.
     *
     * @return allow credentials
     */
    boolean allowCredentials();

    /**
     * How long, in seconds, a preflight answer may be cached.
     *
     * @return max age
     */
    long maxAge();

    /**
     * Fluent API builder for {@link io.helidon.webserver.cors.CorsConfig}.
     */
    class Builder implements ConfigBuilderSupport.ConfiguredBuilder<Builder, CorsConfig> {
        private List<String> allowOrigins = List.of("*");
        private List<String> allowMethods = List.of("*");
        private List<String> allowHeaders = List.of("*");
        private boolean allowCredentials;
        private long maxAge = 3600;

        private Builder() {
        }

        @Override
        public Builder config(Config config) {
            Objects.requireNonNull(config);
            config.get("allow-origins").asList().ifPresent(value -> this.allowOrigins = value);
            config.get("allow-methods").asList().ifPresent(value -> this.allowMethods = value);
            config.get("allow-headers").asList().ifPresent(value -> this.allowHeaders = value);
            config.get("allow-credentials").asBoolean().ifPresent(value -> this.allowCredentials = value);
            config.get("max-age").asString().map(Long::valueOf).ifPresent(value -> this.maxAge = value);
            return self();
        }

        @Override
        public CorsConfig buildPrototype() {
            return new CorsConfigImpl(allowOrigins, allowMethods, allowHeaders, allowCredentials, maxAge);
        }

        private record CorsConfigImpl(List<String> allowOrigins,
                                      List<String> allowMethods,
                                      List<String> allowHeaders,
                                      boolean allowCredentials,
                                      long maxAge) implements CorsConfig {
        }
    }
}
