package com.cyvovex.ui.users;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.di.providers.AppModule;
import app.di.providers.LazyProvider;
import com.cyvovex.R;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import profile.Profile;

@RunWith(RobolectricTestRunner.class)
public class ProfileAdapterTest {

    // The adapter the graph gives the profiles screen shows one item per profile it is handed,
    // with the profile's name.
    @Test
    public void showsTheProfilesItIsGiven() {
        ProfileAdapter adapter = (ProfileAdapter) new LazyProvider(new AppModule(), 0).get();
        adapter.profiles = Arrays.asList(profile(1, "Anna"), profile(2, "Ben"));
        adapter.notifyDataSetChanged();

        Context context = RuntimeEnvironment.getApplication();
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.profile_name)).getText().toString());
        }
        assertEquals(Arrays.asList("Anna", "Ben"), names);
    }

    private static Profile profile(int id, String name) {
        Profile profile = new Profile();
        profile.id = id;
        profile.name = name;
        return profile;
    }
}
