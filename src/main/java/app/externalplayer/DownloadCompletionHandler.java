/*
 * Serves two roles, chosen by how it is built. As an Rx Consumer, owner is a DownloadController
 * and downloadId a UUID; as a popup-menu listener, owner is a menu callback and downloadId a
 * DownloadItem. On the consumer path a DownloadInfo update may show a waiting notification, ask
 * DownloadService to move a finished file, tell listeners that no download is active, and schedule
 * a checksum pass on an IO thread when the info carries a checksum.
 */
package app.externalplayer;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.MenuItem;

import com.applovin.impl.DownloadChecksumVerifier;
import com.criteo.publisher.n0_2;
import com.cyvovex.R;
import com.cyvovex.ui.downloadmanager.core.model.ChangeableParams;
import com.cyvovex.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.cyvovex.ui.downloadmanager.service.DownloadService;
import com.cyvovex.ui.downloadmanager.ui.main.DownloadItem;

import downloads.DownloadController;
import downloads.DownloadListener;
import notifications.DownloadNotifier;
import android.widget.PopupMenu;
import app.ui.library.DownloadsFragment.DownloadItemAdapter;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;
import settings.PlayerSettings;
import app.player.SubtitleDownloadCallback;

import java.util.UUID;

/** Consumes download info updates and also handles menu clicks on a download item. */
public final class DownloadCompletionHandler implements PopupMenu.OnMenuItemClickListener, Consumer {

    /**
     * Typed only by use: each interface method casts it to the type its role needs, so a handler
     * built for one role must not receive calls for the other.
     */
    public final Object owner;
    public final Object downloadId;

    public DownloadCompletionHandler(Object owner, Object downloadId) {
        this.owner = owner;
        this.downloadId = downloadId;
    }

    @Override
    public void accept(Object obj) {
        DownloadInfo downloadInfo = (DownloadInfo) obj;
        DownloadController controller = (DownloadController) owner;
        // A null info skips the status work but still reaches the all-finished check below.
        if (downloadInfo != null) {
            int status = downloadInfo.statusCode;
            Context context = controller.context;
            // Status 194 and 195 both lead to the waiting notification; 200 leads to the optional
            // move.
            if (status == 194 || status == 195) {
                DownloadNotifier.showWaitingNotification(context, downloadInfo);
            } else if (status == 200) {
                PlayerSettings playerSettings = controller.settings;
                String string = playerSettings.context.getString(R.string.pref_key_move_after_download);
                // The move runs only when the move-after-download preference is on; it defaults to
                // false when unset.
                if (playerSettings.prefs.getBoolean(string, false)) {
                    Uri parse = Uri.parse(playerSettings.getMoveDirectory());
                    if (parse != null) {
                        ChangeableParams changeableParams = new ChangeableParams();
                        changeableParams.f = parse;
                        UUID uuid = downloadInfo.id;
                        Intent intent = new Intent(context, DownloadService.class);
                        // The service intent carries the download UUID under "download_id" and the
                        // ChangeableParams holding the target Uri under "params".
                        intent.setAction("com.cyvovex.ui.downloadmanager.service.ACTION_CHANGE_PARAMS");
                        intent.putExtra("download_id", uuid);
                        intent.putExtra("params", changeableParams);
                        context.startService(intent);
                    }
                }
            }
        }
        // This check runs on every accepted update, so listeners can receive onAllFinished more
        // than once while the active set stays empty.
        if (controller.activeDownloads.isEmpty()) {
            for (DownloadListener downloadListener : controller.listeners) {
                if (downloadListener != null) {
                    downloadListener.onAllFinished();
                }
            }
        }
        if (downloadInfo != null && !TextUtils.isEmpty(downloadInfo.checksum)) {
            // The stored info is read again on the IO scheduler using this handler's downloadId,
            // not the object passed to accept.
            Single<DownloadInfo> scheduled = Single.fromCallable(() -> controller.storage.database.downloadDao().getInfoById((UUID) this.downloadId)).subscribeOn(Schedulers.io());
            DownloadChecksumVerifier mapper = new DownloadChecksumVerifier(9);
            Single mapped = scheduled.map(mapper);
            // Held in the controller's disposables until it ends.
            mapped.subscribe(new n0_2(controller, 5), new SubtitleDownloadCallback(controller, (UUID) this.downloadId), controller.disposables);
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        DownloadItemAdapter.DownloadMenuCallback callback = (DownloadItemAdapter.DownloadMenuCallback) owner;
        if (callback != null) {
            // The raw menu id is forwarded, leaving the meaning of each id to the callback. The
            // click is reported as consumed even when the callback is null.
            callback.onItemAction(menuItem.getItemId(), (DownloadItem) downloadId);
        }
        return true;
    }
}
