package com.cyvovex.ui.trailer;

import androidx.appcompat.app.AppCompatActivity;

/** The screen that plays a trailer. */
public final class TrailerPreviewActivity extends AppCompatActivity {
}
