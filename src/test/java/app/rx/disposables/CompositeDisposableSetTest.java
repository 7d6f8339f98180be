/*
 * Exercises CompositeDisposableSet with counting items: add, remove and delete, then dispose and
 * clear, including items that throw. All items share one hash code, so every operation runs
 * through colliding entries. Equality stays identity, so the 40 items remain distinct members.
 */
package app.rx.disposables;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import io.reactivex.rxjava3.exceptions.CompositeException;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Disposing a set disposes its members once, and everything added to it afterwards. */
@RunWith(RobolectricTestRunner.class)
public class CompositeDisposableSetTest {
    /**
     * Counts dispose calls and, when failure is set, throws it after counting, so a test can see
     * that a failing item was still reached.
     */
    static class Item implements DisposableItem {
        int disposed;
        RuntimeException failure;

        @Override
        public void dispose() {
            disposed++;
            if (failure != null) throw failure;
        }

        // One hash code for all puts every item on the same probe run.
        @Override
        public int hashCode() {
            return 1;
        }
    }

    @Test
    public void disposeDisposesMembersAndLaterAdditions() {
        CompositeDisposableSet set = new CompositeDisposableSet();
        List<Item> items = new ArrayList<>();
        for (int i = 0; i < 40; i++) {
            Item item = new Item();
            items.add(item);
            set.add(item);
        }
        // Every third item leaves the set: removed ones are disposed, deleted ones are not.
        for (int i = 0; i < 40; i += 3) {
            // Even indices 0, 6, 12 and so on go through remove; odd ones 3, 9, 15 and so on go
            // through delete. Each call returns true because the item is present.
            assertTrue(i % 2 == 0 ? set.remove(items.get(i)) : set.delete(items.get(i)));
        }
        // Item 0 was already removed, so delete finds nothing and returns false.
        assertFalse(set.delete(items.get(0)));
        set.dispose();
        for (int i = 0; i < 40; i++) {
            // Expected count is 0 for deleted items, those with i divisible by 3 and odd (3, 9, up
            // to 39). It is 1 for all others: removed ones from their removal, the rest from
            // dispose. No item is disposed twice.
            assertEquals(i % 3 == 0 && i % 2 == 1 ? 0 : 1, items.get(i).disposed);
        }
        Item late = new Item();
        // After dispose the set refuses additions: add returns false and disposes the item at
        // once.
        assertFalse(set.add(late));
        assertEquals(1, late.disposed);
    }

    @Test
    public void memberErrorsAreCollected() {
        CompositeDisposableSet set = new CompositeDisposableSet();
        Item failing = new Item();
        failing.failure = new IllegalStateException("one");
        Item other = new Item();
        set.add(failing);
        set.add(other);
        try {
            // A single failure is rethrown as itself, not wrapped, and only after the other member
            // was disposed too.
            set.clear();
            fail();
        } catch (IllegalStateException e) {
            assertSame(failing.failure, e);
        }
        assertEquals(1, other.disposed);

        other.failure = new IllegalArgumentException("two");
        // clear left the set usable, so both items go back in. dispose with two failing members
        // gathers both errors into one CompositeException.
        set.add(failing);
        set.add(other);
        try {
            set.dispose();
            fail();
        } catch (CompositeException e) {
            assertEquals(2, e.getExceptions().size());
        }
    }
}
