/* Stand-in for the framework's marker of generated code; only what this project calls. */
package io.helidon.common;

public @interface Generated {
    String value();

    String trigger();
}
