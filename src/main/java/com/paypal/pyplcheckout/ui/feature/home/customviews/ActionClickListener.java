/*
 * Handles a View click in one of four ways, chosen by kind, and casts the stored target to the
 * type that way needs. Kind 0 passes the clicked view to a static helper of a continue button.
 * Kind 1 opens a font-size picker dialog over a settings activity. Kind 2 launches the system
 * document picker from a file manager dialog. Any other kind passes the view to a static helper of
 * a transaction details view. A kind and target that don't match throw ClassCastException only
 * when the click arrives.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.snackbar.Snackbar;
import com.paypal.pyplcheckout.ui.feature.transactioninfo.customviews.PYPLTransactionDetailsView;
import com.cyvovex.R;
import com.cyvovex.ui.downloadmanager.ui.filemanager.FileManagerConfig;
import com.cyvovex.ui.downloadmanager.ui.filemanager.FileManagerDialog;
import com.cyvovex.ui.settings.SettingsActivity;

import java.util.ArrayList;

import app.settings.listeners.MultiClickListener;

public final class ActionClickListener implements View.OnClickListener {
	// Selects which wrapped callback this instance forwards to
	public final int kind;
	/**
	 * Typed only as KeyEvent.Callback, so each branch casts it to the concrete type its kind
	 * expects.
	 */
	public final KeyEvent.Callback target;

	public ActionClickListener(KeyEvent.Callback target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void onClick(View view) {
		// Kind 2 gives each picker mode its own request code: open is 2, tree is 3, and create
		// keeps this starting value of 1.
		int requestCode = 1;
		switch (kind) {
			case 0: {
				PayPalContinueButton button = (PayPalContinueButton) target;
				PayPalContinueButton$initEvents$4.a(button, view);
				return;
			}

			case 1: {
				SettingsActivity activity = (SettingsActivity) target;
				// The same list goes into the dialog items and into MultiClickListener, so one
				// index names the same label in both, e.g. index 3 is "16f".
				ArrayList sizes = new ArrayList<>();
				sizes.add("10f");
				sizes.add("12f");
				sizes.add("14f");
				sizes.add("16f");
				sizes.add("20f");
				sizes.add("24f");
				sizes.add("30f");
				String[] items = new String[sizes.size()];

				for (int index = 0; index < sizes.size(); index++) {
					items[index] = String.valueOf(sizes.get(index));
				}

				AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.MyAlertDialogTheme);
				builder.setTitle(R.string.fonts_size);
				builder.setCancelable(true);
				builder.setItems(items, new MultiClickListener(0, activity, sizes));
				builder.show();
				return;
			}

			case 2: {
				FileManagerDialog dialog = (FileManagerDialog) target;
				FileManagerConfig config = dialog.viewModel.config;
				String mimeType = config.mimeType;
				int mode = config.mode;
				Intent intent;
				if (mode == 0) {
					intent = new Intent("android.intent.action.OPEN_DOCUMENT");
					intent.addCategory("android.intent.category.OPENABLE");
					// When no MIME type is configured, open accepts any type and create falls back
					// to generic binary.
					intent.setType(mimeType == null ? "*/*" : mimeType);
					requestCode = 2;
				} else if (mode == 1) {
					intent = new Intent("android.intent.action.OPEN_DOCUMENT_TREE");
					requestCode = 3;
				} else {
					// Any mode other than 0, 1 or 2 returns without launching. Mode 2 also returns
					// when the file name fails isFileNameValid.
					if (mode != 2 || !dialog.isFileNameValid()) {
						return;
					}
					intent = new Intent("android.intent.action.CREATE_DOCUMENT");
					intent.addCategory("android.intent.category.OPENABLE");
					intent.setType(mimeType == null ? "application/octet-stream" : mimeType);
					intent.putExtra("android.intent.extra.TITLE", dialog.binding.fileName.getText().toString());
				}

				// read, write and persistable URI permission grants
				intent.setFlags(67);
				try {
					// If no system activity handles the intent, a short Snackbar reports it and
					// the click does not crash.
					dialog.startActivityForResult(intent, requestCode);
				} catch (ActivityNotFoundException e) {
					Snackbar.make(dialog.binding.layout, R.string.system_file_manager_not_found, -1).show();
				}
				return;
			}

			default: {
				PYPLTransactionDetailsView detailsView = (PYPLTransactionDetailsView) target;
				PYPLTransactionDetailsView.a(detailsView, view);
			}
		}
	}
}
