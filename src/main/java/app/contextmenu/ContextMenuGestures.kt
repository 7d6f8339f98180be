package app.contextmenu

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.isSecondaryPressed
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.round

/**
 * Shows the context menu popup while [state] is open.
 */
@Composable
fun contextMenuGestures(
    state: ContextMenuState,
    onDismiss: () -> Unit,
    modifier : Modifier =  Modifier,
    content: ContextMenuHolder.() -> Unit,
) {
    val status = state.status
    // Nothing is shown unless the menu is open
    if (status is ContextMenuState.Status.Open) {
        // The position provider is rebuilt only when the status object changes, so reopening at a
        // new offset re-anchors the popup.
        val contextMenuState = remember(status) { ContextMenuPositionProvider(status.offset.round()) }
        // The popup is composed only while the status is Open. Setting any other status removes
        // it.
        MxPlayerOptionClickListener.ContextMenuPopup(contextMenuState, onDismiss, modifier, content)
    }
}

/**
 * Wraps [label] in a box that opens the context menu on right click while [enabled].
 */
@Composable
fun contextMenuArea(
    state: ContextMenuState,
    onDismiss: () -> Unit,
    content: ContextMenuHolder.() -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean,
    label: @Composable () -> Unit,
) {
    val modifierOrEmpty =
        if (enabled) {
            modifier.pointerInput(ContextMenuKey) {
                // With a constant key, the gesture coroutine is not restarted on recomposition.
                // Each accepted press reopens the menu anchored at the press position.
                onRightClickDown { state.status = ContextMenuState.Status.Open(it) }
            }
        } else {
            modifier
        }
    // propagateMinConstraints passes the Box's minimum size down to the label as well as the
    // popup.
    Box(modifier = modifierOrEmpty, propagateMinConstraints = true) {
        label()
        // The popup sits in the same Box as the label, so an Open status set on this state shows
        // it here.
        contextMenuGestures(state, onDismiss, content = content)
    }
}

/**
 * Makes sure to consume the event and then invoke the [onRightClick] callback
 */
private suspend fun PointerInputScope.onRightClickDown(onRightClick: (Offset) -> Unit) {
    awaitEachGesture {
        // The loop skips events until a fresh secondary-button press that no other handler has
        // consumed.
        val press = awaitPrimaryPress()
        // make sure children don't get this event
        press.consume()
        // The callback runs only after the press is consumed, so children never react to the same
        // right click.
        onRightClick(press.position)
        // wait until the press ends
        val pressRelease = waitForUpOrCancellation(PointerEventPass.Main)
        // make sure children don't get this event
        pressRelease?.consume()
    }
}

/**
 * Waits for a right-click press in which every pointer has just gone down
 */
private suspend fun AwaitPointerEventScope.awaitPrimaryPress(): PointerInputChange {
    var event: PointerEvent
    do {
        // Events are read on the Main pass, after children have had their chance to consume them.
        event = awaitPointerEvent(PointerEventPass.Main)
    } while (
        !(
            event.buttons.isSecondaryPressed &&
                event.changes.none { it.isConsumed || it.previousPressed || !it.pressed }
            ))
    // The menu is anchored at the first change's position, even when several pointers went down
    // together.
    return event.changes[0]
}
