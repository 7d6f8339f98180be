package requests;

import com.stripe.android.core.networking.DefaultStripeNetworkClient;

/** Runs the app's payment requests on the network client it is given. */
public final class NetworkRequestExecutor {
    public final DefaultStripeNetworkClient networkClient;

    public NetworkRequestExecutor(DefaultStripeNetworkClient networkClient) {
        this.networkClient = networkClient;
    }
}
