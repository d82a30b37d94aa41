/* Stand-in for the framework's InterceptionMetadata; nothing here intercepts. */
package io.helidon.service.registry;

public interface InterceptionMetadata {
}
