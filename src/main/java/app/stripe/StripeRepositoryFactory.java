/*
 * Builds a StripeRepositoryFactoryResult from a repository, a network object and a coroutine
 * context, each taken from its own provider on every get() call.
 */
package app.stripe;

import dk.InstanceFactory;
import dk.StripeRepository;

import app.payments.di.SharedInstanceProvider;

import kotlin.coroutines.CoroutineContext;

public final class StripeRepositoryFactory implements kp.Provider {

    public final ir.Provider<StripeRepository> repositoryProvider;

    public final ir.Provider<com.stripe.android.core.networking.b_2> networkProvider;

    public final ir.Provider<CoroutineContext> contextProvider;

    public StripeRepositoryFactory(InstanceFactory repositoryProvider, InstanceFactory networkProvider) {
        // The context provider is not a parameter; it is always
        // SharedInstanceProvider.Holder.INSTANCE.
        SharedInstanceProvider contextProvider = SharedInstanceProvider.Holder.INSTANCE;

        this.repositoryProvider = repositoryProvider;
        this.networkProvider = networkProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        // The three providers are asked in the order repository, network, context, and each call
        // makes a new result object.
        StripeRepository repository = repositoryProvider.get();
        com.stripe.android.core.networking.b_2 network = networkProvider.get();
        CoroutineContext context = contextProvider.get();
        return new StripeRepositoryFactoryResult(repository, network, context);
    }
}
