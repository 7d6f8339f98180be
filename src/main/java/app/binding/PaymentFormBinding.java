/*
 * Abstract data-binding holder for a payment form layout. It keeps final references to a Stripe
 * card input widget, a PayPal button, a progress bar and three linear layouts, and it declares no
 * bound variables.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class PaymentFormBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout buttonsLayout;
    @NonNull
    public final com.stripe.android.view.CardInputWidget cardInput;
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final android.widget.LinearLayout footer;
    @NonNull
    public final com.paypal.checkout.paymentbutton.PayPalButton payPalButton;
    @NonNull
    public final android.widget.ProgressBar progress;

    public PaymentFormBinding(Object _bindingComponent, View _root, com.stripe.android.view.CardInputWidget cardInput, android.widget.LinearLayout buttonsLayout, android.widget.ProgressBar progress, com.paypal.checkout.paymentbutton.PayPalButton payPalButton, android.widget.LinearLayout container, android.widget.LinearLayout footer) {
        // Zero observable-field slots are reserved, matching the absence of any variable to track,
        // so the binding only offers view references.
        super(_bindingComponent, _root, 0);
        this.buttonsLayout = buttonsLayout;
        this.cardInput = cardInput;
        this.container = container;
        this.footer = footer;
        this.payPalButton = payPalButton;
        this.progress = progress;
    }
}
