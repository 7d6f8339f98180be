package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cyvovex.R;

import app.binding.ViewsOnlyBinding;

/**
 * The views of the plans payment screen (activity_payment) that its listeners bind: its content
 * and the progress shown while a payment runs.
 */
public final class ActivityPaymentBinding extends ViewsOnlyBinding {
    @NonNull
    public final View contentLayout;
    @NonNull
    public final View progressBar;

    public ActivityPaymentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        contentLayout = root.findViewById(R.id.content_layout);
        progressBar = root.findViewById(R.id.progress_bar);
        planName = root.findViewById(R.id.plan_name);
        payButton = root.findViewById(R.id.pay_button);
        cardButton = root.findViewById(R.id.card_button);
    }

    /** Opens the card payment screen (PaymentStripe) for the plan. */
    public final View cardButton;

    /** The plan being paid for, and the button that pays for it (app.ui.actions.ViewClickListener kind 0 clicks it). */
    public final android.widget.TextView planName;
    public final View payButton;
}
