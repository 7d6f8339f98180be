/*
 * Maps a layout resource id to a new binding built over that layout's root view, by testing the id
 * against each data-binding layout in turn. Only the single-root overload builds anything. The
 * multi-root overload, the tag lookup and the BR id naming return null, 0 and null, so their
 * callers get no binding, no layout and no name.
 */
package androidx.databinding;

import android.view.View;

import com.cyvovex.R;

import app.binding.GenresBinding;
import app.binding.RowHolder;
import databinding.ActivityLoginBinding;
import app.binding.ItemUpcomingBinding;
import bindings.FragmentHomeBinding;
import bindings.IncludeDrawerHeaderBinding;
import databinding.ActivityProfilesSelectionBinding;
import databinding.UpcomingTitlesOverviewBinding;

/**
 * The app's layout-to-binding table, which DataBindingUtil reads: it makes the binding of each
 * data-binding layout from the layout's root view.
 */
public final class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Called with the root view of a layout that was just inflated or is being bound.
     * bindingComponent is passed to each binding unchanged.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Each test is a separate equality check on distinct resource ids, so their order does not
        // change the result. A new data-binding layout needs its own branch here, or this method
        // returns null for it.
        if (layoutId == R.layout.activity_browser_bookmarks) {
            return new app.binding.BrowserBookmarksBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.upcoming_titles_overview) {
            return new UpcomingTitlesOverviewBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.fragment_upcoming) {
            return new app.binding.FragmentUpcomingBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.activity_cast_detail) {
            return new databinding.ActivityCastDetailBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.browse_fragment) {
            return new app.binding.BrowseFragmentBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.layout_languages) {
            // layout_languages is bound with EpisodeCountdown, and dialog_edit_bookmark further
            // down with RowHolder. The binding of each layout is exactly the class its branch
            // constructs.
            return new app.binding.EpisodeCountdown(bindingComponent, view);
        }
        if (layoutId == R.layout.layout_networks) {
            return new app.binding.NetworksBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.row_item_category) {
            return new app.binding.RowItemCategoryBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.ui_controller_view) {
            return new app.binding.UiControllerViewBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.layout_genres) {
            return new GenresBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.activity_profiles_selection) {
            return new ActivityProfilesSelectionBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.activity_login) {
            return new ActivityLoginBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.activity_password_forget) {
            return new databinding.ActivityPasswordForgetBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.activity_phone_auth) {
            return new databinding.ActivityPhoneAuthBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.dialog_edit_bookmark) {
            return new RowHolder(bindingComponent, view);
        }
        if (layoutId == R.layout.fragment_home) {
            return new FragmentHomeBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.include_drawer_header) {
            return new IncludeDrawerHeaderBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.item_upcoming) {
            return new ItemUpcomingBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.activity_settings) {
            return new databinding.ActivitySettingsBinding(bindingComponent, view);
        }

        if (layoutId == R.layout.fragment_discover) {
            return new databinding.FragmentDiscoverBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.activity_payment) {
            return new databinding.ActivityPaymentBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.activity_payment_stripe) {
            return new databinding.ActivityPaymentStripeBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.activity_payment_paypal) {
            return new databinding.ActivityPaymentPaypalBinding(bindingComponent, view);
        }

        if (layoutId == R.layout.list_item_cast) {
            return new app.binding.CastItemBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.clear_mylist) {
            return new app.binding.ClearMylistBinding(bindingComponent, view);
        }
        // Any id not listed, including 0 or a layout without data binding, yields null, and the
        // caller receives that null as its binding.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Layouts whose root spans several views come through this overload. None is mapped, so it
        // always returns null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Looking up a layout by tag is not supported: every tag gives 0, which is never a valid
        // resource id.
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        // No BR field names are known here, so every id maps to null.
        return null;
    }
}
