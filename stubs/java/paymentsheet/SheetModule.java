// Stands in for the Stripe Android SDK's payment sheet module (billing SDK, not served here): the
// type app.payments.di.FactoryProvider's map provider belongs to; it holds nothing.
package paymentsheet;

public final class SheetModule {
}
