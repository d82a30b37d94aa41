package io.helidon.webserver.observe;

import io.helidon.config.Config;
import io.helidon.service.registry.ServiceRegistry;
import io.helidon.webserver.observe.spi.ObserveProvider;
import io.helidon.webserver.observe.spi.Observer;

import java.util.List;

/**
 * Makes one observer from each {@link ObserveProvider} the registry lists, from the config node
 * {@code observe.observers.<config key>}, named by that key.
 */
public class ObserveServices {
    private final List<Observer> observers;

    ObserveServices(ServiceRegistry registry, Config config) {
        this.observers = registry.all(ObserveProvider.class).stream()
                .map(provider -> provider.create(config.get("observe.observers." + provider.configKey()), provider.configKey()))
                .toList();
    }

    List<Observer> observers() {
        return observers;
    }
}
