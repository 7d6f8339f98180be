/*
 * Runs one of four zero-argument actions chosen by type: reading the Stripe account id from a
 * provided configuration, reading a field controller's config value, converting a size source's
 * reading, or advancing a card form.
 */
package app.payments.di

import com.stripe.android.PaymentConfiguration
import com.stripe.android.view.CardMultilineWidget
import conversion.Conversions
import fieldstate.FieldController
import injection.InstanceSource
import kotlin.jvm.internal.Lambda
import sizing.SizeSource

class MultiFunction0(private val target: Any, private val type: Int) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        return when(type) {
            // The account id is null when the configuration was created without one.
            0 -> ((target as InstanceSource<*>).get() as PaymentConfiguration).stripeAccountId
            1 -> (target as FieldController).config.value
            2 -> Conversions.fromValue((target as SizeSource).read())
            else -> {
                // In the card form case, focus moves to the expiry date field before the input
                // listener, if one is set, is told the card is complete, and the result is Unit.
                val multilineWidget = target as CardMultilineWidget
                multilineWidget.expiryDateEditText.requestFocus()
                val acceptRefusal = multilineWidget.cardInputListener
                acceptRefusal?.onCardComplete()
                Unit
            }

        }
    }
}
