/*
 * Checks the two kinds InputConnectionProvider handles: kind 0 asks its state for a factory and
 * returns what it makes, and kind 1 builds an input connection on the host's view.
 */
package editor.compose;

import static org.junit.Assert.assertSame;

import android.view.View;
import android.view.inputmethod.BaseInputConnection;

import input.InputHost;
import kotlin.jvm.functions.Function0;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import state.EmbedCountdown;

/** Kind 0 yields the item provider from the held factory; any other kind an input connection. */
@RunWith(RobolectricTestRunner.class)
public class InputConnectionProviderTest {
    @Test
    public void yieldsItemProviderFromHeldFactory() {
        ItemProvider provider = new ItemProvider() {};
        Function0<ItemProvider> factory = () -> provider;
        // EmbedCountdown is a lambda here, so assertSame passes only if invoke goes through state
        // and factory to this very provider.
        EmbedCountdown state = () -> factory;
        assertSame(provider, new InputConnectionProvider(state, 0).invoke());
    }

    @Test
    public void makesConnectionOnHostView() {
        View view = new View(RuntimeEnvironment.getApplication());
        BaseInputConnection connection = (BaseInputConnection) new InputConnectionProvider(new InputHost(view), 1).invoke();
        // mTargetView is read by reflection to prove the connection targets the view given to
        // InputHost.
        assertSame(view, ReflectionHelpers.getField(connection, "mTargetView"));
    }
}
