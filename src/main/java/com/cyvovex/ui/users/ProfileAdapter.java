package com.cyvovex.ui.users;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.account.ui.ClickHandler;
import app.account.ui.UiStateFlags;
import app.binding.ProfileItemBindingImpl;
import app.core.AppUtils;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import managers.AuthManager;

import paging.FavoriteRepository;
import profile.Profile;

/**
 * The profiles of the signed-in account, one item each with the profile's name. The profiles
 * screen hands the loaded list over by setting {@link #profiles} and calling
 * notifyDataSetChanged, so the items are read from that field. A click on an item tells the
 * screen of its profile (the one edited in edit mode, else the one picked), then the item's
 * ClickHandler opens the image picker or selects the profile.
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

    /** The profiles screen's state, whose edit mode the items' clicks follow. */
    public UiStateFlags getViewModel() {
        return ((UserProfiles) profilesActivity).viewModel;
    }

    @Override
    public int getItemCount() {
        return profiles == null ? 0 : profiles.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(ProfileItemBindingImpl.inflate(LayoutInflater.from(parent.getContext()), parent), this);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        Profile profile = profiles.get(position);
        holder.binding.title.setText(profile.getName());
        AppUtils.loadImage(profilesActivity, profile.getAvatar(), holder.binding.avatar);
        ClickHandler handler = new ClickHandler(0, holder, profile);
        holder.binding.container.setOnClickListener(view -> {
            Function1<? super Profile, Unit> told = Boolean.TRUE.equals(getViewModel().editMode.get()) ? profileEditListener : profileSelectedListener;
            told.invoke(profile);
            handler.onClick(view);
        });
    }

    /** One profile's item. */
    public static final class Holder extends RecyclerView.ViewHolder {
        public final ProfileAdapter adapter;
        public final ProfileItemBindingImpl binding;

        public Holder(ProfileItemBindingImpl binding, ProfileAdapter adapter) {
            super(binding.getRoot());
            this.adapter = adapter;
            this.binding = binding;
        }
    }
}
