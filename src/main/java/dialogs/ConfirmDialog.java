package dialogs;

import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;

/**
 * A confirmation dialog. Its confirm button (ViewClickListener's default kind) tells listener of a
 * positive press, then dismisses the dialog.
 */
public final class ConfirmDialog extends DialogFragment {
    /** Told of the positive press; whoever shows the dialog sets it. */
    public DialogInterface.OnClickListener listener;
}
