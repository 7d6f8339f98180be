package errors;

/**
 * Lets errors that no code should swallow escape at once.
 */
public final class ErrorChecks {
    /** Rethrows t if it is fatal (a VM error, thread death or linkage error); otherwise returns. */
    public static void throwIfFatal(Throwable t) {
        if (t instanceof VirtualMachineError) {
            throw (VirtualMachineError) t;
        }
        if (t instanceof ThreadDeath) {
            throw (ThreadDeath) t;
        }
        if (t instanceof LinkageError) {
            throw (LinkageError) t;
        }
    }
}
