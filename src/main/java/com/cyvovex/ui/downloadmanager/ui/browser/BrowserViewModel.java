package com.cyvovex.ui.downloadmanager.ui.browser;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/** The browser's state: the address of the page shown. */
public final class BrowserViewModel extends ViewModel {
    public final UrlState urlState = new UrlState();

    /** The page's address; empty when no page is shown. */
    public static final class UrlState extends MutableLiveData<String> {
        public UrlState() {
            super("");
        }

        public void setUrl(String url) {
            setValue(url);
        }
    }
}
