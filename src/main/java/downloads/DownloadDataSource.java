/*
 * Storage contract for download records, each one a DownloadInfo keyed by its UUID when it is read
 * back.
 */
package downloads;

import com.cyvovex.ui.downloadmanager.core.model.data.entity.DownloadInfo;

import java.util.UUID;

/** Stores, reads and deletes downloads. */
public interface DownloadDataSource {

    void saveDownload(DownloadInfo info, boolean onlyIfExists, boolean replace);

    DownloadInfo getDownload(UUID id);

    void deleteDownload(DownloadInfo info, boolean withFile);
}
