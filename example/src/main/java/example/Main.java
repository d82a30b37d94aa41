/*
 * Builds the service registry from four fixed descriptors and fills one Routing. Observers
 * register first, then server features, then the /greet route. It then starts the server on
 * server.port, or 8080 when that key is absent. The tests call start and registry directly with
 * in-memory config.
 */
package example;

import io.helidon.config.Config;
import io.helidon.service.registry.ServiceRegistry;
import io.helidon.webserver.Routing;
import io.helidon.webserver.WebServer;
import io.helidon.webserver.cors.CorsFeature__ServiceDescriptor;
import io.helidon.webserver.observe.ObserveServices__ServiceDescriptor;
import io.helidon.webserver.observe.ObserverServicesFactory__ServiceDescriptor;
import io.helidon.webserver.observe.metrics.MetricsObserveProvider__ServiceDescriptor;
import io.helidon.webserver.observe.spi.Observer;
import io.helidon.webserver.spi.ServerFeature;

import java.io.IOException;
import java.nio.file.Path;
import java.util.List;

/**
 * Does the host's part: loads the config, makes the registry from the plug-ins' descriptors,
 * sets their observers and features on the routing and starts the server.
 */
public final class Main {
    private Main() {
    }

    public static void main(String[] args) throws IOException {
        // The first argument must be a config file path; without one, args[0] throws
        // ArrayIndexOutOfBoundsException.
        WebServer server = start(Config.create(Path.of(args[0])));
        System.out.println("Server started at http://localhost:" + server.port());
    }

    static ServiceRegistry registry(Config config) {
        // Only services reachable from these descriptors exist in the registry, so ObserveTest
        // expects exactly one observer.
        return new ServiceRegistry(config, List.of(CorsFeature__ServiceDescriptor.INSTANCE,
                                                 ObserveServices__ServiceDescriptor.INSTANCE,
                                                 ObserverServicesFactory__ServiceDescriptor.INSTANCE,
                                                 MetricsObserveProvider__ServiceDescriptor.INSTANCE));
    }

    static WebServer start(Config config) throws IOException {
        ServiceRegistry registry = registry(config);
        Routing routing = new Routing();
        registry.all(Observer.class).forEach(observer -> observer.register(routing));
        registry.all(ServerFeature.class).forEach(feature -> feature.setup(routing));
        routing.get("/greet", (req, res) -> res.send("Hello World!"));
        // The port is read as text and parsed, so "0" from the tests passes through, and a
        // non-numeric value throws NumberFormatException.
        return WebServer.start(config.get("server.port").asString().map(Integer::valueOf).orElse(8080), routing);
    }
}
