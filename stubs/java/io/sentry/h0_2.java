// Stands in for Sentry's scope (h0_2, under its shrunk name): p hands the callback the scope's
// transaction, and no transaction is ever bound here.
package io.sentry;

public interface h0_2 {
    void p(Object withTransaction);
}
