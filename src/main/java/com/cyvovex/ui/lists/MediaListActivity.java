package com.cyvovex.ui.lists;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.recyclerview.widget.GridLayoutManager;

import com.cyvovex.data.local.entity.Media;

import app.browse.GenresAdapter;
import app.component.ComponentHolder;
import app.di.AppComponent;
import databinding.ActivityMediaListBinding;
import datasource.MediaDataSourceFactory;
import paging.AnimeRepositoryHolder;
import sources.MediaListSource;

/**
 * The list screen a home section's "see all" opens (AppUtils.openCategory): the "title" extra
 * above a grid of the titles of the server list the "key" extra names ("trending", "pinned"...),
 * paged as the grid scrolls; "mylist" shows the signed-in user's favourite movies. A tap on a
 * title opens its details. The services come from the app's graph, which the app built at start.
 */
public final class MediaListActivity extends AppCompatActivity {
    public ActivityMediaListBinding binding;
    public GenresAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMediaListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String key = getIntent().getStringExtra("key");
        binding.listTitle.setText(getIntent().getStringExtra("title"));

        AppComponent component = ComponentHolder.component;
        AnimeRepositoryHolder repository = component.mediaRepositoryProvider.get();
        adapter = new GenresAdapter(getApplication(), repository.getConfigStore());
        binding.mediaGrid.setLayoutManager(new GridLayoutManager(this, 3));
        binding.mediaGrid.setAdapter(adapter);

        DataSource.Factory<Integer, Media> titles = "mylist".equals(key)
                ? new MediaDataSourceFactory(String.valueOf(component.authManagerProvider.get().getUser().getId()),
                        repository.getContentStore(), "movies", repository.getConfigStore())
                : new MediaListSource.Listing(repository.apiService, key, null);
        new LivePagedListBuilder<>(titles, 12).build().observe(this, adapter::submitList);
    }
}
