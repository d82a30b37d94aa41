/* Stand-in for the framework's Builder; only what this project calls. */
package io.helidon.common;

public interface Builder<B extends Builder<B, T>, T> {
    T build();
}
