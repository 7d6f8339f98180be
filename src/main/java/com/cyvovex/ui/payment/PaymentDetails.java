package com.cyvovex.ui.payment;

import androidx.appcompat.app.AppCompatActivity;

/** The screen that shows a payment's details. */
public final class PaymentDetails extends AppCompatActivity {
}
