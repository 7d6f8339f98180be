// Stands in for Sentry's JSON object reader (v0_2, under its shrunk name): its value reads; it reads nothing.
package io.sentry;

public class v0_2 {
    public Object r() throws java.io.IOException {
        return null;
    }

    public Object q() throws java.io.IOException {
        return null;
    }

    public Object s() throws java.io.IOException {
        return null;
    }
}
