package app.dialogs;

import android.app.Activity;

import activities.ResultLauncherActivity;

/** The results a dialog hands back to the screen that hosts it. */
public final class DialogResult {

    private DialogResult() {
    }

    /** Each result with the activity result code it is returned as. */
    public enum Code implements ResultLauncherActivity.Callback {
        CANCEL(Activity.RESULT_CANCELED);

        public final int resultCode;

        Code(int resultCode) {
            this.resultCode = resultCode;
        }

        @Override
        public int getResultCode() {
            return resultCode;
        }
    }
}
