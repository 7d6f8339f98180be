/*
 * Builds the browse screen: a toolbar, a ViewPager2 whose pages are chosen from the app settings,
 * and a tab strip bound to that pager. onCreateView reads the layout mode and feature switches
 * from settings, which must be set before the view is created. It adds pages to BrowsePagerAdapter
 * in a fixed order, then attaches the adapter, the TabLayoutMediator and a tab listener. The
 * options menu is emptied on every prepare, and the home item opens BaseActivity.
 */
package app.browse;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.BrowseFragmentBinding;
import app.core.AppUtils;
import settings.AppSettings;

import com.criteo.publisher.y0_2;
import com.google.android.material.tabs.TabLayoutMediator;
import com.cyvovex.R;
import com.cyvovex.di.Injectable;
import com.cyvovex.ui.base.BaseActivity;

public class BrowseFragment extends Fragment implements Injectable {

    public BrowseFragmentBinding binding;

    public BrowsePagerAdapter pagerAdapter;

    public AppSettings settings;

    public BrowseFragment() {
    }
    //create the fragment and the navigation tabs


    @Override
   public final @Nullable View onCreateView(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        binding = (BrowseFragmentBinding) androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.browse_fragment, viewGroup, false, null);
        binding.toolbarLayout.logo.setVisibility(View.GONE);
        AppCompatActivity appCompatActivity = (AppCompatActivity) requireActivity();
        AppUtils.setupToolbar(appCompatActivity, binding.toolbarLayout.toolbar, null);
        AppUtils.setupAppBar(getActivity(), binding.toolbarLayout.appBar);



        ViewPager2 viewPager2 = binding.viewPager;
        FragmentManager childFragmentManager = getChildFragmentManager();
        Lifecycle lifecycle = getLifecycle();
        pagerAdapter = new BrowsePagerAdapter(childFragmentManager, lifecycle);

        // Layout mode 1 gives the grid genres page plus optional networks and languages pages. Any
        // other value gives the list and sort genre pages, an optional anime genres page, and then
        // the same optional pages. Example: mode 0 with anime, networks and languages all set to 1
        // gives five pages.
        int layoutSelection = settings.getSettings().getLayoutMode();


        if(layoutSelection==1)
        {
            pagerAdapter.addFragment(new GenresGridFragment());

            if (settings.getSettings().getEnableNetworks()==1 ) {
                // Only the exact string "Layout1" picks NetworksFragment. Any other value,
                // including a differently cased one, picks NetworksFilterFragment.
                String baseLayout = settings.getSettings().getNetworksLayout();
                if(baseLayout.equals("Layout1"))
                    pagerAdapter.addFragment(new NetworksFragment());
                else pagerAdapter.addFragment(new NetworksFilterFragment());
            }

            if (settings.getSettings().getEnableLanguages()==1 ) {
                pagerAdapter.addFragment(new LanguagesFragment());
            }
        }
        else
        {
            pagerAdapter.addFragment(new GenresListFragment());
            pagerAdapter.addFragment(new GenresSortFragment());

            if (settings.getSettings().getEnableAnime()==1 ) {
                pagerAdapter.addFragment(new GenresFragment());
            }




            if (settings.getSettings().getEnableNetworks()==1 ) {
                String baseLayout = settings.getSettings().getNetworksLayout();
                // Same rule as the grid branch: only "Layout1" selects NetworksFragment.
                if(baseLayout.equals("Layout1"))
                    pagerAdapter.addFragment(new NetworksFragment());
                else pagerAdapter.addFragment(new NetworksFilterFragment());
            }

            if (settings.getSettings().getEnableLanguages()==1 ) {
                pagerAdapter.addFragment(new LanguagesFragment());
            }
        }



        viewPager2.setAdapter(pagerAdapter);
        // The offscreen limit equals the page count, so all pages stay alive once created.
        // ViewPager2 rejects a limit of zero, but both branches always add at least one genres
        // page.
        viewPager2.setOffscreenPageLimit(pagerAdapter.getItemCount());
        pagerAdapter.notifyDataSetChanged();
        // TabLayoutMediator needs the pager's adapter already set when attach runs, so this must
        // stay after setAdapter. y0_2 is passed as its tab configuration strategy.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, new y0_2(this)).attach();
        binding.tabLayout.addOnTabSelectedListener(new BrowseTabListener());
        settings.getSettings();
        settings.getSettings();
        settings.getSettings().getEnableAnime().intValue();

        // Without this call the fragment's onPrepareOptionsMenu is not invoked, and the menu would
        // not be cleared.
        setHasOptionsMenu(true);
        return binding.getRoot();
    }

    @Override
    public final void onPrepareOptionsMenu(Menu menu) {
        menu.clear();
    }

   @Override
   public final boolean onOptionsItemSelected(MenuItem menuItem) {
       // The toolbar's up item starts BaseActivity with the flags set on the intent instead of
       // popping the back stack, and reports the item as handled.
       if (menuItem.getItemId() == android.R.id.home) {
            Intent intent = new Intent(getActivity(), BaseActivity.class);
            intent.addFlags(335544320);
            startActivity(intent);
            return true;
       }

       return super.onOptionsItemSelected(menuItem);
    }
}
