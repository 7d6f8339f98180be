/*
 * Builds a value on demand, chosen by kind. Kind 0 calls the function held in a state holder to
 * get an ItemProvider. Any other kind returns a BaseInputConnection over the host view, with full
 * editor mode off.
 */
package editor.compose

import android.view.inputmethod.BaseInputConnection
import input.InputHost
import state.EmbedCountdown

class InputConnectionProvider(val source: Any?, val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val state1 = source as EmbedCountdown
            val state = state1.value
            val viewModel2 = state as Function0<*>
            viewModel2() as ItemProvider
        }
        else -> BaseInputConnection((source as InputHost).view, false)
    }
}
