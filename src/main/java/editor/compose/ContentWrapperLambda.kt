package editor.compose

import androidx.compose.runtime.Composer
import composable.ComposableLambda
import functions.TriFunction
import recompose.ChangedFlags
import saveable.StateHolder

// Restarts the holder provider with the given content and updated changed flags
class ContentWrapperLambda(body: ComposableLambda, val flags: Int) : Function2<Any?, Any?, Unit> {
    val body: TriFunction<StateHolder, Composer, Int, Unit> = body

    override fun invoke(p1: Any?, p2: Any?) {
        val composer = p1 as Composer
        (p2 as Number).toInt()
        CommentHolder.provide(body as ComposableLambda, composer, ChangedFlags.update(flags or 1))
    }
}
