// Stands in for an internal default of the Stripe Android SDK's customer sheet (shrunk name
// ql.b_2; billing SDK, not served here): only its shared value a, a plain object.
package ql;

public class b_2 {
    public static final b_2 a = new b_2();
}
