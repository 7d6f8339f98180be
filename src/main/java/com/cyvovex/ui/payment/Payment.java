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
        super.onCreate(savedInstanceState);
        binding = androidx.databinding.DataBindingUtil.setContentView(this, com.cyvovex.R.layout.activity_payment);
    }
    /** Records the paid plan as the user's subscription (GenericCallbackDispatcher's PayPal capture). */
    public com.cyvovex.ui.viewmodels.LoginViewModel viewModel;
}
