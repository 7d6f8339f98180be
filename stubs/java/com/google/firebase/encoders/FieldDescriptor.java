// Stands in for Firebase's encoders (not served on Maven Central): a field's name and the
// properties (such as its proto tag) added by its builder.
package com.google.firebase.encoders;

import java.util.ArrayList;
import java.util.List;

public final class FieldDescriptor {
    public final String name;
    public final List<Object> properties;

    FieldDescriptor(String name, List<Object> properties) {
        this.name = name;
        this.properties = properties;
    }

    public static final class Builder {
        private final String name;
        private final List<Object> properties = new ArrayList<>();

        public Builder(String name) {
            this.name = name;
        }

        public Builder withProperty(Object property) {
            properties.add(property);
            return this;
        }

        public FieldDescriptor build() {
            return new FieldDescriptor(name, new ArrayList<>(properties));
        }
    }
}
