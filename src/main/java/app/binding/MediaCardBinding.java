/*
 * Abstract data-binding holder for a media card layout. It keeps final references to the badge,
 * image, loading indicator and two container layouts, and leaves setItem, which receives the
 * UiStateFlags item, to a subclass.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.account.ui.UiStateFlags;

public abstract class MediaCardBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.ImageView badge;

    @NonNull
    public final android.widget.LinearLayout content;

    @NonNull
    public final android.widget.LinearLayout footer;

    @NonNull
    public final android.widget.ImageView image;

    @NonNull
    public final android.widget.ProgressBar loading;

    public UiStateFlags mItem;

    public MediaCardBinding(Object _bindingComponent, View _root, android.widget.ImageView badge, android.widget.LinearLayout content, android.widget.ProgressBar loading, android.widget.ImageView image, android.widget.LinearLayout footer) {
        // The 1 tells ViewDataBinding to reserve one observable-field slot for change tracking.
        super(_bindingComponent, _root, 1);
        this.badge = badge;
        this.content = content;
        this.footer = footer;
        this.image = image;
        this.loading = loading;
    }

    public abstract void setItem(@Nullable UiStateFlags item);
}
