package com.cyvovex.ui.downloadmanager.core.model.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A page the browser keeps as a bookmark: its name and URL (one bookmark a URL), stored in the
 * download manager's database. Passed between screens as a parcel.
 */
@Entity
public class BrowserBookmark implements Parcelable {
    public String name;
    @PrimaryKey
    @NonNull
    public String url;

    public BrowserBookmark(String name, @NonNull String url) {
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
