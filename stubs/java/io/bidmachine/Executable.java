// Stands in for the BidMachine ad SDK (not served here): a task run on each of its callbacks.
package io.bidmachine;

public interface Executable {
    void execute(Object callback);
}
