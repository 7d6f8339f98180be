package app.core;

import android.app.AlertDialog;
import android.content.Context;

import com.cyvovex.R;

/**
 * The app's short error dialogs.
 */
public final class ErrorDialogs {

    private ErrorDialogs() {
    }

    /** Tells the user that the title has nothing to play. */
    public static void showNoStreamDialog(Context context) {
        new AlertDialog.Builder(context)
                .setMessage(R.string.no_stream_available)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /** Tells the user that streaming is set to Wi-Fi only and the device is not on Wi-Fi. */
    public static void showWifiDialog(Context context) {
        new AlertDialog.Builder(context)
                .setMessage(R.string.wifi_only_message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /** Tells the user that the request failed and may be tried again. */
    public static void show(Context context) {
        new AlertDialog.Builder(context)
                .setMessage(R.string.request_failed)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
    /** Tells the user that the title has no trailer to play. */
    public static void showNoTrailer(Context context) {
        new AlertDialog.Builder(context)
                .setMessage(R.string.trailer_not_found)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /** Tells the user that the title is for subscribers only; the dialog offers the plans in the settings. */
    public static void showPremiumDialog(Context context) {
        new AlertDialog.Builder(context)
                .setMessage(R.string.premium_only)
                .setPositiveButton(R.string.subscribe, (dialog, which) -> context.startActivity(
                        new android.content.Intent(context, com.cyvovex.ui.settings.SettingsActivity.class)))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /** Tells the user why the title cannot be downloaded (the message given). */
    public static void showNoDownloadDialog(Context context, String message) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    // Members used by a series episode row's download access check (app.ui.listeners2.DownloadClickListener2).

    /** The same as showNoDownloadDialog. */
    public static void showMessage(Context context, String message) {
        showNoDownloadDialog(context, message);
    }

    /** The same as showPremiumDialog. */
    public static void showPremiumRequired(Context context) {
        showPremiumDialog(context);
    }
}
