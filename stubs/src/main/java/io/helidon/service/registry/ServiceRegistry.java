/* Stand-in for the framework's service registry: finds services by contract in weight order, keeps
   singletons, resolves dependencies and expands SERVICES factories into the services they list. */
package io.helidon.service.registry;

import io.helidon.common.types.ResolvedType;
import io.helidon.common.types.TypeName;
import io.helidon.config.Config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ServiceRegistry implements DependencyContext {
    private static final TypeName TYPE = TypeName.create(ServiceRegistry.class.getName());
    private static final TypeName CONFIG_TYPE = TypeName.create(Config.class.getName());

    private final Config config;
    private final List<ServiceDescriptor<?>> descriptors;
    private final Map<ServiceDescriptor<?>, Object> singletons = new HashMap<>();

    public ServiceRegistry(Config config, List<ServiceDescriptor<?>> descriptors) {
        this.config = config;
        this.descriptors = descriptors.stream().sorted().toList();
    }

    @SuppressWarnings("unchecked")
    public <T> List<T> all(Class<T> contract) {
        return (List<T>) all(ResolvedType.create(contract.getName()));
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T dependency(Dependency dependency) {
        TypeName contract = dependency.contract();
        if (contract.equals(TYPE)) {
            return (T) this;
        }
        if (contract.equals(CONFIG_TYPE)) {
            return (T) config;
        }
        return (T) all(ResolvedType.create(contract)).stream()
                .findFirst()
                .orElseThrow(() -> new IllegalStateException("No service for " + dependency.name() + ": " + contract.name()));
    }

    private List<Object> all(ResolvedType contract) {
        List<Object> found = new ArrayList<>();
        for (ServiceDescriptor<?> descriptor : descriptors) {
            if (descriptor.contracts().contains(contract)) {
                Object service = instance(descriptor);
                if (descriptor.factoryType() == FactoryType.SERVICES) {
                    found.addAll(((Service.ServicesFactory<?>) service).services());
                } else {
                    found.add(service);
                }
            }
        }
        return found;
    }

    private Object instance(ServiceDescriptor<?> descriptor) {
        if (!Service.Singleton.TYPE.equals(descriptor.scope())) {
            // This stub passes null as the interception metadata, where the framework's registry
            // hands each descriptor a real InterceptionMetadata.
            return descriptor.instantiate(this, null);
        }
        Object service = singletons.get(descriptor);
        if (service == null) {
            service = descriptor.instantiate(this, null);
            singletons.put(descriptor, service);
        }
        return service;
    }
}
