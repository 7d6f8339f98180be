// Stands in for the AppLovin SDK: a list adapter of its debugger screens; the app only asks it to
// redraw its rows.
package com.applovin.impl;

import android.widget.BaseAdapter;

public abstract class te extends BaseAdapter {
}
