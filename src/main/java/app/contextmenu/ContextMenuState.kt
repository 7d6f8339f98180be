package app.contextmenu

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset

/**
 * Whether a context menu is open and, when open, where it was opened. Changing the status
 * recomposes the menu that reads it.
 */
class ContextMenuState(initialStatus: Status = Status.Closed) {
    var status: Status by mutableStateOf(initialStatus)

    /** Open at [offset] (the press position in the area), or closed. */
    sealed class Status {
        class Open(val offset: Offset) : Status()

        object Closed : Status()
    }
}

/** The constant key of the context menu's pointer input, so its gesture loop is never restarted. */
object ContextMenuKey
