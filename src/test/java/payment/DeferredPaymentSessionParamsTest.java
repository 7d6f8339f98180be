/*
 * Checks value equality of DeferredPaymentSessionParams: the same arguments give equal objects
 * with equal hashes, and a changed amount breaks equality.
 */
package payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Deferred payment session parameters compare and hash by value. */
@RunWith(RobolectricTestRunner.class)
public class DeferredPaymentSessionParamsTest {
    @Test
    public void equalArgumentsGiveEqualParams() {
        // One VerificationMethod instance is shared, so the result does not rest on how it
        // compares; in the last check only 500 against 600 differs.
        VerificationMethod method = new VerificationMethod();
        DeferredPaymentSessionParams a = new DeferredPaymentSessionParams("id", method, "cus", null, 500, "usd");
        DeferredPaymentSessionParams b = new DeferredPaymentSessionParams("id", method, "cus", null, 500, "usd");
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        assertNotEquals(a, new DeferredPaymentSessionParams("id", method, "cus", null, 600, "usd"));
    }
}
