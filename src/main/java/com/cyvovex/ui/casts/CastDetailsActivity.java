package com.cyvovex.ui.casts;

import android.app.Application;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import app.ui.callbacks.DialogDispatchObserver;

import com.cyvovex.R;
import com.cyvovex.data.model.credits.Cast;

import dagger.android.AndroidInjection;

/**
 * The screen of a cast member's details, opened from a details screen's cast row with the member
 * under "cast": the name, the count of their titles and the titles, and their buttons (their
 * Twitter, their Facebook, a title of theirs).
 */
public final class CastDetailsActivity extends AppCompatActivity {

    /** The cast member's state: castDetail carries the count of their credits. */
    public com.cyvovex.ui.viewmodels.CastersViewModel viewModel;
    /** The paged posters of the cast member's credits. */
    public app.browse.GenresAdapter creditsAdapter;
    /** Read and dropped by the details listeners before they act; nothing sets it. */
    public static int SCREEN_ID;

    /** The screen's views (the name, the count of credits, the credits). */
    public databinding.ActivityCastDetailBinding binding;

    public ViewModelProvider.Factory viewModelFactory;
    public settings.AppSettings settings;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cast_detail);
        Cast cast = getIntent().getParcelableExtra("cast");
        binding.castName.setText(cast.getName());
        viewModel = new ViewModelProvider(this, viewModelFactory).get(com.cyvovex.ui.viewmodels.CastersViewModel.class);
        creditsAdapter = new app.browse.GenresAdapter((Application) getApplication(), settings);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recyclerView.setAdapter(creditsAdapter);
        viewModel.loadCredits(cast.getName()).observe(this, new DialogDispatchObserver(this, 4));
        // the member's details: their buttons, then the content shows (customviews e_2's cast member kind)
        viewModel.castMember.observe(this, new com.paypal.pyplcheckout.ui.feature.home.customviews.e_2(this, 3));
        viewModel.loadCastMember(cast.getName());
    }
}
