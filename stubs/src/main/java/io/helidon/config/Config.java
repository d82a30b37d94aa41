/* Stand-in for the framework's Config: a tree of dotted keys read from a .properties file or a map. */
package io.helidon.config;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Properties;
import java.util.function.Function;

public final class Config {
    private final Map<String, String> values;
    private final String key;

    private Config(Map<String, String> values, String key) {
        this.values = values;
        this.key = key;
    }

    public static Config create(Map<String, String> values) {
        return new Config(Map.copyOf(values), "");
    }

    public static Config create(Path file) throws IOException {
        Properties properties = new Properties();
        try (Reader reader = Files.newBufferedReader(file)) {
            properties.load(reader);
        }
        Map<String, String> values = new HashMap<>();
        properties.stringPropertyNames().forEach(name -> values.put(name, properties.getProperty(name)));
        return create(values);
    }

    public Config get(String key) {
        return new Config(values, this.key.isEmpty() ? key : this.key + "." + key);
    }

    public boolean exists() {
        return values.keySet().stream().anyMatch(name -> name.equals(key) || name.startsWith(key + "."));
    }

    public Optional<String> asString() {
        return Optional.ofNullable(values.get(key)).map(String::trim);
    }

    public Optional<Boolean> asBoolean() {
        return asString().map(Boolean::valueOf);
    }

    public Optional<List<String>> asList() {
        return asString().map(value -> List.of(value.split("\\s*,\\s*")));
    }

    public <T> Optional<T> as(Function<Config, T> mapper) {
        return exists() ? Optional.of(mapper.apply(this)) : Optional.empty();
    }
}
