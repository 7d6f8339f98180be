/*
 * Resolves the app_name string resource through IdentifierResolvableString with two
 * transformations and checks the resulting text.
 */
package resolvable;

import static org.junit.Assert.assertEquals;

import com.cyvovex.R;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import transform.Transformation;

/** An identifier string resolves to its resource text with the transformations applied in order. */
@RunWith(RobolectricTestRunner.class)
public class IdentifierResolvableStringTest {
    @Test
    public void resolvesResourceAndAppliesTransformationsInOrder() {
        Transformation upper = value -> value.toUpperCase();
        Transformation exclaim = value -> value + "!";
        // The first list is left empty. The expected "CYVOVEX!" is the resource text upper-cased
        // and then given a trailing "!".
        IdentifierResolvableString text = new IdentifierResolvableString(
                Collections.emptyList(), Arrays.asList(upper, exclaim), R.string.app_name);
        assertEquals("CYVOVEX!", text.resolve(RuntimeEnvironment.getApplication()));
    }
}
