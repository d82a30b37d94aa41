/* Stand-in for the framework's Service annotations and contracts; only what this project calls. */
package io.helidon.service.registry;

import io.helidon.common.types.TypeName;

import java.util.List;

public interface Service {
    @interface Singleton {
        TypeName TYPE = TypeName.create("io.helidon.service.registry.Service.Singleton");
    }

    interface ServicesFactory<T> {
        List<T> services();
    }
}
