package com.cyvovex.ui.player.cast;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The full-screen controls of what plays on the cast device, opened by the cast menus' play now.
 * The cast SDK draws the controls; with no device connected here it shows nothing.
 */
public final class ExpandedControlsActivity extends AppCompatActivity {
}
