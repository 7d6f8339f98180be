package profiles;

import androidx.recyclerview.widget.DiffUtil;

import java.util.Objects;

import profile.Profile;

/** Tells profiles apart by id; a profile whose name or avatar changed is redrawn. */
public final class ProfileItemCallback extends DiffUtil.ItemCallback<Profile> {
    @Override
    public boolean areItemsTheSame(Profile oldItem, Profile newItem) {
        return oldItem.getId() == newItem.getId();
    }

    @Override
    public boolean areContentsTheSame(Profile oldItem, Profile newItem) {
        return Objects.equals(oldItem.getName(), newItem.getName())
                && Objects.equals(oldItem.getAvatar(), newItem.getAvatar());
    }
}
