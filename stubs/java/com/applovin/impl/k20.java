// Stands in for Sentry's bundled callback that binds a transaction to a scope (k20, under its
// shrunk name): it keeps the transaction and the scope; nothing is bound.
package com.applovin.impl;

public final class k20 {
    public final io.sentry.n0_2 transaction;
    public final io.sentry.h0_2 scope;

    public k20(io.sentry.n0_2 transaction, io.sentry.h0_2 scope) {
        this.transaction = transaction;
        this.scope = scope;
    }
}
