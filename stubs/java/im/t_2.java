// Stands in for an internal state type of the Stripe Android SDK's customer sheet (shrunk name
// im.t_2; billing SDK, not served here): only its default value a_2.a, a plain object.
package im;

public class t_2 {
    public static final class a_2 {
        public static final a_2 a = new a_2();
    }
}
