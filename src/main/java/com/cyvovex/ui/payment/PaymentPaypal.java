package com.cyvovex.ui.payment;

import androidx.appcompat.app.AppCompatActivity;

/** The screen that pays with PayPal. */
public final class PaymentPaypal extends AppCompatActivity {

    // Members read by the payment listeners (customviews d_2).

    /** The screen's views. */
    public databinding.ActivityPaymentPaypalBinding binding;

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = androidx.databinding.DataBindingUtil.setContentView(this, com.cyvovex.R.layout.activity_payment_paypal);
    }
}
