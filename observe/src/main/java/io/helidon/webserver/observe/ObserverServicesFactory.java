package io.helidon.webserver.observe;

import io.helidon.service.registry.Service;
import io.helidon.webserver.observe.spi.Observer;

import java.util.List;

/**
 * Hands the registry the observers made by {@link ObserveServices}, so that it lists them as {@link Observer} services.
 */
public class ObserverServicesFactory implements Service.ServicesFactory<Observer> {
    private final ObserveServices observeServices;

    ObserverServicesFactory(ObserveServices observeServices) {
        this.observeServices = observeServices;
    }

    @Override
    public List<Observer> services() {
        return observeServices.observers();
    }
}
