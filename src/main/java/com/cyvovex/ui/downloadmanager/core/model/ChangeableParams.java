/*
 * Carries a download's new folder between components as a parcel. The Parcel constructor reads
 * back exactly what writeToParcel writes, and CREATOR builds instances from it.
 */
package com.cyvovex.ui.downloadmanager.core.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/** A stored download's settings to change, handed to DownloadService: f is its new folder. */
public final class ChangeableParams implements Parcelable {
    public Uri f;

    public ChangeableParams() {
    }

    ChangeableParams(Parcel in) {
        // Only the folder is sent, read in the order writeToParcel writes it; a null folder comes
        // back as null.
        f = in.readParcelable(Uri.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(f, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ChangeableParams> CREATOR = new Creator<ChangeableParams>() {
        @Override
        public ChangeableParams createFromParcel(Parcel in) {
            return new ChangeableParams(in);
        }

        @Override
        public ChangeableParams[] newArray(int size) {
            return new ChangeableParams[size];
        }
    };
}
