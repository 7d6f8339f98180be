package app.ui.actions;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/** The about dialog's store button (kind 1): opens the app's page in the store. */
public final class ActivityActionListener implements View.OnClickListener {
    public final AppCompatActivity activity;
    public final int kind;

    public ActivityActionListener(AppCompatActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
    }
}
