package io.helidon.webserver.observe.spi;

import io.helidon.config.NamedService;
import io.helidon.webserver.Routing;

/**
 * An observer of the server, made by an {@link ObserveProvider}.
 */
public interface Observer extends NamedService {
    /**
     * Register this observer's endpoint under {@code /observe} on the server's routing.
     *
     * @param routing routing of the server
     */
    void register(Routing routing);
}
