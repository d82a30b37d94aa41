/* Stand-in for the framework's Prototype contracts; only what this project calls. */
package io.helidon.builder.api;

public interface Prototype {
    interface Api {
    }

    interface Builder<B extends Builder<B, P>, P extends Api> {
        P buildPrototype();

        @SuppressWarnings("unchecked")
        default B self() {
            return (B) this;
        }
    }

    interface Factory<T> {
        T build();
    }
}
