/*
 * Collects composable menu entries in the order they are added and draws them all with one shared
 * set of colors. addContent only queues an entry, and nothing is drawn until renderContent runs.
 */
package app.contextmenu

import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier

class ContextMenuHolder {

    private val contentList = SnapshotStateList<@Composable (ContextMenuColors) -> Unit>()

    @Composable
    fun renderContent(colors: ContextMenuColors) {
        contentList.forEach { entry -> entry(colors) }
    }


    companion object {
        fun addContent(holder: ContextMenuHolder, label: @Composable () -> String, enabled: Boolean, onClick: (() -> kotlin.Unit)) {
            // The label is read on every composition, so a blank one throws IllegalStateException
            // at render time, not when the entry is added.
            val content: @Composable (ContextMenuColors) -> Unit =
                { colors ->
                    val labelText = label()
                    if (labelText.isBlank()) throw IllegalStateException("Label must not be blank")

                    val modifier = Modifier
                    MxPlayerOptionClickListener.ContextMenuItem(
                        labelText,
                        enabled,
                        colors,
                        modifier,
                        null,
                        onClick,
                    )
                }
            // Adding to the snapshot list makes any composition that reads it redraw with the new
            // entry.
            holder.contentList.add(content)
        }
    }
}
