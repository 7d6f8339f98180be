// Stands in for the BidMachine ad SDK (not served here): an ad error.
package io.bidmachine.utils;

public class BMError {
}
