package app.listeners2;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.applovin.impl.ExternalPlayerIntentHelper;
import com.cyvovex.data.local.entity.History;
import com.cyvovex.ui.animes.AnimeDetailsActivity;
import com.cyvovex.ui.animes.AnimeStreamCallback;

import app.contextmenu.AppCallbackHelper;
import quality.QualityOption;

import java.util.ArrayList;

public final class WebCastClickListener implements View.OnClickListener {
    public final int index;
    public final ArrayList links;
    public final History history;
    public final AnimeStreamCallback presenter;

    public WebCastClickListener(AnimeStreamCallback presenter, ArrayList links, int which, History history) {
        this.presenter = presenter;
        this.links = links;
        this.index = which;
        this.history = history;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        ExternalPlayerIntentHelper.d(((QualityOption) links.get(index)).url, intent, "video/*", "com.instantbits.cast.webvideo");
        intent.putExtra("title", history.getTitle());
        intent.putExtra("poster", history.getPosterPath());
        // One header bundle holds Referer, filled from settings by putSessionValue, and User-Agent
        // from AppConfig.appName, which SourceSelectListener may have replaced; a null appName is
        // stored as null.
        Bundle bundle = new Bundle();
        AppCallbackHelper.putSessionValue(presenter.observer.activity.settings, bundle, "Referer");
        AnimeDetailsActivity activity = presenter.observer.activity;
        bundle.putString("User-Agent", app.core.AppConfig.appName);
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        // The same bundle is sent under two extra keys, so a receiver that reads either name sees
        // the headers.
        intent.putExtra("headers", bundle);
        intent.putExtra("secure_uri", true);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Intent intent2 = new Intent(Intent.ACTION_VIEW);
            intent2.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
            activity.startActivity(intent2);
        }
    }
}
