/* Stand-in for the framework's RuntimeType; only what this project calls. */
package io.helidon.builder.api;

public interface RuntimeType {
    interface Api<T extends Prototype.Api> {
        T prototype();
    }
}
