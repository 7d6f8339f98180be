/*
 * Serves two roles picked by kind. Kind 0 is a layout lambda: it wraps the scope and the state
 * bridge in a VlcClickListener and passes that, with the constraints rebuilt from their value, to
 * the captured content. Any other kind draws the payment sheet top bar from the current value of a
 * state holder, with back presses and edit toggling sent to the view model.
 */
package editor.compose

import androidx.compose.runtime.Composer
import app.paymentsheet.PaymentSheetTopBar
import app.paymentsheet.PaymentSheetTopBarState
import layout.LayoutResult
import layout.LayoutScope
import screen.EditViewModel
import state.EmbedCountdown
import unit.Constraints

class EditToolbarLambda(val kind: Int, val state: Any?, val content: Any?) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> {
            val scope = p1 as LayoutScope
            val backId = (p2 as Constraints).value
            val bridge = state as VlcOptionClickListener
            @Suppress("UNCHECKED_CAST")
            val body2 = content as Function2<Any?, Any?, Any?>
            body2(VlcClickListener(bridge, scope), Constraints(backId)) as LayoutResult
        }
        else -> {
            val composer = p1 as Composer
            // Nothing changed and the composer may skip: keep the previous output
            if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val state2 = (content as EmbedCountdown).value
                val toolbarState = state2 as PaymentSheetTopBarState
                val viewModel2 = state as EditViewModel
                PaymentSheetTopBar.render(0.0f, 0, composer, toolbarState, viewModel2::handleBackPressed, viewModel2::toggleEditing)
            }
            Unit
        }
    }
}
