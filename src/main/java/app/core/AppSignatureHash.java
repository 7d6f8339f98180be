package app.core;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The SHA-256 hash of the certificate the app is signed with, in lowercase hex: the "hash256" the
 * server is sent.
 */
public final class AppSignatureHash {
    private AppSignatureHash() {
    }

    public static String compute(Application application) {
        return getSignatureHash(application);
    }

    /** Hashes the first signing certificate; an empty string when the package carries none. */
    public static String getSignatureHash(Context context) {
        try {
            Signature[] signatures = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
            if (signatures == null || signatures.length == 0) {
                return "";
            }
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(signatures[0].toByteArray());
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
            // The app's own package and SHA-256 are always there.
            throw new IllegalStateException(e);
        }
    }
}
