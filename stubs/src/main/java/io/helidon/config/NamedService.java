/* Stand-in for the framework's NamedService; only what this project calls. */
package io.helidon.config;

public interface NamedService {
    String name();
}
