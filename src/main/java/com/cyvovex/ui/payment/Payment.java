package com.cyvovex.ui.payment;

import androidx.appcompat.app.AppCompatActivity;

/** The screen that offers the plans to pay for. */
public final class Payment extends AppCompatActivity {

    // Members read by the payment listeners (GenericCallbackDispatcher's PayPal capture).

    /** Read and dropped by the payment listeners before they act; nothing sets it. */
    public static int STATIC_MARKER;
    /** The plan being paid for. */
    public com.cyvovex.data.model.plans.Plan plan;
    /** The screen's views. */
    public databinding.ActivityPaymentBinding binding;

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        dagger.android.AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = androidx.databinding.DataBindingUtil.setContentView(this, com.cyvovex.R.layout.activity_payment);
        viewModel = new androidx.lifecycle.ViewModelProvider(this, viewModelFactory).get(com.cyvovex.ui.viewmodels.LoginViewModel.class);
        plan = (com.cyvovex.data.model.plans.Plan) getIntent().getSerializableExtra("plan");
        binding.planName.setText(plan.getName());
        binding.payButton.setOnClickListener(v -> pay());
        binding.cardButton.setOnClickListener(v -> startActivity(new android.content.Intent(this, PaymentStripe.class).putExtra("plan", plan)));
    }

    /**
     * Pays for the plan through PayPal checkout: a captured order is recorded as the user's
     * subscription (GenericCallbackDispatcher's capture); a declined one is told and nothing is recorded.
     */
    private void pay() {
        binding.progressBar.setVisibility(android.view.View.VISIBLE);
        com.paypal.checkout.PayPalCheckout.startCheckout(new app.listeners.GenericCallbackDispatcher(this, 0), reason -> {
            binding.progressBar.setVisibility(android.view.View.GONE);
            android.widget.Toast.makeText(this, getString(com.cyvovex.R.string.payment_declined, reason), android.widget.Toast.LENGTH_LONG).show();
        });
    }

    /** Makes the screen's view model. */
    public androidx.lifecycle.ViewModelProvider.Factory viewModelFactory;
    /** Records the paid plan as the user's subscription (GenericCallbackDispatcher's PayPal capture). */
    public com.cyvovex.ui.viewmodels.LoginViewModel viewModel;
}
