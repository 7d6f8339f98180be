// Stands in for the outside image-picker library's image source choice (the library is not
// served on Maven Central). Only the source the app picks from is here.
package app.imagesource;

/** Where the picker takes an image from. */
public enum ImageSource {
    GALLERY
}
