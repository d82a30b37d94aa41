package io.helidon.webserver.observe;

import io.helidon.common.GenericType;
import io.helidon.common.types.ResolvedType;
import io.helidon.common.types.TypeName;
import io.helidon.service.registry.Dependency;
import io.helidon.service.registry.DependencyContext;
import io.helidon.service.registry.InterceptionMetadata;
import io.helidon.service.registry.ServiceDescriptor;

import java.util.List;
import java.util.Set;

@io.helidon.common.Generated(value = "io.helidon.service.codegen.ServiceExtension", trigger = "io.helidon.webserver.observe.ObserveServices")
@io.helidon.common.Api.Internal
@SuppressWarnings({"unchecked", "rawtypes"})
public class ObserveServices__ServiceDescriptor<T extends ObserveServices> implements ServiceDescriptor<T> {
    /**
     * The singleton instance of this descriptor.
     */
    public static final ObserveServices__ServiceDescriptor<ObserveServices> INSTANCE = new ObserveServices__ServiceDescriptor<>();
    private static final TypeName REGISTRY_TYPE = TypeName.create("io.helidon.service.registry.ServiceRegistry");
    private static final GenericType REGISTRY_GTYPE = new GenericType<io.helidon.service.registry.ServiceRegistry>() {};
    private static final TypeName CONFIG_TYPE = TypeName.create("io.helidon.config.Config");
    private static final GenericType CONFIG_GTYPE = new GenericType<io.helidon.config.Config>() {};
    private static final TypeName SERVICE_TYPE = TypeName.create("io.helidon.webserver.observe.ObserveServices");
    private static final TypeName DESCRIPTOR_TYPE = TypeName.create("io.helidon.webserver.observe.ObserveServices__ServiceDescriptor");
    private static final ResolvedType SERVICE_RTYPE = ResolvedType.create(SERVICE_TYPE);
    private static final Set<ResolvedType> CONTRACTS = Set.of(SERVICE_RTYPE);
    /**
     * registry.
     */
    public static final Dependency DEP_0 = Dependency.builder()
        .name("registry")
        .descriptor(DESCRIPTOR_TYPE)
        .service(SERVICE_TYPE)
        .typeName(REGISTRY_TYPE)
        .descriptorConstant("DEP_0")
        .contractType(REGISTRY_GTYPE)
        .contract(REGISTRY_TYPE)
        .build();
    /**
     * config.
     */
    public static final Dependency DEP_1 = Dependency.builder()
        .name("config")
        .descriptor(DESCRIPTOR_TYPE)
        .service(SERVICE_TYPE)
        .typeName(CONFIG_TYPE)
        .descriptorConstant("DEP_1")
        .contractType(CONFIG_GTYPE)
        .contract(CONFIG_TYPE)
        .build();
    private static final List<Dependency> DEPENDENCIES = List.of(DEP_0, DEP_1);

    protected ObserveServices__ServiceDescriptor() {
    }
    @Override
    public TypeName serviceType() {
        return SERVICE_TYPE;
    }
    @Override
    public TypeName descriptorType() {
        return DESCRIPTOR_TYPE;
    }
    @Override
    public TypeName scope() {
        return io.helidon.service.registry.Service.Singleton.TYPE;
    }
    @Override
    public Set<ResolvedType> contracts() {
        return CONTRACTS;
    }
    @Override
    public Set<ResolvedType> typeSet(ResolvedType contract) {
        return CONTRACTS.contains(contract) ? CONTRACTS : Set.of();
    }
    @Override
    public List<Dependency> dependencies() {
        return DEPENDENCIES;
    }
    @Override
    public ObserveServices instantiate(DependencyContext ctx__helidonInject,
                                       InterceptionMetadata interceptMeta__helidonInject) {
        io.helidon.service.registry.ServiceRegistry registry = ctx__helidonInject.dependency(DEP_0);
        io.helidon.config.Config config = ctx__helidonInject.dependency(DEP_1);
        return new ObserveServices(registry, config);
    }
}
