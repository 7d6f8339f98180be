package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cyvovex.R;

import app.binding.ViewsOnlyBinding;

/**
 * The views of the PayPal payment screen (activity_payment_paypal) that its listeners bind: the
 * progress shown while a payment runs.
 */
public final class ActivityPaymentPaypalBinding extends ViewsOnlyBinding {
    @NonNull
    public final View progressBar;

    public ActivityPaymentPaypalBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        progressBar = root.findViewById(R.id.progress_bar);
    }
}
