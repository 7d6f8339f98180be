/*
 * Holds direct references to the trailer screen's views, looked up once by id under the root after
 * ViewsOnlyBinding's constructor has taken the binding component and root. All nine fields are
 * final and set in that single constructor, so callers share the same view objects for as long as
 * the binding lives.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.cyvovex.R;

import app.binding.ViewsOnlyBinding;

/**
 * The views of the trailer screen (activity_trailer_preview): the toolbar with the logo, the video
 * and the backdrop shown before it, the poster, title, genres and overview, and the close button.
 */
public final class ActivityTrailerPreviewBinding extends ViewsOnlyBinding {
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final VideoView videoView;
    @NonNull
    public final ImageView backdropImage;
    @NonNull
    public final ImageView posterImage;
    @NonNull
    public final TextView textTitle;
    @NonNull
    public final TextView textGenres;
    @NonNull
    public final TextView textOverview;
    @NonNull
    public final View closeButton;

    /**
     * Each findViewById is generic and casts to its field's type; a layout view of another class,
     * such as a non-VideoView under video_view, throws ClassCastException here.
     */
    public ActivityTrailerPreviewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        toolbar = root.findViewById(R.id.toolbar);
        logoImage = root.findViewById(R.id.logo_image);
        videoView = root.findViewById(R.id.video_view);
        backdropImage = root.findViewById(R.id.backdrop_image);
        posterImage = root.findViewById(R.id.poster_image);
        textTitle = root.findViewById(R.id.text_title);
        textGenres = root.findViewById(R.id.text_genres);
        textOverview = root.findViewById(R.id.text_overview);
        closeButton = root.findViewById(R.id.close_button);
    }
}
