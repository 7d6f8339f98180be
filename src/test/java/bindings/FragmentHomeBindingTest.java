/*
 * Inflates the home layout and the drawer header through data binding, then drives the app bar's
 * notification button from a MenuHandler's observable flag. executePendingBindings follows each
 * change so the binding applies at once rather than on a later frame.
 */
package bindings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.cyvovex.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import menu.MenuHandler;

/** The home screen's layout inflates into its binding, and the app bar's notification button follows the menu handler. */
@RunWith(RobolectricTestRunner.class)
public class FragmentHomeBindingTest {

    @Test
    public void notificationButtonFollowsTheMenuHandler() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Inflation goes through a Material Components light theme wrapped around the activity.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(activity,
                com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar));
        FragmentHomeBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, null, false, null);
        // The nav view is passed as parent with attachToRoot false, so the header gets layout
        // params but is not added to it.
        IncludeDrawerHeaderBinding header = DataBindingUtil.inflate(inflater, R.layout.include_drawer_header, binding.navView, false, null);
        assertNotNull(header.signInButton);
        assertNotNull(binding.appBar.toolbar);

        MenuHandler handler = new MenuHandler();
        binding.appBar.setMenuHandler(handler);
        binding.appBar.executePendingBindings();
        // With a new handler the flag is unset, and the button is hidden as GONE.
        assertEquals(View.GONE, binding.appBar.notificationButton.getVisibility());

        handler.notificationsVisible.set(true);
        binding.appBar.executePendingBindings();
        // Setting the observable flag and rebinding turns the button VISIBLE without replacing the
        // handler.
        assertEquals(View.VISIBLE, binding.appBar.notificationButton.getVisibility());
    }
}
