/*
 * Runs the body inside a newly remembered state holder scope. That scope is stored into the
 * holder's wrapped value before the body runs, so the body can reach it through the holder. The
 * body gets zero changed flags.
 */
package editor.compose

import androidx.compose.runtime.Composer
import composable.ComposableLambda
import functions.TriFunction
import saveable.StateHolder
import saveable.StateHolders

class ScopeContentLambda(val holder: WrappingStateHolder, body: ComposableLambda) : Function2<Any?, Any?, Any?> {
    val body: TriFunction<StateHolder, Composer, Int, Unit> = body

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        // Nothing changed and the composer may skip: keep the previous output
        if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val scope = StateHolders.remember(composer)
            holder.wrapped.value = scope
            body.invoke(holder, composer, 0)
        }
        return Unit
    }
}
