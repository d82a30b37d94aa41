/* Stand-in for the framework's ServerFeature: a named service that adds to the server's routing. */
package io.helidon.webserver.spi;

import io.helidon.config.NamedService;
import io.helidon.webserver.Routing;

public interface ServerFeature extends NamedService {
    void setup(Routing routing);
}
