package com.cyvovex.ui.payment;

import androidx.appcompat.app.AppCompatActivity;

/** The screen that offers the plans to pay for. */
public final class Payment extends AppCompatActivity {
}
