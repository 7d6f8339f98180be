package app.interceptors;

/**
 * The outcome of a card payment, as the payment screen's observer reads it.
 */
public final class PaymentResult {
    public final PaymentStatus status;

    public PaymentResult(PaymentStatus status) {
        this.status = status;
    }

    /** Whether the payment went through. */
    public enum PaymentStatus {
        SUCCESS,
        FAILED
    }
}
