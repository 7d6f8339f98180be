package app.contextmenu

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.ui.window.PopupProperties

/** The context menu's popup and its rows, as ContextMenuGestures and ContextMenuHolder draw them. */
object MxPlayerOptionClickListener {

    /**
     * A focusable popup at [positionProvider] listing the entries that [content] adds to a new
     * holder; a click outside or back calls [onDismiss].
     */
    @Composable
    fun ContextMenuPopup(
        positionProvider: PopupPositionProvider,
        onDismiss: () -> Unit,
        modifier: Modifier = Modifier,
        content: ContextMenuHolder.() -> Unit,
    ) {
        val colors = ContextMenuColors(Color.White, Color.Black, Color.Gray)
        Popup(positionProvider, onDismissRequest = onDismiss, properties = PopupProperties(focusable = true)) {
            Column(modifier.background(colors.backgroundColor).width(IntrinsicSize.Max)) {
                // A fresh holder for each new content lambda, so entries are not added twice.
                val holder = remember(content) { ContextMenuHolder().apply(content) }
                holder.renderContent(colors)
            }
        }
    }

    /** One row: [leadingIcon] (given the text colour) and [label]; clicks call [onClick] while [enabled]. */
    @Composable
    fun ContextMenuItem(
        label: String,
        enabled: Boolean,
        colors: ContextMenuColors,
        modifier: Modifier,
        leadingIcon: (@Composable (Color) -> Unit)?,
        onClick: () -> Unit,
    ) {
        val color = if (enabled) colors.textColor else colors.disabledTextColor
        Row(modifier.clickable(enabled = enabled, onClick = onClick).fillMaxWidth().padding(12.dp)) {
            leadingIcon?.invoke(color)
            BasicText(label, style = TextStyle(color = color))
        }
    }
}
