package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.cyvovex.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The report button of an episode's report dialog (the row's popup menu): sends the typed message
 * under the episode's title ("Show : S01E2 : name") as the signed-in user, then closes the dialog.
 */
public final class ReportSubmitListener implements View.OnClickListener {
    public final ServerFragment.MediaListHolder holder;
    public final EditText message;
    public final String title;
    public final Dialog dialog;

    public ReportSubmitListener(ServerFragment.MediaListHolder holder, EditText message, String title, Dialog dialog) {
        this.holder = holder;
        this.message = message;
        this.title = title;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        ServerFragment fragment = holder.outer;
        fragment.mediaRepository.api.sendReport(fragment.tokenManager.getToken().getAccessToken(), title, message.getText().toString())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(report -> {
                    Toast.makeText(fragment.context, R.string.report_sent, Toast.LENGTH_SHORT).show();
                    dialog.dismiss();
                }, error -> Toast.makeText(fragment.context, "Error", Toast.LENGTH_SHORT).show());
    }
}
