/*
 * Holds the inputs for a deferred-payment session, with equality, hashing and text form written by
 * hand. All three cover the same nine properties in the same order.
 */
package payment

/**
 * Parameters for creating a Financial Connections Session intended for deferred payments.
 */
class DeferredPaymentSessionParams(
    val uniqueId: String,
    val verificationMethod: VerificationMethod?,
    val customer: String?,
    val onBehalfOf: String?,
    val amount: Int?,
    val currency: String?,
) {
    // Never set by the constructor, so these are always null.
    val initialInstitution: String? = null
    val manualEntryOnly: Boolean? = null
    val searchSession: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeferredPaymentSessionParams) return false
        // Two instances are equal only when uniqueId and every nullable field match, with two
        // nulls counting as a match.
        return uniqueId == other.uniqueId &&
                initialInstitution == other.initialInstitution &&
                manualEntryOnly == other.manualEntryOnly &&
                searchSession == other.searchSession &&
                verificationMethod == other.verificationMethod &&
                customer == other.customer &&
                onBehalfOf == other.onBehalfOf &&
                amount == other.amount &&
                currency == other.currency
    }

    override fun hashCode(): Int {
        // A standard 31-multiplier fold in the same field order as equals, where a null adds 0;
        // e.g. a uniqueId hash h with every other field null gives h·31^8, wrapping on Int
        // overflow.
        var result = uniqueId.hashCode()
        result = 31 * result + (initialInstitution?.hashCode() ?: 0)
        result = 31 * result + (manualEntryOnly?.hashCode() ?: 0)
        result = 31 * result + (searchSession?.hashCode() ?: 0)
        result = 31 * result + (verificationMethod?.hashCode() ?: 0)
        result = 31 * result + (customer?.hashCode() ?: 0)
        result = 31 * result + (onBehalfOf?.hashCode() ?: 0)
        result = 31 * result + (amount?.hashCode() ?: 0)
        result = 31 * result + (currency?.hashCode() ?: 0)
        return result
    }

    /**
     * The output starts with CreateFinancialConnectionsSessionForDeferredPaymentParams, not the
     * Kotlin class name, and lists all nine fields, with nulls printed as "null".
     */
    override fun toString(): String =
        "CreateFinancialConnectionsSessionForDeferredPaymentParams(uniqueId=$uniqueId, " +
                "initialInstitution=$initialInstitution, manualEntryOnly=$manualEntryOnly, " +
                "searchSession=$searchSession, verificationMethod=$verificationMethod, " +
                "customer=$customer, onBehalfOf=$onBehalfOf, amount=$amount, currency=$currency)"
}
