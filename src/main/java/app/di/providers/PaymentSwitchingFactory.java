package app.di.providers;

import app.billing.BillingManager;
import app.interceptors.CommentRepository;
import dagger.internal.Factory;
import network.ApiClient;

/** Two bindings, picked by id: 0 the billing manager, 1 the payment API on the shared Retrofit. */
public final class PaymentSwitchingFactory implements Factory {
    public final int id;

    public PaymentSwitchingFactory(AppModule module, int id) {
        this.id = id;
    }

    @Override
    public final Object get() {
        switch (id) {
            case 0:
                return new BillingManager();
            case 1:
                return ApiClient.restAdapter.create(CommentRepository.class);
            default:
                throw new AssertionError(id);
        }
    }
}
