package com.cyvovex.ui.downloadmanager.core.model.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

/** A page the browser keeps as a bookmark: its name and URL. Passed between screens as a parcel. */
public final class BrowserBookmark implements Parcelable {
    public String name;
    public String url;

    public BrowserBookmark(String name, String url) {
        this.name = name;
        this.url = url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(name);
        out.writeString(url);
    }

    public static final Creator<BrowserBookmark> CREATOR = new Creator<BrowserBookmark>() {
        @Override
        public BrowserBookmark createFromParcel(Parcel in) {
            return new BrowserBookmark(in.readString(), in.readString());
        }

        @Override
        public BrowserBookmark[] newArray(int size) {
            return new BrowserBookmark[size];
        }
    };
}
