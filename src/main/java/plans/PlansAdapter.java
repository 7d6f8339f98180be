/*
 * Shows plans as cards, each with its name and price, and opens the payment screen with that plan
 * when a card is tapped. The caller fills plans, then notifies the adapter so the count and
 * bindings read it.
 */
package plans;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvovex.R;
import com.cyvovex.data.model.plans.Plan;

import java.util.List;

import settings.AppSettings;

/**
 * The plans of the plans dialog: a card per plan with its name and its price. The caller sets
 * plans and settingsManager, then notifies.
 */
public final class PlansAdapter extends RecyclerView.Adapter<PlansAdapter.ViewHolder> {
    public List<Plan> plans;
    public AppSettings settingsManager;

    @Override
    public final int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before the caller sets
        // plans.
        return plans == null ? 0 : plans.size();
    }

    @NonNull
    @Override
    public final ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets RecyclerView add the card itself while the parent's
        // layout params still apply.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_plan, parent, false));
    }

    @Override
    public final void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Plan plan = plans.get(position);
        holder.name.setText(plan.getName());
        // With no currency the price shows alone; otherwise the currency follows after a space, so
        // price 4.99 and currency USD show "4.99 USD".
        holder.price.setText(plan.getCurrency() == null ? plan.getPrice() : plan.getPrice() + " " + plan.getCurrency());
        // A tapped plan opens its payment screen.
        holder.itemView.setOnClickListener(v -> v.getContext().startActivity(
                new android.content.Intent(v.getContext(), com.cyvovex.ui.payment.Payment.class).putExtra("plan", plan)));
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final TextView price;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.plan_name);
            price = itemView.findViewById(R.id.plan_price);
        }
    }
}
