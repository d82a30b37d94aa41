/* Stand-in for the framework's generic type token; only what this project calls. */
package io.helidon.common;

public abstract class GenericType<T> {
}
