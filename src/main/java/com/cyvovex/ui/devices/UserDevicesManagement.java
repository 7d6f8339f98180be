/*
 * Shows the account's devices. Injection supplies the adapter, which is attached to a vertical
 * list. The devices are then fetched through the adapter's repository on an IO thread and handed
 * to the adapter on the main thread.
 */
package com.cyvovex.ui.devices;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvovex.R;

import javax.inject.Inject;

import dagger.android.AndroidInjection;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/** The screen that lists the devices signed in to the account, loaded from the server on start. */
public final class UserDevicesManagement extends AppCompatActivity {
    @Inject
    public UserDevicesAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes first so the adapter field is set before it is attached below.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_devices);
        RecyclerView list = findViewById(R.id.recycler_view);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        // Any failure of the fetch shows the expired-login message, and the list stays empty.
        adapter.repository.authenticatedApi.fetchDevices()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(user -> adapter.setDevices(user.getDevices()),
                        error -> Toast.makeText(this, R.string.your_token_has_expired_try_to_login_again, Toast.LENGTH_SHORT).show());
    }
}
