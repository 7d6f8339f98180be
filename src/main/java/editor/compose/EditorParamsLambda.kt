/*
 * Replays ItemHolder.render with the captured provider, modifier, toolbar state and content. The
 * incoming changed argument is read but ignored, and the flags are rebuilt from the captured ones.
 */
package editor.compose

import androidx.compose.runtime.Composer
import layout.LayoutResult
import providers.ProviderFunction
import recompose.ChangedFlags
import unit.Constraints

// Restarts the item layout with the captured arguments and updated changed flags
class EditorParamsLambda(
    callback: ProviderFunction,
    val modifier: androidx.compose.ui.d_2,
    val toolbarState: HistoryAdapter,
    val content: Function2<QualityChoiceListener, Constraints, LayoutResult>,
    val flags: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * Held as a Function0 view of the provider and cast back to ProviderFunction when rendering.
     */
    val callback: Function0<ItemProvider> = callback

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val splitter = p1 as Composer
        (p2 as Number).toInt()
        // Bit 0 is set on the captured flags before the update, so flags 4 become 5.
        val uVar1 = ChangedFlags.update(flags or 1)
        ItemHolder.render(callback as ProviderFunction, modifier, toolbarState, content, splitter, uVar1)
        return Unit
    }
}
