package q1

import androidx.compose.ui.graphics.Color as ComposeColor

/**
 * Compose's Color functions under the names the payment sheet's Java calls, which cannot name the
 * value class's own (equals-impl0, toString-impl).
 */
object Color {
    @JvmField
    val UNSPECIFIED: Long = ComposeColor.Unspecified.value.toLong()

    @JvmStatic
    fun areEqual(first: Long, second: Long): Boolean = ComposeColor(first.toULong()) == ComposeColor(second.toULong())

    @JvmStatic
    fun describe(color: Long): String = ComposeColor(color.toULong()).toString()
}
