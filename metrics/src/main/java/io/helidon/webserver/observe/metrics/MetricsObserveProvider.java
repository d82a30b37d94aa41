package io.helidon.webserver.observe.metrics;

import io.helidon.config.Config;
import io.helidon.webserver.observe.spi.ObserveProvider;
import io.helidon.webserver.observe.spi.Observer;

/**
 * Makes the {@link MetricsObserver} from the {@code metrics} node under {@code observe.observers}.
 */
public class MetricsObserveProvider implements ObserveProvider {
    @Override
    public String configKey() {
        return "metrics";
    }

    @Override
    public Observer create(Config config, String name) {
        return MetricsObserverConfig.builder()
                .config(config)
                .name(name)
                .build();
    }
}
