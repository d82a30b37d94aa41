/* Stand-in for the framework's meter registry: counters by name. */
package io.helidon.metrics.api;

import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.atomic.LongAdder;

public final class MeterRegistry {
    private final Map<String, LongAdder> counters = new ConcurrentSkipListMap<>();

    public LongAdder counter(String name) {
        return counters.computeIfAbsent(name, n -> new LongAdder());
    }

    public Map<String, LongAdder> counters() {
        return counters;
    }
}
