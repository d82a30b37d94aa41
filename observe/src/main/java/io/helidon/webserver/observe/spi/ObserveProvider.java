package io.helidon.webserver.observe.spi;

import io.helidon.config.ConfiguredProvider;

/**
 * Makes an {@link Observer} from its node under {@code observe.observers}.
 */
public interface ObserveProvider extends ConfiguredProvider<Observer> {
}
