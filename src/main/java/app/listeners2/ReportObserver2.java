/*
 * Handles the reply to a report submitted from a dialog in the comments section. A successful
 * reply closes the dialog and shows the report_sent string as a toast, using the context from
 * holder.host.
 */
package app.listeners2;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.widget.Toast;

import com.cyvovex.R;
import com.cyvovex.data.model.report.Report;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observer;

import org.jetbrains.annotations.NotNull;

public final class ReportObserver2 implements Observer<Object> {
    public final CommentsSection.CommentsSectionHolder holder;
    public final Dialog dialog;

    public ReportObserver2(final CommentsSection.CommentsSectionHolder holder, final Dialog dialog) {
        this.holder = holder;
        this.dialog = dialog;
    }

    @Override
    public final void onNext(@NotNull final Object o) {
        final Report report = (Report) o;
        this.dialog.dismiss();
        // The string is resolved through the context first, so the toast shows the text for the
        // current locale.
        Toast.makeText(this.holder.host.context, this.holder.host.context.getString(R.string.report_sent), Toast.LENGTH_SHORT)
                .show();
    }

    @Override
    public final void onComplete() {}

    /**
     * On error the dialog stays open and a short message appears.
     */
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public final void onError(@NotNull final Throwable throwable) {
        // getLocalizedMessage may be null; toString is then used, which still gives at least the
        // exception class name.
        final String message = throwable.getLocalizedMessage();
        Toast.makeText(this.holder.host.context, message != null ? message : throwable.toString(), Toast.LENGTH_SHORT)
                .show();
    }

    @Override
    public final void onSubscribe(@NotNull final Disposable disposable) {}
}
