/*
 * Sends a report when the report dialog's submit view is clicked. It reads the typed message from
 * the input field, pairs it with the prebuilt report text and the current user's id, and calls the
 * comment API's report endpoint. The request runs on the IO scheduler, and its result reaches a
 * ReportObserver2 on the main thread together with the holder and the dialog.
 */
package app.listeners2;

import android.app.Dialog;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import io.reactivex.rxjava3.schedulers.Schedulers;
import paging.AnimeRepositoryHolder;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public final class CommentReportListener implements View.OnClickListener {
    public final CommentsSection.CommentsSectionHolder holder;
    public final EditText input;
    public final String reportText;
    public final Dialog dialog;

    public CommentReportListener(
            CommentsSection.CommentsSectionHolder holder,
            EditText input,
            String reportText,
            Dialog dialog) {
        this.holder = holder;
        this.input = input;
        this.reportText = reportText;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        CommentsSection.CommentsSectionHolder holder = this.holder;

        EditText input = this.input;
        Editable inputText = input.getText();

        // Only a null Editable skips the request; an empty message is still sent as an empty
        // string.
        if (inputText != null) {
            CommentsSection section = holder.section;
            AnimeRepositoryHolder repository = section.repository;

            String userId = section.userSession.getUser().userId;

            String reportText = this.reportText;
            String mess = input.getText().toString();

            repository.commentApi.reportComment(userId, reportText, mess)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ReportObserver2(holder, dialog));
        }
    }
}
