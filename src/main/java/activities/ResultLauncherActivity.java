package activities;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A screen that hands a result back to the screen that started it: launch() returns the intent
 * with the result code its callback names, then closes this screen.
 */
public abstract class ResultLauncherActivity extends AppCompatActivity {

    /** Names the result code an intent is handed back with. */
    public interface Callback {
        int getResultCode();
    }

    public void launch(Intent intent, Callback callback) {
        setResult(callback.getResultCode(), intent);
        finish();
    }
}
