// Stands in for Sentry's scope callback (b2_2, under its shrunk name): it is handed a scope to configure.
package io.sentry;

public interface b2_2 {
    void d(h0_2 scope);
}
