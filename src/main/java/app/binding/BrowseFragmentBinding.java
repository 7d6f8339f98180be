package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.cyvovex.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/** The views of the browse screen (browse_fragment): its app bar, the tabs and the pager. */
public final class BrowseFragmentBinding extends ViewsOnlyBinding {
    @NonNull
    public final ToolbarViews toolbarLayout;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPager;

    public BrowseFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        toolbarLayout = new ToolbarViews(root);
        tabLayout = root.findViewById(R.id.tab_layout);
        viewPager = root.findViewById(R.id.view_pager);
    }

    /** The app bar's views: the bar, its toolbar and the logo in it. */
    public static final class ToolbarViews {
        public final AppBarLayout appBar;
        public final Toolbar toolbar;
        public final ImageView logo;

        ToolbarViews(View root) {
            appBar = root.findViewById(R.id.app_bar);
            toolbar = root.findViewById(R.id.toolbar);
            logo = root.findViewById(R.id.logo);
        }
    }
}
