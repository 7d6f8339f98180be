/*
 * Holds the app bar's views, each looked up by id once, and keeps the notification button's
 * visibility in step with the menu handler's flag. Setting the handler, a change in the observed
 * flag, or invalidateAll sets a bit in dirtyFlags and asks for a rebind. executeBindings then
 * takes and clears the bits under the lock, moves its registration to the current flag, and sets
 * the visibility. Slot 0 is the only observed slot, which matches the count of 1 given to the
 * super constructor.
 */
package bindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.cyvovex.R;

import menu.MenuHandler;

/**
 * The home screen's app bar (include_app_bar). Its one variable is the menu handler: the
 * notification button shows while the handler's notificationsVisible is set, and follows it when
 * it changes.
 */
public final class IncludeAppBarBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ImageView castContainer;
    @NonNull
    public final ImageView castButton;
    @NonNull
    public final FrameLayout notificationButton;
    @NonNull
    public final TextView badgeCount;
    @NonNull
    public final View loggedInIndicator;
    @NonNull
    public final ImageView userAvatar;

    @Nullable
    public MenuHandler menuHandler;

    /** 0x1: the handler or its flag changed; 0x2: everything is to be bound again. */
    private long dirtyFlags;

    public IncludeAppBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed-field slot, which executeBindings uses as slot 0 for the
        // handler's flag.
        super(bindingComponent, root, 1);
        toolbar = root.findViewById(R.id.toolbar);
        castContainer = root.findViewById(R.id.cast_container);
        castButton = root.findViewById(R.id.cast_button);
        notificationButton = root.findViewById(R.id.notification_button);
        badgeCount = root.findViewById(R.id.badge_count);
        loggedInIndicator = root.findViewById(R.id.logged_in_indicator);
        userAvatar = root.findViewById(R.id.user_avatar);
        setRootTag(root);
        // Marks everything dirty, so the first pass sets the button even before any handler is
        // given; with no handler it becomes GONE.
        invalidateAll();
    }

    public void setMenuHandler(@Nullable MenuHandler menuHandler) {
        this.menuHandler = menuHandler;
        synchronized (this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags, so a concurrent pass cannot lose this change.
            dirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other id is not ours, and returning false requests no
        // rebind.
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is bound by id, so every id is reported as unhandled; callers use
        // setMenuHandler instead.
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            // Reading and clearing happen together, so a change that arrives during this pass
            // marks the flags again and gets a pass of its own.
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        if (flags == 0) {
            return;
        }
        MenuHandler handler = menuHandler;
        ObservableBoolean notificationsVisible = handler == null ? null : handler.notificationsVisible;
        // Registering again moves the listener from an earlier handler's flag to this one; a null
        // flag leaves slot 0 unobserved.
        updateRegistration(0, notificationsVisible);
        // A missing handler or flag counts as false, so a null handler gives GONE.
        boolean shown = notificationsVisible != null && notificationsVisible.get();
        notificationButton.setVisibility(shown ? View.VISIBLE : View.GONE);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites the flags instead of OR-ing them in; that is enough because
            // executeBindings only tests for nonzero.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
}
