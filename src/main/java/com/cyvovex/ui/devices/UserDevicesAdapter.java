/*
 * Lists the account's devices. setDevices replaces the held list with a copy and redraws. Each
 * bound row's delete button asks the repository's authenticated API to remove that device, and the
 * row is dropped on the main thread once the call succeeds. Binding and these callbacks share the
 * one list, so a row is found again with indexOf rather than by its bound position.
 */
package com.cyvovex.ui.devices;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvovex.R;
import com.cyvovex.data.model.auth.Device;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import paging.AnimeRepositoryHolder;

/**
 * The devices signed in to the account, one row each with its name and a delete button. The
 * button signs the device out at the server through the media repository's signed-in service;
 * the row goes once the server has removed it.
 */
public final class UserDevicesAdapter extends RecyclerView.Adapter<UserDevicesAdapter.Holder> {
    public final AnimeRepositoryHolder repository;
    /**
     * Starts empty so getItemCount works before the server's list arrives.
     */
    public List<Device> devices = new ArrayList<>();

    public UserDevicesAdapter(AnimeRepositoryHolder repository) {
        this.repository = repository;
    }

    /** Shows the devices the server listed. */
    public void setDevices(List<Device> devices) {
        // Null becomes an empty list. A copy is kept, so later changes to the caller's list do not
        // reach the adapter, and removals here do not change theirs.
        this.devices = devices == null ? new ArrayList<>() : new ArrayList<>(devices);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return devices.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_device, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        Device device = devices.get(position);
        holder.name.setText(device.name);
        holder.remove.setOnClickListener(view -> repository.authenticatedApi.removeDevice(device.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(user -> {
                    // The position is looked up again because earlier removals may have shifted
                    // it, or a second tap may have removed the device already; then indexOf gives
                    // -1 and nothing is removed.
                    int at = devices.indexOf(device);
                    if (at >= 0) {
                        devices.remove(at);
                        notifyItemRemoved(at);
                    }
                }, error -> Toast.makeText(view.getContext(), R.string.your_token_has_expired_try_to_login_again, Toast.LENGTH_SHORT).show()));
    }

    /** One device's row. */
    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final View remove;

        public Holder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.device_name);
            remove = itemView.findViewById(R.id.remove_button);
        }
    }
}
