package com.cyvovex.ui.payment;

import androidx.appcompat.app.AppCompatActivity;

/** The screen that pays by card. */
public final class PaymentStripe extends AppCompatActivity {

    /** The request code of the payment, read by the screen's listeners; nothing sets it yet (0). */
    public static int requestCode;
    /** The screen's views. */
    public databinding.ActivityPaymentStripeBinding binding;
}
