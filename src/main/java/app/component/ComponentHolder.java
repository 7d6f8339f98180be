/*
 * Keeps one app-wide AppComponent in a mutable static field that callers set and read.
 */
package app.component;

import android.os.Build;

import androidx.annotation.RequiresApi;

import app.di.AppComponent;

@RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
public final class ComponentHolder {

    public static AppComponent component;
}
