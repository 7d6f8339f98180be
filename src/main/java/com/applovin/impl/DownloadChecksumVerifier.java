package com.applovin.impl;

import com.cyvovex.ui.downloadmanager.core.model.data.entity.DownloadInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

import io.reactivex.rxjava3.functions.Function;

/** Kind 9: a finished download's checksum check: whether its file's digest (MD5, or SHA-256 for 64 hex digits) is the stored checksum; any other download passes unjudged. */
public final class DownloadChecksumVerifier implements Function<Object, Object> {
    public final int kind;

    public DownloadChecksumVerifier(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) throws Exception {
        DownloadInfo info = (DownloadInfo) value;
        // a download not finished (its file still being written, or failed) is not judged
        if (info.statusCode != 200) {
            return true;
        }
        if (info.checksum == null || info.checksum.isEmpty()) {
            return true;
        }
        MessageDigest digest = MessageDigest.getInstance(info.checksum.length() == 64 ? "SHA-256" : "MD5");
        try (InputStream in = new FileInputStream(new File(info.dirPath.getPath(), info.fileName))) {
            byte[] buffer = new byte[64 * 1024];
            for (int n; (n = in.read(buffer)) != -1; ) {
                digest.update(buffer, 0, n);
            }
        }
        StringBuilder hex = new StringBuilder();
        for (byte b : digest.digest()) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString().equalsIgnoreCase(info.checksum);
    }
}
