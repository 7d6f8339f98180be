package resolvable

import android.content.Context

/**
 * A text that is worked out from a Context when it is shown.
 */
interface ResolvableString {
    fun resolve(context: Context): String
}
