/*
 * Turns a string resource id plus arguments into text at resolve time, then passes the text
 * through each transformation in list order. Equality and hashing cover resId, args and
 * transformations, so instances built from equal inputs match.
 */
package resolvable

import android.content.Context
import androidx.annotation.StringRes
import transform.Transformation

/**
 * An instance of [ResolvableString] that uses a string identifier with arguments and
 * transformations.
 */
class IdentifierResolvableString(
    val args: List<Any?>,
    val transformations: List<Transformation>,
    @StringRes val resId: Int,
) : ResolvableString {
    override fun resolve(context: Context): String {
        var string = context.getString(resId, *ArgFormatter.formatArgs(context, args))
        // Order matters: each transformation receives the previous one's output, and an empty list
        // returns the formatted resource string unchanged.
        for (transformation in transformations) {
            string = transformation.transform(string)
        }
        return string
    }

    override fun equals(other: Any?): Boolean =
        this === other ||
                other is IdentifierResolvableString &&
                resId == other.resId &&
                args == other.args &&
                transformations == other.transformations

    override fun hashCode(): Int {
        var result = resId
        result = 31 * result + args.hashCode()
        result = 31 * result + transformations.hashCode()
        return result
    }

    override fun toString(): String =
        "IdentifierResolvableString(id=$resId, args=$args, transformations=$transformations)"
}
