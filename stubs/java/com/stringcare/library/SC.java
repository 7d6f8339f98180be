// Stands in for StringCare, the string-hiding library. Its start does nothing here; no string is
// decoded.
package com.stringcare.library;

import android.content.Context;

public class SC {
    public static void init(Context context) {
    }
}
