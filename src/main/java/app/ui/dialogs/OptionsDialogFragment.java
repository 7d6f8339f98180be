package app.ui.dialogs;

import androidx.fragment.app.DialogFragment;

/** The dialog of a title's options. */
public final class OptionsDialogFragment extends DialogFragment {
}
