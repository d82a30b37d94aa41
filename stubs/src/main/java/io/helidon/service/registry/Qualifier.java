/* Stand-in for the framework's Qualifier; only what this project calls. */
package io.helidon.service.registry;

public interface Qualifier {
}
