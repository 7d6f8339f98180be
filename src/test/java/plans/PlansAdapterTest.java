/*
 * Binds one plan, parsed from JSON, through the adapter's create and bind steps, then reads the
 * holder's name and price views.
 */
package plans;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.FrameLayout;

import com.cyvovex.data.model.plans.Plan;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** The plans dialog's adapter shows each plan's name and price. */
@RunWith(RobolectricTestRunner.class)
public class PlansAdapterTest {

    @Test
    public void showsNameAndPriceOfEachPlan() {
        // The set-up activity supplies the context for the parent view that the holder's view is
        // created in.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PlansAdapter adapter = new PlansAdapter();
        // Gson fills Plan from the keys name, price and currency. The price text is then expected
        // as "4.99 USD": price, a space, then currency.
        adapter.plans = Arrays.asList(new Gson().fromJson("{\"name\":\"Monthly\",\"price\":\"4.99\",\"currency\":\"USD\"}", Plan.class));
        PlansAdapter.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(holder, 0);

        assertEquals(1, adapter.getItemCount());
        assertEquals("Monthly", holder.name.getText().toString());
        assertEquals("4.99 USD", holder.price.getText().toString());
    }
}
