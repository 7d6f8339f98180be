package com.cyvovex.ui.payment;

import androidx.appcompat.app.AppCompatActivity;

/** The screen that pays by card. */
public final class PaymentStripe extends AppCompatActivity {
}
