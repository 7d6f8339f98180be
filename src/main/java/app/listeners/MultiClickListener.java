/*
 * Dispatches a click to one of four handlers chosen by kind, casting target and payload to the
 * types that branch expects, so mismatched objects throw ClassCastException at click time. Kind 0
 * starts movie playback. Kind 1 opens, downloads or offers download choices for a stream link.
 * Kind 2 forwards a search suggestion, and any other kind checks login and then fetches a stream
 * for a dialog item. Kind 1 also writes the static Downloader fields, which every Downloader
 * shares.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.applovin.impl.DownloaderUrlCheck;
import com.applovin.impl.DialogWindowSetup;
import com.applovin.impl.DialogWindowParamsCopier;
import com.cyvovex.R;
import com.cyvovex.data.local.entity.Media;
import com.cyvovex.ui.moviedetails.MovieDetailsActivity;
import com.cyvovex.ui.search.AdapterSuggestionSearch;

import app.ads.StreamDialog;
import app.ads.StreamSubscriber;
import app.core.AppConfig;
import app.core.AppUtils;
import downloads.CloseDialogClickListener;
import app.ui.listeners.DialogActionListener;
import app.ui.listeners.DownloadHelper;
import app.ui.listeners.DownloadListener;
import downloads.DownloadOptionClickListener;
import app.ui.listeners.QualityLoadCallback;
import streams.StreamLink;
import resolver.Downloader;

/**
 * Click listener shared by several screens; {@code kind} selects the handler and
 * {@code target}/{@code payload} carry the objects it works on.
 */
public final class MultiClickListener implements View.OnClickListener {
    /**
     * 0, 1 and 2 pick their own cases; any other value reaches the default stream branch.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    public MultiClickListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                MovieDetailsActivity host = (MovieDetailsActivity) target;
                // The fixed string "movie" goes to startPlayback together with the activity's
                // appSettings.
                AppUtils.startPlayback(host, (Media) payload, host.appSettings, "movie");
                return;
            }
            case 1: {
                final DownloadHelper.DownloadItem2 holder = (DownloadHelper.DownloadItem2) target;
                DownloadHelper host = holder.owner;
                // Stream type 1 shows an options dialog for links that are neither external nor
                // downloadable. Any other type sends such links straight to startDownload.
                int streamSource = host.settings.getConfig().getStreamType();
                StreamLink link = (StreamLink) payload;
                if (streamSource == 1) {
                    // isExternal is an int flag, and only 1 counts. Such a link goes to whatever
                    // app handles ACTION_VIEW for its URL; if no app does, startActivity throws
                    // ActivityNotFoundException.
                    if (link.isExternal() == 1) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link.getUrl()));
                        host.context.startActivity(intent);
                    } else {
                        if (link.isDownloadable() == 1) {
                            // Each click replaces host.downloader with a new Downloader, so the
                            // helper only keeps the latest one.
                            host.downloader = new Downloader(host.context);
                            // okHttpClient is static, so a client set here stays for every later
                            // Downloader. It is replaced only when a session token exists and the
                            // DownloaderUrlCheck.d check is false.
                            if (host.settings.getConfig().getSessionToken() != null && !DownloaderUrlCheck.d(host.settings)) {
                                Downloader.okHttpClient = androidx.recyclerview.widget.DownloaderUrlReader.e(host.settings, host.downloader);
                            }
                            // mainUrl is static as well and is reset to the primary base URL
                            // before every download.
                            Downloader.mainUrl = AppConfig.primaryBaseUrl;
                            // The callback is assigned before download is called, tying the
                            // results to this holder and link.
                            host.downloader.callbackListener = new QualityLoadCallback(holder, link);
                            host.downloader.download(link.getUrl());
                        } else {
                            Dialog dialog = new Dialog(host.context);
                            WindowManager.LayoutParams params = androidx.fragment.app.DialogWindowHelper.c(DialogWindowSetup.a(dialog, 1, R.layout.dialog_download_options, false), 0);
                            DialogWindowParamsCopier.g(dialog, params);
                            params.gravity = Gravity.BOTTOM;
                            // -1 is MATCH_PARENT, so the bottom-anchored dialog fills the width
                            // and height.
                            params.width = -1;
                            params.height = -1;
                            View btWithAdm = dialog.findViewById(R.id.withAdm);
                            View btWithApp = dialog.findViewById(R.id.withApp);
                            View btWith1dm = dialog.findViewById(R.id.with1DM);
                            // Each of the three options gets a listener carrying the same holder
                            // and link; the withApp option also receives the dialog.
                            btWithAdm.setOnClickListener(new DownloadOptionClickListener(0, holder, link));
                            btWith1dm.setOnClickListener(new StreamClickListener(1, holder, link));
                            btWithApp.setOnClickListener(new DialogActionListener(holder, link, dialog, 0));
                            dialog.show();
                            // The attributes are applied after show, once the dialog's window is
                            // in use; the close button is then wired and the pair repeated.
                            dialog.getWindow().setAttributes(params);
                            dialog.findViewById(R.id.bt_close).setOnClickListener(new CloseDialogClickListener(dialog, 0));
                            dialog.show();
                            dialog.getWindow().setAttributes(params);
                        }
                    }
                } else if (link.isExternal() == 1) {
                    // Outside stream type 1, the same external and downloadable checks apply, but
                    // download results go to DownloadListener instead of QualityLoadCallback.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link.getUrl()));
                    host.context.startActivity(intent);
                } else {
                    if (link.isDownloadable() == 1) {
                        host.downloader = new Downloader(host.context);
                        if (host.settings.getConfig().getSessionToken() != null && !DownloaderUrlCheck.d(host.settings)) {
                            Downloader.okHttpClient = androidx.recyclerview.widget.DownloaderUrlReader.e(host.settings, host.downloader);
                        }
                        Downloader.mainUrl = AppConfig.primaryBaseUrl;
                        host.downloader.callbackListener = new DownloadListener(holder, link);
                        host.downloader.download(link.getUrl());
                    } else {
                        // A link that is neither external nor downloadable goes straight to the
                        // holder with its own URL.
                        holder.startDownload(link, link.getUrl());
                    }
                }
                return;
            }
            // The payload string is the suggestion text handed to the search delegate.
            case 2: {
                ((AdapterSuggestionSearch) target).searchDelegate.onSuggestionSelected((String) payload);
                return;
            }
            default: {
                StreamDialog.StreamDialogItem holder = (StreamDialog.StreamDialogItem) target;
                StreamDialog host = holder.owner;
                // Login is demanded only when the config flag is exactly 1; then a null token
                // blocks the stream with a toast.
                if (host.settings.getConfig().isLoginRequired() == 1 && host.accountState.getConfig().getToken() == null) {
                    Toast.makeText(host.context, R.string.you_must_be_logged_in_to_watch_the_stream, Toast.LENGTH_SHORT).show();
                } else {
                    // The Media id is used as the stream id, and the result goes to a
                    // StreamSubscriber for this dialog item.
                    String streamId = ((Media) payload).getId();
                    host.streamRepository.getStream(streamId).g(er.a_2.b).e(lq.b_2.a()).c(new StreamSubscriber(holder));
                }
                return;
            }
        }
    }

    /**
     * This constructor ignores its kind argument and always stores 2, so it only builds the
     * suggestion handler.
     */
    public MultiClickListener(AdapterSuggestionSearch target, String payload, int kind) {
        this.kind = 2;
        this.target = target;
        this.payload = payload;
    }
}
