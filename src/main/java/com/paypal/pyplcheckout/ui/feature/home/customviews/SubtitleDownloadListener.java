/*
 * One object implements three callbacks and reads handler and track as different types in each.
 * onDownloaded opens subs.zip in the app's external files directory. Unless a header named by that
 * same path exists, it extracts the entries with a SubtitleEntryHandler for the subtitle's type.
 * c() tries three getters on track in turn, and onTaskCompleted passes a recycler view, a context
 * and a card model to a static helper.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.content.Context;
import android.os.Environment;
import android.widget.Toast;

import com.google.android.exoplayer2.util.Log;
import com.paypal.pyplcheckout.data.api.interfaces.SelectedListener;
import com.cyvovex.R;

import app.core.FileDownloadTask;

import player.SubtitleHost;
import player.SubtitleEntryHandler;

import subtitles.MediaSubtitle;

import net.lingala.zip4j.ZipFile;

import net.lingala.zip4j.model.FileHeader;

import io.sentry.u0_2;

import java.io.File;
import java.io.IOException;

import net.lingala.zip4j.exception.ZipException;

/**
 * One object serves three callbacks, and the two fields change meaning per callback. onDownloaded
 * needs a SubtitleHost and a MediaSubtitle. c() needs track to be a v0_2. onTaskCompleted needs a
 * PayPalSnappingRecyclerView and a Context.
 */
public final class SubtitleDownloadListener implements SelectedListener, FileDownloadTask.Listener, u0_2.b_2 {
	public final Object handler;
	public final Object track;

	public SubtitleDownloadListener(Object handler, Object track) {
		this.handler = handler;
		this.track = track;
	}

	@Override
	public void onDownloaded(File file) throws ZipException {
		SubtitleHost host = (SubtitleHost) handler;
		Log.d("TAG", "file download completed");
		// The archive path is getExternalFilesDir of the data directory's path, plus "/subs.zip".
		// The same expression is rebuilt for the header lookup and again in each format branch.
		ZipFile archive = new ZipFile(host.context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip");
		String dataPath = Environment.getDataDirectory().getAbsolutePath();
		Context context = host.context;
		FileHeader entry = archive.getFileHeader(context.getExternalFilesDir(dataPath) + "/subs.zip");
		// When a header matches, it is removed from the archive and no extraction runs.
		if (entry != null) {
			archive.removeFile(entry);
		} else {
			MediaSubtitle subtitleTrack = (MediaSubtitle) track;
			// The type must match exactly and case-sensitively. "vtt", "ass" or "srt" choose the
			// handler's format, while null, empty or anything else, e.g. "VTT", shows the
			// cannot-load toast.
			if (subtitleTrack.getType() != null && !subtitleTrack.getType().isEmpty() && subtitleTrack.getType().equals("vtt")) {
				new ZipFile(context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip").getFileHeaders()
						.forEach(new SubtitleEntryHandler(context, file, "vtt"));
			} else if (subtitleTrack.getType() != null && !subtitleTrack.getType().isEmpty() && subtitleTrack.getType().equals("ass")) {
				new ZipFile(context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip").getFileHeaders()
						.forEach(new SubtitleEntryHandler(context, file, "ass"));
			} else if (subtitleTrack.getType() != null && !subtitleTrack.getType().isEmpty() && subtitleTrack.getType().equals("srt")) {
				new ZipFile(context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip").getFileHeaders()
						.forEach(new SubtitleEntryHandler(context, file, "srt"));
			} else {
				Toast.makeText(context, R.string.cannot_load_subs, Toast.LENGTH_SHORT).show();
			}
		}
	}

	@Override
	public Object c() throws IOException {
		io.sentry.v0_2 source = (io.sentry.v0_2) track;
		// An exception from r() leads to q(), and an exception from q() leads to s(). Only an
		// exception from s() reaches the caller.
		try {
			return source.r();
		} catch (Exception e) {
			try {
				return source.q();
			} catch (Exception e2) {
				return source.s();
			}
		}
	}

	@Override
	public void onTaskCompleted(CardUiModel model) {
		// These casts throw ClassCastException if this object was built with the field types that
		// another callback expects.
		PayPalSnappingRecyclerView recyclerView = (PayPalSnappingRecyclerView) handler;
		Context context = (Context) track;
		PayPalSnappingRecyclerView.i(recyclerView, context, model);
	}
}
