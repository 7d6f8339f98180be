// Stands in for the Google Mobile Ads SDK (AdMob): an internal listener of the app's checksums,
// which the app only passes to the package manager; it keeps nothing here.
package com.google.android.gms.internal.ads;

import android.content.pm.ApkChecksum;
import android.content.pm.PackageManager;

import java.util.List;

public class zzaxf implements PackageManager.OnChecksumsReadyListener {
    @Override
    public void onChecksumsReady(List<ApkChecksum> checksums) {
    }
}
