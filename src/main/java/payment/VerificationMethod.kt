package payment

/**
 * How the bank account of a deferred payment session is to be verified.
 */
class VerificationMethod
