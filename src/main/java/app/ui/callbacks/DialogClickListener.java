package app.ui.callbacks;

import android.app.Dialog;
import android.view.View;

import app.browse.GenresFragment;

/**
 * Generic click listener that performs different actions based on an internal code.
 * For the dialog codes it dismisses the dialog; otherwise it clicks a button of the genres screen.
 */
public final class DialogClickListener implements View.OnClickListener {

    /**
     * Typed as OnCreateContextMenuListener so that one field can hold either a Dialog or a
     * GenresFragment, since both implement that interface.
     */
    public final View.OnCreateContextMenuListener target;
    public final int action;

    public DialogClickListener(View.OnCreateContextMenuListener target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Codes 0 to 4 require target to be a Dialog. Any other code requires a GenresFragment. A
        // mismatched pair throws ClassCastException on click.
        switch (action) {
            case 0:
                ((Dialog) target).dismiss();
                break;
            case 1:
                ((Dialog) target).dismiss();
                break;
            case 2:
                ((Dialog) target).dismiss();
                break;
            case 3:
                ((Dialog) target).dismiss();
                break;
            case 4:
                ((Dialog) target).dismiss();
                break;
            // performClick runs the filter button's own click listener, as if the user had pressed
            // it.
            default:
                ((GenresFragment) target).binding.openFilterButton.performClick();
                break;
        }
    }
}
