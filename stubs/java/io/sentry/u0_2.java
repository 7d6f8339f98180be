// Stands in for Sentry's JSON reader (u0_2, under its shrunk name): its read callback.
package io.sentry;

public final class u0_2 {
    public interface b_2 {
        Object c() throws java.io.IOException;
    }
}
