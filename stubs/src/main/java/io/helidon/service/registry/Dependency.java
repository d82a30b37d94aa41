/* Stand-in for the framework's Dependency: the registry resolves it by its contract. */
package io.helidon.service.registry;

import io.helidon.common.GenericType;
import io.helidon.common.types.TypeName;

public record Dependency(String name, TypeName contract) {
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private String name;
        private TypeName contract;

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder contract(TypeName contract) {
            this.contract = contract;
            return this;
        }

        /**
         * This setter and the next four drop their argument in this stub, unlike the framework's
         * builder, which keeps each as a property.
         */
        public Builder typeName(TypeName typeName) {
            return this;
        }

        public Builder service(TypeName service) {
            return this;
        }

        public Builder descriptor(TypeName descriptor) {
            return this;
        }

        public Builder descriptorConstant(String constant) {
            return this;
        }

        public Builder contractType(GenericType<?> contractType) {
            return this;
        }

        public Dependency build() {
            return new Dependency(name, contract);
        }
    }
}
