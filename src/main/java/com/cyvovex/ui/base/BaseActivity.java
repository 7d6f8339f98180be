/*
 * Starts the main screen: it injects dependencies, sets the base layout and shows the home
 * fragment in its container.
 */
package com.cyvovex.ui.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.cyvovex.R;

import app.home.HomeFragment2;
import dagger.android.AndroidInjection;

/** The main screen: hosts the home fragment. */
public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);
        // A saved state means the fragment manager restores the home fragment itself, and
        // replacing it here would drop that restored one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, new HomeFragment2())
                    .commit();
        }
    }
}
