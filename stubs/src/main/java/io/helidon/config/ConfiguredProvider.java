/* Stand-in for the framework's ConfiguredProvider: makes a named service from its config node. */
package io.helidon.config;

public interface ConfiguredProvider<T extends NamedService> {
    String configKey();

    T create(Config config, String name);
}
