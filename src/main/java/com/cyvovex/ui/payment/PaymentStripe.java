package com.cyvovex.ui.payment;

import androidx.appcompat.app.AppCompatActivity;

/** The screen that pays by card. */
public final class PaymentStripe extends AppCompatActivity {

    /** The request code of the payment, read by the screen's listeners; nothing sets it yet (0). */
    public static int requestCode;
    /** The screen's views. */
    public databinding.ActivityPaymentStripeBinding binding;
    /** Makes the screen's view model. */
    public androidx.lifecycle.ViewModelProvider.Factory viewModelFactory;
    /** Records the paid plan as the user's subscription. */
    public com.cyvovex.ui.viewmodels.LoginViewModel viewModel;
    /** The plan being paid for. */
    public com.cyvovex.data.model.plans.Plan plan;

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        dagger.android.AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = androidx.databinding.DataBindingUtil.setContentView(this, com.cyvovex.R.layout.activity_payment_stripe);
        viewModel = new androidx.lifecycle.ViewModelProvider(this, viewModelFactory).get(com.cyvovex.ui.viewmodels.LoginViewModel.class);
        plan = (com.cyvovex.data.model.plans.Plan) getIntent().getSerializableExtra("plan");
        binding.planName.setText(plan.getName());
        binding.payButton.setOnClickListener(v -> pay());
    }

    /**
     * Pays the plan's price by card through Stripe: a payment that went through is recorded as the
     * user's subscription, and DialogDispatchObserver (kind 3) shows its outcome; a declined one is
     * told and nothing is recorded.
     */
    private void pay() {
        binding.progressBar.setVisibility(android.view.View.VISIBLE);
        new com.stripe.android.Stripe(this, null).confirmPayment(plan.getPrice(), new com.stripe.android.Stripe.ApiResultCallback<String>() {
            @Override
            public void onSuccess(String amount) {
                viewModel.setStripeSubscription(String.valueOf(plan.getId()), "1", plan.getName(), amount)
                        .observe(PaymentStripe.this, new app.ui.callbacks.DialogDispatchObserver(PaymentStripe.this, 3));
            }

            @Override
            public void onError(Exception e) {
                binding.progressBar.setVisibility(android.view.View.GONE);
                android.widget.Toast.makeText(PaymentStripe.this, getString(com.cyvovex.R.string.payment_declined, e.getMessage()), android.widget.Toast.LENGTH_LONG).show();
            }
        });
    }
}
