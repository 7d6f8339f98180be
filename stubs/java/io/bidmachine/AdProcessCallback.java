// Stands in for the BidMachine ad SDK (not served here): the callback of an ad's processing.
package io.bidmachine;

public interface AdProcessCallback {
    /** The ad was closed. */
    void processClosed();
}
