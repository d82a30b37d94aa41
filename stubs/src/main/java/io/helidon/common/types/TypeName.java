/* Stand-in for the framework's TypeName: a type by its name. */
package io.helidon.common.types;

public record TypeName(String name) {
    public static TypeName create(String name) {
        return new TypeName(name);
    }
}
