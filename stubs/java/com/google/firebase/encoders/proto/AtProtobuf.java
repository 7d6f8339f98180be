// Stands in for Firebase's proto encoders (not served on Maven Central): the builder of a field's
// proto property, here just its tag.
package com.google.firebase.encoders.proto;

public final class AtProtobuf {
    public int tag;

    public Object build() {
        return tag;
    }
}
