package com.cyvovex.ui.users;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvovex.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import managers.AuthManager;

import paging.FavoriteRepository;
import profile.Profile;

/**
 * The profiles of the signed-in account, one item each with the profile's name. The profiles
 * screen hands the loaded list over by setting {@link #profiles} and calling
 * notifyDataSetChanged, so the items are read from that field. A click on an item picks its
 * profile; a click on its edit button edits it.
 */
public final class ProfileAdapter extends ListAdapter<Profile, ProfileAdapter.Holder> {
    public List<Profile> profiles;
    /** The profiles screen (Kotlin callers name it context). */
    public Context profilesActivity;
    /** The signed-in account's store, set with the list. */
    public AuthManager accountState;
    public FavoriteRepository repository;
    public SharedPreferences.Editor editor;
    /** Told the profile whose item was clicked. */
    public Function1<? super Profile, Unit> profileSelectedListener;
    /** Told the profile whose edit button was clicked. */
    public Function1<? super Profile, Unit> profileEditListener;

    public ProfileAdapter(DiffUtil.ItemCallback<Profile> diffCallback) {
        super(diffCallback);
    }

    public List<Profile> getProfileList() {
        return profiles;
    }

    public void setProfileList(List<Profile> profileList) {
        this.profiles = profileList;
    }

    public Context getContext() {
        return profilesActivity;
    }

    public void setContext(Context context) {
        this.profilesActivity = context;
    }

    public SharedPreferences.Editor getPreferencesEditor() {
        return editor;
    }

    @Override
    public int getItemCount() {
        return profiles == null ? 0 : profiles.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_profile, parent, false);
        return new Holder(view, this);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        Profile profile = profiles.get(position);
        holder.name.setText(profile.getName());
        holder.itemView.setOnClickListener(view -> profileSelectedListener.invoke(profile));
        holder.edit.setOnClickListener(view -> profileEditListener.invoke(profile));
    }

    /** One profile's item. */
    public static final class Holder extends RecyclerView.ViewHolder {
        public final ProfileAdapter adapter;
        public final TextView name;
        public final View edit;

        public Holder(View itemView, ProfileAdapter adapter) {
            super(itemView);
            this.adapter = adapter;
            this.name = itemView.findViewById(R.id.profile_name);
            this.edit = itemView.findViewById(R.id.btn_edit);
        }
    }
}
