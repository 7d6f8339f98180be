package com.cyvovex.ui.downloadmanager.ui.main;

import androidx.annotation.NonNull;

import com.cyvovex.ui.downloadmanager.core.model.data.entity.DownloadInfo;

/** One row of the download list: the stored download it shows. */
public final class DownloadItem {

    public final DownloadInfo downloadInfo;

    public DownloadItem(@NonNull DownloadInfo downloadInfo) {
        this.downloadInfo = downloadInfo;
    }
}
