/*
 * Abstract data-binding holder for a profile row. It keeps final references to a circular avatar
 * image, a background image, three text views and their container, and it declares no variables.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ProfileItemBinding extends androidx.databinding.ViewDataBinding {

    public static final int NONE;

    @NonNull
    public final com.mikhaellopez.circularimageview.CircularImageView avatar;
    @NonNull
    public final android.widget.ImageView background;
    @NonNull
    public final android.widget.TextView caption;
    @NonNull
    public final android.widget.RelativeLayout container;
    @NonNull
    public final android.widget.TextView subtitle;
    @NonNull
    public final android.widget.TextView title;

    static {
        NONE = 0;
    }

    public ProfileItemBinding(Object _bindingComponent, View _root, android.widget.ImageView background, android.widget.RelativeLayout container, android.widget.TextView title, android.widget.TextView subtitle, android.widget.TextView caption, com.mikhaellopez.circularimageview.CircularImageView avatar) {
        // The 0 means ViewDataBinding reserves no observable-field slots, so no field listeners
        // are registered for this binding.
        super(_bindingComponent, _root, 0);
        this.avatar = avatar;
        this.background = background;
        this.caption = caption;
        this.container = container;
        this.subtitle = subtitle;
        this.title = title;
    }
}
