package io.helidon.webserver.observe.metrics;

import io.helidon.common.Api;
import io.helidon.common.Generated;
import io.helidon.common.types.Annotation;
import io.helidon.common.types.ResolvedType;
import io.helidon.common.types.TypeName;
import io.helidon.service.registry.Dependency;
import io.helidon.service.registry.DependencyContext;
import io.helidon.service.registry.InterceptionMetadata;
import io.helidon.service.registry.Qualifier;
import io.helidon.service.registry.Service;
import io.helidon.service.registry.ServiceDescriptor;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

@Generated(value = "io.helidon.service.codegen.ServiceExtension", trigger = "io.helidon.webserver.observe.metrics.MetricsObserveProvider")
@Api.Internal
public class MetricsObserveProvider__ServiceDescriptor<T extends MetricsObserveProvider>
        implements ServiceDescriptor<T> {
    public static final MetricsObserveProvider__ServiceDescriptor<MetricsObserveProvider> INSTANCE = new MetricsObserveProvider__ServiceDescriptor<>();

    private static final System.Logger LOGGER = System.getLogger("io.helidon.webserver.observe.metrics.MetricsObserveProvider");
    private static final TypeName SERVICE_TYPE = TypeName.create("io.helidon.webserver.observe.metrics.MetricsObserveProvider");
    private static final TypeName DESCRIPTOR_TYPE = TypeName.create("io.helidon.webserver.observe.metrics.MetricsObserveProvider__ServiceDescriptor");
private static final ResolvedType RESOLVED_NAMED_SERVICE_PROVIDER = ResolvedType.create("io.helidon.config.ConfiguredProvider<io.helidon.config.NamedService>");
    private static final TypeName CONFIGURED_PROVIDER_TYPE = TypeName.create("io.helidon.config.ConfiguredProvider");
    private static final ResolvedType RESOLVED_CONFIGURED_PROVIDER = ResolvedType.create(CONFIGURED_PROVIDER_TYPE);
private static final ResolvedType RESOLVED_CONFIGURED_OBSERVER_PROVIDER = ResolvedType.create("io.helidon.config.ConfiguredProvider<io.helidon.webserver.observe.spi.Observer>");
    private static final TypeName OBSERVE_PROVIDER_TYPE = TypeName.create("io.helidon.webserver.observe.spi.ObserveProvider");
    private static final ResolvedType RESOLVED_OBSERVE_PROVIDER = ResolvedType.create(OBSERVE_PROVIDER_TYPE);
    private static final ResolvedType RESOLVED_CONFIGURED_PROVIDER_WILDCARD = ResolvedType.create("io.helidon.config.ConfiguredProvider<?>");
    private static final Set<ResolvedType> CONTRACTS = Set.of(RESOLVED_NAMED_SERVICE_PROVIDER,
                                                                RESOLVED_CONFIGURED_PROVIDER,
                                                                RESOLVED_CONFIGURED_OBSERVER_PROVIDER,
                                                                RESOLVED_OBSERVE_PROVIDER,
                                                                RESOLVED_CONFIGURED_PROVIDER_WILDCARD);
    private static final ResolvedType RESOLVED_CONFIGURED_PROVIDER_TYPE_VAR = ResolvedType.create("io.helidon.config.ConfiguredProvider<T extends io.helidon.config.NamedService>");
    private static final Map<ResolvedType, Set<ResolvedType>> TYPE_SETS;
    static {
        HashMap<ResolvedType, Set<ResolvedType>> typeSetsMap = new HashMap<>();
        typeSetsMap.put(RESOLVED_NAMED_SERVICE_PROVIDER, Set.of(RESOLVED_CONFIGURED_PROVIDER_TYPE_VAR, RESOLVED_NAMED_SERVICE_PROVIDER, RESOLVED_CONFIGURED_PROVIDER, RESOLVED_CONFIGURED_PROVIDER_WILDCARD));
        typeSetsMap.put(RESOLVED_CONFIGURED_PROVIDER, Set.of(RESOLVED_CONFIGURED_PROVIDER_TYPE_VAR, RESOLVED_NAMED_SERVICE_PROVIDER, RESOLVED_CONFIGURED_PROVIDER, RESOLVED_CONFIGURED_PROVIDER_WILDCARD));
        typeSetsMap.put(RESOLVED_CONFIGURED_OBSERVER_PROVIDER, Set.of(RESOLVED_CONFIGURED_PROVIDER_TYPE_VAR, RESOLVED_NAMED_SERVICE_PROVIDER, RESOLVED_CONFIGURED_PROVIDER, RESOLVED_CONFIGURED_OBSERVER_PROVIDER, RESOLVED_CONFIGURED_PROVIDER_WILDCARD));
        typeSetsMap.put(RESOLVED_OBSERVE_PROVIDER, Set.of(RESOLVED_NAMED_SERVICE_PROVIDER, RESOLVED_CONFIGURED_PROVIDER, RESOLVED_CONFIGURED_OBSERVER_PROVIDER, RESOLVED_OBSERVE_PROVIDER, RESOLVED_CONFIGURED_PROVIDER_WILDCARD));
        typeSetsMap.put(RESOLVED_CONFIGURED_PROVIDER_WILDCARD, Set.of(RESOLVED_CONFIGURED_PROVIDER_TYPE_VAR, RESOLVED_NAMED_SERVICE_PROVIDER, RESOLVED_CONFIGURED_PROVIDER, RESOLVED_CONFIGURED_PROVIDER_WILDCARD));
        TYPE_SETS = Map.copyOf(typeSetsMap);
    }
    private static final Set<Qualifier> QUALIFIERS = Set.of();
    private static final List<Dependency> DEPENDENCIES = List.of();
    static final List<io.helidon.common.types.Annotation> ANNOTATIONS = List.of(Annotation.builder()
            .typeName(TypeName.create("io.helidon.service.registry.Service.Singleton"))
            .addMetaAnnotation(io.helidon.common.types.Annotation.create(TypeName.create("io.helidon.service.registry.Service.Scope")))
            .build());

    protected MetricsObserveProvider__ServiceDescriptor() {
    }

    @Override
    public io.helidon.common.types.TypeName scope() {
        return Service.Singleton.TYPE;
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
    public MetricsObserveProvider instantiate(DependencyContext ctx, InterceptionMetadata interceptMeta) {
        if (LOGGER.isLoggable(System.Logger.Level.DEBUG)) {LOGGER.log(System.Logger.Level.DEBUG, "instantiate (weight = " + weight() + ", run level = " + runLevel().orElse(null) + ")");}

        return new MetricsObserveProvider();
    }

    @Override
    public Set<ResolvedType> contracts() {
        return CONTRACTS;
    }

    @Override
    public Set<ResolvedType> typeSet(ResolvedType contract) {
        return Optional.ofNullable(TYPE_SETS.get(contract))
                .orElseGet(Set::of);
    }
}
