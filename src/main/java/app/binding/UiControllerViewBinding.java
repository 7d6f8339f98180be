/*
 * Holds the overlay's settings panel and controls layout as plain views, looked up once in the
 * constructor.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cyvovex.R;

/** The player's controls overlay (ui_controller_view): its settings panel and its controls. */
public final class UiControllerViewBinding extends ViewsOnlyBinding {
    /**
     * Typed as View, so any view class under these ids fits.
     */
    public final View settingsPanel;
    public final View controlsLayout;

    public UiControllerViewBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        settingsPanel = root.findViewById(R.id.settings_panel);
        controlsLayout = root.findViewById(R.id.controls_layout);
    }
}
