/* Stand-in for the framework's DependencyContext: hands a descriptor its resolved dependencies. */
package io.helidon.service.registry;

public interface DependencyContext {
    <T> T dependency(Dependency dependency);
}
