package app.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * An alert dialog kept as a fragment: a title, an optional message, positive and negative buttons
 * and an optional layout (such as dialog_text_input) under the title.
 */
public class BaseAlertDialog extends DialogFragment {

    /** A dialog whose arguments hold the texts and the layout (0 for none); either button dismisses it. */
    public static BaseAlertDialog newInstance(String title, String message, String positiveText, String negativeText, int layoutId, boolean autoDismiss) {
        BaseAlertDialog dialog = new BaseAlertDialog();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("message", message);
        args.putString("positive_text", positiveText);
        args.putString("negative_text", negativeText);
        args.putInt("res_id_view", layoutId);
        dialog.setArguments(args);
        return dialog;
    }

    /** Told the text of the dialog's text input when its positive button is pressed (a new folder's name, a user agent). */
    public interface OnInputListener {
        void onInput(String tag, String text);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Bundle args = requireArguments();
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext())
                .setTitle(args.getString("title"))
                .setMessage(args.getString("message"))
                .setPositiveButton(args.getString("positive_text"), (dialog, which) -> {
                    // the text typed goes to the fragment or screen that showed the dialog
                    EditText input = ((Dialog) dialog).findViewById(com.cyvovex.R.id.text_input);
                    Object host = getParentFragment() != null ? getParentFragment() : getActivity();
                    if (input != null && host instanceof OnInputListener) {
                        ((OnInputListener) host).onInput(getTag(), input.getText().toString());
                    }
                })
                .setNegativeButton(args.getString("negative_text"), null);
        if (args.getInt("res_id_view") != 0) {
            builder.setView(args.getInt("res_id_view"));
        }
        return builder.create();
    }
}
