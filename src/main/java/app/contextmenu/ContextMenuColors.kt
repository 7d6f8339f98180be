package app.contextmenu

import androidx.compose.ui.graphics.Color

/** The colours of a context menu: its background, and the text of enabled and disabled items. */
class ContextMenuColors(
    val backgroundColor: Color,
    val textColor: Color,
    val disabledTextColor: Color,
)
