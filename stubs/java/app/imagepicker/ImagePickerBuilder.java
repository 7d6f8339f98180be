// Stands in for the outside image-picker library's builder (the library is not served on Maven
// Central). start() opens the system's picker for the given types and hands its answer to the
// activity's onActivityResult; it neither crops nor scales the picked image.
package app.imagepicker;

import android.app.Activity;
import android.content.Intent;

import app.imagesource.ImageSource;

/** Settings of one image pick, then start(). */
public final class ImagePickerBuilder {
    public static final int REQUEST_CODE = 2404;

    public final Activity activity;
    public boolean crop;
    public ImageSource source;
    public String[] mimeTypes;
    public int maxWidth;
    public int maxHeight;
    public float cropX;
    public float cropY;

    public ImagePickerBuilder(Activity activity) {
        this.activity = activity;
    }

    public ImageSource getImageSource() {
        return source;
    }

    public void setImageSource(ImageSource source) {
        this.source = source;
    }

    public void start() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }
}
