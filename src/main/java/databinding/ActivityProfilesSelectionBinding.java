/*
 * Binds the profile picker's views and keeps the title view in step with a screen state's
 * observable title. setViewModel stores the state, registers on its title and asks for a rebind. A
 * later change to that title reaches onFieldChange, which marks the binding pending.
 * executeBindings then copies the title into the view and clears the flag. The pending flag
 * decides whether executePendingBindings runs anything at all.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvovex.R;
import com.google.android.material.textfield.TextInputLayout;

import app.account.ui.UiStateFlags;

/**
 * The views of the profile picker (activity_profiles_selection). Its one bound variable is the
 * screen's state, whose title shows in the title view and follows every change.
 */
public final class ActivityProfilesSelectionBinding extends ViewDataBinding {
    @NonNull
    public final TextView title;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final LinearLayout profilesLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextInputLayout profileNameInput;
    @NonNull
    public final Button btnAddProfile;
    @NonNull
    public final Button btnEditProfiles;
    @NonNull
    public final Button btnManage;
    @NonNull
    public final Button btnDone;
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final ImageView btnClose;
    @Nullable
    public UiStateFlags viewModel;
    /** Set while the title view has yet to show the current title. */
    public boolean pending = true;

    public ActivityProfilesSelectionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observable slots this binding tracks. Slot 0, the state's title,
        // is the only one used.
        super(bindingComponent, root, 1);
        title = root.findViewById(R.id.title);
        progressBar = root.findViewById(R.id.progress_bar);
        profilesLayout = root.findViewById(R.id.profiles_layout);
        recyclerView = root.findViewById(R.id.recycler_view);
        profileNameInput = root.findViewById(R.id.profile_name_input);
        btnAddProfile = root.findViewById(R.id.btn_add_profile);
        btnEditProfiles = root.findViewById(R.id.btn_edit_profiles);
        btnManage = root.findViewById(R.id.btn_manage);
        btnDone = root.findViewById(R.id.btn_done);
        btnBack = root.findViewById(R.id.btn_back);
        btnClose = root.findViewById(R.id.btn_close);
        // Tags the root with this binding, so data binding can find the binding again from the
        // view.
        setRootTag(root);
    }

    /** Shows this state's title, now and after each change of it. */
    public void setViewModel(@Nullable UiStateFlags viewModel) {
        this.viewModel = viewModel;
        pending = true;
        // Slot 0 now follows the new state's title. Passing null drops the listener on any
        // previous state's title, so changes to an old state stop marking this binding.
        updateRegistration(0, viewModel == null ? null : viewModel.title);
        // Schedules the text update instead of setting the text now. The update lands on the next
        // binding pass, or at once if executePendingBindings is called.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // No variable id is accepted, so generic setVariable calls never change the state; only
        // setViewModel does.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change on slot 0 marks the binding pending. Returning true makes data binding
        // schedule a rebind.
        pending = true;
        return true;
    }

    @Override
    protected void executeBindings() {
        // The flag is cleared before the text is set. With no state, the title view gets null,
        // which a TextView shows as empty.
        pending = false;
        title.setText(viewModel == null ? null : viewModel.title.get());
    }

    @Override
    public void invalidateAll() {
        // Forces the next pass to rewrite the title even when nothing changed.
        pending = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // executePendingBindings skips executeBindings while this returns false.
        return pending;
    }
}
