// Stands in for an internal two-valued option of the Stripe Android SDK's customer sheet (shrunk
// name xj.b_2; billing SDK, not served here): its values a_2.a (flag on) and a_2.b (flag off).
package xj;

public class b_2 {
    public enum a_2 {
        a, b
    }
}
