/* Stand-in for the framework's FactoryType: SERVICES factories hand the registry a list of services. */
package io.helidon.service.registry;

public enum FactoryType {
    NONE,
    SERVICES
}
