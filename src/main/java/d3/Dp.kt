package d3

import androidx.compose.ui.unit.Dp as ComposeDp

/** Compose's Dp functions under the names the payment sheet's Java calls, which cannot name the value class's own. */
object Dp {
    @JvmStatic
    fun areEqual(first: Float, second: Float): Boolean = ComposeDp(first) == ComposeDp(second)

    @JvmStatic
    fun describe(value: Float): String = ComposeDp(value).toString()
}
