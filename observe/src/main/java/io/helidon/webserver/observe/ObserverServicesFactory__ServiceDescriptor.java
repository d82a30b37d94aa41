package io.helidon.webserver.observe;

import io.helidon.common.GenericType;
import io.helidon.common.types.Annotation;
import io.helidon.common.types.ResolvedType;
import io.helidon.common.types.TypeName;
import io.helidon.service.registry.Dependency;
import io.helidon.service.registry.DependencyContext;
import io.helidon.service.registry.FactoryType;
import io.helidon.service.registry.InterceptionMetadata;
import io.helidon.service.registry.Qualifier;
import io.helidon.service.registry.ServiceDescriptor;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

// Helidon Service Codegen, do not modify contents of this file it will be overwritten
@io.helidon.common.Generated(value = "io.helidon.service.codegen.ServiceExtension", trigger = "io.helidon.webserver.observe.ObserverServicesFactory")
@io.helidon.common.Api.Internal
@SuppressWarnings({"unchecked", "rawtypes"})
public class ObserverServicesFactory__ServiceDescriptor<T extends ObserverServicesFactory> implements ServiceDescriptor<T> {
    /**
     * The singleton instance of this descriptor.
     */
    public static final ObserverServicesFactory__ServiceDescriptor<ObserverServicesFactory> INSTANCE = new ObserverServicesFactory__ServiceDescriptor<>();
    private static final System.Logger LOGGER = System.getLogger("io.helidon.webserver.observe.ObserverServicesFactory");
    private static final TypeName TYPE = TypeName.create("io.helidon.webserver.observe.ObserveServices");
    private static final TypeName NAMED_SERVICE_TYPE = TypeName.create("io.helidon.config.NamedService");
    private static final TypeName OBSERVER_TYPE = TypeName.create("io.helidon.webserver.observe.spi.Observer");
    private static final TypeName DESCRIPTOR_TYPE = TypeName.create("io.helidon.webserver.observe.ObserverServicesFactory__ServiceDescriptor");
    private static final GenericType<ObserveServices> GTYPE = new GenericType<ObserveServices>() {};
    private static final TypeName SERVICE_TYPE = TypeName.create("io.helidon.webserver.observe.ObserverServicesFactory");
    private static final ResolvedType NAMED_SERVICE_RTYPE = ResolvedType.create(NAMED_SERVICE_TYPE);
    private static final ResolvedType OBSERVER_RTYPE = ResolvedType.create(OBSERVER_TYPE);
    private static final Set<ResolvedType> CONTRACTS = Set.of(
        NAMED_SERVICE_RTYPE,
        OBSERVER_RTYPE);
    private static final Map<ResolvedType, Set<ResolvedType>> TYPE_SETS;
    static {
        var typeSetsMap = new java.util.HashMap<ResolvedType, Set<ResolvedType>>();
        typeSetsMap.put(NAMED_SERVICE_RTYPE, Set.of(NAMED_SERVICE_RTYPE));
        typeSetsMap.put(OBSERVER_RTYPE, Set.of(NAMED_SERVICE_RTYPE, OBSERVER_RTYPE));
        TYPE_SETS = Map.copyOf(typeSetsMap);
    }
    private static final Set<Qualifier> QUALIFIERS = Set.of();
    /**
     * observeServices.
     */
    public static final Dependency DEP_0 = Dependency.builder()
        .name("observeServices")
        .descriptor(DESCRIPTOR_TYPE)
        .service(SERVICE_TYPE)
        .typeName(TYPE)
        .descriptorConstant("DEP_0")
        .contractType(GTYPE)
        .contract(TYPE)
        .build();
    private static final List<Dependency> DEPENDENCIES = List.of(DEP_0);
    static final List<Annotation> ANNOTATIONS = List.of(
        Annotation.builder()
        .typeName(TypeName.create("io.helidon.service.registry.Service.Singleton"))
        .addMetaAnnotation(Annotation.create(TypeName.create("io.helidon.service.registry.Service.Scope")))
        .build(),
        Annotation.builder()
        .typeName(TypeName.create("io.helidon.service.registry.Service.RunLevel"))
        .property("value", 50.0D)
        .build());

    protected ObserverServicesFactory__ServiceDescriptor() {
    }
    @Override
    public TypeName serviceType() {
        return SERVICE_TYPE;
    }
    @Override
    public TypeName providedType() {
        return OBSERVER_TYPE;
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
        return java.util.Optional.ofNullable(TYPE_SETS.get(contract)).orElseGet(Set::of);
    }
    @Override
    public List<Dependency> dependencies() {
        return DEPENDENCIES;
    }
    @Override
    public ObserverServicesFactory instantiate(DependencyContext ctx__helidonInject,
                                               InterceptionMetadata interceptMeta__helidonInject) {

        ObserveServices observeServices = ctx__helidonInject.dependency(DEP_0);
        if (LOGGER.isLoggable(System.Logger.Level.DEBUG)) {
            LOGGER.log(System.Logger.Level.DEBUG, "instantiate (weight = " + weight() + ", run level = " + runLevel().orElse(null) + ")");
        }
        return new ObserverServicesFactory(observeServices);
    }
    @Override
    public Optional<Double> runLevel() {
        return Optional.of(50.0D);
    }
    @Override
    public FactoryType factoryType() {
        return FactoryType.SERVICES;
    }
}
