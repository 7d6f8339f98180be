package util;

import android.util.Patterns;

import java.util.regex.Pattern;

/** The in-app browser's helpers: the pattern a web address matches. */
public final class Utils {
    public static final Pattern pattern = Patterns.WEB_URL;
}
