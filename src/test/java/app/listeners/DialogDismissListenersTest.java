/*
 * Builds each of 21 click listener classes by reflection and checks that a click on a view holding
 * it closes a shown dialog. Every class must have a public constructor taking a Dialog and an int,
 * and the int is 0 here. Each class gets its own fresh dialog, so one listener's result cannot
 * mask another's.
 */
package app.listeners;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The close buttons of the app's dialogs: a click on any of them dismisses the dialog it holds. */
@RunWith(RobolectricTestRunner.class)
public class DialogDismissListenersTest {

    /**
     * Listener classes from several packages that all share one behaviour. Any class added here is
     * held to the public (Dialog, int) constructor used below.
     */
    private static final Class<?>[] LISTENERS = {
            app.listeners.DialogDismissListener.class,
            app.listeners2.DismissClickListener.class,
            app.listeners2.DismissDialogListener.class,
            app.playback2.DialogDismissListener.class,
            app.playback2.DismissClickListener.class,
            app.settings.listeners.DialogCloseClickListener.class,
            app.settings.listeners.DialogDismissClickListener.class,
            app.settings.listeners.DismissDialogClickListener.class,
            app.ui.callbacks.DialogCloseListener.class,
            app.ui.callbacks.DialogDismissListener.class,
            app.ui.callbacks.DismissClickListener.class,
            app.ui.callbacks.DismissListener.class,
            app.ui.listeners.DialogDismissListener.class,
            app.ui.listeners2.DismissClickListener.class,
            app.ui.listeners2.DismissDialogAltClickListener.class,
            app.ui.listeners2.DismissDialogClickListener.class,
            app.ui.listeners2.DismissDialogListener.class,
            app.ui.listeners2.DismissListener.class,
            app.ui.listeners2.DismissSeriesDialogListener.class,
            com.cyvovex.ui.streaming.DismissClickListener.class,
            com.cyvovex.ui.streaming.DismissDialogClickListener.class,
    };

    @Test
    public void clickingCloseDismissesTheDialog() throws Exception {
        // A set-up activity gives the dialogs a window to show in.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        for (Class<?> type : LISTENERS) {
            Dialog dialog = new Dialog(activity);
            dialog.show();
            assertTrue(dialog.isShowing());
            // getConstructor throws if a class lacks a public (Dialog, int) constructor, and the
            // cast fails if the class is not an OnClickListener. Either one ends the test at that
            // class.
            View.OnClickListener listener = (View.OnClickListener)
                    type.getConstructor(Dialog.class, int.class).newInstance(dialog, 0);
            View close = new View(activity);
            close.setOnClickListener(listener);
            close.performClick();
            // The class name is the failure message, so a failure names the listener that left its
            // dialog open.
            assertFalse(type.getName(), dialog.isShowing());
        }
    }
}
