/* Stand-in for the framework's ConfigBuilderSupport; only what this project calls. */
package io.helidon.config;

import io.helidon.builder.api.Prototype;

public interface ConfigBuilderSupport {
    interface ConfiguredBuilder<B extends ConfiguredBuilder<B, P>, P extends Prototype.Api> extends Prototype.Builder<B, P> {
        B config(Config config);
    }
}
