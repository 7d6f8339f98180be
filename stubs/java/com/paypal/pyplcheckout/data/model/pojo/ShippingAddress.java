// Stands in for the PayPal checkout SDK's shipping address (billing SDK, not served here): only the
// type is passed on.
package com.paypal.pyplcheckout.data.model.pojo;

public class ShippingAddress {
}
