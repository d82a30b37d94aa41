/* Stand-in for the framework's API markers; only what this project calls. */
package io.helidon.common;

public interface Api {
    @interface Internal {
    }
}
