package lr

/** Kotlin's ULong hash under the name the payment sheet's Java calls, which cannot name the value class's own. */
object ULong {
    @JvmStatic
    fun hashCodeOf(value: Long): Int = value.toULong().hashCode()
}
