/*
 * Holds the name shared by all observer configs. Subclass builders extend BuilderBase, which sets
 * the name from config, from another prototype or builder, or directly. ObserverConfigBaseImpl
 * copies the name when constructed. Its equality and hash use only that name, for any
 * ObserverConfigBase.
 */
package io.helidon.webserver.observe;

import io.helidon.builder.api.Prototype;
import io.helidon.config.Config;
import io.helidon.config.ConfigBuilderSupport;

import java.util.Objects;

/**
 * Configuration common to all observers.
 */
public interface ObserverConfigBase extends Prototype.Api {
    /**
     * Name of this observer.
     *
     * @return name
     */
    String name();

    /**
     * Fluent API builder base for {@link ObserverConfigBase}.
     *
     * @param <BUILDER> type of the builder
     * @param <PROTOTYPE> type of the prototype
     */
    abstract class BuilderBase<BUILDER extends ObserverConfigBase.BuilderBase<BUILDER, PROTOTYPE>, PROTOTYPE extends ObserverConfigBase> implements ConfigBuilderSupport.ConfiguredBuilder<BUILDER, PROTOTYPE> {
        /**
         * Stays null until a name is set; no shown code checks it before a prototype is made.
         */
        private String name;

        protected BuilderBase() {
        }

        public BUILDER from(ObserverConfigBase prototype) {
            // Only the name is copied. Because name(...) rejects null, copying from a builder
            // whose name was never set throws NullPointerException.
            name(prototype.name());
            return self();
        }

        public BUILDER from(ObserverConfigBase.BuilderBase<?, ?> builder) {
            name(builder.name());
            return self();
        }

        @Override
        public BUILDER config(Config config) {
            Objects.requireNonNull(config);
            // An absent name key leaves the current value in place, so a name set earlier survives
            // a config without one.
            config.get("name").asString().ifPresent(this::name);
            return self();
        }

        /**
         * Name of this observer.
         *
         * @param name name
         * @return updated builder instance
         * @see #name()
         */
        public BUILDER name(String name) {
            Objects.requireNonNull(name);
            this.name = name;
            return self();
        }

        /**
         * Name of this observer.
         *
         * @return name
         */
        public String name() {
            return this.name;
        }

        @Override
        public String toString() {
            return "ObserverConfigBaseBuilder{"
                    + "name=" + name + "}";
        }

        /**
         * This hook and validatePrototype are empty here, for subclasses to override.
         */
        protected void preBuildPrototype() {
        }

        protected void validatePrototype() {
        }

        protected static class ObserverConfigBaseImpl implements ObserverConfigBase {
            private final String name;

            protected ObserverConfigBaseImpl(ObserverConfigBase.BuilderBase<?, ?> builder) {
                // The name is copied once, so later changes to the builder do not affect this
                // instance.
                this.name = builder.name();
            }

            @Override
            public String name() {
                return this.name;
            }

            @Override
            public String toString() {
                return "ObserverConfigBase{"
                        + "name=" + name + "}";
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                // Any ObserverConfigBase counts, so two different observer configs with the same
                // name compare equal. hashCode stays consistent because it also uses only the
                // name.
                if (!(o instanceof ObserverConfigBase)) {
                    return false;
                }
                ObserverConfigBase other = (ObserverConfigBase) o;
                return Objects.equals(name, other.name());
            }

            @Override
            public int hashCode() {
                return Objects.hash(name);
            }
        }
    }
}
