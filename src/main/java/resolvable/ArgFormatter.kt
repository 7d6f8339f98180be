package resolvable

import android.content.Context

/**
 * Readies format arguments for a string resource: an argument that is itself a
 * [ResolvableString] is resolved against the context, any other is passed on as it is.
 */
object ArgFormatter {
    fun formatArgs(context: Context, args: List<Any?>): Array<Any?> =
        args.map { if (it is ResolvableString) it.resolve(context) else it }.toTypedArray()
}
