/*
 * Requests checksums for the named package, passing false, the fixed constant 8, the trusted
 * installers and a listener. Name-not-found and certificate-encoding exceptions reach the caller.
 */
package com.google.android.exoplayer2.analytics;

import android.content.pm.PackageManager;

import com.google.android.gms.internal.ads.zzaxf;

import java.security.cert.CertificateEncodingException;
import java.util.ArrayList;

public final class y0_2 {
    public static void a(PackageManager packageManager, String packageName, ArrayList trustedInstallers, zzaxf listener) throws PackageManager.NameNotFoundException, CertificateEncodingException {
        packageManager.requestChecksums(packageName, false, 8, trustedInstallers, listener);
    }
}
