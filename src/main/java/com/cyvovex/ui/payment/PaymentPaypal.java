package com.cyvovex.ui.payment;

import androidx.appcompat.app.AppCompatActivity;

/** The screen that pays with PayPal. */
public final class PaymentPaypal extends AppCompatActivity {
}
