/*
 * Routes one click to one of three actions chosen by kind: kind 0 opens the details screen that
 * matches a media item's type, kind 1 opens settings and dismisses a dialog, and any other kind
 * moves through a file manager dialog's directories or returns a picked file. The two Object
 * fields carry the data for the chosen action and are cast inside onClick. The caller must pair
 * each kind with objects of the types its branch expects, or the click throws ClassCastException.
 */
package app.ui.callbacks;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import com.cyvovex.data.local.entity.Media;
import com.cyvovex.ui.animes.AnimeDetailsActivity;
import com.cyvovex.ui.downloadmanager.ui.filemanager.FileManagerAdapter;
import com.cyvovex.ui.downloadmanager.ui.filemanager.FileManagerDialog;
import com.cyvovex.ui.moviedetails.MovieDetailsActivity;
import com.cyvovex.ui.seriedetails.SerieDetailsActivity;
import com.cyvovex.ui.settings.SettingsActivity;
import com.cyvovex.ui.streaming.StreamingetailsActivity;

import java.io.File;
import java.io.IOException;

import files.FileEntry;
import files.FileManagerViewModel;

public final class ActionClickListener3 implements View.OnClickListener {
    /**
     * Selects the branch in onClick; every value other than 0 and 1, negatives included, falls to
     * the file manager branch.
     */
    public final int kind;
    public final Object second;
    public final Object first;

    public ActionClickListener3(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                EpisodeHost host = (EpisodeHost) first;
                Media media = (Media) second;

                // Each recognised type sends the same Media extra under the key "movie" to a
                // different activity, and a type matching none of anime, serie, movie or streaming
                // does nothing. Calling equals on the literal means a null type simply matches
                // nothing. FLAG_ACTIVITY_NEW_TASK lets host.context start the screen even when it
                // is not an Activity.
                if ("anime".equals(media.getType())) {
                    Intent intent = new Intent(host.context, AnimeDetailsActivity.class);
                    intent.putExtra("movie", media);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    host.context.startActivity(intent);

                } else if ("serie".equals(media.getType())) {
                    Intent serieIntent = new Intent(host.context, SerieDetailsActivity.class);
                    serieIntent.putExtra("movie", media);
                    serieIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    host.context.startActivity(serieIntent);

                } else if ("movie".equals(media.getType())) {
                    Intent movieIntent = new Intent(host.context, MovieDetailsActivity.class);
                    movieIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    movieIntent.putExtra("movie", media);
                    host.context.startActivity(movieIntent);

                } else if ("streaming".equals(media.getType())) {
                    Intent streamingIntent = new Intent(host.context, StreamingetailsActivity.class);
                    streamingIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    streamingIntent.putExtra("movie", media);
                    host.context.startActivity(streamingIntent);

                }
                break;
            case 1:
                Context context = (Context) first;
                Intent intent = new Intent(context, SettingsActivity.class);
                // Unlike kind 0, no new-task flag is set, so first must be a context able to start
                // activities by itself; the dialog in second is dismissed only after the launch
                // call returns.
                context.startActivity(intent);
                ((Dialog) second).dismiss();
                break;
            default:
                FileManagerAdapter.ViewHolder.ClickListener clickListener = (FileManagerAdapter.ViewHolder.ClickListener) first;
                // A null listener makes the click do nothing; otherwise it must be the
                // FileManagerDialog itself, since it is cast to one.
                if (clickListener != null) {
                    FileManagerDialog fileManagerDialog = (FileManagerDialog) clickListener;
                    FileEntry item = (FileEntry) second;
                    String itemName = item.name;
                    // The ".." entry moves up one level: the parent of the current path is checked
                    // for read access and then opened. A null current path leaves the view where
                    // it is.
                    if (itemName.equals("..")) {
                        try {
                            FileManagerViewModel fileHandler = fileManagerDialog.viewModel;
                            String path = fileHandler.currentDirectory.path;
                            if (path != null) {
                                File file = new File(path);
                                // An unreadable parent is raised as a SecurityException so that it
                                // and any SecurityException from openPath end in the same
                                // permission-denied dialog.
                                if (!file.getParentFile().canRead()) {
                                    throw new SecurityException("Permission denied");
                                }
                                fileHandler.openPath(file.getParent());
                            }
                        } catch (SecurityException e) {
                            fileManagerDialog.showPermissionDeniedDialog();
                        }
                    } else {
                        // Type 0 entries are opened as directories through openDirectory with the
                        // bare entry name, type 1 entries are picked as files, and any other type
                        // is ignored.
                        int fileMode = item.type;
                        if (fileMode == 0) {
                            try {
                                fileManagerDialog.viewModel.openDirectory(itemName);
                            } catch (SecurityException e) {
                                fileManagerDialog.showPermissionDeniedDialog();
                            } catch (IOException e) {
                                // I/O failures are logged with their full stack trace and also
                                // shown to the user, while permission failures only get the
                                // permission dialog.
                                Log.e("FileManagerDialog",
                                        Log.getStackTraceString(e));
                                fileManagerDialog.showError(e);
                            }
                        } else if (fileMode == 1) {
                            // A file is returned only when config.mode is 0; in any other mode a
                            // tap on a file does nothing here.
                            if (fileManagerDialog.viewModel.config.mode == 0) {
                                // State is saved before the read check, so it is saved even when
                                // the permission dialog then stops the pick.
                                fileManagerDialog.saveState();
                                Intent mIntent = new Intent();
                                try {
                                    String path = fileManagerDialog.viewModel.currentDirectory.path;
                                    // With a null current path the result intent carries null data
                                    // but is still returned with RESULT_OK.
                                    Uri uriFromFile = null;
                                    if (path != null) {
                                        File file = new File(path, itemName);
                                        if (!file.canRead()) {
                                            throw new SecurityException("Permission denied");
                                        }
                                        uriFromFile = Uri.fromFile(file);
                                    }
                                    mIntent.setData(uriFromFile);
                                } catch (SecurityException e) {
                                    fileManagerDialog.showPermissionDeniedDialog();
                                    // Returning skips setResult and finish, so the dialog stays
                                    // open behind the permission message.
                                    return;
                                }
                                fileManagerDialog.setResult(Activity.RESULT_OK, mIntent);
                                fileManagerDialog.finish();
                            }
                        }
                    }
                }
                break;
        }
    }
}
