/*
 * Sets up a single web view in onCreate and loads the link into it. onDestroy releases that same
 * view, so the field must be set before the screen is destroyed.
 */
package com.cyvovex.ui.player.activities;

import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.cyvovex.R;

import dagger.android.AndroidInjection;

/** The screen that plays an embedded web player: the "link" extra, opened full screen in a web view. */
public final class EmbedActivity extends AppCompatActivity {
    public WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_embed);
        webView = findViewById(R.id.embed_web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        // Lets the embedded player start media without a tap, so playback can begin as soon as the
        // page loads.
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        // A plain WebViewClient keeps link navigation inside this view instead of handing it to an
        // outside browser.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient());
        webView.loadUrl(getIntent().getStringExtra("link"));
    }

    @Override
    protected void onDestroy() {
        webView.destroy();
        super.onDestroy();
    }
}
