package payment

/**
 * An expiry is either raw month and year text from input, or a month and year already held as
 * Ints.
 */
sealed class ExpiryDate {
    class UnvalidatedExpiry(
        val month: String,
        val year: String,
    ) : ExpiryDate() {

        /**
         * A card is valid if the format of the [month] and the [year] is correct
         */
        val isValidFormat: Boolean = runCatching {
            // This is true only when month parses to 1..12. "", "1a" or "13" give false, since the
            // failed parse is caught by runCatching.
            val monthInt: Int = month.toInt()
            when (monthInt) {
                in 1..12 -> true
                else -> false
            }
        }.getOrDefault(false)

        /**
         * The input is complete at four characters in total, e.g. "12" + "25".
         */
        val isComplete: Boolean = month.length + year.length == 4

        /**
         * This is true when there is some input but not exactly four characters, e.g. "1" or
         * "122".
         */
        val isNotBlank: Boolean = !isComplete && month.length + year.length > 0

        /**
         * Responsible for parsing date input as a String into a fully available UnvalidatedExpiry
         * object
         */
        object Parser {
            @JvmStatic
            fun parse(input: String): UnvalidatedExpiry {
                // invalid string
                input.forEachIndexed { i, char ->
                    if (char.isDigit() || char.isWhitespace() || char.code == 47) {
                        // continue the loop if char is a digit, whitespace or '/'
                    } else {
                        // Any character other than a digit, whitespace or '/' rejects the whole
                        // input, and EMPTY is returned.
                        return EMPTY
                    }
                }
                // valid format but not including the '/' in it (most common case)
                val validNumbers = StringBuilder()
                // Spaces and '/' are dropped, the first two digits become the month and the rest
                // the year. So "12/25" gives "12" and "25", and "1/25" gives "12" and "5".
                input.forEach { if (it.isDigit()) validNumbers.append(it) }
                val valid = validNumbers.toString()
                return UnvalidatedExpiry(
                    month = valid.take(2),
                    year = valid.drop(2)
                )
            }
        }

        override fun equals(other: Any?): Boolean {
            // Instances compare by text, so parsing an empty input gives a value equal to EMPTY.
            val unvalidated: UnvalidatedExpiry = other as? UnvalidatedExpiry ?: return false
            return month == unvalidated.month && year == unvalidated.year
        }

        override fun hashCode(): Int {
            var result = month.hashCode()
            result = 31 * result + year.hashCode()
            return result
        }

        override fun toString(): String = "Unvalidated(month=$month, year=$year)"

        companion object {
            val EMPTY = UnvalidatedExpiry("", "")
        }
    }

    class ValidatedExpiry(
        val month: Int,
        val year: Int,
    ) : ExpiryDate() {

        override fun equals(other: Any?): Boolean {
            val validated: ValidatedExpiry = other as? ValidatedExpiry ?: return false
            return month == validated.month && year == validated.year
        }

        override fun hashCode(): Int {
            var result = month
            result = 31 * result + year
            return result
        }

        override fun toString(): String = "Validated(month=$month, year=$year)"
    }
}
