package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cyvovex.R;

import app.binding.ViewsOnlyBinding;

/**
 * The views of the card payment screen that its listeners bind: the payment form and the progress
 * shown while a payment runs.
 */
public final class ActivityPaymentStripeBinding extends ViewsOnlyBinding {
    @NonNull
    public final View paymentLayout;
    @NonNull
    public final View progressBar;

    public ActivityPaymentStripeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        paymentLayout = root.findViewById(R.id.payment_layout);
        progressBar = root.findViewById(R.id.progress_bar);
        planName = root.findViewById(R.id.plan_name);
        payButton = root.findViewById(R.id.pay_button);
    }

    /** The plan being paid for, and the button that pays for it by card. */
    public final android.widget.TextView planName;
    public final View payButton;
}
