/* Stand-in for the framework's ServiceDescriptor, with defaults for what the descriptors leave out. */
package io.helidon.service.registry;

import io.helidon.common.Weighted;
import io.helidon.common.types.ResolvedType;
import io.helidon.common.types.TypeName;

import java.util.List;
import java.util.Optional;
import java.util.Set;

public interface ServiceDescriptor<T> extends Weighted {
    TypeName serviceType();

    TypeName descriptorType();

    TypeName scope();

    Set<ResolvedType> contracts();

    Set<ResolvedType> typeSet(ResolvedType contract);

    Object instantiate(DependencyContext ctx, InterceptionMetadata interceptionMetadata);

    default List<Dependency> dependencies() {
        return List.of();
    }

    default TypeName providedType() {
        return serviceType();
    }

    default Optional<Double> runLevel() {
        return Optional.empty();
    }

    default FactoryType factoryType() {
        return FactoryType.NONE;
    }
}
