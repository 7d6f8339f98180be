/*
 * Checks three things about StateFactory. It builds a state of the asked class once and returns
 * that same object later. An entry in its public redirects map sends one class to another's state.
 * A class that does not extend BaseState is refused with IllegalStateException.
 */
package app.state;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import state.BaseState;

/** StateFactory keeps one state per class, follows redirects and refuses other classes. */
@RunWith(RobolectricTestRunner.class)
public class StateFactoryTest {
    public static class First extends BaseState {
    }

    public static class Second extends BaseState {
    }

    @Test
    public void buildsOneStatePerClassAndFollowsRedirects() {
        StateFactory factory = new StateFactory();
        BaseState first = factory.getState(First.class);
        assertTrue(first instanceof First);
        assertSame(first, factory.getState(First.class));
        assertNotSame(first, factory.getState(Second.class));

        // Once First redirects to Second, asking for First returns the cached Second, not the
        // First built earlier.
        factory.redirects.put(First.class, Second.class);
        assertSame(factory.getState(Second.class), factory.getState(First.class));
    }

    @Test(expected = IllegalStateException.class)
    public void rejectsClassesThatAreNotStates() {
        new StateFactory().getState(String.class);
    }
}
