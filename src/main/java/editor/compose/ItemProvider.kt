package editor.compose

/**
 * Supplies the items of a lazily laid out list.
 */
interface ItemProvider
