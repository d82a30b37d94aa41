/* Stand-in for the framework's ResolvedType: equal when the names are. */
package io.helidon.common.types;

public record ResolvedType(String name) {
    public static ResolvedType create(String name) {
        return new ResolvedType(name);
    }

    public static ResolvedType create(TypeName type) {
        return new ResolvedType(type.name());
    }
}
