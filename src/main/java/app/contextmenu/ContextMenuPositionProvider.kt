package app.contextmenu

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider

/**
 * Places the menu popup with its corner at [localPosition] inside the anchor; where it would run
 * past the window's right or bottom edge it opens to the left or upwards instead.
 */
class ContextMenuPositionProvider(private val localPosition: IntOffset) : PopupPositionProvider {
    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize,
    ): IntOffset {
        val x = anchorBounds.left + localPosition.x
        val y = anchorBounds.top + localPosition.y
        return IntOffset(
            fit(x, popupContentSize.width, windowSize.width),
            fit(y, popupContentSize.height, windowSize.height),
        )
    }

    // Keeps the popup's start at position when it fits, else puts its end there; never below 0.
    private fun fit(position: Int, size: Int, window: Int): Int =
        (if (position + size <= window) position else position - size).coerceAtLeast(0)
}
